package app.speed.predictor;

import util.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Set;

import geometry.Keyframe2;

import animation.AnimationComposition;

import parser.ValueParser;
import parser.KeyframeParser;

import keyframe.KeyframeHolder;

import app.view.LayoutHelper;
import app.data.DbViewHelper;

import core.Callback;

/**
 * Static helpers, plus a singleton INSTANCE built when the class is initialised.
 */
public final class CommonUtils implements Callback, com.ralnevan.insight.OooO0o_2 {
    public static final CommonUtils INSTANCE;
    public static String processName;
    public static volatile boolean sInitialized;


    static {
        CommonUtils instance = new CommonUtils();
        INSTANCE = instance;
        processName = null;
    }

    /**
     * Returns the current process name from /proc/&lt;pid&gt;/cmdline with the package name
     * shortened to "p" and ':' and '.' replaced by '_'.
     */
    public static String getProcessName(Context context) {
        // Computed once and cached in processName; later calls ignore the Context. Example:
        // cmdline "com.example.app:push" with package "com.example.app" becomes "p:push", then
        // "p_push".
        if (processName == null) {
            String name = StringUtils.processName;
            if (TextUtils.isEmpty(name)) {
                name = null;
                BufferedReader bufferedReader = null;
                try {
                    // ISO-8859-1 maps every byte to one char, so bytes are copied without decoding
                    // errors.
                    bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        int read = bufferedReader.read();
                        // cmdline arguments are NUL-separated. Stopping at the first 0 byte, or at
                        // end of file (-1), keeps only the process name.
                        if (read <= 0) {
                            break;
                        }
                        sb.append((char) read);
                    }
                    name = sb.toString();
                } catch (Throwable ignored) {
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception ignored) {
                    }
                }
                // Stored back into StringUtils.processName, which is checked first on the next
                // lookup.
                StringUtils.processName = name;
            }
            // String.replace swaps every occurrence of the package name, not only a leading one.
            String replace = name.replace(context.getPackageName(), "p");
            processName = replace;
            processName = replace.replace(":", "_").replace(".", "_");
        }
        return processName;
    }

    public static void putPreference(SharedPreferences sharedPreferences, String str, String str2) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously,
        // reporting no failure.
        sharedPreferences.edit().putString(str, str2).apply();
    }

    public static String appendPair(StringBuilder sb, String str, String str2) {
        return LayoutHelper.appendTwo(sb, str, str2);
    }

    public static StringBuilder newStringBuilder(String reason) {
        return DbViewHelper.newBuilder(reason);
    }


    public static void closeQuietly(BufferedReader bufferedReader) {
        if (bufferedReader == null) {
            return;
        }
        try {
            bufferedReader.close();
        } catch (IOException unused) {
        }
    }

    public static void touchAll(String[] strArr) {
        for (String str : strArr) {
        }
    }

    /**
     * A string value is an expression: a warning is recorded and an empty list is returned. Keys
     * other than "k" are skipped.
     */
    public static ArrayList parseKeyframes(JsonReader reader, AnimationComposition composition, float scale, ValueParser valueParser, boolean flag) throws IOException {
        ArrayList arrayList = new ArrayList();
        if (reader.peek() == JsonToken.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return arrayList;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (!nextName.equals("k")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                // An array starting with a number is handed to a single parse call. That call must
                // consume every number, or endArray throws.
                if (reader.peek() == JsonToken.NUMBER) {
                    arrayList.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, flag));
                } else {
                    // Otherwise every array element is parsed as its own keyframe.
                    while (reader.hasNext()) {
                        arrayList.add(KeyframeParser.parse(reader, composition, scale, valueParser, true, flag));
                    }
                }
                reader.endArray();
            } else {
                arrayList.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, flag));
            }
        }
        reader.endObject();
        linkKeyframes(arrayList);
        return arrayList;
    }

    /**
     * Takes each keyframe's end frame, and a missing end value, from the next keyframe;
     * drops an incomplete last keyframe when there are several.
     */
    public static void linkKeyframes(ArrayList arrayList) {
        // Requires a non-empty list: for an empty one, size is -1 and get(size) throws
        // IndexOutOfBoundsException. Example: start frames 0, 10 and 25 give end frames 10 and 25
        // to the first two; the last keeps its own.
        int size = arrayList.size() - 1;
        for (int i = 0; i < size; i++) {
            Keyframe2 keyframe = (Keyframe2) arrayList.get(i);
            keyframe.endFrame = ((Keyframe2) arrayList.get(i + 1)).startFrame;
            if (keyframe.endValue == null && ((Keyframe2) arrayList.get(i + 1)).startValue != null) {
                keyframe.endValue = ((Keyframe2) arrayList.get(i + 1)).startValue;
                // refresh runs only when endValue was just filled in from the next keyframe.
                if (keyframe instanceof KeyframeHolder) {
                    ((KeyframeHolder) keyframe).refresh();
                }
            }
        }
        Keyframe2 lastKeyframe = (Keyframe2) arrayList.get(size);
        // A lone keyframe is kept even when it is incomplete.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && arrayList.size() > 1) {
            arrayList.remove(lastKeyframe);
        }
    }

    /**
     * Writes cmd plus a newline to an "sh" process, reads stdout only, then waits for it to exit.
     * Any exception before the read returns null. cmd is encoded with the platform default
     * charset.
     */
    public static String execShell(String cmd) {
        String str = null;
        Process process = null;
        BufferedOutputStream outputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            outputStream = new BufferedOutputStream(process.getOutputStream());
            bufferedInputStream = new BufferedInputStream(process.getInputStream());
            // Error output is never read, so the shell sends it to /dev/null and cannot fill a pipe.
            outputStream.write("exec 2>/dev/null\n".getBytes());
            outputStream.write(cmd.getBytes());
            // Byte 10 is '\n', which ends the command line for sh.
            outputStream.write(10);
            outputStream.flush();
            // Closing stdin gives sh end of input, so it exits after the command and waitFor can
            // return.
            outputStream.close();
            // Read to the end before waiting, so the child never waits on a full pipe.
            str = readStream(bufferedInputStream);
            process.waitFor();
        } catch (Exception ignored) {
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return str;

    }

    /**
     * Reads to the end of the stream, 512 bytes at a time; a short read can come before a writer
     * has finished, so only end of stream ends the loop. On an exception, the text gathered so
     * far is returned.
     */
    public static String readStream(BufferedInputStream inputStream) {
        byte[] bArr = new byte[512];
        StringBuilder sb = new StringBuilder();
        try {
            int read;
            do {
                read = inputStream.read(bArr);
                if (read > 0) {
                    // Each chunk is decoded separately with the platform default charset.
                    sb.append(new String(bArr, 0, read));
                }
            } while (read != -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Sums element hash codes, with nulls counting 0 and int overflow wrapping, as Set.hashCode
     * specifies. An empty set gives 0.
     */
    public static int hashCodeOf(Set set) {
        int hc = 0;
        for (Object obj : set) {
            hc += obj != null ? obj.hashCode() : 0;
            // A double bitwise NOT leaves hc unchanged.
            hc = ~~hc;
        }
        return hc;
    }
}
