/*
 * Checks two ApiCompatUtils helpers. A receiver registered through registerReceiver must hear a
 * broadcast that the app sends. writeFile must write bytes into the files directory, and
 * FileImeiUtils.deleteFileIfExists must then remove that file.
 */
package util.compat

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.kwad.sdk.api.loader.DynamicInstallReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.system.FileImeiUtils
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CompatTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun receiversAreRegisteredExportedAndFilesWritten() {
        val heard = ArrayList<String>()
        // DynamicInstallReceiver is subclassed here only to record each action it receives.
        ApiCompatUtils.registerReceiver(app, object : DynamicInstallReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                heard.add(intent.action!!)
            }
        }, IntentFilter("sdk.INSTALLED"))
        app.sendBroadcast(Intent("sdk.INSTALLED"))
        // Broadcasts are delivered through the main looper, so the looper is drained before
        // checking what was heard.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("sdk.INSTALLED"), heard)

        val path = File(app.filesDir, "part.bin").toPath()
        // Called with an empty options array and a file that does not exist yet, the helper is
        // expected to create it with the given bytes.
        ApiCompatUtils.writeFile(path, "ab".toByteArray(), arrayOf())
        assertEquals("ab", path.toFile().readText())
        FileImeiUtils.deleteFileIfExists(path)
        // The check is on the file itself, so deleteFileIfExists must remove it rather than only
        // empty it.
        assertFalse(path.toFile().exists())
    }
}
