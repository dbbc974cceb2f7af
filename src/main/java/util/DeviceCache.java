package util;

import android.app.Application;
import android.content.Context;

import app.analytics.KeyValueStore;
import app.collect.HeaderConfig;
import register.AccountSyncDispatcher;

/**
 * The device register's id caches: the ids read once per process, and the store that keeps them in
 * step with the account.
 */
public final class DeviceCache {
    /**
     * Volatile, so one thread's write is seen by the others without a lock.
     */
    public static volatile String clientUdid;
    public static volatile String openUdid;

    public final Context context;
    public final AccountSyncDispatcher dispatcher;
    public final KeyValueStore udidCache;
    public final KeyValueStore androidIdCache;
    /**
     * Added to the ids read here; this register has no local-test mode, so it is empty.
     */
    public final String suffix = "";

    public DeviceCache(Application app, HeaderConfig config, AccountSyncDispatcher dispatcher) {
        this.context = app;
        this.dispatcher = dispatcher;
        udidCache = new KeyValueStore(app, config.config.getSpName());
        udidCache.peer = dispatcher;
        // Both caches are one store, so their keys share one namespace.
        androidIdCache = udidCache;
    }
}
