/*
 * Declares the whole contract of an event-tracking client, covering setup and start/stop,
 * sessions, event recording from JSON or Bundle payloads, view and dialog tagging, user and device
 * identity, request headers and runtime switches. It only declares methods, so every behaviour
 * comes from an implementation, and callers rely on the nullness annotations as the contract.
 * Listener types from this package (EventV3Listener, ResultListener, SessionListener,
 * IdChangeListener) are registered and removed through it, and AppInfo is set and read back here.
 */
package app.track;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.upload.UploadCallback;

import app.device2.Placeholder;

import network.NetClient;

import org.json.JSONException;
import org.json.JSONObject;

public interface TrackerApi {
    // 初始化
    void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);

    /**
     * Both the Context and the imported InitConfig are marked non-null.
     */
    void init(@NonNull Context context, @NonNull InitConfig config);

    void start();

    void setAutoStart(boolean autoStart);

    void stop();

    boolean isStarted();

    void startSession();

    /**
     * Declared non-null, so callers need no null check on the session id.
     */
    @NonNull
    String getSessionId();

    // ==================== 账号与设备 ====================

    @NonNull
    String getDid();

    @NonNull
    String getAppId();

    // ==================== 事件追踪 ====================

    void trackEvent(String eventName, JSONObject params);

    /**
     * The Bundle may be null; flags is a plain int whose meaning the signature does not define.
     */
    void trackWithBundle(@NonNull String eventName, @Nullable Bundle extras, int flags);

    void trackBundle(@NonNull String eventName, @Nullable Bundle bundle);

    /**
     * Same JSON payload as trackCustom plus an int priority; params may be null.
     */
    void trackWithPriority(@NonNull String eventName, @Nullable JSONObject params, int priority);

    void trackCustom(@NonNull String eventName, @Nullable JSONObject params);

    <T> T getTypedValue(String key, T defaultValue, Class<T> type);

    void tagView(@NonNull View view, @NonNull String tag);

    void setViewName(@NonNull View view, @NonNull String name);

    void setAccount(Account account);

    void clearUser();

    void trackDialog(Dialog dialog, String eventName);

    void removeSimpleListener(EventV3Listener listener);

    void trackLocation(float latitude, float longitude, String provider);

    JSONObject getViewData(View view);

    boolean isViewTracked(View view);

    void bindUser(JSONObject userInfo, UploadCallback extraData);

    @NonNull
    JSONObject getCustomParams();

    @Nullable
    JSONObject getHeader();

    @NonNull
    NetClient getNetClient();

    // ==================== 用户管理 ====================

    void setUserId(Long userId);

    /**
     * setUserId takes a boxed Long that can be null, while this getter promises a non-null String.
     */
    @NonNull
    String getUserId();

    void setUserUniqueId(@NonNull String uniqueId);

    // ==================== 回调 ====================

    void addEventListener(EventV3Listener listener, ResultListener callback);

    /**
     * Removal takes the same listener and callback pair that addEventListener registered.
     */
    void removeEventListener(EventV3Listener listener, ResultListener callback);

    void addOaidObserver(@Nullable IOaidObserver observer);

    @AnyThread
    void setOaidObserver(@Nullable IOaidObserver observer);

    void unbindView(View view);

    void setSessionTag(String tag);

    void clearCache();

    void setConfigKey(String key);

    void attachActivityData(Activity activity, JSONObject data);

    void bindViewProps(View view, JSONObject props);

    void exposeView(View view, String key);

    Placeholder getConfig();

    /**
     * Both values are nullable, so one can be supplied without the other.
     */
    void setCredentials(@Nullable String apiKey, @Nullable String apiSecret);

    @Nullable
    void clearState();

    void setFlag(boolean flag, String value);

    boolean isInitialized();

    ViewExposureManager getExposureManager();

    void setObjectTag(Object object, String tag);

    void setIdentityKey(@NonNull String key);

    void bindViewData(View view, JSONObject data);

    /**
     * T is inferred from defaultValue, yet the result is nullable, so callers must handle null
     * even when passing a non-null default.
     */
    @Nullable
    <T> T getOrDefault(String key, T defaultValue);

    @Nullable
    void clearIdentity();

    /**
     * Pairs with the varargs registerClasses and unregisterClasses, where a call with zero classes
     * is legal.
     */
    boolean isClassRegistered(Class<?> clazz);

    void bindView(View view);

    void setIdChangeListener(IdChangeListener listener);

    void requestPermissions(List<String> permissions, boolean showSettings);

    void attachActivity(Activity activity);

    void bindIdentity(Map<String, String> identities, IDBindCallback callback);

    /**
     * Deprecated, and unlike getAppId it carries no non-null guarantee.
     */
    @Deprecated
    String getAid();

    /**
     * Nullable, so callers must check before reading AppInfo's public fields.
     */
    @Nullable AppInfo getAppInfo();

    // ==================== 工具方法 ====================

    @NonNull void getSdkVersion();

    void setEnabled(boolean enabled);

    void pauseTracking();

    boolean isLaunchedFromBackground();

    void setTrackPath(@NonNull String path);

    void registerClasses(Class<?>... classes);

    /**
     * Takes a bare EventV3Listener, unlike addEventListener, which also pairs it with a
     * ResultListener; removeSimpleListener undoes it.
     */
    void addSimpleListener(EventV3Listener listener);

    @NonNull String getBuildId();

    void flush();

    String getLogTag(String tag, boolean enabled, Level level);

    void setExtraHeader(JSONObject header);

    Map<String, String> getAbTestParams();

    /**
     * The timeout is a raw long with no unit stated in the signature.
     */
    void setSessionTimeout(long timeout);

    Context getContext();

    void setHeaderExtra(JSONObject extra);

    @NonNull String getUserAgent();

    boolean isLegacyMode();

    /**
     * Requires the concrete HashMap type rather than Map, unlike setStaticParams.
     */
    void setHeaderMap(HashMap<String, Object> headerMap);

    @NonNull String getDeviceInfo();

    boolean isConfigReady();

    void unregisterClasses(Class<?>... classes);

    void setSyncEnabled(boolean enabled);

    void setRemoteUrl(String url);

    void resumeTracking();

    @NonNull String getSessionToken();

    boolean isSyncEnabled();

    void resetSession();

    void setRegion(@NonNull String region);

    /**
     * Same shape as EventV3Listener.onEventV3, so events can be forwarded to listeners with
     * identical arguments.
     */
    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);

    void attachData(Object data, JSONObject params);

    void setDeviceListener(IdChangeListener listener);

    void onContextChanged(@NonNull Context newContext);

    void attachContext(@NonNull Context context);

    void requestPermission(@NonNull Activity activity, int permissionCode);

    /**
     * Takes a raw Map, so its key and value types go unchecked at compile time.
     */
    void setLogLevel(Map config, boolean enabled, Level logLevel);

    @NonNull String getVersionName();

    void setCustomHeader(JSONObject header);

    @Deprecated
    boolean isDebugMode();

    @Nullable
    InitConfig getInitConfig();

    /**
     * Declares checked reflection and JSON exceptions, so every caller must catch or rethrow them.
     */
    void openDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void loadConfig(JSONObject config, UploadCallback source);

    /**
     * The int selects which session event the listener is registered for.
     */
    void addSessionListener(int event, SessionListener listener);

    void setExtraParam(@NonNull String key, @NonNull String value);

    void setUserObject(Object userObject);

    void refresh();

    boolean isEnabled();

    void setChannel(@Nullable String channel);

    @NonNull String getOsName();

    void stopTracking();

    void resetExposure();

    void setUserProfile(JSONObject profile);

    void clearDataObservers();

    /**
     * Deprecated along with isDebugMode.
     */
    @Deprecated
    void setDebugFlag(boolean debug);

    @NonNull String getOperatorName();

    void setEventPrefix(String prefix);

    /**
     * Observers are added and removed one at a time, while clearDataObservers drops them all.
     */
    void addDataObserver(IDataObserver dataObserver);

    void setRuntimeParams(JSONObject params);

    void setProcessName(String processName);

    void setDeviceParams(JSONObject params);

    void setLanguage(@NonNull String language);

    void removeDataObserver(IDataObserver dataObserver);

    /**
     * Takes an AppInfo built from AppInfo.Builder, which getAppInfo later returns, possibly null.
     */
    void setAppInfo(AppInfo appInfo);

    void setStaticParams(Map<String, String> params);

    void setAppId(@NonNull String appId);
}
