/*
 * Tests the cloud log side: cleanup of the log and cache folders, and a pooled log entry written
 * on a handler thread. It also checks the setup guard and module list of CloudMessageManager, and
 * ELF header parsing through a file-backed source. The manager test sets GlobalState.app and the
 * manager's static context and initialized flag by hand before getInstance can succeed.
 */
package app.device2

import android.app.Application
import android.os.HandlerThread
import identifier.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class CloudLogTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun logHousekeepingAndTheCloudCommandRegistry() {
        val logs = File(app.filesDir, "alog").apply { mkdirs() }
        val cache = File(app.filesDir, "alog_cache").apply { mkdirs() }
        for (name in listOf(".logCache_1", "keep.log")) File(logs, name).writeText("x")
        for (name in listOf("a.hot", "b.hoting", "c.alog.hot")) File(cache, name).writeText("x")
        // Cleanup removes the .logCache_ file from the log folder and the .hot and .hoting files
        // from the cache folder, but keeps c.alog.hot.
        DirCleanupTask(logs.path, cache.path).run()
        assertEquals(setOf("keep.log"), logs.list()!!.toSet())
        assertEquals(setOf("c.alog.hot"), cache.list()!!.toSet())

        // An entry is written on the log thread and goes back to the pool.
        val thread = HandlerThread("alog").apply { start() }
        LogDispatcher.handler = LogHandler(thread.looper)
        LogDispatcher.log(4, "tag", "message", null)
        // Idling the thread's looper makes the handler write the entry before the pool size is
        // checked.
        shadowOf(thread.looper).idle()
        assertEquals(1, LogDispatcher.LogEntry.poolSize)

        // Before initialized is set, getInstance throws.
        assertThrows(RuntimeException::class.java) { CloudMessageManager.getInstance() }
        GlobalState.app = app
        CloudMessageManager.appContext = app
        CloudMessageManager.initialized = true
        val reader = object : RangeReader {
            override fun readRange(offset: Long, count: Long) = emptyList<Any>()
        }
        val dbFiles = File(app.applicationInfo.dataDir, "dbFiles").apply { mkdirs() }
        val manager = CloudMessageManager.getInstance()
        manager.setConfig(reader)
        // setConfig leaves 16 modules registered, and the config module holds the given reader.
        assertEquals(16, manager.modules.size)
        assertSame(reader, manager.modules.filterIsInstance<ConfigModule>().single().config)
        assertEquals(File(app.filesDir, "cloud_uploading"), UploadCache.Holder.INSTANCE.uploadDir)
        // dbFiles is removed in the background, so this polls until it is gone.
        waitUntil { !dbFiles.exists() }
    }

    @Test
    fun elfHeaderAndTableFieldsAreReadInTheFilesByteOrder() {
        val bytes = ByteBuffer.allocate(0x100).order(ByteOrder.BIG_ENDIAN)
        bytes.put(5, 2) // EI_DATA: big-endian
        bytes.putLong(0x20, 0x40) // program header table
        bytes.putLong(0x28, 0xC0) // section header table
        // In an ELF64 header, 0x36 and 0x3A are e_phentsize and e_shentsize: 56-byte program
        // headers and 64-byte section headers.
        bytes.putShort(0x36, 56)
        bytes.putShort(0x3A, 64)
        val entry = 0x40 + 56 // program header 1
        // In an ELF64 program header, these offsets are p_type, p_offset, p_vaddr and p_memsz.
        bytes.putInt(entry, 1).putLong(entry + 8, 0x1000).putLong(entry + 16, 0x2000).putLong(entry + 40, 0x3000)
        bytes.putInt(0xC0 + 44, 7) // section 0's sh_info
        val file = File(app.filesDir, "lib.so").apply { writeBytes(bytes.array()) }

        BufferSource(file).use { source ->
            val header = InstanceCache(source)
            val record = HeapDumpRecord(source, header, 1)
            // The record for entry 1 reads those four fields in big-endian order, matching
            // EI_DATA.
            assertEquals(listOf(1L, 0x1000L, 0x2000L, 0x3000L), listOf(record.source, record.offset, record.dump2, record.ref))
            assertEquals(7L, IdSizeRecord(source, header).id)
        }
    }
}
