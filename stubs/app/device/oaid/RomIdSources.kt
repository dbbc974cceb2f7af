// Stand-ins for Android_CN_OAID's per-ROM OAID getters (not served), under the names that
// app.common.CommonUtils.getRomAdapter gives them: each asks its ROM's id service through the
// identifier.* provider that talks to that service, and has no OAID where the repo has none.
package app.device.oaid

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.device.id.Callback
import app.device.id.DataSource
import app.identifier.OaidReflectProvider
import com.github.gzuliyujiang.oaid.OAIDException
import identifier.IdProvider
import java.util.concurrent.Executors

open class RomIdSource(private val context: Context, private val provider: IdProvider?) : DataSource {
    /** Whether the ROM's id service is there. */
    override fun isFlagDisabled() = provider?.isSupported(context) == true

    /** Asks the service off the main thread and answers on it. */
    override fun onUnsupported(callback: Callback) {
        Executors.newSingleThreadExecutor().execute {
            val oaid = runCatching { provider?.getIdResult(context)?.oaid }.getOrNull()
            Handler(Looper.getMainLooper()).post(
                if (oaid.isNullOrEmpty()) OaidErrorTask(callback, OAIDException("No OAID")) else OaidSuccessTask(callback, oaid)
            )
        }
    }
}

/** Lenovo's and Motorola's (ZUI). */
class LenovoIdProvider(context: Context) : RomIdSource(context, identifier.LenovoIdProvider())
class NubiaIdProvider(context: Context) : RomIdSource(context, identifier.NubiaIdProvider())
/** Xiaomi's system id provider. */
class XiaomiIdProvider(context: Context) : RomIdSource(context, OaidReflectProvider())
/** Samsung's. */
class SamsungIdProvider(context: Context) : RomIdSource(context, identifier.SamsungIdProvider())
/** vivo's. */
class VivoIdProvider(context: Context) : RomIdSource(context, identifier.VivoIdProvider())
class AsusIdProvider(context: Context) : RomIdSource(context, identifier.AsusIdProvider())
/** Huawei's (HMS Core). */
class HuaweiIdProvider(context: Context) : RomIdSource(context, identifier.HuaweiIdProvider())
/** OPPO's HeyTap service. */
class OppoIdProvider(context: Context) : RomIdSource(context, identifier.OppoIdProvider(null))
/** The MSA alliance's service. */
class MsaIdProvider(context: Context) : RomIdSource(context, identifier.DefaultIdProvider())
/** OPPO's older ColorOS service. */
class OppoExtIdProvider(context: Context) : RomIdSource(context, null)
/**
 * With a null provider this source reports unsupported and always fails with No OAID, while
 * Android_CN_OAID's Coolpad getter asks the ROM's service.
 */
class CoolpadIdProvider(context: Context) : RomIdSource(context, null)
class PrizeIdProvider(context: Context) : RomIdSource(context, null)
class FreemeIdProvider(context: Context) : RomIdSource(context, null)
/** 360 OS's. */
class QikuIdProvider(context: Context) : RomIdSource(context, null)
/** Google Play services' advertising id (Play services is not on this host). */
class GmsIdProvider(context: Context) : RomIdSource(context, null)
