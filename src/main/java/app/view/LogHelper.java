/*
 * Offers static helpers that create text views, format stack traces and recycler info, and
 * concatenate strings. Methods taking a StringBuilder append to it in place and return or pass on
 * its full text, so earlier contents stay in the output.
 */
package app.view;

import android.content.Context;
import android.widget.TextView;

import com.bytedance.msdk.la.ox;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.dp.utils.LG;

import kotlin.jvm.functions.Function1;

public final class LogHelper {
    public static void logBoolean(StringBuilder stringBuilder, boolean value, String tag) {
        // Appends "true" or "false", then passes the builder's whole text to LG.d with the tag.
        LG.d(tag, stringBuilder.append(value).toString());
    }

    public static TextView createTextView(Context context, int id) {
        TextView textView = new TextView(context);
        textView.setId(id);
        return textView;
    }

    /**
     * Passes the value Unsigned.uLongAt gives for that index to the function and returns the
     * function's result.
     */
    public static Object invokeULong(long[] longs, int index, Function1 function1) {
        return function1.invoke(Unsigned.uLongAt(longs, index));
    }

    public static String currentStackTrace() {
        // Captures the stack as LayoutHelper.currentStackTraceString does, but formats it with
        // ox.dk instead of ox.yp.
        return ox.dk(Thread.currentThread().getStackTrace());
    }

    public static String appendRecyclerInfo(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(recyclerView.dk());
        return stringBuilder.toString();
    }

    /**
     * The builder's full text becomes the replacement: an empty builder, value 7, text "a-b" and
     * regex "-" give "a7b".
     */
    public static String replaceWithInt(StringBuilder stringBuilder, int value, String text, String regex) {
        stringBuilder.append(value);
        return text.replaceAll(regex, stringBuilder.toString());
    }

    public static String concatObject(String prefix, Object value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendLongString(StringBuilder stringBuilder, long value, String suffix) {
        return stringBuilder.append(value).append(suffix).toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
