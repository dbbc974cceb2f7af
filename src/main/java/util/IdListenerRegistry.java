/*
 * Keeps one registry per app id in a static concurrent map; onIdLoaded passes the three ids to
 * each listener in the list at the time of the call.
 */
package util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The observers of one app id's device ids, told each time the header has them.
 */
public final class IdListenerRegistry {

    public interface IdListener {
        void onIdLoaded(String did, String iid, String ssid);
    }

    public static final ConcurrentHashMap<String, IdListenerRegistry> registries = new ConcurrentHashMap<>();

    public final CopyOnWriteArrayList<IdListener> listeners = new CopyOnWriteArrayList<>();

    public static IdListenerRegistry forAppId(String appId) {
        // computeIfAbsent creates a registry only on the first request for an app id, so later
        // calls return that same instance.
        return registries.computeIfAbsent(appId, key -> new IdListenerRegistry());
    }

    public final void onIdLoaded(String did, String iid, String ssid) {
        for (IdListener listener : listeners) {
            listener.onIdLoaded(did, iid, ssid);
        }
    }
}
