package app.analytics

import android.os.Handler
import android.os.Looper
import com.bytedance.bdtracker.OooO0OO_2

class LogEngineHolder(val engine: OooO0OO_2) {
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Construction throws if engine.OooO0Oo is still null at this point.
     */
    val logSink = engine.OooO0Oo!!.logger

}
