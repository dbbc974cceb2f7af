/*
 * Wraps a list as an animatable value: keyframe methods read it as keyframes and choose a point or
 * path animation, while applyToPath reads the same list as trim contents to cut a Path.
 */
package app.task2;

import android.graphics.Path;

import geometry.Keyframe2;

import java.util.ArrayList;
import java.util.List;

import content.TrimPathContent;

import animation.PathKeyframeAnimation;
import animation.PointKeyframeAnimation;
import animation.BaseKeyframeAnimation;

import util.ParserFactory;

import animatable.AnimatableValue;

public final class PathMotion implements AnimatableValue {
    public final List segments;

    public PathMotion() {
        this.segments = new ArrayList();
    }

    public PathMotion(ArrayList arrayList) {
        this.segments = arrayList;
    }

    public final void applyToPath(Path path) {
        List list = this.segments;
        // Walks from the last element to the first, so trims apply in reverse list order; null and
        // hidden entries are skipped.
        for (int size = list.size() - 1; size >= 0; size--) {
            TrimPathContent trim = (TrimPathContent) list.get(size);
            ParserFactory.Default defaultInstance = ParserFactory.DEFAULT;
            if (trim != null && !trim.hidden) {
                // Start and end are divided by 100 and offset by 360, so start 25, end 75 and
                // offset 90 become 0.25, 0.75 and 0.25.
                ParserFactory.applyTrim(path, trim.start.getValue() / 100.0f, trim.end.getValue() / 100.0f, trim.offset.getValue() / 360.0f);
            }
        }
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        List list = this.segments;
        // Only the first keyframe decides the animation type, and an empty list throws
        // IndexOutOfBoundsException here.
        if (((Keyframe2) list.get(0)).isStatic()) {
            return new PointKeyframeAnimation(list);
        }
        return new PathKeyframeAnimation(list);
    }

    @Override
    public final List getKeyframes() {
        return this.segments;
    }

    @Override
    public final boolean isStatic() {
        List list = this.segments;
        // The result is static only with exactly one static keyframe; an empty list returns false
        // because && skips the get(0).
        return list.size() == 1 && ((Keyframe2) list.get(0)).isStatic();
    }
}
