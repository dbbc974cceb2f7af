/*
 * Small Android helpers: a path to a native library under the app's files directory, resource ID
 * lookup by name, a JSON color parser that returns an ARGB int, and a Gson object constructor that
 * supplies a ConcurrentSkipListMap. The resource lookups share the static resources and
 * packageName fields, so every later lookup resolves names against the app of the first Context
 * seen.
 */
package com.bytedance.apm.common.utility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnevan.insight.InsightConfig;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import parser.ValueParser;

public final class AppResourceHelper implements ObjectConstructor, ValueParser {
    public static HashMap cache;
    public static String cachedText = "";
    public static int cachedDrawableId = -1;
    public static Resources resources;
    public static String packageName;
    public static final AppResourceHelper INSTANCE = new AppResourceHelper();

    /**
     * For libName "foo" this gives <filesDir>/apminsight/selflib/libfoo.so, and it needs
     * InsightConfig.context to be set beforehand.
     */
    public static String getSelfLibPath(String libName){
        String basePath = "/apminsight/";
        return InsightConfig.context.getFilesDir() + basePath + "selflib/lib" + libName + ".so";
    }

    public static int getDrawableId(Context context, String drawableName) {
        return getResourceId(context, drawableName, "drawable");
    }

    public static int getResourceId(Context context, String resName, String defType) {
        // Filled only once, so a later call with a different Context still uses these cached
        // values.
        if (resources == null) {
            resources = context.getResources();
        }
        Resources res = resources;

        if (packageName == null) {
            packageName = context.getPackageName();
        }
        String defPackage = packageName;
        // getIdentifier returns 0 when no resource of that name and type exists.
        return res.getIdentifier(resName, defType, defPackage);

    }
    @Override
    public Object parse(JsonReader reader, float s) throws IOException {
        // Accepts either a bare run of numbers or the same numbers wrapped in an array, and alpha
        // defaults to 1.0 when a fourth number is absent.
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = reader.peek() == JsonToken.NUMBER ? reader.nextDouble() : 1.0;
        if (isArray) {
            reader.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            // Alpha is scaled only when the colour channels are, so [200, 100, 50, 0.5] keeps
            // alpha at 0.5, which the cast turns into 0.
            if (a <= 1) {
                a *= 255;
            }
        }
        // The casts truncate, so [1, 0.5, 0, 1] becomes 255, 127.5, 0, 255 and gives argb(255,
        // 255, 127, 0).
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty, concurrent sorted map.
        return new ConcurrentSkipListMap<>();
    }
}
