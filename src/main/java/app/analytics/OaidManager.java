/*
 * Chooses one device-specific identifier provider when constructed, by testing manufacturer,
 * brand, ROM and SDK level in a fixed order, and opens an IdStorage cache. initOaid starts at most
 * one background thread per instance. Under the lock, that thread publishes the cached IdInfo into
 * the static oaidValue and oaidExtras, queries the provider, and when an id comes back stores a
 * new IdInfo and publishes it instead. Whether or not a step throws, the finally block then hands
 * oaidValue to every registered observer and oaidExtras to oaidListener. The statics are shared by
 * all instances, so the last run to write them wins.
 */
package app.analytics;

import app.core2.DefaultLogger;
import app.identifier.OaidReflectProvider;
import app.util.RomUtils;
import app.view.LayoutHelper;
import identifier.AsusIdProvider;
import identifier.OppoIdProvider;
import identifier.DefaultIdProvider;
import identifier.IdInfo;
import identifier.IdProvider;
import identifier.IdStorage;
import identifier.HuaweiIdProvider;
import identifier.MeizuIdProvider;
import identifier.NubiaIdProvider;
import identifier.VivoIdProvider;
import identifier.SafeRunnable;
import identifier.SamsungIdProvider;
import identifier.LenovoIdProvider;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.bytedance.applog.IOaidObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * OAID collection
 */
public final class OaidManager {
    /**
     * Prefix ending in "#"; initOaid appends "-query" to it to name the worker thread.
     */
    public static final    String logTag     = OaidManager.class.getSimpleName().concat("#");
    /**
     * Static callback that receives oaidExtras after every initOaid run; null skips the call.
     */
    public static          OaidListener oaidListener;
    /**
     * Map form of the latest IdInfo, from the cache or a fresh query; stays null until one of them
     * yields a value.
     */
    public static          HashMap      oaidExtras;
    public final           Context      appContext;
    public final           IdStorage    cacheStore;
    /**
     * Version code copied from a VersionIdResult and written into each new IdInfo; stays null
     * while the provider returns another result type.
     */
    public                 Long         sequence;

    // OAID query
    public final IdProvider oaidSource;
    /**
     * Computed once in the constructor: true only when a provider was chosen and its isSupported
     * returned true.
     */
    public final boolean    supported;
    /**
     * Held while the cache is read, the provider queried and the new value stored, so those steps
     * never interleave.
     */
    public final ReentrantLock lock    = new ReentrantLock();
    /**
     * Flipped once by initOaid; after that, later calls start no thread, even when the first run
     * has finished.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Elements are cast to IOaidObserver when notified; the list is snapshotted while synchronized
     * on itself.
     */
    public static final ArrayList observers = new ArrayList();
    /**
     * Latest id; stays null when neither the cache nor the query produced one.
     */
    public static       String oaidValue;

    /**
     * Branches are tested in order and the first match wins. For example, a brand containing
     * "meizu" gets MeizuIdProvider even on SDK 30, because that test comes before the SDK check.
     * When no branch matches, oaidSource is null and supported is false.
     */
    public OaidManager(Context context) {
        // The application context is kept, not the one passed in, so the instance holds no
        // reference to a shorter-lived context.
        appContext = context.getApplicationContext();

        String manufacturer = Build.MANUFACTURER;
        boolean isHuawei = manufacturer != null && manufacturer.trim().toUpperCase().contains("HUAWEI");
        IdProvider aaidSource = null;
        // Checked first, so this ROM test outranks every manufacturer and brand test below.
        if (RomUtils.isMiui()) {
            aaidSource = new OppoIdProvider(new OaidReflectProvider());
        } else if ((manufacturer.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("REDMI"))
                && OaidReflectProvider.sIdProviderInstance != null && OaidReflectProvider.sIdProviderClazz != null
                && OaidReflectProvider.sGetOAIDMethod != null) {
            // Xiaomi / Redmi device with the reflective provider available
            aaidSource = new OaidReflectProvider();
        } else if ((Boolean) VivoIdProvider.probeValue.get()) {
            // Chosen when the probe's stored value is true.
            aaidSource = new VivoIdProvider();
        } else if (isHuawei || RomUtils.isHuaweiOs()) {
            aaidSource = new HuaweiIdProvider();
        } else if ("OnePlus".equalsIgnoreCase(manufacturer)) {
            aaidSource = new OppoIdProvider(null);
        } else if (Build.BRAND != null && Build.BRAND.toLowerCase(Locale.ENGLISH).contains("meizu")) {
            aaidSource = new MeizuIdProvider();
        } else if (Build.VERSION.SDK_INT > 28) { // newer than android 9.0
            // 三星
            if ("samsung".equalsIgnoreCase(Build.BRAND) || "samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                aaidSource = new SamsungIdProvider();
            } else if (manufacturer != null && manufacturer.trim().toUpperCase().contains("NUBIA")) {
                // Nubia
                aaidSource = new NubiaIdProvider();
            } else {
                // VIBEUI ROM, detected by fingerprint or incremental version
                boolean isVibeUi = true;
                // When the fingerprint is non-empty it alone decides. Only when it is empty is the
                // incremental property consulted: "X_VIBEUI_V2" gives true, while empty or without
                // the marker gives false.
                String fingerprint = Build.FINGERPRINT;
                if (!TextUtils.isEmpty(fingerprint)) {
                    isVibeUi = fingerprint.contains("VIBEUI_V2");
                } else {
                    String incremental = RomUtils.getProperty("ro.build.version.incremental");
                    if (TextUtils.isEmpty(incremental) || !incremental.contains("VIBEUI_V2")) {
                        isVibeUi = false;
                    }
                }
                if (isVibeUi) {
                    aaidSource = new LenovoIdProvider();
                } else if (manufacturer != null && manufacturer.trim().toUpperCase().contains("ASUS")) {
                    // ASUS
                    aaidSource = new AsusIdProvider();
                } else {
                    aaidSource = new DefaultIdProvider();
                    if (!aaidSource.isSupported(context)) {
                        aaidSource = new DefaultIdProvider();
                    }
                }
            }
        } else if (!RomUtils.isOppo() && ((Boolean)HuaweiIdProvider.supportCheck.get(context)).booleanValue()) {
            aaidSource = new HuaweiIdProvider();
        }
        oaidSource = aaidSource;
        supported = oaidSource != null && oaidSource.isSupported(context);

        // Created last, after the provider choice, and used by the query thread for both the load
        // and the save.
        cacheStore = new IdStorage(context);
    }

    /**
     * Returns immediately; the work runs on a new thread wrapped in SafeRunnable.
     */
    public final void initOaid() {
        if (started.compareAndSet(false, true)) {
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    IdStorage store = OaidManager.this.cacheStore;
                    ReentrantLock lock = OaidManager.this.lock;
                    DefaultLogger.getLogger().debug("Oaid#initOaid", 1);
                    try {
                        lock.lock();
                        DefaultLogger.getLogger().debug("Oaid#initOaid exec", 1);
                        // The cached value is published before the query, so observers still get
                        // an id if the query fails or returns nothing.
                        IdInfo cache = store.load();
                        DefaultLogger.getLogger().debug("Oaid#initOaid fetch={}", 1, cache);
                        if (cache != null) {
                            String   oaid           = cache.id;
                            OaidManager.oaidValue = oaid;
                            HashMap extras = cache.toMap();
                            OaidManager.oaidExtras = extras;
                        }
                        // Elapsed realtime is used so the measured query time is unaffected by
                        // wall-clock changes.
                        long start = SystemClock.elapsedRealtime();

                        OaidManager manager = OaidManager.this;
                        Context context = manager.appContext;
                        IdProvider source = manager.oaidSource;
                        String queriedOaid = null;
                        Boolean boolean1 = null;
                        if (source != null) {
                            IdProvider.IdResult queryResult = source.getIdResult(context);
                            if (queryResult != null) {
                                queriedOaid = queryResult.oaid;
                                boolean1 = queryResult.isTrackLimited;
                                // sequence is updated only for this result type; otherwise it
                                // keeps its earlier value.
                                if (queryResult instanceof HuaweiIdProvider.VersionIdResult) {
                                    manager.sequence = ((HuaweiIdProvider.VersionIdResult) queryResult).hwIdVersionCode;
                                }
                            }
                        }
                        Pair result = new Pair(queriedOaid, boolean1);
                        long timeTaken = SystemClock.elapsedRealtime() - start;
                        long timestamp = System.currentTimeMillis();

                        IdInfo model = null;
                        // Only a non-null queried id creates a new model; otherwise the cached
                        // values stay published and nothing is written.
                        if (result.first != null) {
                            String requestId = null;
                            // Trace of the count: with no cache, -1 becomes 1 in the constructor
                            // call below; with a cached queryTimes of 3, it becomes 4. Any result
                            // of 0 or less is stored as 1.
                            int queryTimes = -1;              // -1表示没有生效
                            if (cache != null) {
                                requestId = cache.reqId;
                                queryTimes = 1 + cache.queryTimes;
                            }

                            // The cached request id is reused across queries; a new UUID is made
                            // when there is no cache or its reqId is empty.
                            if (TextUtils.isEmpty(requestId)) {
                                requestId = UUID.randomUUID().toString();
                            }
                            model = new IdInfo((String) result.first, requestId, (Boolean) result.second, timeTaken, timestamp, queryTimes > 0 ? queryTimes : 1, OaidManager.this.sequence);

                            IdStorage store2 = OaidManager.this.cacheStore;
                            // Saved as JSON under the key "oaid"; apply() commits asynchronously.
                            store2.preferences.edit().putString("oaid", model.toJson().toString()).apply();
                        }
                        if (model != null) {
                            String   oaid2          = model.id;
                            OaidManager.oaidValue = oaid2;
                            HashMap extras2 = model.toMap();
                            OaidManager.oaidExtras = extras2;
                        }
                        DefaultLogger.getLogger().debug("Oaid#initOaid oaidModel={}", 1, model);
                    } finally {
                        // Unlocked before notifying, so observer and listener callbacks run
                        // without holding the lock.
                        lock.unlock();

                        // 无论是否出现异常都通知给监听者。
                        IOaidObserver.Oaid idsOaid = new IOaidObserver.Oaid(OaidManager.oaidValue);
                        Object[] array = null;
                        ArrayList hashSet = OaidManager.observers;
                        // Snapshot taken under the list's monitor, and callbacks run outside it;
                        // array stays null when the list is empty.
                        synchronized (hashSet) {
                            if (hashSet.size() > 0) {
                                array = hashSet.toArray();
                            }
                        }

                        OaidManager.notifyObservers(idsOaid, array);

                        OaidListener callback = OaidManager.oaidListener;
                        if (callback != null) {
                            HashMap extras3 = OaidManager.oaidExtras;
                            callback.onResult(extras3);
                        }
                    }
                }
            };

            String    mname     = "-query";
            StringBuilder sb = new StringBuilder();
            String    str       = logTag;
            String    tmp       = LayoutHelper.appendTwo(sb, str, mname);
            // Falls back to "TrackerDr" when the concatenated name is empty.
            String    thrName   = !TextUtils.isEmpty((CharSequence) tmp) ? tmp : "TrackerDr";
            new Thread(new SafeRunnable(task), thrName).start();
        }
    }

    /**
     * A null array notifies no one; the same Oaid object, possibly wrapping null, goes to each
     * observer.
     */
    public static void notifyObservers(@Nullable IOaidObserver.Oaid idsOaid, Object[] observerArray) {
        if (observerArray != null) {
            for (Object observer : observerArray) {
                ((IOaidObserver) observer).onOaidLoaded(idsOaid);
            }
        }
    }

    /**
     * Does nothing for an empty key or a null value; any exception from put is logged and not
     * rethrown.
     */
    public static void putJsonSafely(JSONObject json, String key, Object value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            try {
                json.put(key, value);
            } catch (Throwable e) {
                DefaultLogger.getLogger().error(1, e, "JSON put failed");
            }
        }
    }

    /**
     * Null values are skipped, so a key absent from the map means no value was available.
     */
    public static void putIfNotNull(HashMap map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
