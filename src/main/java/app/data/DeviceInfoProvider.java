/*
 * Collects static helpers for request building, string concatenation and map creation, and
 * implements two callback interfaces. buildRequest chains two a(...) calls on the request: the
 * first with source.M() under firstKey, the second with the given pair, and returns the result of
 * the last call. The string helpers append into a new or caller-supplied builder and return its
 * text. As an Interpolator it applies a fixed constraint-layout curve; its device-info callback
 * ignores the value it receives.
 */
package app.data;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.anythink.core.api.DeviceInfoCallback;
import com.bytedance.msdk.la.x;
import com.bytedance.sdk.dp.proguard.ao.a_2;
import com.bytedance.sdk.dp.proguard.az.h;
import com.bytedance.sdk.dp.utils.r;

import java.util.HashMap;

import app.view.Unsigned;

import kotlin.jvm.functions.Function1;

public final class DeviceInfoProvider implements Interpolator, DeviceInfoCallback {
    public static a_2 buildRequest(h source, a_2 request, String firstKey, String secondKey, String secondValue) {
        return request.a(firstKey, source.M()).a(secondKey, secondValue);
    }

    /**
     * Passes the value Unsigned.uShortAt gives for that index to the function and returns whatever
     * the function returns.
     */
    public static Object invokeUShort(short[] shorts, int index, Function1 function1) {
        return function1.invoke(Unsigned.uShortAt(shorts, index));
    }

    public static String computeRatio(long divisor) {
        return String.valueOf(r.a().c() / divisor);
    }

    public static String concatIntString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Mutates the caller's builder; a null message appends the text "null".
     */
    public static String appendErrorMessage(Throwable error, StringBuilder stringBuilder) {
        stringBuilder.append(error.getMessage());
        return stringBuilder.toString();
    }

    /**
     * The builder keeps the appended value and suffix, so later uses of it see them too.
     */
    public static String appendIntString(StringBuilder stringBuilder, int value, String suffix) {
        stringBuilder.append(value).append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Returns a fresh mutable HashMap, unlike Collections.singletonMap, so callers may add further
     * entries.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }

    public static boolean hasStackTraceFlag() {
        return x.yp(Thread.currentThread().getStackTrace());
    }

    @Override
    public float getInterpolation(float value) {
        // The ease-out curve (Transition's interpolator 2).
        return Transition.getInterpolator(2, null).getInterpolation(value);
    }

    @Override
    public void deviceInfo(String s) {

    }
}
