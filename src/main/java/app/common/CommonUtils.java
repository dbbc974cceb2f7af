/*
 * A grab bag of static helpers plus one shared instance that serves as an attribute-index table, a
 * JSON value parser and a source of crash-report parameters. The helpers cover quiet stream
 * closing, Base64-plus-AES string decryption, a reflective chmod and index checks whose messages
 * come from lenientFormat. They also cover sRGB color blending, shape-group JSON parsing and
 * comparator and URI tests. getRomAdapter picks a device-identifier provider by manufacturer,
 * brand and system properties. It caches the pick in the static romAdapter, so the detection runs
 * only until a provider has been stored. The interface methods at the end return constants,
 * delegate, or read the AppLog device id.
 */
package app.common;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;

import com.ralnevan.applog.AppLog;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ICommonParams;
import com.ralnevan.insight.InsightConfig;
import com.ralnevan.insight.entity.Header;
import com.bumptech.glide.repackaged.com.google.common.collect.SortedIterable;
import com.hjq.shape.R;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.animation.parser.ALogUploader;
import app.data.InsertHelper;
import app.device.id.DataSource;
import app.device.oaid.AsusIdProvider;
import app.device.oaid.QikuIdProvider;
import app.device.oaid.CoolpadIdProvider;
import app.device.oaid.GmsIdProvider;
import app.device.oaid.SamsungIdProvider;
import app.device.oaid.FreemeIdProvider;
import app.device.oaid.HuaweiIdProvider;
import app.device.oaid.OppoExtIdProvider;
import app.device.oaid.LenovoIdProvider;
import app.device.oaid.VivoIdProvider;
import app.device.oaid.MsaIdProvider;
import app.device.oaid.NubiaIdProvider;
import app.device.oaid.OaidHelper;
import app.device.oaid.PrizeIdProvider;
import app.device.oaid.OppoIdProvider;
import app.device.oaid.XiaomiIdProvider;
import app.helper.CommonHelper;
import app.upload.NumberOrdering;

import animation.AnimationComposition;
import app.view.LayoutHelper;
import meizu.MeizuIdProvider;
import model.ShapeGroup;
import model.ShapeItem;
import parser.ValueParser;
import reflect.ReflectionHelper;
import app.shape.ShapeAttrIds;

import org.json.JSONException;
import org.json.JSONObject;

//常用工具类

public final class CommonUtils implements ValueParser, ShapeAttrIds, ICommonParams {

    public static String authToken = "";

    public static String authKey = "";

    /**
     * Cache for getRomAdapter. Once it is non-null, every later call returns it without looking at
     * the device again.
     */
    public static DataSource romAdapter;

    /**
     * Single shared instance, needed because the ValueParser, ShapeAttrIds and ICommonParams
     * methods are instance methods.
     */
    public static final CommonUtils INSTANCE = new CommonUtils();

    /**
     * Character limit applied by trimToLimit, matching the literal 3072 in its first check.
     */
    private static final int CRASH_TYPE_LENGTH_LIMIT = 3072;


    /**
     * 关闭流
     */
    public static void closeQuietly(Closeable closeable) {
        // A null argument is accepted and ignored, so callers can pass a stream that failed to
        // open.
        if (closeable == null) {
            return;
        }
        // Any Throwable from close() is swallowed, including Errors, so this never throws.
        try {
            closeable.close();
        } catch (Throwable th) {
            // Do nothing
        }
    }

    /**
     * Returns the decrypted plaintext cut at its first '$', or "" when Base64 decoding fails, the
     * key is empty or decryption throws. The key is psdStr's bytes in the default charset, so it
     * must be 16, 24 or 32 bytes for init to succeed.
     */
    public static String decryptAes(byte[] contentByte, String psdStr) {
        String resultStr = "";
        byte[] contentByte2;
        try {
            // The input bytes hold Base64 text; a malformed Base64 input makes decode throw, and
            // that ends the call with "".
            contentByte2 = Base64.decode(contentByte, Base64.DEFAULT);
        } catch (Exception e) {
            return resultStr;
        }
        if (TextUtils.isEmpty(psdStr)) {
            return resultStr;
        }
        try {
            SecretKeySpec key = new SecretKeySpec(psdStr.getBytes(), "AES");
            // With NoPadding the decoded ciphertext length must be a multiple of 16 bytes, or
            // doFinal throws and the method returns "".
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] result = cipher.doFinal(contentByte2);
            resultStr = new String(result);
            // Everything from the first '$' onward is dropped. For example, a plaintext of
            // "abc$xyz" yields "abc", and a plaintext with no '$' is returned whole.
            int s = resultStr.indexOf("$");
            if (s != -1) {
                resultStr = resultStr.substring(0, s);
            }
        } catch (Exception e) {
            // 解密失败
        }

        return resultStr;
    }

    public static void chmodFile(String absolutePath) {
        // FileUtils.setPermissions(path, 0755, -1, -1): owner and group stay unchanged
        Object[] args = new Object[4];
        args[0] = absolutePath;
        args[1] = 493;
        args[3] = args[2] = -1;
        HashMap cache = ReflectionHelper.cache;
        try {
            // The call goes through reflection, so any lookup or invocation failure is caught and
            // the permission change is best-effort, with no error reported.
            ReflectionHelper.invokeStatic(Class.forName("android.os.FileUtils"), "setPermissions", args);
        } catch (Exception e) {
        }
    }

    /**
     * Acts only when the input is longer than 3072 characters; null, empty or shorter strings fall
     * straight through.
     */
    public static void trimToLimit(String crashType) {
        if (crashType != null && crashType.length() != 0 && ((long) crashType.length()) > 3072) {
            String str = crashType;
            while (str.length() > CRASH_TYPE_LENGTH_LIMIT) {
                str = str.replace(str.substring(0, CRASH_TYPE_LENGTH_LIMIT), "");
            }

        }
    }

    /**
     * True when the two values share at least one set bit. For example, value 6 with flag 2 gives
     * true, and with flag 1 gives false.
     */
    public static boolean hasFlag(final int value, final int flag) {
        return (value & flag) != 0;
    }

    /**
     * Throws a message-less IllegalArgumentException when the condition is false; otherwise it
     * does nothing.
     */
    public static void checkArgument(final boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Builds the message for an index that falls outside 0..size. A negative index is reported
     * first; otherwise a negative size throws instead of returning a message. For example, (6, 5,
     * "start index") gives "start index (6) must not be greater than size (5)".
     */
    public static String formatNonNegative(int index, int size, String desc) {
        if (index < 0) {
            return lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException(LayoutHelper.concatInt("negative size: ", size));
        } else {
            return lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    /**
     * Accepts 0 <= index < size. For example, index 5 with size 5 throws IndexOutOfBoundsException
     * with "index (5) must be less than size (5)". A negative index is reported as negative even
     * when size is also negative.
     */
    public static void checkElementIndex(final int index, final int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException(LayoutHelper.concatInt("negative size: ", size));
            }
            message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts 0 <= start <= end <= size. The message picks the first bad bound: start outside
     * 0..size, then end outside 0..size, then end before start. For example, (2, 1, 5) reports
     * "end index (1) must not be less than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    : formatNonNegative(end, size, "end index")
                    : formatNonNegative(start, size, "start index"));
        }
    }

    /**
     * Chooses the device-identifier provider once and caches it in romAdapter. A vendor provider
     * is kept only if its isFlagDisabled() returns true. Otherwise MsaIdProvider, then
     * GmsIdProvider, are tried in turn, and CommonHelper is used when neither reports true.
     */
    public static DataSource getRomAdapter(Context context) {
        DataSource dataSource = null;
        // A non-application context is swapped for its application context before any provider is
        // built. A null context is left as null.
        if (!(context == null || context instanceof Application)) {
            context = context.getApplicationContext();
        }
        if (romAdapter != null) {
            return romAdapter;
        }
        boolean isLenovoRom = Build.MANUFACTURER.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("LENOVO") ||
                Build.BRAND.equalsIgnoreCase("ZUK");
        boolean isMotorolaRom = Build.MANUFACTURER.equalsIgnoreCase("MOTOLORA") || Build.BRAND.equalsIgnoreCase("MOTOLORA");
        boolean isMeizuRom = Build.MANUFACTURER.equalsIgnoreCase("MEIZU") || Build.BRAND.equalsIgnoreCase("MEIZU") || Build.DISPLAY.toUpperCase().contains("FLYME");
        boolean isNubiaRom = Build.MANUFACTURER.equalsIgnoreCase("NUBIA") || Build.BRAND.equalsIgnoreCase("NUBIA");
        boolean isBlackRom = Build.MANUFACTURER.equalsIgnoreCase("BLACKSHARK") || Build.BRAND.equalsIgnoreCase("BLACKSHARK");
        boolean isXiaomiRom = Build.MANUFACTURER.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("XIAOMI") ||
                Build.BRAND.equalsIgnoreCase("REDMI");
        // Branch order matters: a device matching several checks gets the first match. For
        // example, a Xiaomi-branded device reporting an EMUI property still gets XiaomiIdProvider.
        if (isLenovoRom || isMotorolaRom) {
            romAdapter = new LenovoIdProvider(context);
        } else if (isMeizuRom) {
            romAdapter = new MeizuIdProvider(context);
        } else if (isNubiaRom) {
            romAdapter = new NubiaIdProvider(context);
        } else if (isXiaomiRom || !TextUtils.isEmpty(ALogUploader.getSystemProperty("ro.miui.ui.version.name", ""))
                || isBlackRom) {
            romAdapter = new XiaomiIdProvider(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG") || Build.BRAND.equalsIgnoreCase("SAMSUNG")) {
            romAdapter = new SamsungIdProvider(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("VIVO") || !TextUtils.isEmpty(ALogUploader.getSystemProperty("ro.vivo.os.version", ""))) {
            romAdapter = new VivoIdProvider(context);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("ASUS") || Build.BRAND.equalsIgnoreCase("ASUS")) {
            romAdapter = new AsusIdProvider(context);
        } else {
            OaidHelper oaidHelper;
            // HONOR devices try OaidHelper first. If its isFlagDisabled() is false, the code falls
            // through to the Huawei check below, which also matches the HONOR brand.
            if (Build.BRAND.equalsIgnoreCase("HONOR") && (oaidHelper = new OaidHelper(context)).isFlagDisabled()) {
                romAdapter = oaidHelper;
            } else {
                if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("HUAWEI") ||
                        Build.BRAND.equalsIgnoreCase("HONOR") || !TextUtils.isEmpty(ALogUploader.getSystemProperty("ro.build.version.emui", ""))) {
                    romAdapter = new HuaweiIdProvider(context);
                } else {
                    boolean isOppoRom = Build.MANUFACTURER.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("OPPO") ||
                            Build.BRAND.equalsIgnoreCase("REALME") || !TextUtils.isEmpty(ALogUploader.getSystemProperty("ro.build.version.opporom", "")) ||
                            Build.MANUFACTURER.equalsIgnoreCase("ONEPLUS") || Build.BRAND.equalsIgnoreCase("ONEPLUS");
                    if (isOppoRom) {
                        // OPPO, Realme, OnePlus and ColorOS-property devices keep OppoIdProvider
                        // when its isFlagDisabled() is true; otherwise OppoExtIdProvider is used.
                        OppoIdProvider oppoIdProvider = new OppoIdProvider(context);
                        if (oppoIdProvider.isFlagDisabled()) {
                            romAdapter = oppoIdProvider;
                        } else {
                            romAdapter = new OppoExtIdProvider(context);
                        }
                    } else {
                        boolean hasCoolpadService = false;
                        try {
                            // getPackageInfo throws when the package is missing, so reaching the
                            // next line means the Coolpad identifier package is installed.
                            context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                            hasCoolpadService = true;
                        } catch (Exception e) {
                        }
                        if (hasCoolpadService) {
                            romAdapter = new CoolpadIdProvider(context);
                        } else if (ALogUploader.getSystemProperty("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE")) {
                            romAdapter = new PrizeIdProvider(context);
                        } else if (!TextUtils.isEmpty(ALogUploader.getSystemProperty("ro.build.freeme.label", ""))) {
                            romAdapter = new FreemeIdProvider(context);
                        } else if (!TextUtils.isEmpty(ALogUploader.getSystemProperty("ro.build.uiversion", ""))) {
                            romAdapter = new QikuIdProvider(context);
                        }
                    }
                }
            }
        }

        // A vendor provider is kept only when it reports isFlagDisabled() true. A null provider,
        // or one reporting false, sends the call down the Msa, Gms, CommonHelper chain.
        if (romAdapter == null || !romAdapter.isFlagDisabled()) {
            dataSource = new MsaIdProvider(context);
            if (!dataSource.isFlagDisabled()) {
                dataSource = new GmsIdProvider(context);
                if (!dataSource.isFlagDisabled()) {
                    dataSource = new CommonHelper();
                }
            }
        } else {
            dataSource = romAdapter;
            romAdapter.getClass();
        }
        // The final choice overwrites the cache, so later calls skip all detection and return this
        // object even if device state changes.
        romAdapter = dataSource;
        return dataSource;
    }


    /**
     * sRGB encoding of a linear component in 0..1: linear below the 0.0031308 threshold, then a
     * 1/2.4 power curve. For example, 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float linear) {
        return linear <= 0.0031308f ? linear * 12.92f : (float) (Math.pow((double) linear, 0.4166666567325592d) * 1.055f - 0.055f);
    }

    /**
     * Inverse of linearToSrgb. For example, 0.5 becomes ((0.5 + 0.055) / 1.055)^2.4, about 0.214,
     * while values at or below 0.04045 are only divided by 12.92.
     */
    public static float srgbToLinear(float srgb) {
        return srgb <= 0.04045f ? srgb / 12.92f : (float) Math.pow((double) ((0.055f + srgb) / 1.055f), 2.4000000953674316d);
    }

    /**
     * Mixes two ARGB colors by ratio, moving the RGB channels through linear light so midpoints do
     * not come out too dark. Alpha is interpolated directly, without any curve.
     */
    public static int blendColors(float ratio, int start, int end) {
        // Equal colors return at once, so the result is exactly the input whatever the ratio.
        if (start == end) {
            return start;
        }
        // Each channel is pulled out with a shift and a 255 mask, then scaled to 0..1; for
        // example, 0xFF808080 gives a red of 128/255, about 0.502.
        float startAlpha = ((float) ((start >> 24) & 255)) / 255.0f;
        float startRed = srgbToLinear(((float) ((start >> 16) & 255)) / 255.0f);
        float startGreen = srgbToLinear(((float) ((start >> 8) & 255)) / 255.0f);

        float startBlue = srgbToLinear(((float) (start & 255)) / 255.0f);
        float endRed = srgbToLinear(((float) ((end >> 16) & 255)) / 255.0f);
        float endGreen = srgbToLinear(((float) ((end >> 8) & 255)) / 255.0f);
        float endBlue = srgbToLinear(((float) (end & 255)) / 255.0f);
        float currentAlpha = InsertHelper.lerpScaled(((float) ((end >> 24) & 255)) / 255.0f, startAlpha, ratio, startAlpha);
        float currentRed = InsertHelper.lerpScaled(endRed, startRed, ratio, startRed);

        // Each mixed channel is re-encoded to sRGB, rounded back to 0..255 and packed as alpha,
        // red, green, blue from the high byte down.
        return (Math.round(currentAlpha * 255.0f) << 24) | (Math.round(linearToSrgb(currentRed) * 255.0f) << 16) | (Math.round(linearToSrgb(InsertHelper.lerpScaled(endGreen, startGreen, ratio, startGreen)) * 255.0f) << 8) |
                Math.round(linearToSrgb(InsertHelper.lerpScaled(endBlue, startBlue, ratio, startBlue)) * 255.0f);
    }


    /**
     * Reads the fields of a shape-group JSON object: "nm" is the name, "it" is the item array and
     * "hd" is the hidden flag. The caller must already be inside the object, because this method
     * neither begins nor ends it and stops when hasNext() is false.
     */
    public static ShapeGroup readItemGroup(JsonReader reader, AnimationComposition composition) throws IOException {
        String name = null;
        boolean hidden = false;
        List<ShapeItem> items = new ArrayList<>();

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "it":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Items that NumberOrdering.parseShapeItem returns as null are dropped, so
                        // the list holds only parsed items, in array order.
                        ShapeItem item = NumberOrdering.parseShapeItem(reader, composition);
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    reader.endArray();
                    break;
                case "hd":
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys are skipped as whole values, nested content included, so the
                    // reader stays in step for the next name.
                    reader.skipValue();
            }
        }

        // Missing keys fall back to a null name, an empty item list and hidden false.
        return new ShapeGroup(name, items, hidden);
    }

    /**
     * Replaces each "%s" in order with the next argument via String.valueOf semantics, so null
     * prints as "null". Any other % sequence is left as is. For example, ("%s (%s)", "a") gives "a
     * (%s)", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
     */
    public static String lenientFormat(String template, Object... args) {
        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(
                template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            // Skipping the two placeholder characters keeps the next search from finding the same
            // "%s" again.
            templateStart = placeholderStart + 2;
        }
        // Whatever template text follows the last used placeholder is kept, including any unfilled
        // "%s".
        builder.append(template.substring(templateStart));

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * True only when the elements are a SortedSet or SortedIterable whose ordering equals the
     * given comparator; any other iterable gives false.
     */
    public static boolean hasSameComparator(Iterable<?> elements, Comparator<?> comparator) {
        // getClass() on a null reference throws NullPointerException, so these two calls reject
        // null arguments before any other work.
        comparator.getClass();
        elements.getClass();
        Comparator<?> comparator2;

        if (elements instanceof SortedSet) {
            SortedSet<?> sortedSet = (SortedSet<?>) elements;
            comparator2 = sortedSet.comparator();
            if (comparator2 == null) {
                // A SortedSet with no comparator is ordered naturally, so
                // Comparator.naturalOrder() stands in and a natural-order argument can still
                // match.
                comparator2 = Comparator.naturalOrder();
            }
        } else {
            if (!(elements instanceof SortedIterable)) {
                return false;
            }

            comparator2 = ((SortedIterable<?>) elements).comparator();
        }

        return comparator.equals(comparator2);
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // True only for content-scheme URIs whose authority is the MediaStore provider; a null URI
        // gives false.
        return uri != null && "content".equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Each ShapeAttrIds getter from here on returns the index of one attribute within the
     * ShapeLinearLayout styleable array, so these indices are only meaningful for a TypedArray
     * obtained with that array.
     */
    @Override
    public int getType() {
        return R.styleable.ShapeLinearLayout_shape_type;
    }

    @Override
    public int getWidth() {
        return R.styleable.ShapeLinearLayout_shape_width;
    }

    @Override
    public int getHeight() {
        return R.styleable.ShapeLinearLayout_shape_height;
    }

    @Override
    public int getRadius() {
        return R.styleable.ShapeLinearLayout_shape_radius;
    }

    @Override
    public int getStrokeSize() {
        return R.styleable.ShapeLinearLayout_shape_strokeSize;
    }

    @Override
    public int getStrokeColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeColor;
    }

    @Override
    public int getStrokePressedColor() {
        return R.styleable.ShapeLinearLayout_shape_strokePressedColor;
    }

    @Override
    public int getStrokeSelectedColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeDisabledColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokeFocusedColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeFocusedColor;
    }

    @Override
    public int getSolidColor() {
        return R.styleable.ShapeLinearLayout_shape_solidColor;
    }

    @Override
    public int getSolidPressedColor() {
        return R.styleable.ShapeLinearLayout_shape_solidPressedColor;
    }

    @Override
    public int getSolidSelectedColor() {
        return R.styleable.ShapeLinearLayout_shape_solidSelectedColor;
    }

    @Override
    public int getSolidDisabledColor() {
        return R.styleable.ShapeLinearLayout_shape_solidDisabledColor;
    }

    @Override
    public int getSolidFocusedColor() {
        return R.styleable.ShapeLinearLayout_shape_solidFocusedColor;
    }

    @Override
    public int getRadiusInTopLeft() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopLeft;
    }

    @Override
    public int getRadiusInTopStart() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopStart;
    }

    @Override
    public int getRadiusInTopRight() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopRight;
    }

    @Override
    public int getRadiusInTopEnd() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopEnd;
    }

    @Override
    public int getRadiusInBottomLeft() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomLeft;
    }

    @Override
    public int getRadiusInBottomStart() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomStart;
    }

    @Override
    public int getRadiusInBottomRight() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomRight;
    }

    @Override
    public int getRadiusInBottomEnd() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomEnd;
    }

    @Override
    public int getSolidGradientStartColor() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientStartColor;
    }

    @Override
    public int getSolidGradientCenterColor() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterColor;
    }

    @Override
    public int getSolidGradientEndColor() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientEndColor;
    }

    @Override
    public int getSolidGradientCenterX() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterX;
    }

    @Override
    public int getSolidGradientCenterY() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterY;
    }

    @Override
    public int getSolidGradientOrientation() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientOrientation;
    }

    @Override
    public int getSolidGradientType() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientType;
    }

    @Override
    public int getSolidGradientRadius() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientRadius;
    }

    @Override
    public int getStrokeDashSize() {
        return R.styleable.ShapeLinearLayout_shape_strokeDashSize;
    }

    @Override
    public int getStrokeDashGap() {
        return R.styleable.ShapeLinearLayout_shape_strokeDashGap;
    }

    @Override
    public int getStrokeGradientStartColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientStartColor;
    }

    @Override
    public int getStrokeGradientCenterColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientCenterColor;
    }

    /**
     * Maps this getter to the shape_strokeGradientColor attribute index.
     */
    @Override
    public int getStrokeGradientColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientColor;
    }

    @Override
    public int getStrokeGradientOrientation() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientOrientation;
    }

    @Override
    public int getRingThicknessRatio() {
        return R.styleable.ShapeLinearLayout_shape_ringThicknessRatio;
    }

    @Override
    public int getRingThicknessSize() {
        return R.styleable.ShapeLinearLayout_shape_ringThicknessSize;
    }

    @Override
    public int getRingInnerRadiusRatio() {
        return R.styleable.ShapeLinearLayout_shape_ringInnerRadiusRatio;
    }

    @Override
    public int getRingInnerRadiusSize() {
        return R.styleable.ShapeLinearLayout_shape_ringInnerRadiusSize;
    }

    @Override
    public int getLineGravity() {
        return R.styleable.ShapeLinearLayout_shape_lineGravity;
    }

    @Override
    public int getShadowSize() {
        return R.styleable.ShapeLinearLayout_shape_shadowSize;
    }

    @Override
    public int getShadowOffsetX() {
        return R.styleable.ShapeLinearLayout_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetY() {
        return R.styleable.ShapeLinearLayout_shape_shadowOffsetY;
    }

    @Override
    public int getShadowColor() {
        return R.styleable.ShapeLinearLayout_shape_shadowColor;
    }

    /**
     * Returns the AppLog device id for the app id taken from InsightConfig's app info, or "" when
     * no AppLog instance exists for that id.
     */
    @Override
    public String getDeviceId() {
        String str = "";
        AppLog appLog = AppLog.getInstance(InsightConfig.getAppInfo().getAppId());
        if (appLog != null) {
            return appLog.getDid();
        }
        return str;
    }

    /**
     * A fresh, empty map on every call, so callers adding entries do not affect one another.
     */
    @Override
    public Map getCommonParams() {
        return new HashMap<>();
    }

    @Override
    public long getUserId() {
        // Always 0, since no user id is supplied here.
        return 0L;
    }

    @Override
    public String getSessionId() {
        // Always null, since no session id is supplied here.
        return null;
    }

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return ALogUploader.INSTANCE.parse(reader, scale);
    }

    @Override
    public List getPatchInfo() {
        // Returns null, not an empty list, so callers must handle null.
        return null;
    }

    @Override
    public Map getPluginInfo() {
        // Returns null, not an empty map, so callers must handle null.
        return null;
    }
}
