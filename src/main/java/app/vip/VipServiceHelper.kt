/*
 * Acts as the click listener that opens the Q&A fragment for a tapped item, and as a Function that
 * reports a database's maximum size. Its companion adds static helpers for layout parameters, an
 * error callback, a monitor status object, string building, SparseArray filling and logging. These
 * helpers share no state and none needs another to run first.
 */
package app.vip

import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import app.listener.ServiceQaClickListener
import app.media.load.AppLog2
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.bytedance.msdk.dk.a.a_2
import com.bytedance.msdk.dk.a.v
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.proguard.al.b
import com.bytedance.sdk.djx.proguard.al.c
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo

class VipServiceHelper : ServiceQaClickListener<AhzyVipServiceQa>, Function<SupportSQLiteDatabase, Long> {
    companion object {
        @JvmStatic
        fun notifyError(
            i: Int,
            i2: Int,
            callback: c,
            userData: Any?
        ) {
            // DJXError.build gets i2 first and b.a(i) second, and userData is passed to callback.a
            // as given.
            callback.a(DJXError.build(i2, b.a(i)), userData)
        }

        @JvmStatic
        fun createLinearParams(
            textView: TextView,
            id: Int,
            width: Int,
            height: Int
        ): LinearLayout.LayoutParams {
            // The id is set on textView, but the returned params are not attached to it, so the
            // caller still has to apply them.
            textView.setId(id)
            return LinearLayout.LayoutParams(width, height)
        }

        @JvmStatic
        fun createRelativeParams(
            width: Int,
            height: Int,
            verb: Int,
            anchor: Int
        ): RelativeLayout.LayoutParams {
            val layoutParams = RelativeLayout.LayoutParams(width, height)
            // anchor is a sibling view id for verbs such as BELOW, or RelativeLayout.TRUE for
            // parent alignments such as ALIGN_PARENT_TOP.
            layoutParams.addRule(verb, anchor)
            return layoutParams
        }

        @JvmStatic
        fun createMonitorInfo(
            code: Int
        ): SplashMonitorInfo {
            return SplashMonitorInfo().setStatus(code)
        }

        /**
         * 类名后拼接字符串
         */
        @JvmStatic
        fun classNameWith(number: Number, s: String): String {
            // Uses the runtime class, so 5 passed as a Number with "!" gives "java.lang.Integer!".
            return number.javaClass.name + s
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun withUri(sb: String, uri: Uri): String {
            return StringBuilder(sb).append(uri).toString()
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun appendFlagChar(sb: StringBuilder, z2: Boolean, ch: Char):String {
            // For a builder holding "on=", true and ';' the result is "on=true;", and that text
            // also stays in sb.
            return sb.append(z2).append(ch).toString()
        }

        @JvmStatic
        fun iterator(
            iterable: Iterable<*>,
            s: String,
            function1: Function1<*, *>,
            s1: String
        ): Iterator<*> {
            return iterable.iterator()
        }

        /**
         * 按两个键分别保存 id 与类
         */
        @JvmStatic
        fun putIdAndClass(i: Int, sparseArray: SparseArray<Any?>, i2: Int, i3: Int, javaClass: Class<*>) {
            // Both values go into one array, so when i2 equals i3 the class replaces the id.
            sparseArray.put(i2, i)
            sparseArray.put(i3, javaClass)
        }

        /**
         * 拼接后输出日志
         */
        @JvmStatic
        fun appendAndLog(str: String, sb: StringBuilder, str2: String, str3: String) {
            // sb keeps everything appended here, and v.kt receives str3 first and the full text
            // second.
            sb.append(a_2.dk(str))
            sb.append(str2)
            v.kt(str3, sb.toString())
        }

        @JvmStatic
        fun logMap(str: String, map: Map<*, *>?) {
            // A null map is appended as the text "null".
            AppLog2.log(StringBuilder(str).append(map).toString())
        }
    }

    override fun openServiceQa(
        itemView: View,
        view: View,
        item: AhzyVipServiceQa
    ) {
        // The context comes from itemView rather than from the clicked child view.
        val context = itemView.context

        // 携带问答数据打开客服问答页
        IntentStarter(context).apply {
            // The opened page has to read the item under this same key.
            putExtra("ahzy_vip_service_qa", item)
            startFragment(AhzyVipServiceQaFragment::class.java, null)
        }
    }

    override fun apply(t: SupportSQLiteDatabase): Long {
        // maximumSize is the largest size, in bytes, that the database may grow to.
        return t.maximumSize
    }
}
