/*
 * Declares seven lifecycle callbacks, from start through finish or cancel, for implementers.
 */
package app.device2;

public interface EventCallback {
    void onStart();
    void onStop();
    void onPause();
    void onResume();
    void onError();
    void onFinish();
    void onCancel();
}
