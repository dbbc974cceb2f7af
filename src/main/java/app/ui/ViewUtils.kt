/*
 * Holds static helpers with no shared state: TextView styling, finding a view by resource name,
 * string and hash building, map and list setup, a file check and stage names. An instance also
 * works as an interpolator over a fixed Transition curve.
 */
package app.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage
import com.anythink.core.common.u.q
import com.bytedance.sdk.dp.proguard.i.b
import com.bytedance.sdk.dp.proguard.i.d
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class ViewUtils : Interpolator
{
    companion object
    {
        /**
         * 设置文本样式
         */
        @JvmStatic
        fun styleText(textView: TextView, truncateAt: TextUtils.TruncateAt, maxLines: Int, str: String, f: Int, f2: Float)
        {
            // parseColor runs after ellipsize and max lines are set. A colour it cannot read, such
            // as "#F00", throws and leaves those two applied while the size stays unchanged.
            textView.setEllipsize(truncateAt)
            textView.setMaxLines(maxLines)
            textView.setTextColor(Color.parseColor(str))
            // f is a TypedValue unit such as COMPLEX_UNIT_SP, and f2 is the size in that unit.
            textView.setTextSize(f, f2)
        }

        @JvmStatic
        fun hashOf(str: String, i: Int, i2: Int):Int
        {
            // For "a" (hashCode 97), i = 1 and i2 = 31 the result is 98 * 31 = 3038. Larger values
            // wrap like any Int.
            return (str.hashCode() + i) * i2
        }

        /**
         * 按资源名查找子视图
         */
        @JvmStatic
        fun findView(redPacketPage: RedPacketPage, str: String, str2: String):View?
        {
            // The id comes from q.a with the page's context and both strings, and findViewById
            // returns null when no descendant carries that id.
            return redPacketPage.findViewById(q.a(redPacketPage.getContext(), str, str2))
        }

        /**
         * map 保存取值并返回 d 实例
         */
        @JvmStatic
        fun putAndGet(source: b, hashMap: HashMap<String, Any?>, str: String):d
        {
            // The value is stored before d.a() is called and replaces any entry already under str.
            hashMap.put(str,source.a())
            return d.a()
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun appendFlag(str: StringBuilder, z: Boolean, str2: String):String
        {
            return str.append(z).append(str2).toString()
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun build(str: String, str2:String):StringBuilder
        {
            return StringBuilder().append(str).append(str2)
        }

        /**
         * 新建列表并以 obj 为键存入 map
         */
        @JvmStatic
        fun putNewList(map: MutableMap<Any?, Any?>,obj:Any?):ArrayList<Any?>
        {
            val list = ArrayList<Any?>()
            // The stored list is the one returned, so items the caller adds show up in the map.
            // Any value already under obj is replaced.
            map.put(obj, list)
            return list
        }

        @JvmStatic
        fun iteratorOf(sequence: Sequence<*>,s:String,funct1:Function1<*,*>,s1:String):Iterator<*>
        {
            return sequence.iterator()
        }

        /**
         * 创建线程安全的 map
         */
        @JvmStatic
        fun syncMap():MutableMap<Any?, Any?>
        {
            // Single calls lock on the wrapper, but iterating its views needs synchronized(map)
            // held by the caller.
            return Collections.synchronizedMap(HashMap<Any?, Any?>())
        }

        @JvmStatic
        fun exists(str: String):Boolean
        {
            // A relative path is resolved against the process's working directory.
            return File(str).exists()
        }

        /**
         * 阶段编号转名称
         */
        @JvmStatic
        fun stageName(step: Int):String?
        {
            // Steps 1 to 3 each map to a fixed name, and any other step, such as 0 or 4, reaches
            // the last return.
            if (step == 1)
            {
                return "INITIALIZE";
            }
            else if ( step == 2 )
            {
                return "SWITCH_TO_SOURCE_SERVICE";
            }
            else if ( step == 3 )
            {
                return "DECODE_DATA"
            }
            return "null"
        }
    }

    override fun getInterpolation(f: Float):Float
    {
        // The overshoot curve (Transition's interpolator 5).
        return Transition.getInterpolator(5, null).getInterpolation(f)
    }
}
