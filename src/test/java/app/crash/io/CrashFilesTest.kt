/*
 * Covers the crash file helpers. It checks that a stored crash folder becomes an upload request,
 * and tests the small read and write routines for meta files, upload records, JSON lines, zips and
 * properties. It also covers path lookups and log trimming in JsonPaths. setUp initialises
 * InsightConfig with default HostParams before each test, and the reports read their upload URLs
 * from that config.
 */
package app.crash.io

import android.app.Application
import apm.crash.report.HostParams
import com.ralnevan.insight.CrashType
import com.ralnevan.insight.InsightConfig
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashFilesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root = app.filesDir

    @Before
    fun setUp() = InsightConfig.init(app, HostParams())

    @Test
    fun storedCrashFolderBecomesAnUploadRequest() {
        val dir = File(root, "launch_1a2b").apply { mkdirs() }
        // The stack file holds the thread name and a stack type. After a blank line come the crash
        // thread, the stack under "stack:" and the write error under "err:".
        File(dir, "logEventStack").writeText("main\njava.Stack\n\nmain-thread\nstack:\nat A.b(1)\nerr:\ndisk full\n")
        File(dir, "launch_1a2b.0").writeText("""{"crash_time":99,"header":{"aid":"1"}}""")
        val info = CrashFiles.buildCrashReport(dir, CrashType.LAUNCH)
        assertEquals(InsightConfig.config.launchCrashUploadUrl, info.url)
        val body = info.body
        // The write error is appended to the stack as a Caused by section.
        assertEquals("at A.b(1)\n\nCaused by: InvalidStack.CrashWhenWriteStack: Npth在抓取堆栈时发生如下错误:\ndisk full\n", body.getString("data"))
        assertEquals("main-thread", body.getString("crash_thread_name"))
        // A folder with stack data gives crash type "step".
        assertEquals("step", body.getString("crash_type"))
        val header = body.getJSONObject("header")
        assertEquals("1", header.getString("aid"))
        // device_id is not in the stored header and is added when the report is built.
        assertEquals("did42", header.getString("device_id"))
        // unique_key joins the platform, the device id, the folder suffix after "launch_" and the
        // crash type.
        assertEquals("android_did42_1a2b_launch", header.getString("unique_key"))

        val oom = File(root, "java_oom_9").apply { mkdirs() }
        // An empty folder still yields a report: its data mentions OOM and its crash type is
        // "simple".
        val plain = CrashFiles.buildCrashReport(oom, CrashType.JAVA)
        assertEquals(InsightConfig.config.javaCrashUploadUrl, plain.url)
        assertTrue(plain.body.getString("data").contains("是OOM"))
        assertEquals("simple", plain.body.getString("crash_type"))
    }

    @Test
    fun crashFileIo() {
        val meta = CrashFiles.writeAlogMeta(File(root, "alog"), "meta", "did", "aid", "main", listOf("a.log", "b.log"))
        val info = CrashFiles.readAlogMeta(meta)
        assertEquals(listOf("aid", "did", "main"), listOf(info.aid, info.did, info.processName))
        assertEquals(listOf("a.log", "b.log"), info.alogFiles)

        CrashFiles.writeUploadRecord(File(root, "rec"), "r1", "http://x/y", JSONObject().put("k", 1))
        val record = CrashFiles.readUploadRecord(File(root, "rec/r1").path)
        assertEquals("http://x/y", record.url)
        assertEquals(1, record.body.getInt("k"))
        // A missing record file reads as null rather than throwing.
        assertNull(CrashFiles.readUploadRecord(File(root, "none").path))

        val lines = File(root, "lines/l.txt")
        CrashFiles.writeJsonArrayLines(lines, JSONArray().put("one").put("two").put("three"))
        assertEquals(listOf("one", "two", "three"), CrashFiles.readJsonArray(lines.path).let { a -> (0 until a.length()).map { a.getString(it) } })
        // With a limit of 5, only the last line, "three", fits.
        assertEquals(listOf("three"), CrashFiles.readLinesAsJson(lines, 5).let { a -> (0 until a.length()).map { a.getString(it) } })

        CrashFiles.writeString("x", File(root, "tree/sub/f.txt"), false)
        CrashFiles.zipDirectory(File(root, "tree").path, File(root, "out/t.zip").path)
        assertTrue(ZipFile(File(root, "out/t.zip")).entries().toList().any { it.name == "sub/f.txt" })
        // deleteRecursive returns true once the whole tree is gone.
        assertTrue(CrashFiles.deleteRecursive(File(root, "tree")))
        assertFalse(File(root, "tree").exists())

        val props = File(root, "p.properties")
        CrashFiles.writeProperties(props, mapOf("a" to "1"))
        assertEquals(mapOf("a" to "1"), CrashFiles.readProperties(props))
    }

    @Test
    fun jsonPaths() {
        val json = JSONObject("""{"a":{"b":{"c":3,"s":"t"}}}""")
        assertEquals(3, JsonPaths.getIntByPath(-1, json, "a", "b", "c"))
        // A missing key on the path gives back the default passed first.
        assertEquals(-1, JsonPaths.getIntByPath(-1, json, "a", "x", "c"))
        assertEquals("t", JsonPaths.getStringByPath(json, "a", "b", "s"))
        val logs = JSONArray().apply { repeat(1000) { put(it) } }
        val trimmed = JsonPaths.trimLogArray(logs)
        // Of 1000 entries, the first 256 and the last 128 are kept, 384 in all. Index 255 still
        // holds 255, and index 256 holds 1000 - 128 = 872.
        assertEquals(384, trimmed.length())
        assertEquals(255, trimmed.getInt(255))
        assertEquals(872, trimmed.getInt(256))
        assertEquals(999, trimmed.getInt(383))
    }
}
