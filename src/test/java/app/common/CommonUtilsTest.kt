/*
 * Checks CommonUtils' choice of ROM id source and its small helpers under Robolectric. The first
 * test fakes the manufacturer and shows that, with no vendor package, the fallback source reports
 * an error. It then installs the package, binds a VendorIdService stub to the provider's intent,
 * and expects that source, its OAID and the same cached instance. The second test covers the
 * precondition messages, lenientFormat's handling of missing and extra arguments, and decryptAes
 * on a ciphertext built in the test. tearDown clears the cached source so no test sees another's
 * choice.
 */
package app.common

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageInfo
import android.util.Base64
import app.device.id.Callback
import app.device.oaid.SamsungIdProvider
import app.helper.CommonHelper
import identifier.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import vendor.oaid.VendorIdService
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        CommonUtils.romAdapter = null
    }

    /**
     * Starts the source's lookup with a callback that records the OAID or "none", then waits for
     * exactly one answer.
     */
    private fun oaidOf(source: app.device.id.DataSource): String {
        val results = CopyOnWriteArrayList<String>()
        source.onUnsupported(object : Callback {
            override fun onSuccess(oaid: String) {
                results.add(oaid)
            }

            override fun onError() {
                results.add("none")
            }
        })
        waitUntil { results.size == 1 }
        return results[0]
    }

    @Test
    fun romOaidComesFromTheRomsServiceElseThereIsNone() {
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setBrand("samsung")
        // No service on the device: the fallbacks have none either.
        val none = CommonUtils.getRomAdapter(app)
        assertTrue(none is CommonHelper)
        assertEquals("none", oaidOf(none))

        // The first lookup was cached, so clearing it makes the next call choose again now that
        // the package is installed.
        CommonUtils.romAdapter = null
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.samsung.android.deviceidservice" })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(identifier.SamsungIdProvider().createIntent(app),
            ComponentName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService"),
            VendorIdService(app, "com.samsung.android.deviceidservice.IDeviceIdService", 1, -1))
        val samsung = CommonUtils.getRomAdapter(app)
        assertTrue(samsung is SamsungIdProvider)
        assertEquals(VendorIdService.deviceOaid(app), oaidOf(samsung))
        // The source found is kept for later calls.
        assertTrue(CommonUtils.getRomAdapter(app) === samsung)
    }

    @Test
    fun preconditionMessagesAndTheAesKey() {
        assertEquals("index (-1) must not be negative",
            runCatching { CommonUtils.checkElementIndex(-1, 3) }.exceptionOrNull()!!.message)
        assertEquals("end index (1) must not be less than start index (2)",
            runCatching { CommonUtils.checkPositionIndexes(2, 1, 3) }.exceptionOrNull()!!.message)
        assertEquals("start index (4) must not be greater than size (3)",
            runCatching { CommonUtils.checkPositionIndexes(4, 4, 3) }.exceptionOrNull()!!.message)
        // A missing argument leaves its %s in place.
        assertEquals("1 of %s", CommonUtils.lenientFormat("%s of %s", 1))
        // Arguments beyond the placeholders are appended in brackets.
        assertEquals("1 [2, 3]", CommonUtils.lenientFormat("%s", 1, 2, 3))

        // ECB without padding needs whole 16-byte blocks, so the key and the plaintext are both
        // exactly 16 bytes.
        val cipher = Cipher.getInstance("AES/ECB/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("0123456789abcdef".toByteArray(), "AES"))
        val sealed = Base64.encode(cipher.doFinal("token\$padpadpadp".toByteArray()), Base64.DEFAULT)
        // The text ends at the first '$'; no key gives nothing.
        assertEquals("token", CommonUtils.decryptAes(sealed, "0123456789abcdef"))
        assertEquals("", CommonUtils.decryptAes(sealed, ""))
    }
}
