// Stand-in for the animation SDK's (lottie fork) stroke style types: line caps and line joins, in
// the order of their numbers (from 1) in the JSON.
package com.bytedance.adsdk.lottie.model.shape;

public final class GradientStyle {
    /** Line cap. */
    public enum ColorStops {
        BUTT, ROUND, UNKNOWN
    }

    /** Line join. */
    public enum GradientType {
        MITER, ROUND, BEVEL
    }
}
