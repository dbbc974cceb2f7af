/*
 * Picks one device-specific IdProvider when built and, on the first queryOaidAsync call, fetches
 * an id on a background thread. The constructor tests ROM helpers, manufacturer, brand, SDK level
 * and build fingerprint in a fixed order, keeps the first match, asks it isSupported and opens an
 * IdStorage. The query thread holds lock while it publishes the cached IdInfo to the static oaid
 * and extraInfo fields, calls the provider and, if an id comes back, saves a new IdInfo as JSON
 * under "oaid" and publishes that. After unlocking it runs every registered listener, whether or
 * not the query succeeded.
 */
package identifier;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.Executable;
import app.identifier.OaidReflectProvider;
import app.util.RomUtils;
import app.speed.predictor.CommonUtils;

/**
 * Tracker with module identifier(oaid) support.
 */
public final class IdentifierTracker {

    /**
     * Prefix for the query thread's name.
     */
    public static final String TAG = IdentifierTracker.class.getSimpleName() + "#";
    /**
     * Latest id seen by the tracker; set first from storage and then from a fresh query.
     */
    public static String oaid;
    /**
     * Executable callbacks run after the query finishes; the query thread synchronizes on this
     * list itself before copying it.
     */
    public static final ArrayList listeners = new ArrayList();

    public final Context appContext;
    /**
     * Serializes the load, query and store steps of the query thread.
     */
    public final ReentrantLock lock = new ReentrantLock();

    public final IdStorage storage;
    /**
     * Set to true by the first queryOaidAsync call, so later calls start no second thread.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * String map from IdInfo.toMap for the latest cached or fresh result; null until the query
     * thread finds one.
     */
    public HashMap extraInfo;
    /**
     * Result of the chosen provider's isSupported, or false when no provider matched;
     * queryOaidAsync does not consult it.
     */
    public final boolean supported;
    /**
     * Set only from a HuaweiIdProvider.VersionIdResult and copied into the saved IdInfo; null
     * otherwise.
     */
    public Long hwIdVersionCode;
    /**
     * Null when no branch matched, in which case the query saves nothing.
     */
    public final IdProvider provider;

    public IdentifierTracker(Context context) {
        // Keeps the application context, so a long-lived tracker holds no short-lived context; the
        // provider checks below still use the passed context.
        appContext = context.getApplicationContext();

        // init provider
        IdProvider idProviderFactory = null;
        // if ROM A
        if (RomUtils.isMiui()) {
            // First match wins: RomUtils.isMiui takes precedence over the reflection check and
            // over every manufacturer test below.
            idProviderFactory = new OppoIdProvider(new OaidReflectProvider());
        } else if (null != OaidReflectProvider.sIdProviderClazz
                && null != OaidReflectProvider.sGetOAIDMethod && null != OaidReflectProvider.sIdProviderInstance) {
            // Chosen only when all three reflected members of OaidReflectProvider are non-null.
            idProviderFactory = new OaidReflectProvider();
        } else if ((boolean) VivoIdProvider.probeValue.get()) {
            // VivoIdProvider.probeValue is a LazyValue, so its check runs once per process.
            idProviderFactory = new VivoIdProvider();
        } else {
            // Build.MANUFACTURER may be null; each test below treats null as an empty string and
            // trims and uppercases the value, so " huawei " becomes "HUAWEI" and matches.
            String manufacturer = Build.MANUFACTURER;
            // Devices that match neither the HUAWEI manufacturer nor RomUtils.isHuaweiOs go on to
            // the checks below; the rest get HuaweiIdProvider at any SDK level.
            if (!(manufacturer == null ? "" : manufacturer.trim()).toUpperCase().contains("HUAWEI") && !RomUtils.isHuaweiOs()) {
                if ("OnePlus".equalsIgnoreCase(manufacturer)) {
                    // OnePlus is matched case-insensitively and gets an OppoIdProvider without a
                    // reflection helper.
                    idProviderFactory = new OppoIdProvider(null);
                } else {
                    String brand = Build.BRAND;
                    // Meizu is matched on the brand, lowercased with Locale.ENGLISH so the result
                    // does not depend on the device language, and before any SDK check.
                    if (null == brand ? false : brand.toLowerCase(Locale.ENGLISH).contains("meizu")) {
                        idProviderFactory = new MeizuIdProvider();
                    } else if (Build.VERSION.SDK_INT > 28) {
                        if ("samsung".equalsIgnoreCase(brand) || "samsung".equalsIgnoreCase(manufacturer)) {
                            idProviderFactory = new SamsungIdProvider();
                        } else {
                            if ((manufacturer == null ? "" : manufacturer.trim()).toUpperCase().contains("NUBIA")) {
                                idProviderFactory = new NubiaIdProvider();
                            } else {
                                boolean isLenovo = false;
                                // The marker is searched for in the fingerprint. The incremental
                                // version property is read only when the fingerprint is empty, so
                                // a non-empty fingerprint without the marker means not Lenovo.
                                String fingerprint = Build.FINGERPRINT;
                                if (!TextUtils.isEmpty(fingerprint)) {
                                    if (fingerprint.contains("VIBEUI_V2")) {
                                        isLenovo = true;
                                    }
                                } else {
                                    String version = RomUtils.getProperty("ro.build.version.incremental");
                                    if (!TextUtils.isEmpty(version)) {
                                        if (version.contains("VIBEUI_V2")) {
                                            isLenovo = true;
                                        }
                                    }
                                }

                                // Lenovo is tested before Asus; any device left over gets
                                // DefaultIdProvider.
                                idProviderFactory = isLenovo ? new LenovoIdProvider()
                                        : (manufacturer == null ? "" : manufacturer.trim()).toUpperCase().contains("ASUS")
                                                ? new AsusIdProvider() : new DefaultIdProvider();
                            }
                        }
                    } else {
                        // At API 28 and below, HuaweiIdProvider is used only when both checks pass.
                        // Otherwise no provider is set.
                        idProviderFactory = !RomUtils.isOppo() && ((Boolean) HuaweiIdProvider.supportCheck.get(context)).booleanValue()
                                ? new HuaweiIdProvider() : null;
                    }
                }
            } else {
                idProviderFactory = new HuaweiIdProvider();
            }
        }

        this.provider = idProviderFactory;
        // Without a provider the tracker is marked unsupported and nothing is called.
        supported = idProviderFactory != null ? idProviderFactory.isSupported(context) : false;
        storage = new IdStorage(context);
    }

    /**
     * Skips null values, so a null id or reqId leaves its key out of the map.
     */
    public static void putIfNotNull(HashMap hashMap, String k, String v) {
        if (v != null) {
            hashMap.put(k, v);
        }
    }

    /**
     * Skips empty keys and null values; a JSONException is printed and the field dropped, so
     * callers never see it.
     */
    public static void putJsonIfValid(JSONObject json, String key, Object v) {
        if (!TextUtils.isEmpty(key) && v != null)
            try {
                json.put(key, v);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    /**
     * Queries the OAID once on a background thread, then notifies the listeners.
     */
    public final void queryOaidAsync() {
        // compareAndSet lets exactly one caller start the thread, even when several call at once.
        if (started.compareAndSet(false, true)) {
            Runnable dr = new Runnable() {

                @Override
                public void run() {
                    IdentifierTracker ti = IdentifierTracker.this;
                    IdStorage storage_ = ti.storage;
                    ReentrantLock lock_ = ti.lock;
                    try {
                        // Holding lock across load, query and store keeps any other thread that
                        // takes the same lock from seeing a half-written result.
                        lock_.lock();
                        IdInfo info = storage_.load();
                        Objects.toString(info);

                        // The cached result is published before the slow provider call, so readers
                        // of oaid get the stored id even if the query fails.
                        if (null != info) {
                            oaid = info.id;
                            extraInfo = info.toMap();
                        }

                        // elapsedRealtime is monotonic, so takeMs is not skewed by wall-clock
                        // changes; a start of 1000 and an end of 1250 give 250 ms.
                        long startTime = SystemClock.elapsedRealtime();
                        Context appContext0 = appContext;
                        IdProvider provider_ = provider;
                        // Starts as (null, null), so a missing provider or a null IdResult ends in
                        // the no-id path.
                        Pair<String, Boolean> result = new Pair<>(null, null);
                        IdProvider.IdResult idResult;
                        // The provider is called whenever one exists; supported is not checked
                        // here.
                        if (provider_ != null && (idResult = provider_.getIdResult(appContext0)) != null) {
                            result = new Pair<>(idResult.oaid, idResult.isTrackLimited);
                            if (idResult instanceof HuaweiIdProvider.VersionIdResult) {
                                hwIdVersionCode = ((HuaweiIdProvider.VersionIdResult) idResult).hwIdVersionCode;
                            }
                        }

                        long takeMs = SystemClock.elapsedRealtime() - startTime;
                        IdInfo info2 = null;
                        // Only a non-null id produces and saves a new IdInfo; otherwise storage
                        // and the cached fields stay as loaded.
                        if (result.first != null) {
                            String reqId = null;
                            int queryTimes = -1;
                            // A stored record keeps its reqId and bumps its count, so a cached
                            // queryTimes of 3 becomes 4; without a record the count stays -1 and
                            // is raised to 1 below.
                            if (info != null) {
                                reqId = info.reqId;
                                queryTimes = info.queryTimes + 1;
                            }

                            // An empty stored reqId is replaced with a fresh UUID, so every saved
                            // record has one.
                            if (TextUtils.isEmpty(reqId))
                                reqId = UUID.randomUUID().toString();

                            if (queryTimes <= 0)
                                queryTimes = 1;

                            info2 = new IdInfo((String) result.first, reqId, (Boolean) result.second, takeMs,
                                    System.currentTimeMillis(), queryTimes, hwIdVersionCode);
                            // Writes straight to the storage's preferences under "oaid" with
                            // apply, which returns before the disk write finishes.
                            storage_.preferences.edit().putString("oaid", info2.toJson().toString()).apply();
                        }

                        if (info2 != null) {
                            oaid = info2.id;
                            extraInfo = info2.toMap();
                        }

                        Objects.toString(info2);
                    } finally {
                        // Unlocking before the callbacks means listeners run without this lock
                        // held.
                        lock_.unlock();
                        ArrayList listeners_ = listeners;
                        Object[] tasks = null;
                        // The list is copied while synchronized and the callbacks run afterwards,
                        // so a listener that changes the list does not disturb the loop.
                        synchronized (listeners_) {
                            if (listeners_.size() > 0) {
                                tasks = listeners_.toArray();
                            }
                        }

                        // This finally block runs even when the query throws, so listeners run
                        // after a failed query too; each element must be an Executable.
                        if (tasks != null) {
                            for (Object r : tasks) {
                                ((Executable) r).execute();
                            }
                        }
                    }
                }
            };

            // Thread name is TAG plus "-query", with "TrackerDr" used if that comes back empty.
            String tag = CommonUtils.appendPair(new StringBuilder(), TAG, "-query");
            String taskTag = TextUtils.isEmpty(tag) ? "TrackerDr" : tag;
            // SafeRunnable prints any Exception from the query instead of letting it escape the
            // thread uncaught.
            new Thread(new SafeRunnable(dr), taskTag).start();
        }

    }

}
