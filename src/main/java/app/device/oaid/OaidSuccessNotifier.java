/*
 * Runnable that passes a stored OAID string to the Callback's onSuccess, so that delivery can be
 * queued on another thread.
 */
package app.device.oaid;

import app.device.id.Callback;

public final class OaidSuccessNotifier implements Runnable {
    public final Callback callback;
    public final String oaid;

    public OaidSuccessNotifier(Callback callback, String oaid) {
        this.callback = callback;
        this.oaid = oaid;
    }

    @Override
    public final void run() {
        callback.onSuccess(oaid);
    }
}
