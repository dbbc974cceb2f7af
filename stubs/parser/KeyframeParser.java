// Stand-in for the animation parser's keyframe reader. A plain value is one static keyframe; an
// animated one is an object: "t" start frame, "s"/"e" start and end values, "o"/"i" the easing
// curve's control points, "h" hold, "to"/"ti" path control points. The easing takes the first axis
// where a curve gives one per axis.
package parser;

import android.graphics.PointF;
import android.util.JsonReader;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.io.IOException;

import animation.AnimationComposition;
import app.animation.value.JsonUtils;
import geometry.Keyframe2;

public final class KeyframeParser {

    /**
     * The multiDimensional argument is never read in this stub, so every keyframe gets a single
     * interpolator. Lottie's parser, by contrast, uses that flag to read separate x and y easing
     * curves.
     */
    public static Keyframe2 parse(JsonReader reader, AnimationComposition composition, float scale, ValueParser parser,
                                  boolean animated, boolean multiDimensional) throws IOException {
        if (!animated) {
            return new Keyframe2(parser.parse(reader, scale));
        }
        float startFrame = 0f;
        Object start = null;
        Object end = null;
        boolean hold = false;
        PointF out = null;
        PointF in = null;
        PointF cp1 = null;
        PointF cp2 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "s":
                    start = parser.parse(reader, scale);
                    break;
                case "e":
                    end = parser.parse(reader, scale);
                    break;
                case "o":
                    out = JsonUtils.parseValue(reader, 1f);
                    break;
                case "i":
                    in = JsonUtils.parseValue(reader, 1f);
                    break;
                case "h":
                    hold = reader.nextInt() == 1;
                    break;
                case "to":
                    cp1 = JsonUtils.parseValue(reader, scale);
                    break;
                case "ti":
                    cp2 = JsonUtils.parseValue(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        Interpolator interpolator;
        if (hold) {
            end = start;
            interpolator = new LinearInterpolator();
        } else if (out != null && in != null) {
            interpolator = new PathInterpolator(clamp(out.x), out.y, clamp(in.x), in.y);
        } else {
            interpolator = new LinearInterpolator();
        }
        Keyframe2 keyframe = new Keyframe2(composition, start, end, interpolator, startFrame, null);
        keyframe.pathCp1 = cp1;
        keyframe.pathCp2 = cp2;
        return keyframe;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
