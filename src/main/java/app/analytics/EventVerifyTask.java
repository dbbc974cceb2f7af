/*
 * A periodic worker, rerun every 1000 ms, that asks the logger's verifier to check one event key
 * on each run and calls setFlag(false, eventKey) on the logger after repeated failures.
 */
package app.analytics;

import com.bytedance.bdtracker.OooO0OO_2;

public final class EventVerifyTask extends PeriodicWorker {
    public final String eventKey;
    /**
     * Any successful check resets this to 0, so it counts only consecutive failures.
     */
    public int failureCount = 0;

    public EventVerifyTask(OooO0OO_2 appLog, String eventKey) {
        super(appLog);
        this.eventKey = eventKey;
    }

    @Override
    public final String getName()
    {
        return "RangersEventVerify";
    }

    @Override
    public final void prepare() {

    }

    @Override
    public final boolean doWork() {
        if (this.logger.verifier.onEventV3Callback(this.eventKey, null)) {
            this.failureCount = 0;
        } else {
            this.failureCount++;
        }
        // Turn event verification off after more than three failed checks in a row
        if (this.failureCount > 3) {
            // The counter is not cleared here, so each further failed run calls setFlag again.
            this.logger.setFlag(false, this.eventKey);
        }
        // The result is true whether or not the check succeeded.
        return true;
    }

    @Override
    public final long[] getRetryIntervals() {
        return new long[]{1000};
    }

    @Override
    public final long getDefaultInterval() {
        return 1000;
    }
}
