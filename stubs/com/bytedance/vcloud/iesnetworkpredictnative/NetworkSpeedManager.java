// Stand-in for the video SDK's native network-speed predictor, which NetworkSpeedPredictor loads by
// class name. Each sample reads the bytes the device has received (TrafficStats) and the time since
// the last sample; the prediction is a moving average of the sample speeds (bytes per ms), the
// average their mean.
package com.bytedance.vcloud.iesnetworkpredictnative;

import android.net.TrafficStats;
import android.os.SystemClock;

import app.speed.predictor.SpeedManager;

public final class NetworkSpeedManager implements SpeedManager {
    private static final NetworkSpeedManager INSTANCE = new NetworkSpeedManager();
    private boolean running = true;
    private long lastBytes = -1;
    private long lastTime;
    private double predicted;
    private double total;
    private int count;

    public static NetworkSpeedManager getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void start() {
        running = true;
    }

    @Override
    public synchronized void stop() {
        running = false;
    }

    @Override
    public synchronized void reset() {
        lastBytes = -1;
        predicted = 0;
        total = 0;
        count = 0;
    }

    @Override
    public synchronized double getAverageSpeed() {
        return count == 0 ? 0 : total / count;
    }

    @Override
    public synchronized double getPredictedSpeed() {
        return predicted;
    }

    @Override
    public synchronized void recordSample() {
        long bytes = TrafficStats.getTotalRxBytes();
        long now = SystemClock.elapsedRealtime();
        if (!running || bytes < 0) {
            return;
        }
        if (lastBytes >= 0 && now > lastTime) {
            double speed = (bytes - lastBytes) / (double) (now - lastTime);
            predicted = count == 0 ? speed : 0.7 * predicted + 0.3 * speed;
            total += speed;
            count++;
        }
        lastBytes = bytes;
        lastTime = now;
    }
}
