/*
 * Fetches the advertising identifier through an advertising-ID client library and reports it
 * through Callback. The blocking query runs on a fresh background thread. Its results and any
 * caught exceptions are posted to the main looper as an OaidSuccessTask or an OaidErrorTask, so
 * the callback methods run on the main thread. isFlagDisabled only asks the library whether an
 * identifier is available and does no lookup.
 */
package app.device.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.device.id.Callback;
import app.device.id.DataSource;

import com.github.gzuliyujiang.oaid.OAIDException;
import com.hihonor.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Executors;

public final class OaidHelper implements DataSource {
    public final Context context;
    /**
     * Bound to the main looper at construction, so posted tasks run on the UI thread whatever
     * thread built this helper.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OaidHelper(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isFlagDisabled() {
        if (context == null) {
            return false;
        }
        return AdvertisingIdClient.isAdvertisingIdAvailable(context);
    }

    @Override
    public final void onUnsupported(final Callback callback) {
        // With no context the callback is never invoked, so the caller gets neither success nor
        // error.
        if (context == null) {
            return;
        }
        // A new single-thread executor for each call keeps the blocking lookup off the caller's
        // thread.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    if (adInfo == null) {
                        mainHandler.post(new OaidErrorTask(callback, new OAIDException("Advertising identifier info is null")));
                        return;
                    }
                    // When the user has limited ad tracking, this is reported as an error and the
                    // id is not delivered.
                    if (adInfo.isLimit) {
                        mainHandler.post(new OaidErrorTask(callback, new OAIDException("User has disabled advertising identifier")));
                        return;
                    }
                    final String oaid = adInfo.id;
                    mainHandler.post(new OaidSuccessTask(callback, oaid));
                } catch (Exception e) {
                    mainHandler.post(new OaidErrorTask(callback, new OAIDException(e)));
                }
            }
        });
    }
}
