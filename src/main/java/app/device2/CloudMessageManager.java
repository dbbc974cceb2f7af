/*
 * Creates a process-wide singleton holding a fixed, ordered list of upload-condition modules, a
 * string cache and a pending vector. getInstance builds it only after the static initialized flag
 * is set. The constructor then does four things: it hands any staged static value to the
 * ConfigModule, starts a background database cleanup, derives the heap-dump path under external
 * storage, and points UploadCache at an upload directory.
 */
package app.device2;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.pangrowth.adclog.AdCLog$OooO00o;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;

public final class CloudMessageManager {

    /**
     * Staged value that the constructor passes to setConfig when non-null and then resets to null,
     * so it is applied once.
     */
    public static AdCLog$OooO00o logger = null;

    public static volatile Context appContext;
    public static volatile boolean initialized;
    public static volatile CloudMessageManager instance;
    public static String uploadPath;
    public final List<UploadCondition> modules;
    public volatile HashMap<String, String> cache;
    public final Vector pending;
    /**
     * Starts empty and keeps its previous value if building the path in the constructor throws.
     */
    public static volatile String dumpPath = "";
    public long lastUpdateTime;
    public final ExecutorService executor;

    public CloudMessageManager() {
        this.cache = new HashMap();
        this.pending = new Vector(10);
        this.executor = (ExecutorService) AsyncTask.THREAD_POOL_EXECUTOR;
        ArrayList list = new ArrayList(20);
        list.add(new AppInfoModule());
        list.add(new ReflectionProbe(1));
        list.add(new DeviceModule());
        list.add(new AuditTheaterViewModelDefinition(1));
        list.add(new StorageModule());
        list.add(new NetworkModule());
        list.add(new DbModule());
        list.add(new CrashModule());
        list.add(new ConfigModule());
        list.add(new ReportModule());
        list.add(new ReflectionProbe(0));
        list.add(new PluginModule());
        list.add(new ThreadModule());
        list.add(new AuditTheaterViewModelDefinition(0));
        list.add(new HeapModule());
        list.add(new CommandUploadChecker());
        // The list is unmodifiable, so the module order set above stays fixed for the life of the
        // instance.
        this.modules = Collections.unmodifiableList(list);
        RangeReader config = logger;
        if (config != null) {
            setConfig(config);
            logger = null;
        }
        // The task reads appContext; if that is still null, the resulting error is swallowed
        // inside the task.
        this.executor.execute(new DbCleanupTask());
        try {
            StringBuilder builder = new StringBuilder();
            // Example: a storage root of /storage/emulated/0 gives a dumpPath of
            // /storage/emulated/0/monitor/dump.hprof.
            File monitorDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/monitor");
            if (!monitorDir.exists()) {
                monitorDir.mkdir();
            }
            dumpPath = builder.append(monitorDir.getAbsolutePath()).append("/dump.hprof").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        UploadCache cache = UploadCache.Holder.INSTANCE;
        cache.uploadDir = new File(GlobalState.app.getFilesDir(), "cloud_uploading");
    }

    public static CloudMessageManager getInstance() {
        // The unsynchronized test skips locking once the instance exists, and the second test
        // inside the lock stops two threads from both constructing it.
        if (instance == null) {
            synchronized (CloudMessageManager.class) {
                if (instance == null) {
                    // The instance is never created until initialized is true.
                    if (!initialized) {
                        throw new RuntimeException("call CloudMessageManager.init() first");
                    }
                    instance = new CloudMessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only the first ConfigModule in the list receives the config; if there is none, the call does
     * nothing.
     */
    public final void setConfig(RangeReader config) {
        for (UploadCondition module : this.modules) {
            if (module instanceof ConfigModule) {
                ((ConfigModule) module).config = config;
                return;
            }
        }
    }
}
