/*
 * Timer task that, on each run, asks the predictor's manager for its average speed; the returned
 * value is not kept.
 */
package app.speed.predictor;

import java.util.TimerTask;

public final class SpeedPredictTask extends TimerTask {

    public final NetworkSpeedPredictor predictor;


    public SpeedPredictTask(NetworkSpeedPredictor predictor1) {
        predictor = predictor1;
    }

    @Override
    public final void run() {
        predictor.manager.getAverageSpeed();
    }
}
