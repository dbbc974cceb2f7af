/*
 * Holds a timestamp and a counter; the dispatcher passes one instance to every reporter it
 * creates.
 */
package apm.crash.report;

public final class ReportState
{

    public volatile long lastTimestamp;
    public volatile int sequence;

    public ReportState()
    {
        lastTimestamp = -1L;
    }
}
