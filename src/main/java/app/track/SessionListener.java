/*
 * Receives session start, pause and stop notifications, each without arguments.
 */
package app.track;

public interface SessionListener {
    void onSessionStart();

    void onSessionPause();

    void onSessionStop();
}
