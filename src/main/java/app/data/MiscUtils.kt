/*
 * Groups static helpers that share no state and can be called in any order: string building, map
 * and set filling, deriving a child FqName, logging a hex value and checking the current stack. An
 * instance is also an interpolator over a fixed Transition curve and a Function that runs a SQLite
 * statement for one long.
 */
package app.data

import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.sqlite.db.SupportSQLiteStatement
import com.baidu.mobads.sdk.internal.c
import com.bytedance.msdk.la.x
import com.bytedance.sdk.dp.proguard.az.h
import com.umeng.commonsdk.debug.UMLogUtils
import java.util.HashMap
import java.util.HashSet
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class MiscUtils : Interpolator, Function<SupportSQLiteStatement, Long>
{
    companion object
    {
        /**
         * map 保存 h 的嵌套取值
         */
        @JvmStatic
        fun putNestedValue(obj: h, hashMap: HashMap<String, Any?>, str: String)
        {
            // The value is read through aj().i() at call time and replaces any entry already under
            // str.
            hashMap.put(str, obj.aj().i())
        }

        /**
         * 按 key 取值
         */
        @JvmStatic
        fun resolve(str: String): Any?
        {
            return c.a().a(str).a()
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun concat(s:String, s1: String):String
        {
            return s+s1
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun appendUrl(str: String, sb: StringBuilder):String
        {
            // sb is changed in place, so the result holds whatever sb held before, followed by
            // makeUrl(str).
            sb.append(UMLogUtils.makeUrl(str))
            return sb.toString()
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun build(str: String, i: Int, i2: String, i3: Int, i4: String):StringBuilder
        {
            // For example ("w=", 3, ",h=", 4, "") builds "w=3,h=4". The builder itself is
            // returned, so the caller can keep appending.
            return StringBuilder(str).append(i).append(i2).append(i3).append(
                i4
            )
        }

        /**
         * map 保存数据
         */
        @JvmStatic
        fun pairMap(s: String, s1: String, s2: String, s3: String):HashMap<String,String>
        {
            val hashMap = HashMap<String, String>()
            // When s equals s2, the second put replaces the first and leaves one entry that maps
            // to s3.
            hashMap[s] = s1
            hashMap[s2] = s3
            return hashMap
        }

        /**
         * 字符串拼接
         */
        @JvmStatic
        fun build(str: String, str2: String, str3: String):StringBuilder
        {
            return StringBuilder(str).append(str2).append(str3)
        }

        /**
         * 取 fqName 下名为 s 的子名称
         */
        @JvmStatic
        fun childOf(s: String, fqName: FqName, s1: String):FqName
        {
            // For fqName "a.b" and s "c" the result is "a.b.c", and fqName itself is left as it
            // was.
            val child: FqName = fqName.child(Name.identifier(s))
            return child
        }

        /**
         * 追加十六进制数值后输出日志
         */
        @JvmStatic
        fun logHex(i: Int, numsArray:StringBuilder, hash: String)
        {
            // toHexString treats i as unsigned, so 255 appends "ff" and -1 appends "ffffffff". The
            // digits stay in numsArray after the call.
            numsArray.append(Integer.toHexString(i));
            com.kwad.sdk.core.d.c.d(hash, numsArray.toString())
        }

        /**
         * 向集合加入四个元素
         */
        @JvmStatic
        fun addStrings(set: HashSet<String>, s: String, s2: String, s3: String, s4: String)
        {
            // HashSet drops duplicates, so the set grows by fewer than four when any of the
            // strings are equal or already present.
            set.add(s)
            set.add(s2)
            set.add(s3)
            set.add(s4)
        }

        /**
         * 检查当前线程调用栈
         */
        @JvmStatic
        fun checkStackTrace(): Boolean
        {
            // The array is taken on the calling thread, so it includes this method's frame and
            // every caller above it.
            return x.dk(Thread.currentThread().stackTrace)
        }
    }

    override fun getInterpolation(f: Float):Float
    {
        // The ease-in-out curve (Transition's interpolator 0).
        return Transition.getInterpolator(0, null).getInterpolation(f)
    }

    override fun apply(t: SupportSQLiteStatement):Long
    {
        // simpleQueryForLong executes t and returns the first column of its one-row result.
        return t.simpleQueryForLong()
    }
}
