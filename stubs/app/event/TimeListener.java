// Stand-in for the SDK monitor's timer callback.
package app.event;

public interface TimeListener {
    void onTimeEvent(long time);
}
