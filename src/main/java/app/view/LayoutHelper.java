/*
 * Provides static helpers for layout creation, string concatenation, map filling, config loading
 * and stack-trace formatting. Each call is independent, and those that take a HashMap or
 * StringBuilder modify it in place. createNoImplException calls FlowKt.noImpl before it builds its
 * exception. rejectFile throws for any file it is given.
 */
package app.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.anythink.core.d.c;
import com.anythink.core.common.d.t;
import com.bytedance.msdk.la.ox;
import com.bytedance.sdk.dp.proguard.az.h;

import java.io.File;
import java.util.HashMap;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

public final class LayoutHelper {
    public static void putJson(h source, HashMap hashMap, String key) {
        // Stores source.J() under key, replacing any earlier value for that key.
        hashMap.put(key, source.J());
    }

    public static LinearLayout createLinearLayout(Context context, int id) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(id);
        return linearLayout;
    }

    public static c loadConfig() {
        return c.a(t.b().g());
    }

    /**
     * Passes the value Unsigned.uIntAt gives for that index to the function and returns the
     * function's result.
     */
    public static Object invokeUInt(int[] ints, int index, Function1 function1) {
        return function1.invoke(Unsigned.uIntAt(ints, index));
    }

    public static String currentStackTraceString() {
        // Captures the calling thread's stack when called, so the trace includes this helper's own
        // frame; the array is formatted by ox.yp.
        return ox.yp(Thread.currentThread().getStackTrace());
    }

    public static String concatFile(String prefix, File file, String suffix) {
        return new StringBuilder(prefix).append(file).append(suffix).toString();
    }

    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Both strings stay in the caller's builder after the call.
     */
    public static String appendTwo(StringBuilder stringBuilder, String first, String second) {
        stringBuilder.append(first).append(second);
        return stringBuilder.toString();
    }

    /**
     * FlowKt.noImpl runs first; the exception object is built and returned only if that call comes
     * back normally.
     */
    public static KotlinNothingValueException createNoImplException() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    // Any non-null file is rejected.
    public static void rejectFile(File file) {
        // A null file fails instanceof, so it passes without an exception.
        if (file instanceof File) {
            throw new ClassCastException();
        }
    }
}
