/*
 * Bundles static helpers for string building, map filling and list records, plus Function and
 * Interpolator implementations. As a Function it runs a SupportSQLiteStatement's executeInsert and
 * returns the result boxed; as an Interpolator it applies a fixed constraint-layout curve. The
 * helpers keep no state of their own. Those that take a StringBuilder, HashMap or List change the
 * caller's object in place.
 */
package app.data;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.msdk.yp.a_2;
import com.bytedance.sdk.dp.proguard.az.r;
import com.bytedance.sdk.dp.utils.LG;

import java.util.HashMap;
import java.util.List;

public final class InsertHelper implements Interpolator, Function {
    public static void logMap(HashMap hashMap, StringBuilder stringBuilder, String tag) {
        LG.d(tag, stringBuilder.append(hashMap.toString()).toString());
    }

    /**
     * Shifts by offset, scales, then adds base: value 5, offset 1, scale 2, base 10 gives (5 - 1)
     * * 2 + 10 = 18.
     */
    public static float lerpScaled(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }

    /**
     * Integer.hashCode returns the value itself, so value 3, addend 2, multiplier 31 gives (3 + 2)
     * * 31 = 155; large inputs wrap around silently in int arithmetic.
     */
    public static int hashCombine(int value, int addend, int multiplier) {
        return (Integer.hashCode(value) + addend) * multiplier;
    }

    public static String concatIntPair(String prefix, int first, String separator, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Each value is boxed to Integer. Keys are put in order, so when keys repeat the later value
     * wins, with fourthKey overriding any earlier equal key.
     */
    public static void putFourInts(int firstValue, HashMap hashMap, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
        hashMap.put(thirdKey, thirdValue);
        hashMap.put(fourthKey, fourthValue);
    }

    /**
     * The char is appended as a character, not as its numeric code.
     */
    public static String appendObjectChar(StringBuilder stringBuilder, Object value, char suffix) {
        stringBuilder.append(value).append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Returns nothing; the caller reads the result from its own builder.
     */
    public static void appendOl(a_2 source, StringBuilder stringBuilder, String suffix) {
        stringBuilder.append(source.ol()).append(suffix);
    }

    /**
     * Adds a new r.a_2 built from the two strings to the end of the caller's list.
     */
    public static void addRecord(String first, String second, List list) {
        list.add(new r.a_2(first, second));
    }

    @Override
    public Object apply(Object statement) {
        // executeInsert returns a long, here boxed to Long: the row ID, or -1 when the insert
        // fails.
        return ((SupportSQLiteStatement) statement).executeInsert();
    }

    @Override
    public float getInterpolation(float value) {
        // The linear curve (Transition's interpolator 3).
        return Transition.getInterpolator(3, null).getInterpolation(value);
    }
}
