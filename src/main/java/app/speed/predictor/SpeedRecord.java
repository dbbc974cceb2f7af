/*
 * Holds a byte count and a cost time as plain mutable public fields.
 */
package app.speed.predictor;

import com.bytedance.vcloud.networkpredictor.ISpeedRecordOld;

public final class SpeedRecord implements ISpeedRecordOld {
    public long bytes;
    public long costTime;
}
