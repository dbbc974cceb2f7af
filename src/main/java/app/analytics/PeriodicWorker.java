/*
 * Base for recurring jobs. A scheduler calls runAndGetNextTime, which runs doWork only once
 * nextRunTime has passed, records the outcome and returns the next due time. nextRunTime calls
 * prepare first. It then takes the delay from a one-shot immediate flag, from the subclass retry
 * table after failures, or from the default interval. When its availability check fails, it falls
 * back to five seconds from now.
 */
package app.analytics;

import com.bytedance.bdtracker.OooO0OO_2;
import com.bytedance.bdtracker.t4;

import org.json.JSONException;

// Abstract class with retry/backoff scheduling for periodic work
public abstract class PeriodicWorker
{
    public final AppLogImpl logger;
    public final OooO0OO_2 context;
    /**
     * Count of consecutive failures; any success resets it to 0, and it picks the retry interval.
     */
    public int failCount;
    /**
     * Volatile so another thread can set it; nextRunTime reads it and clears it.
     */
    public volatile boolean forceImmediate;
    public long lastRunTime;
    public boolean running;

    // Constructor: set up context and logger
    public PeriodicWorker(final OooO0OO_2 component)
    {
        this.context = component;
        this.logger = component.OooO0Oo;
    }

    // Constructor for subclasses that provide a last-run timestamp
    public PeriodicWorker(final OooO0OO_2 component, final long lastRunTime)
    {
        this.context = component;
        this.logger = component.OooO0Oo;
        this.lastRunTime = lastRunTime;
    }

    // Execute the work and schedule retries as needed; returns next run time
    public final long runAndGetNextTime()
    {
        // nextRunTime calls prepare and may clear forceImmediate, so a cycle that does work calls
        // it twice: once to test whether the work is due, once for the returned time.
        long nextTime = this.nextRunTime();
        if (nextTime <= System.currentTimeMillis())
        {
            this.context.OooO0Oo.logger.debug("The worker:{} start to work...", this.getName());

            boolean success = false;
            // A thrown Throwable leaves success false, so it counts as a failure just like a false
            // return.
            try {
                success = this.doWork();
            } catch (Throwable throwable) {
                this.context.OooO0Oo.logger.error(null, "Work do failed.", throwable);
            } finally {
                // The finally block stamps the end time either way, so both retry and default
                // intervals are measured from when the work finished.
                this.lastRunTime = System.currentTimeMillis();
                if (success) {
                    this.failCount = 0;
                } else {
                    this.failCount++;
                }
                this.context.OooO0Oo.logger.debug("The worker:{} worked:{}.", this.getName(), success ? "success" : "failed");
            }

            nextTime = this.nextRunTime();
        }

        return nextTime;
    }

    public final long nextRunTime()
    {
        this.prepare();
        long n7;
        long n8;
        if (t4.OooO0OO(this.context.OooO0Oo.application, context.appContext.initConfig).a()) {
            // Yields 0 + 0 = 0, a time already in the past, so the next call works at once. The
            // flag is cleared, so this happens once per setting.
            if (this.forceImmediate) {
                n8 = 0L;
                this.lastRunTime = 0L;
                this.forceImmediate = false;
                n7 = this.lastRunTime;
            }
            else {
                if (this.failCount > 0) {
                    final long[] retryIntervals = this.getRetryIntervals();
                    n7 = this.lastRunTime;
                    // The table wraps. With three intervals, failCount 1 uses index 0, 3 uses
                    // index 2 and 4 wraps back to index 0. An empty table makes the modulo throw
                    // ArithmeticException.
                    n8 = retryIntervals[(this.failCount - 1) % retryIntervals.length];
                }
                else {
                    n7 = this.lastRunTime;
                    n8 = this.getDefaultInterval();
                }
            }
        }
        else {
            this.context.OooO0Oo.logger.debug("Check work time is not net available.");
            // Rechecks 5000 ms from now, whatever lastRunTime or failCount hold.
            n7 = System.currentTimeMillis();
            n8 = 5000L;
        }
        return n7 + n8;
    }

    public abstract void prepare();
    /**
     * Return true for success; a false return or any thrown Throwable increments failCount.
     */
    public abstract boolean doWork() throws JSONException;
    public abstract String getName();
    public abstract long[] getRetryIntervals();
    public abstract long getDefaultInterval();
}
