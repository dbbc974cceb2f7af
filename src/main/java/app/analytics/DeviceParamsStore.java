/*
 * Builds the per-instance preference store and device-parameter state for one AppLogImpl. The
 * constructor links the KeyValueStore to the account sync dispatcher, starts a background
 * collector thread unless the config is anonymous, and hands any configured account to the
 * dispatcher. The static fields are shared by every instance in the process. clearKey removes one
 * stored key and logs the removal.
 */
package app.analytics;

import app.data.MiscUtils;
import register.AccountSyncDispatcher;
import register.AccountSyncTask;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

// Stores and provides device parameters such as the device ID
public final class DeviceParamsStore
{
    public final KeyValueStore spStore;
    public final AppContext config;
    public final AppLogImpl appLog;
    public final Context context;
    public final String localSuffix;
    /**
     * Immutable one-element tag list that the logger receives with each clearKey message.
     */
    public final List<String> providerNames = Collections.singletonList("DeviceParamsProvider");

    public static String sAppVersion;
    public static String sChannel;
    /**
     * Volatile, so a write on one thread is seen by readers on others without locking; clearKey
     * reads it for its log line.
     */
    public static volatile String sDeviceId;
    public static String sInstallId;
    public static JSONArray sProviderArray;
    public static String sUserAgent;

    public static String[] sSupportedKeys;
    public final AccountSyncDispatcher sessionState;
    public static volatile String cachedClientUdid;
    public static volatile String cachedOpenUdid;
    public final KeyValueStore udidCache;
    public final KeyValueStore androidIdCache;

    // Constructor: initialize config, context, preferences, and session state
    public DeviceParamsStore(AppLogImpl appLogImpl, Application application, AppContext appContext, AccountSyncDispatcher sessionState)
    {
        this.appLog = appLogImpl;
        this.config = appContext;
        // Only a local-test config gets the "_local" suffix; any other config gets no suffix.
        this.localSuffix = appContext.initConfig.getLocalTest() ? "_local" : "";
        this.context = application.getApplicationContext();
        // A fresh collector handed only to the background task; this constructor does not read it
        // again.
        StringCollector scratch = new StringCollector();
        this.sessionState = sessionState;
        KeyValueStore prefStore = new KeyValueStore(this.context, appContext.initConfig.getSpName());
        this.spStore = prefStore;
        // Links the dispatcher to the store; when sessionState is null the peer is null as well.
        prefStore.peer = sessionState;
        // The ids are kept in the same store.
        this.udidCache = prefStore;
        this.androidIdCache = prefStore;
        // Anonymous configs skip collection. Otherwise the task runs on its own thread, so the
        // constructor returns without waiting for it.
        if (!appContext.initConfig.getAnonymous())
        {
            CollectTask runnable = new CollectTask(scratch);
            new Thread(runnable).start();
        }
        Account account = appContext.initConfig.getAccount();
        // Both the dispatcher and the account must be non-null; otherwise the dispatcher is left
        // untouched.
        if (sessionState != null && account != null)
        {
            sessionState.account = account;
            // Values that waited for the account are pushed to it; with none waiting the account is
            // just stored.
            if (sessionState.pendingValues.size() > 0)
            {
                // Posting to the dispatcher's handler moves the push onto that handler's thread
                // instead of the caller's.
                sessionState.handler.post(new AccountSyncTask(sessionState, account));
            }
        }
    }

    // Clear a specific key from preferences and log the operation
    public final void clearKey(String key)
    {
        // Removal happens before logging, so the message shows the static device ID as it stands
        // after the key is gone.
        this.spStore.remove(key);
        this.appLog.logger.log(0, this.providerNames,
                MiscUtils.build("DeviceParamsProvider#clear clearKey=", key, " sDeviceId=").append(sDeviceId).toString());
    }
}
