// Stand-in for the animation SDK's (lottie fork) stroke style types; only the types are used here.
package com.bytedance.adsdk.lottie.model.shape;

public final class GradientStyle {
    public enum ColorStops {
    }

    public enum GradientType {
    }
}
