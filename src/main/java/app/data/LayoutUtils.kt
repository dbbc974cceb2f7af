/*
 * Collects static helpers that share no state: one-rule RelativeLayout parameters, string joins, a
 * map copy, a flag-bit read and a type comparison. An instance also works as an interpolator over
 * a fixed Transition curve.
 */
package app.data

import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.bytedance.sdk.component.adexpress.dynamic.v.la
import com.bytedance.sdk.dp.proguard.az.h
import java.util.HashMap
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

class LayoutUtils : Interpolator
{
    companion object
    {
        /**
         * 创建带单条规则的 RelativeLayout 布局参数
         */
        @JvmStatic
        fun createRuleParams(i: Int, i2: Int, i3: Int):RelativeLayout.LayoutParams
        {
            // i3 must be a verb that needs no anchor, such as CENTER_IN_PARENT, because
            // addRule(int) stores it as a boolean rule.
            val layoutParams = RelativeLayout.LayoutParams(i, i2)
            layoutParams.addRule(i3)
            return layoutParams
        }

        /**
         * return StringBuilder(str).append(j).toString()
         */
        @JvmStatic
        fun concat(str: String, j: Long):String
        {
            // For example ("id=", 42L) gives "id=42", and a negative j keeps its sign.
            return StringBuilder(str).append(j).toString()
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun join(str: String, str2: String, str3: String):String
        {
            return str + str2 + str3
        }

        /**
         * map 保存 h 的取值
         */
        @JvmStatic
        fun putValue(source: h, hashMap: HashMap<String, Any?>, str: String)
        {
            // Any entry already stored under str is replaced.
            hashMap.put(str, source.av())
        }

        /**
         * 读取标志位
         */
        @JvmStatic
        fun flag(field: Flags.BooleanFlagField, i: Int, s: String):Boolean
        {
            // get decodes this field's bit out of the packed flag integer i.
            var boolean:Boolean = field.get(i)
            return boolean
        }

        /**
         * return TextUtils.equals(element.j().getType(), str)
         */
        @JvmStatic
        fun equals(element: la, str: String):Boolean
        {
            // A null type never matches, because str cannot be null here.
            return TextUtils.equals(element.j().getType(), str)
        }
    }

    override fun getInterpolation(f: Float):Float
    {
        // The accelerating ease in (Transition's interpolator 1).
        return Transition.getInterpolator(1, null).getInterpolation(f)
    }
}
