/*
 * Checks, in one Robolectric run, how HeaderManager builds its header from HeaderConfig, shared
 * preferences and device services, and how later loadHeader calls pick up changed state. The test
 * first registers counters on IdListenerRegistry and IdentifierTracker, so it can see the id
 * listeners fire and the OAID query run. It then fakes the carrier through the shadowed
 * TelephonyManager. Next it walks through the device id state, a newer device id and the OAID once
 * it has been queried. Last, it checks the per-process carrier cache with a second manager on the
 * same config.
 */
package app.collect

import android.app.Application
import android.telephony.TelephonyManager
import app.callback.Executable
import com.ralnevan.applog.InitConfig
import identifier.IdentifierTracker
import identifier.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.IdListenerRegistry
import vendor.oaid.VendorIdService
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class HeaderManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theHeaderIsAssembledFromItsProvidersAndTheOaidJoinsWhenQueried() {
        // App id 1234 and channel store come back as the header's aid and channel; the
        // commonHeader map becomes its custom object.
        val config = HeaderConfig(app, InitConfig("1234", "store").apply { commonHeader = mapOf("tenant" to "t1") })
        val idLoads = AtomicInteger()
        // Counts calls to the id listeners for app id 1234; the first load is expected to call
        // them once.
        IdListenerRegistry.forAppId("1234").listeners.add(IdListenerRegistry.IdListener { _, _, _ -> idLoads.incrementAndGet() })
        val oaidQueried = AtomicInteger()
        // Added under the list's own lock, since the tracker works on its own thread.
        synchronized(IdentifierTracker.listeners) { IdentifierTracker.listeners.add(Executable { oaidQueried.incrementAndGet() }) }

        // Clears the process-wide carrier cache, so this run reads CMCC and 46000 from the
        // shadowed TelephonyManager instead of a value cached earlier.
        DeviceIdsCollector.carrierName = null
        shadowOf(app.getSystemService(TelephonyManager::class.java)).apply {
            setNetworkOperatorName("CMCC")
            setNetworkOperator("46000")
        }
        val manager = HeaderManager(app, config)
        assertTrue(manager.loadHeader())
        val header = manager.header
        for (key in listOf("os", "os_version", "device_model", "resolution", "rom", "clientudid", "openudid", "cdid")) {
            assertTrue(key, header.has(key))
        }
        assertEquals("1234", header.getString("aid"))
        assertEquals("store", header.getString("channel"))
        assertEquals("1.0", manager.appVersion)
        assertEquals(1, manager.versionCode)
        assertEquals("t1", header.getJSONObject("custom").getString("tenant"))
        assertEquals("{\"tenant\":\"t1\"}", config.headerPrefs.getString("header_custom_info", null))
        assertEquals(1, idLoads.get())

        // The device register's ids decide the id state: none, then ids of another version, then current.
        assertEquals(0, manager.deviceIdState)
        // commit writes synchronously, so the following loadHeader sees both ids.
        config.configPrefs.edit().putString("device_id", "77").putString("install_id", "88").commit()
        manager.loadHeader()
        assertEquals(2, manager.deviceIdState)
        // A reload takes the register's newer id over the header's earlier one.
        config.configPrefs.edit().putString("device_id", "78").commit()
        manager.loadHeader()
        assertEquals("78", manager.header.getString("device_id"))
        config.configPrefs.edit().putInt("version_code", 1).commit()
        // There is no reload in between: storing a version_code equal to versionCode 1 alone turns
        // state 2 into 1, so deviceIdState reflects the prefs at the time it is read.
        assertEquals(1, manager.deviceIdState)

        // The tracker queried the OAID on its own thread; the next load carries it.
        waitUntil { oaidQueried.get() == 1 }
        manager.loadHeader()
        assertEquals(VendorIdService.deviceOaid(app), manager.header.getJSONObject("oaid").getString("id"))

        // The carrier is read once per process; a later header takes it from the cache.
        val second = HeaderManager(app, config)
        second.loadHeader()
        assertEquals("CMCC", second.header.getString("carrier"))
        assertEquals("46000", second.header.getString("mcc_mnc"))
    }
}
