// Stand-in for the AppLog SDK's internal logger (not served): every call becomes one LogRecord, its
// "{}" placeholders filled from the arguments, handed to the registered LogListeners.
package app.core2

import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

open class Logger {
    @JvmField val listeners = CopyOnWriteArraySet<LogListener>()

    fun log(level: Int, tags: List<String>?, message: String, vararg args: Any?) = record(message, args)
    fun log(level: Int, throwable: Throwable?, message: String) = record(message, arrayOf(throwable))
    fun info(message: String, vararg args: Any?) = record(message, args)
    fun debug(message: String, vararg args: Any?) = record(message, args)
    fun error(tags: List<String>?, message: String, throwable: Throwable?) = record(message, arrayOf(throwable))
    fun error(level: Int, throwable: Throwable?, message: String) = record(message, arrayOf(throwable))
    fun fatal(throwable: Throwable?, message: String) = record(message, arrayOf(throwable))
    fun logWithThrowable(tags: List<String>?, message: String, throwable: Throwable?, vararg args: Any?) =
        record(message, arrayOf(*args, throwable))

    /** A Throwable among the arguments is the record's cause; the others fill the placeholders in order. */
    private fun record(message: String, args: Array<out Any?>) {
        if (listeners.isEmpty()) return
        val values = args.filter { it !is Throwable }.iterator()
        val text = message.split("{}").reduce { acc, part -> acc + (if (values.hasNext()) values.next() else "{}") + part }
        val record = LogRecord(text, args.lastOrNull { it is Throwable } as Throwable?)
        for (listener in listeners) listener.onRecord(record)
    }
}

/** The process-wide logger that the SDK's pieces share. */
object DefaultLogger {
    private val logger = Logger()

    @JvmStatic
    fun getLogger(): Logger = logger
}

interface LogListener {
    fun onRecord(record: LogRecord)
}

class LogRecord(@JvmField val message: String, @JvmField val throwable: Throwable?)

/** Loads small JSON snapshots for the SDK's log bus; only its listener type is used here. */
class AsyncLoader {
    interface LoadListener {
        fun toJson(): JSONObject
    }
}
