/*
 * Reads and writes the files behind crash reporting. Small JSON meta and record files are turned
 * back into UploadInfo objects, and buildCrashReport assembles a per-crash directory into an
 * upload body. It also provides general helpers for text, line-per-entry JSON arrays, zip,
 * properties and recursive delete. Writers create parent directories first and serialize through
 * JsonStreamWriter, while text readers go through readFile, which joins lines with "\n". Many
 * helpers print or swallow I/O and JSON errors and return null or nothing, so callers must treat a
 * null or missing file as a failed step.
 */
package app.crash.io;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.InsightConfig;
import com.ralnevan.insight.entity.Header;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.animation.parser.ALogUploader;
import app.common.CommonUtils;
import app.data.DbViewHelper;
import app.data.MiscUtils;
import app.monitor.ErrorReporter;
import app.report.UploadInfo;
import app.ui.ViewUtils;
import app.view.LayoutHelper;
import device.DeviceInfo;
import payload.ReportData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashFiles {

    // ------------------------------------------------------------------------
    // ALog析崩溃相关文件读写
    // ------------------------------------------------------------------------

    public static UploadInfo readAlogMeta(String filePath) {
        // Parses a file in the layout writeAlogMeta produces. Missing string keys become empty
        // strings through optString, and alogFiles stays unset when the array is absent. A read or
        // JSON failure prints the trace and returns null.
        try {
            String metaStr = readFileText(filePath);
            JSONObject metaJson = new JSONObject(metaStr);
            UploadInfo uploadInfo = new UploadInfo();
            uploadInfo.aid = metaJson.optString("aid");
            uploadInfo.did = metaJson.optString("did");
            uploadInfo.processName = metaJson.optString("processName");

            ArrayList<String> logFiles = new ArrayList<>();
            JSONArray logFilesArray = metaJson.optJSONArray("alogFiles");
            if (logFilesArray != null) {
                for (int i = 0; i < logFilesArray.length(); i++) {
                    logFiles.add(logFilesArray.getString(i));
                }
                uploadInfo.alogFiles = logFiles;
            }
            return uploadInfo;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String writeAlogMeta(File parentDir, String fileName,
                                       String did, String aid, String processName, List<String> logFiles) {
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }

        File file = new File(parentDir, fileName);
        JSONObject json = new JSONObject();
        try {
            json.put("aid", aid);
            json.put("did", did);
            json.put("processName", processName);
            // The file list is stored as a JSON array so readAlogMeta can rebuild it entry by
            // entry.
            json.put("alogFiles", new JSONArray(logFiles));

            writeJsonObject(file, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The path is returned even when building or writing the JSON failed, because
        // writeJsonObject swallows its errors; the return value does not prove the file exists.
        return file.getAbsolutePath();
    }

    // ------------------------------------------------------------------------
    // 上传和埋点record相关文件读写
    // ------------------------------------------------------------------------

    public static UploadInfo readUploadRecord(String filePath) {
        // Catching Throwable turns every read or parse failure, including a missing file, into
        // null. A null text from an empty path returns null before parsing.
        try {
            String recordStr = readFileText(filePath);
            if (recordStr == null) {
                return null;
            }
            JSONObject recordJson = new JSONObject(recordStr);
            UploadInfo uploadInfo = new UploadInfo();
            uploadInfo.url = recordJson.optString("url");
            uploadInfo.body = recordJson.optJSONObject("body");
            uploadInfo.dumpFile = recordJson.optString("dump_file");
            boolean isEncrypt = recordJson.optBoolean("encrypt", false);

            return uploadInfo;
        } catch (Throwable e) {
            return null;
        }
    }

    public static void writeUploadRecord(File parentDir, String fileName,
                                         String url, JSONObject body) {
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }

        File file = new File(parentDir, fileName);
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("body", body);
            // The keys match those readUploadRecord reads back; dump_file is always written empty
            // and encrypt always true.
            json.put("dump_file", "");
            json.put("encrypt", true);

            writeJsonObject(file, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        file.getAbsolutePath();
    }

    // ------------------------------------------------------------------------
    // crash相关的dump堆栈等文件读写
    // ------------------------------------------------------------------------

    public static UploadInfo buildCrashReport(File crashDir, CrashType crashType) {

        // Builds the upload body in several steps. Stack, process and thread come from the
        // directory's logEventStack file, step files named after the directory are merged in, and
        // header fields are completed. The URL is then chosen by crashType.
        String stack = null;
        String crashThread = null;
        String processName = null;

        File logEventStackFile = new File(crashDir, "logEventStack");
        // OOM is decided only by the directory name containing "oom". That flag selects which of
        // the two placeholder messages is used when no stack is available.
        boolean isOom = crashDir.getName().contains("oom");

        String dataKey = "data";
        if (logEventStackFile.exists()) {
            String content = null;
            try {
                content = readFileByPath(logEventStackFile.getAbsolutePath());
            } catch (IOException e) {
                // ignored.
            }

            if (!TextUtils.isEmpty(content)) {
                boolean isFillStack = false;
                boolean isWriteErr = false;
                StringBuilder stackBuilder = new StringBuilder();
                StringBuilder errBuilder = new StringBuilder();
                List<String> lines = new ArrayList<>();
                // Lines after "stack:" form the stack, lines after "err:" the write errors,
                // the lines before them hold single values.
                for (String line : content.split("\n")) {
                    // Each marker switches state only once, and after err: every later line goes
                    // to the error text; text after the marker on its own line is dropped. For
                    // example, lines p, j, n, t, stack:, a, b, err:, x give process p, stack
                    // "a\nb\n" and errors "x\n".
                    if (!isFillStack && line.startsWith("stack:")) {
                        isFillStack = true;
                    } else if (!isWriteErr && line.startsWith("err:")) {
                        isWriteErr = true;
                    } else if (isWriteErr) {
                        errBuilder.append(line).append("\n");
                    } else if (isFillStack) {
                        stackBuilder.append(line).append("\n");
                    } else {
                        lines.add(line);
                    }
                }

                // The first four pre-marker lines are, in order, process name, Java stack, native
                // stack and crash thread. Missing ones stay null and any further lines are
                // ignored.
                processName = lines.size() >= 1 ? lines.get(0) : null;
                String javaStack = lines.size() >= 2 ? lines.get(1) : null;
                String nativeStack = lines.size() >= 3 ? lines.get(2) : null;
                crashThread = lines.size() >= 4 ? lines.get(3) : null;

                // A captured stack wins. Otherwise the native stack, or failing that the Java
                // stack, is passed with "\nCaused by: " to ViewUtils.build and the placeholder
                // appended. With neither, the placeholder alone is used.
                if (isFillStack && stackBuilder.length() > 0) {
                    stack = stackBuilder.toString();
                } else if (nativeStack != null) {
                    stack = ViewUtils.build(nativeStack, "\nCaused by: ").append(isOom ? "InvalidStack.NoStackAvailable: 确实发生了崩溃, 但无可用堆栈信息, 是OOM.\n" : "InvalidStack.NoStackAvailable: 确实发生了崩溃, 但无可用堆栈信息, 且不是OOM.\n").toString();
                } else if (javaStack != null) {
                    stack = ViewUtils.build(javaStack, "\nCaused by: ").append(isOom ? "InvalidStack.NoStackAvailable: 确实发生了崩溃, 但无可用堆栈信息, 是OOM.\n" : "InvalidStack.NoStackAvailable: 确实发生了崩溃, 但无可用堆栈信息, 且不是OOM.\n").toString();
                } else {
                    if (isOom) {
                        stack = "InvalidStack.NoStackAvailable: 确实发生了崩溃, 但无可用堆栈信息, 是OOM.\n";
                    } else {
                        stack = "InvalidStack.NoStackAvailable: 确实发生了崩溃, 但无可用堆栈信息, 且不是OOM.\n";
                    }
                }

                // Errors recorded while the stack was written are added as a further Caused by
                // section, so they are reported even alongside a captured stack.
                if (isWriteErr && errBuilder.length() > 0) {
                    stack += "\nCaused by: InvalidStack.CrashWhenWriteStack: Npth在抓取堆栈时发生如下错误:\n" + errBuilder;
                }
            } else {
                // An empty file, or one whose read threw an IOException (content stays null), is
                // treated like a missing file: only the placeholder message is reported.
                if (isOom) {
                    stack = "InvalidStack.NoStackAvailable: 确实发生了崩溃, 但无可用堆栈信息, 是OOM.\n";
                } else {
                    stack = "InvalidStack.NoStackAvailable: 确实发生了崩溃, 但无可用堆栈信息, 且不是OOM.\n";
                }
            }
        } else {
            if (isOom) {
                stack = "InvalidStack.NoStackAvailable: 确实发生了崩溃, 但无可用堆栈信息, 是OOM.\n";
            } else {
                stack = "InvalidStack.NoStackAvailable: 确实发生了崩溃, 但无可用堆栈信息, 且不是OOM.\n";
            }
        }

        ReportData data = new ReportData();
        data.put(dataKey, stack);
        data.put("process_name", processName);
        data.put("crash_thread_name", crashThread);
        data.put("isOOM", isOom);

        boolean isStep = false;

        // Merges the step files "<name>.0" .. "<name>.5" into the report.
        for (int i = 0; i < 6; i++) {
            String name = crashDir.getName() + LayoutHelper.concatInt(".", i);

            File stepFile = new File(crashDir, name);
            if (stepFile.exists()) {
                try {
                    String crashStr = readFileByPath(stepFile.getAbsolutePath());
                    // Each readable step file is merged into the same JSON in index order through
                    // ReportData.mergeJson. A step that cannot be read or parsed is skipped
                    // silently and does not mark the report as a step crash.
                    ReportData.mergeJson(data.json, new JSONObject(crashStr));
                    isStep = true;
                } catch (Throwable e) {

                }
            }
        }

        // The type is step when at least one step file merged, otherwise simple.
        data.putString("crash_type", isStep ? "step" : "simple");

        JSONObject headerObject = data.json.optJSONObject("header");
        Context context = InsightConfig.context;
        // crash_time falls back to 0 when no step file supplied it.
        JSONObject universalHeader = Header.OooO0O0(data.json.optLong("crash_time", 0L)).OooO00o;
        // Without a header from the step files, the whole universal header is used. Otherwise only
        // keys the existing header lacks are copied, so values from step files win.
        if (headerObject == null) {
            data.put("header", universalHeader);
        } else {
            Iterator<String> universalHeaderKeys = universalHeader.keys();
            try {
                while (universalHeaderKeys.hasNext()) {
                    String key = universalHeaderKeys.next();
                    if (!headerObject.has(key)) {
                        headerObject.put(key, universalHeader.opt(key));
                    }
                }
            } catch (Throwable e) {
            }
        }

        String crashUUID = crashDir.getName();

        // The crash id is the directory name after its last underscore; for example java_x_abc
        // gives abc. With no underscore, lastIndexOf returns -1 and the whole name is kept.
        crashUUID = crashUUID.substring(crashUUID.lastIndexOf('_') + 1);

        JSONObject header = data.json.optJSONObject("header");
        // A unique_key is only generated when the header has none. It is built from the device id,
        // the crash id and CrashType.LAUNCH.
        if (header.optString("unique_key", null) == null) {
            try {
                header.put("unique_key", "android_" + DeviceInfo.getDeviceId() + "_" + crashUUID + "_" + CrashType.LAUNCH);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        UploadInfo uploadInfo = new UploadInfo();
        // Launch crashes go to the launch upload URL, and every other type to the Java crash URL.
        final String uploadUrl = crashType == CrashType.LAUNCH ?
                InsightConfig.config.getLaunchCrashUploadUrl() :
                InsightConfig.config.getJavaCrashUploadUrl();
        uploadInfo.url = uploadUrl;
        uploadInfo.body = data.json;

        return uploadInfo;
    }

    public static String readFile(File file) throws IOException {
        StringBuilder builder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are joined with "\n" and no trailing newline, so line endings are
                // normalized; for example "a\r\nb\n" reads as "a\nb". An empty file gives "".
                if (builder.length() != 0) {
                    builder.append("\n");
                }
                builder.append(line);
            }
        } finally {
            CommonUtils.closeQuietly(bufferedReader);
        }
        return builder.toString();
    }

    public static String readFileByPath(String filePath) throws IOException {
        // An empty or null path yields null instead of an exception. readAlogMeta and
        // readUploadRecord receive this null as their text.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        return readFile(new File(filePath));
    }

    public static String readFileText(String textFilePath) throws IOException {
        return readFileByPath(textFilePath);
    }

    public static JSONArray readJsonArray(String filePath) throws IOException {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        File file = new File(filePath);
        // -1 makes readLinesAsJson read from the start of the file.
        return readLinesAsJson(file, -1L);
    }

    public static JSONArray readLinesAsJson(@NonNull File file, long startPos) throws IOException {
        JSONArray jsonArray = new JSONArray();

        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            // A positive offset skips that many characters, not bytes, then drops the rest of that
            // line so reading resumes at the next full line. Each remaining line is stored as a
            // raw string, not parsed as JSON.
            if (startPos > 0) {
                bufferedReader.skip(startPos);
                bufferedReader.readLine();
            }

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                jsonArray.put(line);
            }
        } finally {
            CommonUtils.closeQuietly(bufferedReader);
        }

        return jsonArray;
    }

    /**
     * 将文件夹 文件夹的内容 压缩
     * dirPath:待压缩文件夹路径
     * zipFile:压缩文件保存路径
     */
    public static void zipDirectory(String dirPath, String zipFile) throws IOException {
        File dir = new File(dirPath);
        ZipOutputStream zipOutputStream = null;
        try {
            // Starting with an empty prefix makes the directory's children top-level entries. For
            // example, dir/a.txt is stored as a.txt and dir/sub/b.txt as sub/b.txt.
            new File(zipFile).getParentFile().mkdirs();
            zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile));
            addToZip(zipOutputStream, dir, "");
        } finally {
            CommonUtils.closeQuietly(zipOutputStream);
        }
    }

    public static void zipFiles(FilterOutputStream outputStream, File... srcFile) throws IOException {
        ZipOutputStream zipOutputStream = null;
        try {
            zipOutputStream = new ZipOutputStream(outputStream);
            // This root entry is written before any source, so the archive has at least one entry
            // even when every source is missing.
            zipOutputStream.putNextEntry(new ZipEntry("/"));
            for (File file : srcFile) {
                if (file == null || !file.exists()) {
                    continue;
                }
                File[] fileGroup = null;
                // A directory contributes its children at the top level, not itself; a plain file
                // is added under its own name.
                if (file.isDirectory()) {
                    fileGroup = file.listFiles();
                } else {
                    fileGroup = new File[]{file};
                }

                // listFiles returns null when the directory cannot be listed, and such a source is
                // skipped.
                if (fileGroup == null) {
                    continue;
                }
                for (File subFile : fileGroup) {
                    addToZip(zipOutputStream, subFile, subFile.getName());
                }
            }
        } finally {
            CommonUtils.closeQuietly(zipOutputStream);
        }
    }

    public static void addToZip(ZipOutputStream zipOutputStream, File file, String entry) throws IOException {
        if (file == null || !file.exists()) {
            return;
        }

        // The file is streamed in 4096-byte chunks into the entry just opened. That entry is
        // closed by the next putNextEntry or by closing the stream.
        if (!file.isDirectory()) {
            ZipEntry zipEntry = new ZipEntry(entry);
            zipOutputStream.putNextEntry(zipEntry);
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                byte[] buffer = new byte[4096];
                int len;
                while (-1 != (len = inputStream.read(buffer))) {
                    zipOutputStream.write(buffer, 0, len);
                }
            } finally {
                CommonUtils.closeQuietly(inputStream);
            }
        } else {
            File[] files = file.listFiles();
            if (files == null) {
                return;
            }

            // A directory gets its own entry from entry and "/" via MiscUtils.concat before its
            // children are added recursively.
            String newEntry = MiscUtils.concat(entry, "/");
            zipOutputStream.putNextEntry(new ZipEntry(newEntry));

            // At the root the prefix stays empty, so children get no leading slash; deeper
            // children are named parent/child.
            String subEntry = entry.length() == 0 ? "" : entry.concat("/");

            for (int i = 0; i < files.length; i++) {
                addToZip(zipOutputStream, files[i], DbViewHelper.newBuilder(subEntry).append(files[i].getName()).toString());
            }
        }
    }

    public static boolean deleteRecursive(@NonNull File file) {
        // A missing file counts as deleted. A non-writable file or directory is refused at once
        // and returns false.
        if (!file.exists()) {
            return true;
        }

        if (!file.canWrite()) {
            return false;
        }

        if (file.isFile()) {
            return file.delete();
        }

        boolean result = true;
        if (file.isDirectory()) {
            File[] subFiles = file.listFiles();
            if (subFiles != null) {
                // A non-writable child is left in place and makes the result false, but the loop
                // continues so as much as possible is removed. The directory is deleted last,
                // which fails while anything remains inside it.
                for (int i = 0; i < subFiles.length; i++) {
                    if (subFiles[i].isFile()) {
                        if (!subFiles[i].canWrite()) {
                            result = false;
                        } else {
                            result &= subFiles[i].delete();
                        }
                    } else {
                        result &= deleteRecursive(subFiles[i]);
                    }
                }
            }

            result &= file.delete();
        }

        return result;
    }

    public static void deletePath(String filePath) {
        // An empty path is ignored, and the deletion result is discarded.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        deleteRecursive(new File(filePath));
    }

    // Copies src file to dstFile.
    // If dstFile does not exist, it is created.
    public static void copyFile(File src, File dst) {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            // The destination is overwritten, not appended. Any failure is printed; a failure
            // after dst was opened leaves a partial file, while a missing src stops before dst is
            // opened.
            dst.getParentFile().mkdirs();
            inputStream = new FileInputStream(src);
            outputStream = new FileOutputStream(dst);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CommonUtils.closeQuietly(inputStream);
            CommonUtils.closeQuietly(outputStream);
        }
    }

    public static void writeString(@NonNull String content, @NonNull File file, boolean append) throws IOException {
        // Empty content returns without creating or truncating the file, even when append is
        // false.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        file.getParentFile().mkdirs();

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, append);
            // getBytes uses the platform default charset.
            fileOutputStream.write(content.getBytes());
            fileOutputStream.flush();
        } finally {
            CommonUtils.closeQuietly(fileOutputStream);
        }
    }

    public static void writeJsonObjectSafe(@NonNull File file, @NonNull JSONObject jsonObject) {
        file.getParentFile().mkdirs();
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file));
            new JsonStreamWriter(writer).writeObject(jsonObject);
            writer.flush();
        } catch (Throwable e) {
            try {
                try {
                    jsonObject.put("err_write", e.toString());
                    ReportData.putNested(jsonObject, "filters", "err_write", e.getLocalizedMessage());
                } catch (JSONException e1) {
                }
                ErrorReporter.catchException("NPTH_CATCH", e);
            } finally {
                CommonUtils.closeQuietly(writer);
            }
            return;
        }
        CommonUtils.closeQuietly(writer);
    }

    public static void writeJsonObject(@NonNull File file, @NonNull JSONObject jsonObject) {
        // Any write error is swallowed, possibly leaving an empty or partial file; the writer is
        // closed either way.
        if (jsonObject == null) {
            return;
        }
        file.getParentFile().mkdirs();
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file));
            new JsonStreamWriter(writer).writeObject(jsonObject);
            writer.flush();
        } catch (Throwable e) {
        }
        CommonUtils.closeQuietly(writer);
    }

    public static void writeJsonArrayLines(@NonNull File file, @NonNull JSONArray jsonArray) {
        file.getParentFile().mkdirs();
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file));
            // Failures are swallowed as in writeJsonObject.
            new JsonStreamWriter(writer).writeArray(jsonArray);
            writer.flush();
        } catch (Throwable e) {
        }
        CommonUtils.closeQuietly(writer);
    }

    @Nullable
    public static HashMap readProperties(File file) {
        Properties properties;
        FileInputStream fileInputStream = null;

        try {
            // Keys and values are copied into a plain string map. A read failure is logged through
            // ALogUploader and null is returned.
            properties = new Properties();
            fileInputStream = new FileInputStream(file);
            properties.load(fileInputStream);
            Set<String> sets = properties.stringPropertyNames();
            HashMap<String, String> data = new HashMap<>();
            for (String name : sets) {
                data.put(name, properties.getProperty(name));
            }
            return data;
        } catch (IOException e) {
            ALogUploader.logPluginError();
        } finally {
            CommonUtils.closeQuietly(fileInputStream);
        }
        return null;
    }

    @Nullable
    public static void writeProperties(File file, Map<String, String> properties) {
        // A null or empty map leaves any existing file untouched rather than truncating it.
        if (properties == null || properties.isEmpty()) {
            return;
        }
        Properties preferences;
        FileOutputStream fileOutputStream = null;
        try {
            preferences = new Properties();
            // Opening the stream truncates an existing file, so it is rewritten with only the
            // given entries.
            fileOutputStream = new FileOutputStream(file);
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                preferences.setProperty(entry.getKey(), entry.getValue());
            }
            preferences.store(fileOutputStream, "no");

        } catch (IOException e) {
            ALogUploader.logPluginError();
        } finally {
            CommonUtils.closeQuietly(fileOutputStream);
        }
    }
}
