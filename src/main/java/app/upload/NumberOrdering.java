/*
 * Compares boxed numbers by value whatever their boxed types, so expressions can mix int, long,
 * float and double operands. lessThan is the core ordering, isGreater swaps its operands, and the
 * OrEqual forms add numbersEqual. Unsupported types, and text that doesn't parse as a float, end
 * in UnsupportedOperationException. The shape part reads one item object of a shape group from a
 * JsonReader. It hands a group to CommonUtils and parses a gradient stroke itself, with readStops
 * reading each gradient keyframe's numbers.
 */
package app.upload;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bytedance.adsdk.lottie.model.shape.GradientStyle;
import com.bytedance.adsdk.lottie.model.shape.ShapeContent;
import com.bytedance.adsdk.lottie.model.shape.ShapeName;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import animatable.PointAnimatable;
import animatable.FloatAnimatable;
import animatable.IntegerAnimatable;
import animatable.GradientColorAnimatable;
import animation.AnimationComposition;
import app.common.CommonUtils;
import app.helper.CommonHelper;
import app.vip.VipServiceHelper;
import geometry.Keyframe2;
import model.ShapeItem;

/**
 * Number helpers of the expression engine and the template widgets: comparison and equality with
 * Java's numeric promotion, and text-to-number parsing with a fallback; and the animation parser's
 * reader of a shape group's items.
 */
public final class NumberOrdering {

    /**
     * Compares by value across Integer, Short, Byte, Long, Float and Double using Java's numeric
     * promotion. Any other Number subclass, such as BigDecimal or AtomicInteger, throws
     * UnsupportedOperationException.
     */
    public static boolean numbersEqual(Number number, Number number1) {
        // Byte and Short join Integer because each fits an int without loss. Each branch below
        // compares with Java's usual promotion, so Integer 3 against Double 3.0 widens 3 to 3.0
        // and returns true.
        if ((number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
            int intValue = number.intValue();
            if ((number1 instanceof Integer) || (number1 instanceof Short) || (number1 instanceof Byte)) {
                if (intValue != number1.intValue()) {
                    return false;
                }
            } else if (number1 instanceof Long) {
                // Widening int to long is exact, so this comparison never rounds.
                if (intValue != number1.longValue()) {
                    return false;
                }
            } else if (number1 instanceof Float) {
                // The int is widened to float, which can round: 16777217 compares equal to
                // 16777216f.
                if (intValue != number1.floatValue()) {
                    return false;
                }
            } else if (!(number1 instanceof Double)) {
                throw new UnsupportedOperationException(VipServiceHelper.classNameWith(number1, "This type of addition operation is not supported"));
            } else if (intValue != number1.doubleValue()) {
                return false;
            }
            // Falling out of the chain means no branch found a difference, so the values are
            // equal; the same holds for each type's final return.
            return true;
        } else if (number instanceof Long) {
            // For a long on the left, int-like right values widen to long, while float and double
            // right values pull the long up to their own type.
            long longValue = number.longValue();
            if ((number1 instanceof Integer) || (number1 instanceof Short) || (number1 instanceof Byte)) {
                if (longValue != number1.intValue()) {
                    return false;
                }
            } else if (number1 instanceof Long) {
                if (longValue != number1.longValue()) {
                    return false;
                }
            } else if (number1 instanceof Float) {
                // The long is converted to float first, so two different longs that round to the
                // same float both equal that Float.
                if (longValue != number1.floatValue()) {
                    return false;
                }
            } else if (!(number1 instanceof Double)) {
                throw new UnsupportedOperationException(VipServiceHelper.classNameWith(number1, "This type of addition operation is not supported"));
            } else if (longValue != number1.doubleValue()) {
                return false;
            }
            return true;
        } else if (number instanceof Float) {
            // For a float on the left, int and long right values convert to float and a double
            // right value widens the float. So Float 0.1f does not equal Double 0.1, because the
            // widened 0.1f is 0.10000000149...
            float floatValue = number.floatValue();
            if ((number1 instanceof Integer) || (number1 instanceof Short) || (number1 instanceof Byte)) {
                if (floatValue != number1.intValue()) {
                    return false;
                }
            } else if (number1 instanceof Long) {
                if (floatValue != number1.longValue()) {
                    return false;
                }
            } else if (number1 instanceof Float) {
                if (floatValue != number1.floatValue()) {
                    return false;
                }
            } else if (!(number1 instanceof Double)) {
                throw new UnsupportedOperationException(VipServiceHelper.classNameWith(number1, "This type of addition operation is not supported"));
            } else if (floatValue != number1.doubleValue()) {
                return false;
            }
            return true;
        } else if (!(number instanceof Double)) {
            // A left operand outside the six types throws before the right one is looked at.
            throw new UnsupportedOperationException(VipServiceHelper.classNameWith(number, "This type of addition operation is not supported"));
        } else {
            // For a double on the left, every right value widens to double, so Double 2.0 equals
            // both Integer 2 and Float 2.0f.
            double doubleValue = number.doubleValue();
            if ((number1 instanceof Integer) || (number1 instanceof Short) || (number1 instanceof Byte)) {
                if (doubleValue != number1.intValue()) {
                    return false;
                }
            } else if (number1 instanceof Long) {
                // The long is widened to double, which can round: 9007199254740993L compares equal
                // to 9007199254740992.0.
                if (doubleValue != number1.longValue()) {
                    return false;
                }
            } else if (number1 instanceof Float) {
                if (doubleValue != number1.floatValue()) {
                    return false;
                }
            } else if (!(number1 instanceof Double)) {
                throw new UnsupportedOperationException(VipServiceHelper.classNameWith(number1, "This type of addition operation is not supported"));
            } else if (doubleValue != number1.doubleValue()) {
                // Also reached for NaN, since NaN never equals itself. 0.0 and -0.0 compare equal.
                return false;
            }
            return true;
        }
    }

    /**
     * Compares a float left operand with any supported right operand. Int and long right values
     * convert to float, and a Double widens the float. For example, 1.5f against Integer 2
     * compares 1.5f < 2.0f and returns true. lessThan uses it for Float and parsed String left
     * operands.
     */
    public static Boolean lessThanSupportsUnit(float lValue, Number rValue) {
        float l = lValue;
        if (rValue instanceof Integer || rValue instanceof Short || rValue instanceof Byte) {
            return l < rValue.intValue();
        } else if (rValue instanceof Long) {
            return l < rValue.longValue();
        } else if (rValue instanceof Float) {
            return l < rValue.floatValue();
        } else if (rValue instanceof Double) {
            return l < rValue.doubleValue();
        } else {
            throw new UnsupportedOperationException(VipServiceHelper.classNameWith(
                    rValue, "This type of addition operation is not supported"));
        }
    }

    /**
     * Strict less-than with the same promotion rules as numbersEqual. A String left operand is
     * parsed as a float first, so lessThan("1.5", 2) is true. Left operands of other types, and
     * text that Float.parseFloat rejects, throw UnsupportedOperationException.
     */
    public static Boolean lessThan(Object lValue, Number rValue) {
        if (lValue instanceof Integer || lValue instanceof Short || lValue instanceof Byte) {
            int l = ((Number) lValue).intValue();
            if (rValue instanceof Integer || rValue instanceof Short || rValue instanceof Byte) {
                return l < rValue.intValue();
            } else if (rValue instanceof Long) {
                return l < rValue.longValue();
            } else if (rValue instanceof Float) {
                return l < rValue.floatValue();
            } else if (rValue instanceof Double) {
                return l < rValue.doubleValue();
            } else {
                throw new UnsupportedOperationException(VipServiceHelper.classNameWith(
                        rValue, "This type of addition operation is not supported"));
            }
        } else if (lValue instanceof Long) {
            long l = (Long) lValue;
            if (rValue instanceof Integer || rValue instanceof Short || rValue instanceof Byte) {
                return l < rValue.intValue();
            } else if (rValue instanceof Long) {
                return l < rValue.longValue();
            } else if (rValue instanceof Float) {
                return l < rValue.floatValue();
            } else if (rValue instanceof Double) {
                return l < rValue.doubleValue();
            } else {
                throw new UnsupportedOperationException(VipServiceHelper.classNameWith(
                        rValue, "This type of addition operation is not supported"));
            }
        } else if (lValue instanceof Float) {
            // Float left operands share lessThanSupportsUnit with parsed strings.
            return lessThanSupportsUnit((Float) lValue, rValue);
        } else if (lValue instanceof Double) {
            double l = (Double) lValue;
            if (rValue instanceof Integer || rValue instanceof Short || rValue instanceof Byte) {
                return l < rValue.intValue();
            } else if (rValue instanceof Long) {
                return l < rValue.longValue();
            } else if (rValue instanceof Float) {
                return l < rValue.floatValue();
            } else if (rValue instanceof Double) {
                return l < rValue.doubleValue();
            } else {
                throw new UnsupportedOperationException(VipServiceHelper.classNameWith(
                        rValue, "This type of addition operation is not supported"));
            }
        } else if (!(lValue instanceof String)) {
            // Any other non-String left type ends here, and its class name leads the message.
            throw new UnsupportedOperationException(lValue.getClass().getName()
                    .concat("This type of addition operation is not supported"));
        }
        // Text gets here only after every Number branch failed. "3" becomes 3.0f and "1e3" becomes
        // 1000f, while "abc" raises NumberFormatException, which becomes the same
        // UnsupportedOperationException.
        try {
            return lessThanSupportsUnit(Float.parseFloat((String) lValue), rValue);
        } catch (NumberFormatException e) {
            throw new UnsupportedOperationException(lValue.getClass().getName()
                    .concat("This type of addition operation is not supported"));
        }
    }

    /**
     * lValue &gt; rValue, with lessThan's rules: a String on the left is read as a float.
     */
    public static Boolean isGreater(Object lValue, Number rValue) {
        // lValue > rValue is tested as rValue < lValue, so the left value, parsed if it is text,
        // becomes lessThan's right operand. For example, isGreater("5", 3) calls lessThan(3,
        // 5.0f), which converts 3 to float and returns true.
        return lessThan(rValue, asNumber(lValue));
    }

    public static Boolean isGreaterOrEqual(Object lValue, Number rValue) {
        // Equality is checked only when isGreater is false, and text on the left is parsed again
        // for it. For isGreaterOrEqual("3", 3), lessThan(3, 3.0f) is false, then
        // numbersEqual(3.0f, 3) converts 3 to float and returns true.
        return isGreater(lValue, rValue) || numbersEqual(asNumber(lValue), rValue);
    }

    public static Boolean isLessOrEqual(Object lValue, Number rValue) {
        // For isLessOrEqual(2.0, 2L), lessThan is false, then numbersEqual widens 2L to 2.0 and
        // returns true.
        return lessThan(lValue, rValue) || numbersEqual(asNumber(lValue), rValue);
    }

    /**
     * Numbers pass through unchanged and text is parsed as a float. A non-String, non-Number value
     * fails the cast and becomes UnsupportedOperationException. A null value passes the cast, and
     * the NullPointerException that Float.parseFloat throws for it is not caught here.
     */
    private static Number asNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        try {
            return Float.parseFloat((String) value);
        } catch (ClassCastException | NumberFormatException e) {
            throw new UnsupportedOperationException(value.getClass().getName() + "This type of addition operation is not supported");
        }
    }

    /**
     * The type both operands are promoted to, as in Java: 'D' double, 'F' float, 'J' long, 'I' int
     * (Byte and Short act as int). Any other Number subclass throws.
     */
    public static char promote(Number left, Number right) {
        // Both kinds are computed before the loop, so an unsupported operand throws even when the
        // other one is a Double.
        char l = kind(left), r = kind(right);
        // Checking D, then F, then J picks the widest kind either side has. Long with Float gives
        // 'F', and Integer with Short falls through to 'I'.
        for (char k : new char[]{'D', 'F', 'J'}) {
            if (l == k || r == k) {
                return k;
            }
        }
        return 'I';
    }

    private static char kind(Number number) {
        if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
            return 'I';
        } else if (number instanceof Long) {
            return 'J';
        } else if (number instanceof Float) {
            return 'F';
        } else if (number instanceof Double) {
            return 'D';
        }
        throw new UnsupportedOperationException(VipServiceHelper.classNameWith(number, "This type of operation is not supported"));
    }

    /**
     * Any text that Integer.parseInt rejects, null included, prints a stack trace and yields
     * defaultValue.
     */
    public static int parseIntOrDefault(String value, int defaultValue) {
        try {
            // Integer.parseInt accepts an optional sign but no spaces or decimals. So "42" gives
            // 42, while " 7", "7.0" and "x" all fall back to defaultValue.
            return Integer.parseInt(value);
        } catch (NumberFormatException th) {
            th.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Unlike parseIntOrDefault, this takes the default first. Only NumberFormatException falls
     * back to it.
     */
    public static float parseFloatOrDefault(float defaultValue, String value) {
        try {
            // Float.parseFloat trims surrounding whitespace, so " 2.5 " gives 2.5f. A null value
            // makes it throw NullPointerException, which this catch does not handle.
            return Float.parseFloat(value);
        } catch (NumberFormatException th) {
            th.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * One item of a shape group, by its "ty": a group ("gr") or a gradient stroke ("gs"); an item of
     * another kind is skipped and gives null.
     */
    public static ShapeItem parseShapeItem(JsonReader reader, AnimationComposition composition) throws IOException {
        reader.beginObject();
        String type = null;
        // Keys are read only until "ty" turns up, and keys before it are skipped, so the item
        // parsers below see only the keys that follow "ty". An object with no "ty" leaves type
        // null, giving no item and no warning.
        while (type == null && reader.hasNext()) {
            if (reader.nextName().equals("ty")) {
                type = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        ShapeItem item = null;
        if ("gr".equals(type)) {
            item = CommonUtils.readItemGroup(reader, composition);
        } else if ("gs".equals(type)) {
            item = parseGradientStroke(reader, composition);
        } else if (type != null) {
            // An unknown type only adds a warning on the composition, and the method returns null.
            composition.addWarning("Unknown shape type " + type);
        }
        // Drains whatever the item parser left unread so endObject meets the object's end, leaving
        // the reader at the next item.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endObject();
        return item;
    }

    /**
     * Reads the stroke's keys in any order into locals, then builds one ShapeContent. Absent keys
     * stay null, except miterLimit 0, hidden false, an empty dash list and the default opacity
     * below.
     */
    private static ShapeContent parseGradientStroke(JsonReader reader, AnimationComposition composition) throws IOException {
        String name = null;
        GradientColorAnimatable colors = null;
        IntegerAnimatable opacity = null;
        ShapeName gradientType = null;
        PointAnimatable start = null;
        PointAnimatable end = null;
        FloatAnimatable width = null;
        GradientStyle.ColorStops cap = null;
        GradientStyle.GradientType join = null;
        float miterLimit = 0f;
        boolean hidden = false;
        FloatAnimatable dashOffset = null;
        ArrayList<FloatAnimatable> dashes = new ArrayList<>();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "g":
                    // -1 means "p" hasn't been read yet, so if "k" comes before "p" the colors are
                    // built with -1.
                    int count = -1;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        if (key.equals("p")) {
                            count = reader.nextInt();
                        } else if (key.equals("k")) {
                            // Keyframes are read with scale 1 and readStops as the value reader,
                            // so each keyframe's value is the raw array of stop numbers.
                            colors = new GradientColorAnimatable(count, app.speed.predictor.CommonUtils.parseKeyframes(reader, composition, 1f,
                                    NumberOrdering::readStops, false));
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case "o":
                    opacity = CommonHelper.readCollectionAdapter(reader, composition);
                    break;
                case "t":
                    // 1 means LINEAR; any other number means RADIAL.
                    gradientType = reader.nextInt() == 1 ? ShapeName.LINEAR : ShapeName.RADIAL;
                    break;
                case "s":
                    start = CommonHelper.readOffsetAdapter(reader, composition);
                    break;
                case "e":
                    end = CommonHelper.readOffsetAdapter(reader, composition);
                    break;
                case "w":
                    width = CommonHelper.readScaledFloat(reader, composition, true);
                    break;
                case "lc":
                    // The cap number is 1-based, so 1 picks values()[0]. A 0 or a number past the
                    // enum's size throws ArrayIndexOutOfBoundsException.
                    cap = GradientStyle.ColorStops.values()[reader.nextInt() - 1];
                    break;
                case "lj":
                    // Uses the same 1-based lookup as the cap, with the same failure on
                    // out-of-range numbers.
                    join = GradientStyle.GradientType.values()[reader.nextInt() - 1];
                    break;
                case "ml":
                    miterLimit = (float) reader.nextDouble();
                    break;
                case "hd":
                    hidden = reader.nextBoolean();
                    break;
                case "d":
                    // Dashes and gaps in turn ("d", "g"), and the offset ("o").
                    reader.beginArray();
                    while (reader.hasNext()) {
                        String kind = null;
                        FloatAnimatable value = null;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String key = reader.nextName();
                            if (key.equals("n")) {
                                kind = reader.nextString();
                            } else if (key.equals("v")) {
                                value = CommonHelper.readScaledFloat(reader, composition, true);
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // An entry whose kind is missing or is anything but "o", "d" or "g" is
                        // dropped along with its value.
                        if ("o".equals(kind)) {
                            dashOffset = value;
                        } else if ("d".equals(kind) || "g".equals(kind)) {
                            dashes.add(value);
                        }
                    }
                    reader.endArray();
                    // A lone dash is as long as its gap.
                    if (dashes.size() == 1) {
                        // The same FloatAnimatable object is added a second time, so the dash and
                        // the gap share it.
                        dashes.add(dashes.get(0));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }
        // Without "o" the stroke is fully opaque: one static keyframe of 100.
        if (opacity == null) {
            opacity = new IntegerAnimatable(Collections.singletonList(new Keyframe2<>(100)));
        }
        return new ShapeContent(name, gradientType, colors, opacity, start, end, width, cap, join, miterLimit, dashes,
                dashOffset, hidden);
    }

    /** Gradient stops as they are written: all the numbers of the array. */
    private static Object readStops(JsonReader reader, float scale) throws IOException {
        // The numbers may arrive wrapped in an array or as the bare values of an array the caller
        // already opened; the loop reads every remaining number either way. For example, [0, 1, 0,
        // 0, 1, 1, 1, 1] gives a float[8] in the same order.
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        ArrayList<Float> values = new ArrayList<>();
        while (reader.hasNext()) {
            values.add((float) reader.nextDouble());
        }
        if (isArray) {
            reader.endArray();
        }
        // The numbers are collected in a list while their count is unknown, then copied into a
        // primitive array.
        float[] stops = new float[values.size()];
        for (int i = 0; i < stops.length; i++) {
            stops[i] = values.get(i);
        }
        return stops;
    }
}
