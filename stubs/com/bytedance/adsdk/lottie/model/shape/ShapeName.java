// Stand-in for the animation SDK's (lottie fork) gradient kind.
package com.bytedance.adsdk.lottie.model.shape;

public enum ShapeName {
    LINEAR, RADIAL
}
