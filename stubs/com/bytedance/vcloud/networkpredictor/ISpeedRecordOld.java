// Stand-in for the video SDK's speed-sample type.
package com.bytedance.vcloud.networkpredictor;

public interface ISpeedRecordOld {
}
