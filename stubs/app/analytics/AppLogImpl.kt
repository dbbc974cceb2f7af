// Stand-in for the AppLog SDK's engine instance (not served): the instances started in the process,
// each with its config, header, registered classes and flags; events handed to it are queued, and a
// flush hands the queue on to what is sent.
package app.analytics

import android.content.Context
import android.content.SharedPreferences
import app.core.HttpClient
import app.core2.DefaultLogger
import com.bytedance.applog.InitConfig
import com.bytedance.bdtracker.OooO0OO_2
import network.NetClient
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class AppLogImpl(@JvmField val application: Context, private val initConfig: InitConfig) {
    @JvmField val appId: String = initConfig.appId
    @JvmField val logger = DefaultLogger.getLogger()
    @JvmField var engine: OooO0OO_2? = OooO0OO_2(this, AppContext(application, initConfig))
    @JvmField var verifier: Verifier? = null
    @JvmField val header = JSONObject()
    @JvmField val flags = HashMap<String, Boolean>()
    @JvmField val queue = ArrayList<EventBase>()
    @JvmField val sent = ArrayList<EventBase>()
    private val registeredClasses = HashSet<Class<*>>()
    private val netClient = HttpClient()

    init {
        instances.add(this)
    }

    fun getInitConfig() = initConfig
    fun isAutoTrackOn() = initConfig.isAutoTrackEnabled
    fun registerClasses(vararg classes: Class<*>) = registeredClasses.addAll(classes)
    fun isClassRegistered(cls: Class<*>?) = cls in registeredClasses
    fun setFlag(value: Boolean, key: String) = flags.put(key, value)
    fun getNetClient(): NetClient = netClient

    fun checkEngineMissing(api: String): Boolean = (engine == null).also {
        if (it) logger.error(0, null, "Call $api before the engine started")
    }

    @Synchronized
    fun receive(event: EventBase) {
        queue.add(event)
    }

    @Synchronized
    fun flush() {
        sent.addAll(queue)
        queue.clear()
    }

    fun <T> getHeaderValue(key: String, defaultValue: T?, cls: Class<T>?): T? =
        header.opt(key)?.takeIf { cls != null && cls.isInstance(it) }?.let { cls!!.cast(it) } ?: defaultValue

    /** Asks the event-verify channel whether it still answers for an event. */
    interface Verifier {
        fun onEventV3Callback(event: String, params: JSONObject?): Boolean
    }

    companion object {
        @JvmField val instances = CopyOnWriteArrayList<AppLogImpl>()
    }
}

/** An engine's config manager: its app id, init config and preferences. */
class AppContext(context: Context, @JvmField val initConfig: InitConfig) {
    @JvmField val appId: String = initConfig.appId
    @JvmField val preferences: SharedPreferences = SharedPrefStore.getSharedPreferences(context, initConfig.spName)
    @JvmField var skipPrefCheck = false
    /** Header keys the config turns off. */
    @JvmField val disabledKeys = HashSet<String>()

    fun isDisabled(key: String) = key in disabledKeys
}

/** An engine's header holder: the device info the server gave and the ids read from it. */
class DeviceIdentity(@JvmField val appContext: AppContext) {
    @JvmField val initConfig = appContext.initConfig
    @JvmField val deviceInfo = JSONObject()
    /** The engine's device params, once started. */
    @JvmField var paramsStore: DeviceParamsStore? = null

    fun getBdDid(): String = deviceInfo.optString("bd_did", "")
    fun getSsid(): String = deviceInfo.optString("ssid", "")
    fun getInstallId(): String = deviceInfo.optString("install_id", "")
    fun getUuid(): String = deviceInfo.optString("user_unique_id", "")
    fun getUuidType(): String = deviceInfo.optString("user_unique_id_type", "")
}

object SharedPrefStore {
    @JvmStatic
    fun getSharedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}

/** Adds up the time the app spends in the foreground, between resumes and pauses. */
class SessionTimer(private val owner: Any?, @JvmField val name: String) {
    @JvmField var resumedAt = -1L
    @JvmField var totalMs = 0L

    fun onResume(time: Long) {
        resumedAt = time
    }

    fun onPause(time: Long) {
        if (resumedAt >= 0 && time > resumedAt) totalMs += time - resumedAt
        resumedAt = -1L
    }
}

object ActivityInfoUtils {
    @JvmField val LOG_TAGS = listOf("ActivityLifecycle")

    /** The page key is the activity's class name. */
    @JvmStatic
    fun getPageKey(activity: android.app.Activity): String = activity.javaClass.name

    @JvmStatic
    fun getPageTitle(activity: android.app.Activity): String = activity.title?.toString() ?: ""
}

/** Resolves a class name to the class's simple name; null when no such class is loaded. */
class ValueResolver {
    fun resolve(className: String?): String? = try {
        Class.forName(className.toString(), false, ValueResolver::class.java.classLoader).simpleName
    } catch (e: ClassNotFoundException) {
        null
    }
}
