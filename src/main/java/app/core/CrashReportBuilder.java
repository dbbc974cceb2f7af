/*
 * The single target field holds a Context or a ByteBuffer, depending on which constructor was
 * used, and each method casts it, so calling a method of the wrong kind throws ClassCastException.
 * The buffer methods put single bytes into a reusable buffer and expose its backing array.
 * recordJavaCrash builds a Java crash report and passes it through CrashDispatcher.instance. The
 * report has the stack trace, an OOM flag, process details, extra fields from helpers, and the
 * stacks of other threads. The result is written as a JSON file in a CrashLogJava folder under a
 * resolved cache directory.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.InsightConfig;
import com.ralnevan.insight.upload.ReportUploader;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import apm.crash.report.CrashDispatcher;
import app.crash.io.CacheDirResolver;
import app.crash.io.CrashFiles;

import o00oOoo.o000000O_2;
import o00oOoo.o0O0O00_2;
import o00oOoo.o0OO00O_2;

import payload.ReportData;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrashReportBuilder {
    public Object target;

    public CrashReportBuilder(Context context) {
        this.target = context;
    }

    public CrashReportBuilder() {
        ensureCapacity(10240);
    }

    // Keeps the current buffer unless it is missing or too small; a new buffer is little-endian.
    public void ensureCapacity(int capacity) {
        // With the no-argument constructor target starts null, so the first call always allocates,
        // here 10240 bytes.
        if (((ByteBuffer) this.target) != null) {
            if (capacity <= ((ByteBuffer) this.target).capacity()) {
                ((Buffer) (ByteBuffer) this.target).clear();
                return;
            }
        }
        ByteBuffer buffer = ByteBuffer.allocate(capacity);
        this.target = buffer;
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) (ByteBuffer) this.target).clear();
    }

    /**
     * This is the whole backing array, including bytes past position(), so position() gives the
     * written length.
     */
    public final byte[] toByteArray() {
        return ((ByteBuffer) this.target).array();
    }

    public final int position() {
        return ((ByteBuffer) this.target).position();
    }

    /**
     * Advances position; ByteBuffer throws BufferOverflowException once the buffer is full.
     */
    public final void putByte(byte b) {
        ((ByteBuffer) this.target).put(b);
    }

    public final void recordJavaCrash(long time, Thread thread, Throwable throwable) {
        boolean isOom = false;
        Context context = (Context) this.target;
        // A zero time means no crash time was given, so crash_time falls back to now, as timestamp
        // does.
        if (time == 0) {
            time = System.currentTimeMillis();
        }
        long crashTime = time;
        ReportData report = new ReportData();
        report.put("isJava", 1);
        report.put("event_type", "java_crash");
        report.put("timestamp", System.currentTimeMillis());
        report.put("data", Log.getStackTraceString(throwable));
        // Looks for an OutOfMemoryError in the cause chain, giving up after about 20 levels.
        int depth = 0;
        if (throwable != null) {
            Throwable cause = throwable;
            while (true) {
                if (cause == null) {
                    break;
                } else if (cause instanceof OutOfMemoryError) {
                    isOom = true;
                    break;
                } else if (depth > 20) {
                    break;
                } else {
                    depth++;
                    try {
                        cause = cause.getCause();
                    } catch (Throwable ignored) {
                        break;
                    }
                }
            }
        }
        report.put("isOOM", isOom);
        report.put("crash_time", crashTime);
        report.put("process_name", o0O0O00_2.OooO0Oo());
        String processName = o0O0O00_2.OooO0Oo();
        // Anything but the main process (a ":" sub-process or an unknown name) is marked remote.
        if ((processName != null && processName.contains(":"))
                || (!(processName != null && processName.equals(context.getPackageName()))
                && !(processName != null && processName.equals(context.getApplicationInfo().processName)))) {
            report.put("remote_process", 1);
        }
        JSONObject reportJson = report.json;
        // Failures in these helper calls are swallowed so the rest of the report is still built.
        try {
            o0O0O00_2.OooO0O0(reportJson);
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                o0O0O00_2.OooO0o(reportJson, activityManager);
            }
            // Called even when activityManager is null.
            o0O0O00_2.OooO0OO(reportJson, activityManager);
        } catch (Throwable ignored) {
        }
        String name = thread == null ? null : thread.getName();
        if (name != null) {
            report.put("crash_thread_name", name);
        }
        JSONObject threadStacks;
        try {
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            threadStacks = new JSONObject();
            if (allStackTraces != null) {
                threadStacks.put("thread_all_count", allStackTraces.size());
                JSONArray stackArray = new JSONArray();
                for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                    JSONObject threadInfo = new JSONObject();
                    Thread key = entry.getKey();
                    String threadName = key.getName();
                    // Threads in the ignore set, by full name or by prefix, are left out.
                    HashSet ignoredNames = o0OO00O_2.OooO00o;
                    boolean skipThread = ignoredNames.contains(threadName);
                    if (!skipThread) {
                        Iterator iterator = ignoredNames.iterator();
                        while (iterator.hasNext()) {
                            String prefix = (String) iterator.next();
                            if (!TextUtils.isEmpty(threadName) && threadName.startsWith(prefix)) {
                                skipThread = true;
                                break;
                            }
                        }
                    }
                    // Besides ignored threads, the crashing thread and any thread whose name
                    // equals, starts with or ends with its name are skipped; a crash on "main"
                    // also drops "mainWorker".
                    if (!(skipThread || (name != null && (name.equals(threadName) || threadName.startsWith(name) || threadName.endsWith(name))))) {
                        threadInfo.put("thread_name", key.getName() + "(" + key.getId() + ")");
                        StackTraceElement[] value = entry.getValue();
                        int hasFrames = 1;
                        if (value != null) {
                            JSONArray frames = new JSONArray();
                            for (StackTraceElement stackTraceElement : value) {
                                frames.put(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + "(" + stackTraceElement.getLineNumber() + ")");
                            }
                            threadInfo.put("thread_stack", frames);
                            // A thread with an empty stack is dropped, but one whose stack array
                            // is null is kept without a thread_stack entry.
                            if (frames.length() <= 0) {
                                hasFrames = 0;
                            }
                        }
                        if (hasFrames != 0) {
                            stackArray.put(threadInfo);
                        }
                    }
                }
                threadStacks.put("thread_stacks", stackArray);
            } else {
                threadStacks = null;
            }
        } catch (Throwable ignored) {
            // Any failure while collecting stacks leaves all_thread_stacks as null rather than a
            // partial object.
            threadStacks = null;
        }
        report.put("all_thread_stacks", threadStacks);
        Context appContext = (Context) this.target;
        CrashType crashType = CrashType.JAVA;
        o000000O_2.OooO0O0(appContext, crashType.getName(), Thread.currentThread().getName());
        // The dispatcher must be set before a crash is recorded; otherwise all gathered data is
        // discarded and the exception below is thrown.
        if (CrashDispatcher.instance != null) {
            ReportData assembled = CrashDispatcher.instance.process(crashType, report);
            if (ReportUploader.instance == null) {
                ReportUploader.instance = new ReportUploader(InsightConfig.context);
            }
            ReportUploader storage = ReportUploader.instance;
            JSONObject assembledJson = assembled.json;
            // An empty or missing assembled report writes no file.
            if (assembledJson == null || assembledJson.length() <= 0) {
                return;
            }
            try {
                InsightConfig.config.isDebugMode();
                Context storageContext = storage.context;
                // Files are named from System.nanoTime, as in java_123456789.npth, so successive
                // crashes usually get distinct files; write failures are swallowed.
                CrashFiles.writeJsonObject(new File(new File(CacheDirResolver.resolveDir(storageContext), "CrashLogJava"), String.format("java_%s.npth", String.valueOf(System.nanoTime()))), assembledJson);
                return;
            } catch (Throwable ignored) {
                return;
            }
        }
        throw new IllegalArgumentException("CrashContextAssembly not init");
    }
}
