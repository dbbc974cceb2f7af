/*
 * Adapts a speed-manager singleton, found by reflection on a class name, to the SpeedPredictor
 * interface. Speed reads go to the manager's predicted speed, and the byte-count update records a
 * sample only for a positive cost time. The other queries return null or -1, and the other update
 * overloads do nothing.
 */
package app.speed.predictor;

import com.bytedance.vcloud.networkpredictor.ISpeedRecordOld;
import com.bytedance.vcloud.networkpredictor.SpeedPredictorResultCollection;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;

public final class NetworkSpeedPredictor implements SpeedPredictor {
    public Timer timer;
    public SpeedManager manager = null;

    public NetworkSpeedPredictor() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> forName;
        try {
            // Looked up by name at runtime; the static getInstance result must implement
            // SpeedManager, or the cast below throws ClassCastException.
            forName = Class.forName("com.bytedance.vcloud.iesnetworkpredictnative.NetworkSpeedManager");
        } catch (ClassNotFoundException e) {
            forName = null;
        }
        this.manager =
                (SpeedManager) forName.getMethod("getInstance").invoke((Object) null);
    }

    @Override
    public final float getSpeed(int i) {
        // Narrows the manager's double prediction to float; the index argument is not used.
        return (float) this.manager.getPredictedSpeed();
    }

    @Override
    public final ArrayList<String> getHistory(int i) {
        return null;
    }

    @Override
    public final float getConfidence() {
        // A fixed -1 is returned whatever the manager's state.
        return -1.0f;
    }

    @Override
    public final SpeedPredictorResultCollection getPredictions() {
        return null;
    }

    @Override
    public final SpeedPredictorResultCollection getHistoricPredictions() {
        return null;
    }

    @Override
    public void update(long bytes, long costTime) {
        // A zero or negative cost time returns before the manager is touched.
        if (costTime <= 0) {
            return;
        }
        SpeedManager speedManager = this.manager;
        speedManager.recordSample();
    }

    @Override
    public void update(ISpeedRecordOld iSpeedRecordOld, Map<String, Integer> map) {
    }

    @Override
    public final float currentSpeed() {
        // Delegates with index 0, which getSpeed does not read.
        return getSpeed(0);
    }

    @Override
    public void update(String str, Map<String, Integer> map) {
    }
}
