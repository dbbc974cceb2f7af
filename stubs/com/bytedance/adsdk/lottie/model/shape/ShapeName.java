// Stand-in for the animation SDK's (lottie fork) gradient kind; only the type is used here.
package com.bytedance.adsdk.lottie.model.shape;

public enum ShapeName {
}
