/*
 * Fetches the Google advertising id on a shared executor and caches it both in a static field and
 * in preferences. The caller blocks on the future for at most the configured timeout. The
 * background task uses double-checked locking on the class, so concurrent callers share one query.
 * When the query fails or returns nothing, it falls back to the stored value.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.core2.DefaultLogger;

public final class GoogleAdIdLoader {
    /**
     * Process-wide cache. It is volatile so that the unlocked emptiness check sees a value written
     * under the lock.
     */
    public static volatile String gaid;

    public static String getGaid(
            final Context context,
            final AppContext appContext)
            throws InterruptedException, ExecutionException, TimeoutException {
        final Future<String> task = ThreadPoolHolder.executor.submit(new Callable<String>() {
            @Override
            public String call() {
                if (TextUtils.isEmpty(gaid)) {
                    synchronized (GoogleAdIdLoader.class) {
                        if (!TextUtils.isEmpty(gaid)) {
                            return gaid;
                        }
                        String googleAid;
                        try {
                            final AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                            if (advertisingIdInfo != null) {
                                googleAid = advertisingIdInfo.getId();
                            } else {
                                googleAid = null;
                            }
                        } catch (Throwable throwable) {
                            // A missing ads library class is swallowed silently. Any other failure
                            // is logged before falling back.
                            if (!(throwable instanceof ClassNotFoundException || throwable instanceof NoClassDefFoundError)) {
                                DefaultLogger.getLogger().error(0, throwable, "Query Gaid failed");
                            }
                            googleAid = null;
                        }
                        // An empty result falls back to the last stored id, so gaid stays null if
                        // none was ever stored.
                        if (TextUtils.isEmpty(googleAid)) {
                            googleAid = appContext.preferences.getString("google_aid", null);
                        } else {
                            final String storedGaid = appContext.preferences.getString("google_aid", null);
                            // Preferences are written only when the fresh id differs from the
                            // stored one, which avoids redundant writes.
                            if (!TextUtils.equals(storedGaid, googleAid)) {
                                final AppContext target = appContext;
                                if (!TextUtils.isEmpty(googleAid) && target != null) {
                                    target.preferences.edit().putString("google_aid", googleAid).apply();
                                }
                            }
                        }
                        gaid = googleAid;
                    }
                }
                return gaid;
            }
        });
        // Throws TimeoutException if the query exceeds the configured limit. The submitted task is
        // not cancelled and may still fill the cache for later calls.
        return task.get(appContext.initConfig.getGaidTimeOutMilliSeconds(), TimeUnit.MILLISECONDS);
    }
}
