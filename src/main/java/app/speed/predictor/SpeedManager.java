/*
 * Declares lifecycle, speed query and sample-recording calls for a speed manager.
 */
package app.speed.predictor;

public interface SpeedManager {

    void start();

    void stop();

    void reset();


    double getAverageSpeed();

    double getPredictedSpeed();

    void recordSample();
}
