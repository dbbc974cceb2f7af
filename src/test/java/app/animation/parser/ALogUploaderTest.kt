/*
 * Checks the log uploader's two file helpers: zipping the app's database files and reading track
 * info by day. The second half points the shared InsightConfig.context at the test app and
 * restores the previous context afterwards.
 */
package app.animation.parser

import android.app.Application
import com.ralnevan.insight.InsightConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class ALogUploaderTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun databasesAreZippedAndTrackInfoIsReadByDay() {
        val databases = File(app.applicationInfo.dataDir, "databases").apply { mkdirs() }
        File(databases, "a.db").writeText("rows")
        File(databases, "a.db-journal").writeText("log")
        val zip = ALogUploader.zipDatabaseFiles(app, "")
        // Only the ".db" files go in; the copies made for it are removed.
        assertEquals(listOf("/", "a.db"), ZipFile(zip).use { file -> file.entries().toList().map { it.name } })
        assertFalse(File(zip.parentFile, "tmp").exists())

        val previous = InsightConfig.context
        InsightConfig.context = app
        try {
            // 1,000,000,000,000 ms falls on day 11574 since the epoch.
            File(app.filesDir, "apminsight/TrackInfo/11574/i1").apply { parentFile!!.mkdirs() }.writeText("launch\nshow\n")
            // The day folder comes from dividing the time by the milliseconds in a day. The file's
            // lines come back joined by newlines, with no trailing one.
            assertEquals("launch\nshow", ALogUploader.readTrackInfo(1_000_000_000_000L, "i1"))
            // With no file for the id, the result is a message that names the id rather than an
            // empty string.
            assertTrue(ALogUploader.readTrackInfo(1_000_000_000_000L, "i2").contains("i2"))
        } finally {
            InsightConfig.context = previous
        }
    }
}
