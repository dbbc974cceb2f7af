/*
 * Runnable that OaidHelper posts to the main looper, carrying the looked-up identifier into
 * Callback.onSuccess.
 */
package app.device.oaid;

import app.device.id.Callback;

public final class OaidSuccessTask implements Runnable {
    public final Callback callback;
    public final String oaid;

    public OaidSuccessTask(Callback callback, String oaid) {
        this.callback = callback;
        this.oaid = oaid;
    }

    @Override
    public final void run() {
        callback.onSuccess(oaid);
    }
}
