/*
 * Tests the OAID lookup under Robolectric. OaidManager picks a provider from the Build
 * manufacturer, brand and fingerprint, plus one system property. initOaid then runs the query on
 * another thread. The shadow application answers the provider's bind intent with a
 * VendorIdService, so its deviceOaid can be compared with what observers receive and what
 * IdStorage keeps. OaidManager.observers and VendorIdService.limitTracking are shared static
 * state, so each test puts them back. waitUntil links the worker thread to the main looper that
 * delivers the service connections.
 */
package identifier

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageInfo
import android.os.Looper
import app.analytics.OaidManager
import app.device.id.Callback
import app.device.oaid.OaidHelper
import app.identifier.OaidReflectProvider
import com.bytedance.applog.IOaidObserver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemProperties
import vendor.oaid.VendorIdService
import java.util.concurrent.CopyOnWriteArrayList

/** Waits for another thread, running the main looper meanwhile (it delivers service connections). */
fun waitUntil(done: () -> Boolean) {
    // The deadline is five seconds; on timeout the final assertTrue fails the test instead of
    // letting it hang.
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue(done())
}

@RunWith(RobolectricTestRunner::class)
class OaidTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The brand defaults to the manufacturer and the fingerprint to a plain value, so only one
     * case below needs all three.
     */
    private fun chosenOn(manufacturer: String, brand: String = manufacturer, fingerprint: String = "generic/release"): IdProvider {
        ShadowBuild.setManufacturer(manufacturer)
        ShadowBuild.setBrand(brand)
        ShadowBuild.setFingerprint(fingerprint)
        // Each call builds a new manager, so each choice reflects the Build values just set.
        return OaidManager(app).oaidSource
    }

    @Test
    fun theRomDecidesWhichProviderIsAsked() {
        // With the UI version property set, this manufacturer gets the wrapper type whose
        // romProvider is the reflective provider.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V14")
        val miui = chosenOn("Xiaomi") as OppoIdProvider
        assertTrue(miui.romProvider is OaidReflectProvider)
        // The property is cleared again so the checks below don't see it; the same manufacturer
        // with another brand then gets the reflective provider directly.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "")

        assertTrue(chosenOn("Xiaomi", "Redmi") is OaidReflectProvider)
        assertTrue(chosenOn("HUAWEI") is HuaweiIdProvider)
        // This manufacturer gets the same wrapper type, but with no inner provider.
        assertNull((chosenOn("OnePlus") as OppoIdProvider).romProvider)
        assertTrue(chosenOn("Meizu", "meizu") is MeizuIdProvider)
        assertTrue(chosenOn("samsung") is SamsungIdProvider)
        assertTrue(chosenOn("nubia") is NubiaIdProvider)
        assertTrue(chosenOn("LENOVO", "Lenovo", "Lenovo/VIBEUI_V2/release") is LenovoIdProvider)
        assertTrue(chosenOn("asus") is AsusIdProvider)
        // A manufacturer not in the list falls back to DefaultIdProvider.
        assertTrue(chosenOn("Google", "google") is DefaultIdProvider)
    }

    @Test
    fun huaweiIdIsQueriedStoredAndObserved() {
        ShadowBuild.setManufacturer("HUAWEI")
        // The installed version code is what the stored record later reports as
        // hw_id_version_code.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.huawei.hwid"
            longVersionCode = 60300301
        })
        // Binding the intent the provider builds connects to VendorIdService, so initOaid gets a
        // working connection under Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(HuaweiIdProvider().createIntent(app),
            ComponentName("com.huawei.hwid", "OpenIdsService"),
            VendorIdService(app, "com.uodis.opendevice.aidl.OpenDeviceIdentifierService", 1, 2))
        // Thread-safe list, because waitUntil reads it while another thread may still be adding to
        // it.
        val seen = CopyOnWriteArrayList<String?>()
        OaidManager.observers.add(object : IOaidObserver {
            override fun onOaidLoaded(oaid: IOaidObserver.Oaid) {
                seen.add(oaid.id)
            }
        })

        OaidManager(app).initOaid()
        waitUntil { seen.size == 1 }
        val oaid = VendorIdService.deviceOaid(app)
        // The record is JSON kept under the key oaid in IdStorage's preferences; the first query
        // counts 1.
        val stored = JSONObject(IdStorage(app).preferences.getString("oaid", null)!!)
        assertEquals(oaid, seen[0])
        assertEquals(oaid, stored.getString("id"))
        assertEquals(1, stored.getInt("query_times"))
        assertEquals(60300301L, stored.getLong("hw_id_version_code"))
        assertFalse(stored.getBoolean("is_track_limited"))

        // A later query keeps the request id and counts on from the stored record.
        OaidManager(app).initOaid()
        waitUntil { seen.size == 2 }
        val again = JSONObject(IdStorage(app).preferences.getString("oaid", null)!!)
        // A brand-new manager still finds the same req_id and counts on to 2, so both values live
        // in storage, not in the manager.
        assertEquals(stored.getString("req_id"), again.getString("req_id"))
        assertEquals(2, again.getInt("query_times"))
        // observers is shared by every manager and every test, so the listener is removed here.
        OaidManager.observers.clear()
    }

    @Test
    fun honorIdArrivesOnTheMainThreadUnlessTrackingIsLimited() {
        val helper = OaidHelper(app)
        // isFlagDisabled turns true only once the package is installed, as the next two lines
        // check.
        assertFalse(helper.isFlagDisabled())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.hihonor.id" })
        assertTrue(helper.isFlagDisabled())

        val results = CopyOnWriteArrayList<String>()
        val callback = object : Callback {
            override fun onSuccess(oaid: String) {
                // A call made off the main looper is recorded as a marker string, so the final
                // list also proves which thread the result arrived on.
                results.add(if (Looper.myLooper() == Looper.getMainLooper()) oaid else "off the main thread")
            }

            override fun onError() {
                results.add("error")
            }
        }
        // With tracking not limited, onUnsupported delivers VendorIdService's id through
        // onSuccess.
        helper.onUnsupported(callback)
        waitUntil { results.size == 1 }
        // Limiting tracking makes the same call end in onError; the flag is static, so it is reset
        // before the assertion.
        VendorIdService.limitTracking = true
        helper.onUnsupported(callback)
        waitUntil { results.size == 2 }
        VendorIdService.limitTracking = false
        assertEquals(listOf(VendorIdService.deviceOaid(app), "error"), results)
    }
}
