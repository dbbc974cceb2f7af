/*
 * Runnable that reports a failed OAID lookup by calling the stored Callback's onError when run.
 */
package app.device.oaid;

import app.device.id.Callback;

import com.github.gzuliyujiang.oaid.OAIDException;

public final class OaidErrorNotifier implements Runnable {
    public final Callback callback;

    public OaidErrorNotifier(Callback callback, OAIDException exception) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onError();
    }
}
