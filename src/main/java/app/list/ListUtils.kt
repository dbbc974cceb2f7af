/*
 * Gathers static helpers with no shared state: synchronized list creation, length and range
 * arithmetic, StringBuilder joins, a reflective read of RecyclerView's exception label, logging,
 * wrapping and a two-step dispatch. Some string helpers start a fresh builder, while others append
 * to a builder the caller owns and leave their text in it.
 */
package app.list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.anythink.core.common.d.t
import com.anythink.core.common.res.b_2
import com.bytedance.msdk.a.kt
import com.bytedance.msdk.a.md
import com.bytedance.msdk.a.v_2
import com.bytedance.msdk.api.dk.yp
import com.bytedance.msdk.core.dk_2
import com.bytedance.msdk.core.g.g
import com.bytedance.msdk.yp.a_2
import com.kwad.sdk.core.d.c
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.ranges.IntRange

class ListUtils
{
    companion object
    {
        /**
         * 创建线程安全的列表
         */
        @JvmStatic
        fun syncList(): MutableList<Any?>
        {
            // Single calls lock on the returned wrapper, but a caller that iterates it must hold
            // synchronized(list) for the whole loop.
            return Collections.synchronizedList(ArrayList<Any?>())
        }

        /**
         * 计算字符序列的长度
         */
        @JvmStatic
        fun length(csq: CharSequence, s: String, function1: Function1<*, *>, s1: String): Int
        {
            // This counts UTF-16 units, so "héllo" gives 5 and one emoji outside the basic plane
            // gives 2.
            return csq.length
        }

        /**
         * return IntRange.endInclusive.plus(Int)
         */
        @JvmStatic
        fun EndInclusive(intRange: IntRange,i:Int):Int
        {
            // For 0..9 and i = 1 the result is 10. The sum wraps like any Int, so an endInclusive
            // of Int.MAX_VALUE plus 1 gives Int.MIN_VALUE.
            return intRange.endInclusive.plus(i)
        }

        @JvmStatic
        fun getResource():b_2
        {
            return b_2.a(t.b().g())
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun exceptionLabel(recyclerView: RecyclerView, str: StringBuilder):String
        {
            // The label stays in the caller's builder after return. exceptionLabel is package-private
            // in RecyclerView, so it is reached by reflection.
            str.append(RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }.invoke(recyclerView))
            // If the method cannot be found, getDeclaredMethod throws NoSuchMethodException before
            // anything is appended.
            return str.toString()
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun appendChar(str: StringBuilder, str1: String, str2: Char):String
        {
            // str is changed in place, and the result holds its earlier text followed by str1 and
            // str2.
            return str.append(str1).append(str2).toString()
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun describeFragment(str: String, fragment: Fragment, str2: String):String
        {
            return StringBuilder(str).append(fragment).append(str2).toString()
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun append3(
            builder:StringBuilder,
            str: String,
            str2: String,
            str3: String
        ):String
        {
            // The returned text includes anything the builder held before these three parts.
            builder.append(str)
            builder.append(str2)
            builder.append(str3)
            return builder.toString()
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun buildWithInt(str: String, i: Int, str2: String):StringBuilder
        {
            // For example ("page ", 2, "/") builds "page 2/".
            return StringBuilder(str).append(i).append(str2)
        }

        /**
         * 依次调用 md.dk 与 v_2.dk
         */
        @JvmStatic
        fun dispatch(listener:kt,updateStatusCallback:yp,iDownloadFileCallback:g,storageUtils:a_2,autoDownloadConfig:HashMap<*, *>,maxConcurrentTaskManager:kt,concurrentTaskManagerMap:HashMap<*, *>)
        {
            // md.dk runs first, so an exception from it stops v_2.dk. The context for the second
            // call comes from dk_2.getContext(), not from the caller.
            md.dk(listener, updateStatusCallback, iDownloadFileCallback,storageUtils,autoDownloadConfig)
            v_2.dk(dk_2.getContext(), maxConcurrentTaskManager, concurrentTaskManagerMap)
        }

        /**
         * 包装后加入列表
         */
        @JvmStatic
        fun addWrapped(source: com.bytedance.msdk.api.v_2, list: ArrayList<Any?>)
        {
            list.add(com.bytedance.sdk.gromore.dk.dk.kt.md(source))
        }

        /**
         * 拼接后输出日志
         */
        @JvmStatic
        fun logConcat(str: String, str2: String, str3: String)
        {
            // str3 goes as the first argument, and the joined str plus str2 as the second.
            c.d(str3,StringBuilder(str).append(str2).toString())
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun append4(
            builder: StringBuilder,
            str: String,
            str2: String,
            str3: String,
            str4: String
        )
        {
            // Returns nothing, so the caller reads the joined text back from builder.
            builder.append(str)
            builder.append(str2)
            builder.append(str3)
            builder.append(str4)
        }
    }
}
