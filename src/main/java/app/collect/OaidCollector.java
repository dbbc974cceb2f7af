/*
 * Adds the OAID map from an IdentifierTracker to the header as a nested JSON object under "oaid";
 * the tracker comes from TrackerFactory.factory with the context as its only argument. If the
 * tracker is unsupported, or the map is still null after a short wait, fill returns false and
 * leaves the header unchanged.
 */
package app.collect;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

import app.speed.predictor.CommonUtils;
import identifier.IdentifierTracker;
import identifier.LazyValue;
import identifier.TrackerFactory;

public final class OaidCollector extends HeaderProvider {

    public final Context context;
    public final HeaderConfig holder;

    public OaidCollector(Context context, HeaderConfig holder) {
        super(true, false);
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final boolean fill(JSONObject header) throws JSONException {

        SharedPreferences config = holder.configPrefs;
        LazyValue pendingValue = TrackerFactory.factory;
        SystemClock.elapsedRealtime();
        LazyValue oaidValue = TrackerFactory.factory;
        Object[] args = new Object[1];
        boolean locked = false;
        args[0] = context;
        IdentifierTracker oaidTracker = (IdentifierTracker) oaidValue.get(args);
        boolean supported = oaidTracker.supported;
        ReentrantLock lock = oaidTracker.lock;
        HashMap oaid;
        if (!supported) {
            oaid = null;
        } else {
            // Starts the asynchronous query first. If extraInfo is still null, tryLock below
            // blocks for at most 100 ms while another thread holds the tracker's lock, and the
            // lock is released immediately because it is used only for waiting.
            oaidTracker.queryOaidAsync();
            if (oaidTracker.extraInfo == null) {
                SystemClock.elapsedRealtime();
                // briefly wait for a pending fetch that holds the lock
                try {
                    locked = lock.tryLock(100L, TimeUnit.MILLISECONDS);
                    SystemClock.elapsedRealtime();
                } catch (InterruptedException e) {
                    // An interrupt ends the wait early; the stack trace is printed and extraInfo
                    // is read as it stands.
                    e.printStackTrace();
                } finally {
                    if (locked) {
                        lock.unlock();
                    }
                }
            }
            CommonUtils.newStringBuilder("Oaid#getOaid return apiMap=").append(oaidTracker.extraInfo);
            oaid = oaidTracker.extraInfo;
        }
        SystemClock.elapsedRealtime();

        if (oaid != null) {
            header.put("oaid", new JSONObject(oaid));
            return true;
        }

        return false;
    }
}
