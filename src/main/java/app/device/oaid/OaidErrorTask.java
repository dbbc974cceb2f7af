/*
 * Runnable that OaidHelper posts to the main looper to deliver a failed lookup to the Callback's
 * onError.
 */
package app.device.oaid;

import app.device.id.Callback;

import com.github.gzuliyujiang.oaid.OAIDException;

public final class OaidErrorTask implements Runnable {
    public final Callback callback;

    public OaidErrorTask(Callback callback, OAIDException oaidException) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onError();
    }
}
