/*
 * Gathers static helpers for building views and drawables, formatting strings and looking up
 * values. Several take a caller's StringBuilder, append to it and return its full text, so the
 * builder keeps what was added. Other results come from calls to jb.v, q.b, an item's i() and a
 * static dk method.
 */
package app.format;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.anythink.core.common.u.q;
import com.bytedance.sdk.djx.proguard.j.a_2;
import com.bytedance.sdk.openadsdk.core.vm.jb;

import java.io.File;
import java.util.Map;

import app.view.Unsigned;

import kotlin.jvm.functions.Function1;

public final class UiHelper {
    public static String buildLongChar(StringBuilder stringBuilder, long value, char suffix) {
        stringBuilder.append(value).append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised colour string, leaving
     * the drawable unchanged and skipping jb.v. The returned int comes from jb.v and does not
     * depend on the colour.
     */
    public static int applyBackgroundColor(String color, GradientDrawable gradientDrawable, Context context, float size) {
        gradientDrawable.setColor(Color.parseColor(color));
        return jb.v(context, size);
    }

    public static ImageView createImageView(Context context, int id) {
        ImageView imageView = new ImageView(context);
        imageView.setId(id);
        return imageView;
    }

    /**
     * Uses item.i() as the map key; returns null when the map has no entry for it.
     */
    public static Object lookupByKey(a_2 item, Map map) {
        return map.get(item.i());
    }

    /**
     * Passes the value Unsigned.uByteAt gives for that index to the function and returns the
     * function's result.
     */
    public static Object invokeUByte(byte[] bytes, int index, Function1 function1) {
        return function1.invoke(Unsigned.uByteAt(bytes, index));
    }

    public static String appendFile(String prefix, File file) {
        return new StringBuilder(prefix).append(file).toString();
    }

    /**
     * The builder's whole text, including anything already in it plus q.b's result, replaces every
     * regex match in text; a '$' or '\' in that text is read as a replacement escape by
     * replaceAll.
     */
    public static String replaceWithDp(Context context, float size, StringBuilder stringBuilder, String text, String regex) {
        stringBuilder.append(q.b(context, size));
        return text.replaceAll(regex, stringBuilder.toString());
    }

    /**
     * Appends milliseconds since the Unix epoch at the moment of the call.
     */
    public static String appendCurrentTime(StringBuilder stringBuilder) {
        stringBuilder.append(System.currentTimeMillis());
        return stringBuilder.toString();
    }

    public static String appendIntChar(StringBuilder stringBuilder, int value, char suffix) {
        stringBuilder.append(value).append(suffix);
        return stringBuilder.toString();
    }

    public static void appendDecoded(String text, StringBuilder stringBuilder, String suffix) {
        // Nothing is returned; the builder holds the value dk gives for text, followed by suffix.
        stringBuilder.append(com.bytedance.msdk.dk.a.a_2.dk(text)).append(suffix);
    }
}
