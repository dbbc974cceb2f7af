// Stand-in for the video SDK's prediction results type.
package com.bytedance.vcloud.networkpredictor;

public final class SpeedPredictorResultCollection {
}
