// Stand-in for the animation SDK's (lottie fork) utilities: the screen density its sizes (dp) are
// scaled by, and trimming a path to the part a trim-path content keeps.
package util;

import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.PathMeasure;

public final class ParserFactory {
    public static final Default DEFAULT = new Default();

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Keeps the part of the path from start to end (fractions of its length), moved on by offset
     * (a fraction of a turn) and wrapping past its end.
     */
    public static void applyTrim(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        float span = Math.abs(end - start);
        if (length == 0f || span >= 1f) {
            return;
        }
        float from = ((Math.min(start, end) + offset) % 1f + 1f) % 1f * length;
        float to = from + span * length;
        Path kept = new Path();
        measure.getSegment(from, Math.min(to, length), kept, true);
        if (to > length) {
            measure.getSegment(0f, to - length, kept, true);
        }
        path.set(kept);
    }

    /** The utilities' shared instance. */
    public static final class Default {
    }
}
