/*
 * Gathers unrelated static helpers and one stateless parser/constructor instance. zipDatabaseFiles
 * runs each matching database file through DigestUtil.verifyFile with a staging folder, then zips
 * that folder into db.zip. readTrackInfo and getTrackInfoDir build per-day track-info paths under
 * the cache directory. parseTransform reads a transform JSON object key by key, delegates each
 * property to the position, path-motion and keyframe readers below, and then drops components that
 * are static identity values. The instance methods let INSTANCE act as a Gson ObjectConstructor
 * that yields ordered maps and as a ValueParser that scales floats.
 */
package app.animation.parser;

import app.data.LayoutUtils;
import app.list.ListUtils;
import app.util.DigestUtil;
import app.util.IsDigitFunction;
import app.helper.CommonHelper;
import app.crash.io.CacheDirResolver;
import app.crash.io.CrashFiles;

import animation.AnimationComposition;

import app.animation.value.JsonUtils;
import parser.KeyframeParser;
import app.animation.value.TextBuilder;
import parser.ValueParser;

import keyframe.KeyframeHolder;

import util.ParserFactory;

import animatable.AnimatableValue;
import animatable.TransformProperties;
import animatable.IntegerAnimatable;
import animatable.ScaleKeyframes;
import animatable.FloatAnimatable;
import animatable.SplitPositionValue;

import shape.attrs.ShapeAttrs;
import shape.attrs.ValueResolver;

import util.shape.ShapeAttrAdapter;

import app.task2.PathMotion;

import app.speed.predictor.CommonUtils;

import geometry.Keyframe2;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnevan.insight.InsightConfig;
import com.google.gson.internal.ObjectConstructor;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ALogUploader implements ObjectConstructor, ValueParser {
    public static long COOLDOWN_MS = -30000;
    /**
     * Shared instance; parse and construct read no fields, so one object can serve every caller.
     */
    public static final ALogUploader INSTANCE = new ALogUploader();
    public static volatile boolean IS_INIT;
    /**
     * Set together with name by zipDatabaseFiles when a non-empty target name is passed; no method
     * here clears either field.
     */
    public static boolean hasName = false;
    public static String name = null;
    /**
     * Cached by getTrackInfoDir on its first call; later calls reuse it.
     */
    public static File trackInfoDir = null;

    /**
     * 压缩db文件
     * @param mTargetName 指定的文件名
     */
    public static File zipDatabaseFiles(Context context, String mTargetName) {
        // A non-empty name changes the loop below from taking every .db file to taking only the
        // file whose name equals it exactly.
        if(!TextUtils.isEmpty(mTargetName)){
            hasName = true;
            name = mTargetName;
        }
        String dbPath = context.getApplicationInfo().dataDir + File.separator + "databases";
        // dbFilePath is the folder that receives db.zip; cacheFolder is the staging folder handed
        // to verifyFile, zipped, and then deleted.
        String dbFilePath = ListUtils.append3(new StringBuilder(), context.getApplicationInfo().dataDir, File.separator, "dbFiles");
        String cacheFolder = LayoutUtils.join(dbFilePath, File.separator, "/tmp");
        File dbFile = new File(dbPath);
        // If the databases folder does not exist, no file is checked and the staging folder is
        // still zipped.
        if (dbFile.exists()) {
            File[] dbFiles = dbFile.listFiles();
            for (File f : dbFiles) {
                String fileName = f.getName();
                // Without a name, each file ending in ".db" goes through verifyFile; other files,
                // such as "app.db-journal", are skipped, and the first false result aborts
                // everything with null.
                if (fileName.endsWith(".db") && !hasName) {
                    if (!DigestUtil.verifyFile(f.getAbsolutePath(), cacheFolder, fileName)) {
                        return null;
                    }
                }
                // With a name such as "app.db", only that exact file goes through verifyFile, and
                // a false result returns null.
                if (hasName && !TextUtils.isEmpty(name) && name.equals(fileName) && !DigestUtil.verifyFile(f.getAbsolutePath(), cacheFolder, fileName)) {
                    return null;
                }
            }
        }
        try {
            // A failed zip returns null before the deletion below, so the staging folder is left
            // in place.
            CrashFiles.zipDirectory(cacheFolder, dbFilePath + File.separator + "db.zip");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Deletion follows the zip so the staged files are archived before they are removed.
        CrashFiles.deletePath(cacheFolder);
        return new File(LayoutUtils.join(dbFilePath, File.separator, "db.zip"));
    }

    /**
     * The folder name is the whole-day count since the epoch: for log = 172800500, log % 86400000
     * = 500, and 172800000 / 86400000 = 2, giving "apminsight/TrackInfo/2/instId". Any Throwable
     * becomes the return value as its message, which may be null.
     */
    public static String readTrackInfo(long log, String instId) {
        try {
            // 按天划分目录
            File logDir = new File(CacheDirResolver.resolveDir(InsightConfig.context), "apminsight/TrackInfo/"
                    + ((log - log % 86400000) / 86400000) + "/" + instId);
            return CrashFiles.readFile(logDir);
        } catch (Throwable t) {
            return t.getMessage();
        }
    }

    public static void logPluginError() {
        InsightConfig.config.isDebugMode();
    }

    public static void logError(String message) {
        InsightConfig.config.isDebugMode();
    }

    /**
     * The day index and session id are fixed on the first call, so later calls return the same
     * folder even after the day changes.
     */
    public static File getTrackInfoDir() {
        if (trackInfoDir == null) {
            long log = System.currentTimeMillis();
            trackInfoDir = new File(CacheDirResolver.resolveDir(InsightConfig.context), "apminsight/TrackInfo/"
                    + ((log - log % 86400000) / 86400000) + "/" + InsightConfig.getSessionId());
        }
        return trackInfoDir;
    }

    public static void logInfo(String info) {
        InsightConfig.config.isDebugMode();
    }

    public static void logFiltered() {
        InsightConfig.config.isDebugMode();
    }

    /**
     * If the next token opens an object, this method consumes both its braces. Otherwise the
     * caller must already be inside the object and must close it itself.
     */
    public static TransformProperties parseTransform(JsonReader jsonReader, AnimationComposition composition) throws IOException {
        JsonToken peek = jsonReader.peek();
        JsonToken jsonToken2 = JsonToken.BEGIN_OBJECT;
        boolean openedScope = false;
        if (peek == jsonToken2) {
            openedScope = true;
        }
        if (openedScope) {
            jsonReader.beginObject();
        }
        IntegerAnimatable pathKeyframesAnimation = null;
        PathMotion motionKeyframes = null;
        AnimatableValue animatableValuepos = null;
        ScaleKeyframes scaleKeyframesAnimation = null;
        FloatAnimatable floatKeyframeAnimation = null;
        FloatAnimatable skewAxisAnimation = null;
        FloatAnimatable skewAnimation = null;
        FloatAnimatable startOpacityAnimation = null;
        FloatAnimatable endOpacityAnimation = null;
        // Each key fills one local variable. If "r" and "rz" both appear, the one read last wins,
        // because they share floatKeyframeAnimation. Keys without a case are skipped whole.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "p":
                    animatableValuepos = parsePosition(jsonReader, composition);
                    break;
                case "a":
                    // The "a" value must be an object; only its "k" entry is read, as path motion.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        name = jsonReader.nextName();
                        switch (name) {
                            case "k":
                                motionKeyframes = parsePathMotion(jsonReader, composition);
                                break;
                            default:
                                jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                    break;
                case "s":
                    // Scale keyframes are read with a scale factor of 1.0f through
                    // ShapeAttrAdapter.
                    scaleKeyframesAnimation = new ScaleKeyframes(CommonUtils.parseKeyframes(jsonReader, composition, 1.0f, ShapeAttrAdapter.INSTANCE, false));
                    break;
                case "o":
                    pathKeyframesAnimation = CommonHelper.readCollectionAdapter(jsonReader, composition);
                    break;
                case "r":
                    floatKeyframeAnimation = CommonHelper.readScaledFloat(jsonReader, composition, false);
                    // An empty rotation list gets one placeholder Keyframe2 built from zeros and
                    // composition.endFrame, and a first keyframe with a null start value is
                    // replaced by the same placeholder. This way the get(0) checks after the loop
                    // never meet an empty list or a null start.
                    if (floatKeyframeAnimation.keyframes.isEmpty()) {
                        floatKeyframeAnimation.keyframes.add(
                                new Keyframe2(
                                        composition,
                                        0.0f,
                                        0.0f,
                                        null,
                                        0.0f,
                                        composition.endFrame
                                )
                        );
                    } else if (floatKeyframeAnimation.keyframes.get(0).startValue == null) {
                        floatKeyframeAnimation.keyframes.set(0,
                                new Keyframe2<>(
                                        composition,
                                        0.0f,
                                        0.0f,
                                        null,
                                        0.0f,
                                        composition.endFrame
                                )
                        );
                    }
                    break;
                case "eo":
                    endOpacityAnimation = CommonHelper.readScaledFloat(jsonReader, composition, false);
                    break;
                case "so":
                    startOpacityAnimation = CommonHelper.readScaledFloat(jsonReader, composition, false);
                    break;
                case "sk":
                    skewAnimation = CommonHelper.readScaledFloat(jsonReader, composition, false);
                    break;
                case "sa":
                    skewAxisAnimation = CommonHelper.readScaledFloat(jsonReader, composition, false);
                    break;
                case "rz":
                    // The warning is recorded on the composition, and the value is then read
                    // exactly as for "r".
                    composition.addWarning("Lottie doesn't support 3D layers.");
                    floatKeyframeAnimation = CommonHelper.readScaledFloat(jsonReader, composition, false);
                    if (floatKeyframeAnimation.keyframes.isEmpty()) {
                        floatKeyframeAnimation.keyframes.add(
                                new Keyframe2(
                                        composition,
                                        0.0f,
                                        0.0f,
                                        null,
                                        0.0f,
                                        composition.endFrame
                                )
                        );
                    } else if (floatKeyframeAnimation.keyframes.get(0).startValue == null) {
                        floatKeyframeAnimation.keyframes.set(0,
                                new Keyframe2<>(
                                        composition,
                                        0.0f,
                                        0.0f,
                                        null,
                                        0.0f,
                                        composition.endFrame
                                )
                        );
                    }
                    break;
                default:
                    jsonReader.skipValue();
            }
        }
        if (openedScope) {
            jsonReader.endObject();
        }
        // The anchor is dropped when it is static and its first point equals (0, 0). For example,
        // a single keyframe at (0, 0) yields null, while (10, 0) or any animated anchor is kept.
        int motionOriginned = motionKeyframes == null
                || !motionKeyframes.isStatic()
                || !((PointF) ((Keyframe2) motionKeyframes.segments.get(0)).startValue).equals(0.0f, 0.0f) ? 0 : 1;
        if (motionOriginned != 0) {
            motionKeyframes = null;
        }
        // Position is dropped only when it is static at (0, 0). A SplitPositionValue is always
        // kept, whatever its x and y hold.
        int noMovement = animatableValuepos == null
                || animatableValuepos instanceof SplitPositionValue
                || !animatableValuepos.isStatic()
                || !((PointF) ((Keyframe2) animatableValuepos.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f)
                ? 0 : 1;
        if (noMovement != 0) {
            animatableValuepos = null;
        }
        // Rotation is dropped when it is static with a start value of 0.
        int noRotation = floatKeyframeAnimation == null
                || !floatKeyframeAnimation.isStatic()
                || floatKeyframeAnimation.keyframes.get(0).startValue != 0.0f
                ? 0 : 1;
        if (noRotation != 0) {
            floatKeyframeAnimation = null;
        }
        // Scale is dropped only when it is static at width 1 and height 1, the identity scale;
        // width 1 with height 2 is kept.
        int noScale = scaleKeyframesAnimation == null
                || !scaleKeyframesAnimation.isStatic()
                || !(scaleKeyframesAnimation.keyframes.get(0).startValue.width == 1.0f
                && scaleKeyframesAnimation.keyframes.get(0).startValue.height == 1.0f)
                ? 0 : 1;
        if (noScale != 0) {
            scaleKeyframesAnimation = null;
        }
        // Both skew values are dropped when static at 0. The values read from "o", "so" and "eo"
        // are never dropped.
        int noSkew = skewAnimation == null
                || !skewAnimation.isStatic()
                || skewAnimation.keyframes.get(0).startValue != 0.0f
                ? 0 : 1;
        if (noSkew != 0) {
            skewAnimation = null;
        }
        int noSkewAxis = skewAxisAnimation == null
                || !skewAxisAnimation.isStatic()
                || skewAxisAnimation.keyframes.get(0).startValue != 0.0f
                ? 0 : 1;
        if (noSkewAxis != 0) {
            skewAxisAnimation = null;
        }
        // A null argument marks a component that is absent or was dropped as identity.
        return new TransformProperties(
                motionKeyframes,
                animatableValuepos,
                scaleKeyframesAnimation,
                floatKeyframeAnimation,
                pathKeyframesAnimation,
                startOpacityAnimation,
                endOpacityAnimation,
                skewAnimation,
                skewAxisAnimation
        );
    }

    /**
     * The value must be an object. The loop stops on END_OBJECT rather than using hasNext.
     */
    public static AnimatableValue parsePosition(JsonReader jsonReader, AnimationComposition composition) throws IOException {
        jsonReader.beginObject();
        PathMotion pathMotion = null;
        FloatAnimatable xAnimation = null;
        FloatAnimatable yAnimation = null;
        boolean hasExpression = false;
        while (jsonReader.peek() != JsonToken.END_OBJECT) {
            String name = jsonReader.nextName();
            // The first switch maps "k" to 0, "x" to 1 and "y" to 2; any other name stays -1 and
            // its value is skipped by the default branch.
            int result = -1;
            switch (name) {
                case "x":
                    result = 1;
                    break;

                case "y":
                    result = 2;
                    break;

                case "k":
                    result = 0;
                    break;
            }
            switch (result) {
                case 0:
                    pathMotion = parsePathMotion(jsonReader, composition);
                    break;

                case 1:
                    // A string in place of a number is treated as an expression: it is skipped and
                    // noted, and one warning is added after the object however many were seen.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        hasExpression = true;
                        jsonReader.skipValue();
                    } else {
                        xAnimation = CommonHelper.readScaledFloat(jsonReader, composition, true);
                    }
                    break;

                case 2:
                    if (jsonReader.peek() == JsonToken.STRING) {
                        hasExpression = true;
                        jsonReader.skipValue();
                    } else {
                        yAnimation = CommonHelper.readScaledFloat(jsonReader, composition, true);
                    }
                    break;

                default:
                    jsonReader.skipValue();
            }
        }

        jsonReader.endObject();
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // A "k" entry takes precedence, and any x or y read is then discarded. Without it, the
        // split value may hold null for a missing axis.
        return pathMotion != null ? pathMotion : new SplitPositionValue(xAnimation, yAnimation);
    }

    @Override
    public Object parse(JsonReader jsonReader, float f) throws IOException {
        // The float read is multiplied by the factor and boxed: 2.5 with f = 2 gives 5.0.
        return JsonUtils.readFloat(jsonReader) * f;
    }

    @Override
    public Object construct() {
        // Gson uses this to create map instances; a LinkedHashMap keeps keys in insertion order.
        return new LinkedHashMap<>();
    }

    public static boolean parseBoolean(String value, boolean defaultValue) {
        try {
            // Boolean.parseBoolean returns true only for "true" in any letter case; null and every
            // other string give false.
            return Boolean.parseBoolean(value);
        } catch (NumberFormatException th) {
            th.printStackTrace();
        }
        return defaultValue;
    }


    public static boolean objectEquals(Object get_data, Object args_tmp) {
        // Null-safe equality: two nulls compare equal, and null against a non-null value is false.
        return get_data == args_tmp || get_data != null && get_data.equals(args_tmp);
    }


    /**
     * Null, empty and unknown names all return null. "chunk" returns the shared singleton, while
     * the other names build a new object on every call.
     */
    public static ValueResolver createFunction(String function) {
        if (TextUtils.isEmpty(function)) {
            return null;
        }
        ValueResolver f = null;
        switch (function) {
            case "chunk":
                f = ShapeAttrAdapter.INSTANCE;
                break;
            case "isDigit":
                f = new IsDigitFunction(0);
                break;
            case "exist":
                f = new TextBuilder();
                break;
            case "find":
                f = new DigestUtil();
                break;
            case "translate":
                f = new ShapeAttrs();
                break;
            case "modArray":
                f = new CommonHelper();
                break;
        }
        return f;
    }


    /**
     * A null stream is ignored, and any Throwable thrown by close is swallowed.
     */
    public static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable d) {
                //ignore
            }
        }
    }

    public static PathMotion parsePathMotion(JsonReader jsonReader, AnimationComposition composition) throws IOException {
        ArrayList keyframes = new ArrayList();
        // An array is read as a keyframe list; any other token is read as one static value scaled
        // by density.
        if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                // An object element is parsed as a full keyframe, while a bare element is parsed
                // by flag, so tmpStart tells KeyframeParser which form to expect.
                boolean tmpStart = jsonReader.peek() == JsonToken.BEGIN_OBJECT;

                Keyframe2 keyframe =
                        KeyframeParser.parse(jsonReader, composition, ParserFactory.getDensity(), app.common.PointParser.INSTANCE, tmpStart, false);
                keyframes.add(new KeyframeHolder(composition, keyframe));
            }
            jsonReader.endArray();
            // Linking runs only after every holder has been added, so each keyframe can be linked
            // to its neighbours.
            CommonUtils.linkKeyframes(keyframes);
        } else {
            keyframes.add(new Keyframe2(JsonUtils.parseValue(jsonReader, ParserFactory.getDensity())));
        }
        return new PathMotion(keyframes);
    }

    public static String getSystemProperty(String var, String def) {
        String ret = null;
        try {
            Class<?> clientRecordClass = Class.forName("android.os.SystemProperties");
            // SystemProperties.get(String, String) is static, so the class object passed to invoke
            // as the receiver is ignored.
            Method getMethod = clientRecordClass.getMethod("get", new Class[]{String.class, String.class});
            ret = (String) getMethod.invoke(clientRecordClass, new Object[]{var, def});
        } catch (Exception e) {
            e.toString();
            ret = null;
        }
        // Any failure, or a null result, yields "" rather than def: if the reflective lookup
        // throws, a call with def "x" still returns "".
        return ret == null ? "" : ret;
    }
}
