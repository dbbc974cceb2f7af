// Stand-ins for the public types of the AppLog analytics SDK (not served) that the repo's analytics
// pieces use: its facade, init config, privacy level and the observer and logger callbacks.
package com.bytedance.applog

import android.accounts.Account
import app.track.TrackerApi
import org.json.JSONException
import org.json.JSONObject

/** The SDK's facade; its default instance is set by the SDK's own start, which is not part of this build. */
object AppLog {
    private var defaultInstance: TrackerApi? = null

    @JvmStatic
    fun getInstance(): TrackerApi? = defaultInstance
}

/** What an engine is started with: its app id and the auto-track switches. */
class InitConfig(@JvmField val appId: String) {
    /** Bit flags of the events tracked by themselves; 8 is the page duration event. */
    var autoTrackEventType = 0
    var isAutoTrackEnabled = true
    var isHandleLifeCycle = true
    var isAutoTrackFragmentEnabled = false
    var spName = "applog_$appId"
    /** Ids read in local-test mode carry a "_local" suffix. */
    var localTest = false
    /** An anonymous engine collects no device data. */
    var anonymous = false
    /** The account the ids are mirrored to. */
    var account: Account? = null
    var isOperatorInfoEnabled = true
    var isAndroidIdEnabled = true
    var isGaidEnabled = true
    /** A Google advertising id the app already has; queried when null. */
    var googleAid: String? = null
    var gaidTimeOutMilliSeconds = 10_000L
}

/** Privacy level: L0 sends every device identifier, higher levels fewer. */
enum class Level { L0, L1, L2 }

interface IDataObserver {
    fun onAbVidsChange(vids: String, vidsForServer: String)
    fun onIdLoaded(udid: String, did: String, iid: String)
    fun onRemoteAbConfigGet(hasUpdate: Boolean, config: JSONObject)
    fun onRemoteConfigGet(hasUpdate: Boolean, config: JSONObject?)

    @Throws(JSONException::class)
    fun onRemoteIdGet(changed: Boolean, oldDid: String?, did: String, iid: String, udidStatus: String, didStatus: String, serverSource: String)
}

interface IOaidObserver {
    fun onOaidLoaded(oaid: Oaid)

    class Oaid(@JvmField val id: String?)
}

interface ILogger {
    fun log(message: String?, throwable: Throwable?)
}
