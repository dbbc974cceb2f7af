/*
 * Declares the speed predictor contract: current and indexed speed reads, a confidence value,
 * history and prediction collections, and three update overloads taking a byte and time pair, a
 * record with a map, or a string with a map.
 */
package app.speed.predictor;

import com.bytedance.vcloud.networkpredictor.ISpeedRecordOld;
import com.bytedance.vcloud.networkpredictor.SpeedPredictorResultCollection;

import java.util.ArrayList;
import java.util.Map;

public interface SpeedPredictor {
    float currentSpeed();

    float getConfidence();

    SpeedPredictorResultCollection getHistoricPredictions();

    ArrayList<String> getHistory(int i);

    SpeedPredictorResultCollection getPredictions();

    float getSpeed(int i);

    void update(long bytes, long costTime);

    void update(ISpeedRecordOld iSpeedRecordOld, Map<String, Integer> map);

    void update(String str, Map<String, Integer> map);
}
