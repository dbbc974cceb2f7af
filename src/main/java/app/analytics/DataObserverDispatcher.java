/*
 * Fans each IDataObserver callback out to every observer in its own set, passing the arguments
 * through unchanged. The set is a CopyOnWriteArraySet, so each loop iterates a snapshot. Observers
 * added or removed during a callback therefore neither cause a ConcurrentModificationException nor
 * change the current round. An observer equal to one already present is held only once. An
 * exception from one observer propagates and skips the observers after it.
 */
package app.analytics;

import androidx.annotation.NonNull;

import com.bytedance.applog.IDataObserver;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DataObserver delegate, dispatch to all registered observers
 *
 */
public final class DataObserverDispatcher implements IDataObserver {
    /**
     * Callers register and remove observers directly through this public set.
     */
    public final CopyOnWriteArraySet<IDataObserver> observers;

    public DataObserverDispatcher() {
        this.observers = new CopyOnWriteArraySet<>();
    }

    @Override
    public final void onAbVidsChange(@NonNull String vids, @NonNull String vidsForServer) {
        for (IDataObserver observer : observers) {
            observer.onAbVidsChange(vids, vidsForServer);
        }
    }

    @Override
    public final void onIdLoaded(@NonNull String udid, @NonNull String did, @NonNull String iid) {
        for (IDataObserver observer : observers) {
            observer.onIdLoaded(udid, did, iid);
        }
    }

    @Override
    public final void onRemoteAbConfigGet(boolean hasUpdate, @NonNull JSONObject config) {
        for (IDataObserver observer : observers) {
            observer.onRemoteAbConfigGet(hasUpdate, config);
        }
    }

    @Override
    public final void onRemoteConfigGet(boolean hasUpdate, JSONObject jsonObject) {
        for (IDataObserver observer : observers) {
            observer.onRemoteConfigGet(hasUpdate, jsonObject);
        }
    }

    @Override
    public final void onRemoteIdGet(boolean z, String str, @NonNull String did, @NonNull String iid, @NonNull String stringUdidStatus, @NonNull String stringDidStatus, @NonNull String serverSource) throws JSONException {
        for (IDataObserver observer : observers) {
            observer.onRemoteIdGet(z,str,did,iid,stringUdidStatus,stringDidStatus,serverSource);
        }
    }
}
