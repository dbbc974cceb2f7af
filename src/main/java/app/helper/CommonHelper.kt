/*
 * Gathers unrelated static helpers in a companion object and gives the instance several interface
 * implementations. The keyframe readers all pass a JsonReader and composition to
 * CommonUtils.parseKeyframes and wrap the resulting list in a typed animatable; they differ only
 * in scale factor, per-value parser and final flag. Other companion helpers show an interstitial
 * ad gated by a scene switch, build a crash unique key from report JSON, common params and device
 * id, and do small numeric conversions. The instance builds a TreeSet, picks a JSONArray element
 * by wrapped index, reports an unsupported device id to a callback, and maps every shape attribute
 * getter to a ShapeCheckBox styleable index.
 */
package app.helper

import android.content.res.Resources
import android.os.SystemClock
import android.text.TextUtils
import android.util.JsonReader
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.InterstitialAdListener
import com.welsalia.common.topon.InterstitialShowCallback
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.bytedance.apm.common.utility.AppResourceHelper
import com.ralnevan.insight.CrashType
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.OooOOO0_2
import com.hjq.shape.R
import app.animation.parser.ALogUploader
import app.device.id.Callback
import app.device.id.DataSource
import app.speed.predictor.CommonUtils
import app.common.PointParser
import animation.AnimationComposition
import util.ParserFactory
import animatable.PointAnimatable
import animatable.FloatAnimatable
import animatable.ColorAnimatable
import animatable.IntegerAnimatable
import com.ralnevan.insight.InsightConfig
import payload.ReportData
import com.ralnevan.insight.entity.Header
import device.DeviceInfo
import app.storage.StorageModule
import app.shape.ShapeAttrIds
import app.shape.ShapeAttrSource
import shape.attrs.ValueResolver
import java.io.Closeable
import java.util.TreeSet
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 通用辅助类，包含多个常用静态方法。
 */
class CommonHelper : ObjectConstructor<Any>, ValueResolver, DataSource, ShapeAttrIds, ShapeAttrSource {

    companion object {

        @JvmField
        var emptyString = ""

        /**
         * Same as emptyString: a mutable static field shared process-wide, starting at -1.
         */
        @JvmField
        var defaultIndex = -1

        // ==================== 通用工具方法 ====================

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null argument is accepted and does nothing, so callers can pass a stream that
            // failed to open.
            if (closeable != null) {
                try {
                    // Catching Throwable means anything close() throws is swallowed, not just
                    // IOException, and the caller never learns whether the close succeeded.
                    closeable.close()
                } catch (e: Throwable) {
                    // ignore exceptions when closing stream
                }
            }
        }

        @JvmStatic
        fun isWaitTimedOut(): Boolean {
            // A startTime of -1 is treated as "nothing started", so the method returns false
            // whatever the clock says.
            val lastStartTime = StorageModule.getInstance().startTime
            // Uses uptimeMillis, which does not advance during deep sleep, so startTime must be
            // recorded with the same clock. Example: start 10000, now 15001 gives 5001 > 5000, so
            // true; exactly 15000 gives false because the test is strict.
            if (lastStartTime != -1L && SystemClock.uptimeMillis() - lastStartTime > 5000) {
                return true
            }
            return false
        }

        @JvmStatic
        fun calcOffset(value: Int, column: Int, sign: Boolean): Int {
            // A zero column returns value unchanged, which also avoids the division by zero the
            // modulo below would hit.
            if (column == 0) return value

            if (sign) {
                // Values are shifted so that 512 maps to zero, then reduced to a non-negative
                // remainder in [0, column) for a positive column.
                val signedValue = value - 512
                val managedValue = abs(signedValue) % column
                if (signedValue < 0) {
                    // Negative remainders are folded up to a positive one. Example: value 505,
                    // column 4 gives signedValue -7, managedValue 3, result 1; value 500, column 3
                    // gives -12, remainder 0, result 0; value 520, column 4 gives 8, result 0.
                    return if (managedValue == 0) managedValue else column - managedValue
                } else {
                    return managedValue
                }
            }

            // When sign is false the value is returned unshifted and unreduced, even if it exceeds
            // column.
            return value
        }

        @JvmStatic
        fun readScaledFloat(reader: JsonReader, composition: AnimationComposition, withAnimation: Boolean): FloatAnimatable {
            // Without animation the keyframes are parsed at scale 1.0, so stored values are not
            // adjusted by ParserFactory.getDensity().
            val scaleFactor = if (withAnimation) ParserFactory.getDensity() else 1.0f
            // ALogUploader.INSTANCE is the per-value parser handed to parseKeyframes, and false is
            // the same final flag used by the other unscaled readers.
            return FloatAnimatable(CommonUtils.parseKeyframes(reader, composition, scaleFactor, ALogUploader.INSTANCE, false))
        }

        @JvmStatic
        fun hashMix(`in`: Int): Int {
            // Both multiplications are plain 32-bit Int arithmetic, so overflow wraps silently
            // instead of throwing. The result depends on every bit of the input.
            val key = `in` * 0xcc9e2d51.toInt()
            return Integer.rotateLeft(key, 15) * 0x1b873593
        }

        // ==================== 插屏广告 ====================

        @JvmStatic
        fun showInterstitialAd(
            activity: FragmentActivity,
            placementId: String,
            feeSceneId: String?,
            successAction: () -> Unit
        ) {
            // 场景未开启广告时直接执行成功回调
            if (feeSceneId != null && !AdSwitchUtil.isAdEnabled(feeSceneId)) {
                // A null feeSceneId skips the switch check entirely, so the ad is always
                // attempted; only a non-null, disabled scene short-circuits to successAction.
                successAction()
                return
            }
            // successAction is given to both the listener and the show callback, so it reaches the
            // ad flow through two objects.
            InterstitialAdHelper.show(
                activity,
                placementId,
                5000,
                InterstitialAdListener(null, null, successAction),
                InterstitialShowCallback(null, successAction)
            )
        }

        // ==================== 崩溃上报相关方法 ====================

        @JvmStatic
        fun fillUniqueKey(builder: ReportData, sink: Header?, event: CrashType?) {
            // A report without JSON, or a null event, leaves sink untouched.
            val body: JSONObject = builder.json ?: return
            event ?: return

            val crashTime = body.optLong("crash_time")
            // aid stays 0 unless a numeric string is found, and 0 later blocks the key.
            var aid = 0
            var appId: String? = null

            InsightConfig.commonParams?.run {
                val customParams = this.getCommonParams()
                val rawAppId = customParams["aid"]
                // The "aid" common param is used only when it is a String; a number or any other
                // type leaves appId null.
                appId = rawAppId as? String
            }
            if (!TextUtils.isEmpty(appId)) {
                try {
                    // A non-numeric string such as "abc" throws NumberFormatException, which is
                    // caught and resets aid to 0.
                    aid = Integer.parseInt(appId!!)
                } catch (ignored: NumberFormatException) {
                    aid = 0
                }
            }

            val deviceData = DeviceInfo.getDeviceId()
            // The unique key is written only when all of these hold: crash_time is positive
            // (optLong yields 0 when it is missing), aid parsed above zero, the device id is
            // non-empty and not "0", and event.getName() is non-empty. Otherwise sink is left
            // untouched.
            if ((crashTime > 0L) && aid > 0 && !TextUtils.isEmpty(deviceData) && "0" != deviceData && !TextUtils.isEmpty(event.getName())) {
                try {
                    // Example: aid 1128, device "d1", crash_time 12345 gives
                    // "android_1128_d1_12345_" followed by event's string form. The suffix comes
                    // from string conversion of event, not from getName(), which is only checked
                    // for emptiness.
                    val uniquekey = "android_" + aid + "_" + deviceData + "_" + crashTime + "_" + event
                    // sink is dereferenced with !!, so the caller must pass a non-null Header
                    // whenever the conditions above hold.
                    sink!!.OooO00o.put("unique_key", uniquekey)
                } catch (e: JSONException) {
                    // A JSONException from put is printed and otherwise ignored; the method still
                    // returns normally.
                    e.printStackTrace()
                }
            }
        }

        // ==================== 关键帧解析方法 ====================

        @JvmStatic
        fun readOffsetAdapter(reader: JsonReader, composition: AnimationComposition): PointAnimatable {
            // Unlike the other readers here, this one applies ParserFactory.getDensity() and passes
            // true as the last flag.
            return PointAnimatable(
                CommonUtils.parseKeyframes(
                    reader,
                    composition,
                    ParserFactory.getDensity(),
                    PointParser.INSTANCE,
                    true
                )
            )
        }

        /**
         * Scale factor 1.0 leaves parsed values untouched, so unlike readOffsetAdapter these
         * keyframes are never multiplied by screen density.
         */
        @JvmStatic
        fun readPrimitiveAdapter(reader: JsonReader, composition: AnimationComposition): ColorAnimatable {
            return ColorAnimatable(
                CommonUtils.parseKeyframes(
                    reader,
                    composition,
                    1.0f,
                    AppResourceHelper.INSTANCE,
                    false
                )
            )
        }

        /**
         * Uses the same unscaled setup and false flag as readPrimitiveAdapter; only the per-value
         * parser argument and the wrapping IntegerAnimatable differ.
         */
        @JvmStatic
        fun readCollectionAdapter(reader: JsonReader, composition: AnimationComposition): IntegerAnimatable {
            return IntegerAnimatable(
                CommonUtils.parseKeyframes(
                    reader,
                    composition,
                    1.0f,
                    OooOOO0_2.OooO00o,
                    false
                )
            )
        }

        // ==================== UI 辅助方法 ====================

        @JvmStatic
        fun dpToPx(f: Float): Int {
            // Adding 0.5 before truncating rounds to the nearest pixel for non-negative input.
            // Example: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
            return (f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        }
    }

    // region ---------- construct 创建有序集合 ----------

    override fun construct(): Any {
        // 创建默认有序集合
        return TreeSet<Any>()
    }

    // endregion

    // region ---------- resolve 解析方法 ----------

    override fun resolve(json: JSONObject?, os: Array<out Any>?): Any? {
        // The json argument is never read; only the first two entries of os matter, and any extra
        // entries are ignored.
        if (os != null && os.size >= 2) {
            val arrayObj = os[0]
            val indexObj = os[1]
            // If os holds the wrong types, or fewer than two entries, the method falls through and
            // returns null.
            if (arrayObj is JSONArray && indexObj is Int) {
                val array: JSONArray = arrayObj
                val index: Int = indexObj
                // An empty array returns null here, which also avoids taking a modulo by zero.
                if (array.length() > 0) {
                    // The index wraps around the array length. Example: length 3 and index 7 give
                    // element 1. A negative index leaves a negative remainder, for which
                    // JSONArray.opt returns null.
                    return array.opt(index % array.length())
                }
            }
        }
        return null
    }

    // endregion

    // region ---------- onUnsupported 设备标识不可用 ----------

    override fun onUnsupported(callback: Callback) {
        OAIDException("Unsupported")
        // Failure is reported by calling onError synchronously on the calling thread, with no
        // argument passed to the callback.
        callback.onError()
    }

    // endregion

    override fun isFlagDisabled(): Boolean {
        // Always returns false; no state is consulted.
        return false
    }

    /**
     * Each getter from here on returns a constant styleable index from the shape library's R,
     * always from the ShapeCheckBox set, so any code that reads attributes through this object
     * reads them as ShapeCheckBox attributes.
     */
    override fun getTextPressedColor(): Int {
        return R.styleable.ShapeCheckBox_shape_textPressedColor
    }

    override fun getStrokeGradientColor(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeGradientColor
    }

    override fun getSolidGradientCenterX(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientCenterX
    }

    override fun getStrokeSelectedColor(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeSelectedColor
    }

    override fun getSolidGradientStartColor(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientStartColor
    }

    override fun getSolidGradientCenterColor(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientCenterColor
    }

    override fun getSolidGradientOrientation(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientOrientation
    }

    override fun getTextStrokeColor(): Int {
        return R.styleable.ShapeCheckBox_shape_textStrokeColor
    }

    override fun getStrokeDashGap(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeDashGap
    }

    override fun getRadiusInBottomStart(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInBottomStart
    }

    override fun getStrokeCheckedColor(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeCheckedColor
    }

    /**
     * getType returns the styleable index for shape_type, not a type value; the actual value has
     * to be read from a TypedArray at this index.
     */
    override fun getType(): Int {
        return R.styleable.ShapeCheckBox_shape_type
    }

    override fun getShadowSize(): Int {
        return R.styleable.ShapeCheckBox_shape_shadowSize
    }

    override fun getTextColor(): Int {
        return R.styleable.ShapeCheckBox_shape_textColor
    }

    override fun getSolidFocusedColor(): Int {
        return R.styleable.ShapeCheckBox_shape_solidFocusedColor
    }

    override fun getRingThicknessSize(): Int {
        return R.styleable.ShapeCheckBox_shape_ringThicknessSize
    }

    /**
     * getWidth and getHeight return attribute indices, not measured sizes in pixels.
     */
    override fun getWidth(): Int {
        return R.styleable.ShapeCheckBox_shape_width
    }

    override fun getLineGravity(): Int {
        return R.styleable.ShapeCheckBox_shape_lineGravity
    }

    override fun getRadiusInBottomEnd(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInBottomEnd
    }

    override fun getStrokeGradientStartColor(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeGradientStartColor
    }

    override fun getSolidDisabledColor(): Int {
        return R.styleable.ShapeCheckBox_shape_solidDisabledColor
    }

    override fun getTextEndColor(): Int {
        return R.styleable.ShapeCheckBox_shape_textEndColor
    }

    override fun getRadiusInBottomLeft(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInBottomLeft
    }

    override fun getStrokeColor(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeColor
    }

    override fun getRingThicknessRatio(): Int {
        return R.styleable.ShapeCheckBox_shape_ringThicknessRatio
    }

    override fun getShadowOffsetX(): Int {
        return R.styleable.ShapeCheckBox_shape_shadowOffsetX
    }

    override fun getRadiusInTopEnd(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInTopEnd
    }

    override fun getStrokeDashSize(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeDashSize
    }

    override fun getRadiusInBottomRight(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInBottomRight
    }

    override fun getStrokeFocusedColor(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeFocusedColor
    }

    override fun getSolidGradientEndColor(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientEndColor
    }

    override fun getTextFocusedColor(): Int {
        return R.styleable.ShapeCheckBox_shape_textFocusedColor
    }

    override fun getSolidGradientType(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientType
    }

    override fun getStrokePressedColor(): Int {
        return R.styleable.ShapeCheckBox_shape_strokePressedColor
    }

    override fun getStrokeDisabledColor(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeDisabledColor
    }

    override fun getSolidGradientCenterY(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientCenterY
    }

    override fun getStrokeGradientCenterColor(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeGradientCenterColor
    }

    override fun getShadowOffsetY(): Int {
        return R.styleable.ShapeCheckBox_shape_shadowOffsetY
    }

    override fun getSolidGradientRadius(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientRadius
    }

    override fun getSolidSelectedColor(): Int {
        return R.styleable.ShapeCheckBox_shape_solidSelectedColor
    }

    override fun getSolidPressedColor(): Int {
        return R.styleable.ShapeCheckBox_shape_solidPressedColor
    }

    override fun getTextDisabledColor(): Int {
        return R.styleable.ShapeCheckBox_shape_textDisabledColor
    }

    override fun getHeight(): Int {
        return R.styleable.ShapeCheckBox_shape_height
    }

    override fun getTextCheckedColor(): Int {
        return R.styleable.ShapeCheckBox_shape_textCheckedColor
    }

    override fun getStrokeSize(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeSize
    }

    override fun getRadiusInTopStart(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInTopStart
    }

    override fun getTextGradientOrientation(): Int {
        return R.styleable.ShapeCheckBox_shape_textGradientOrientation
    }

    override fun getRingInnerRadiusRatio(): Int {
        return R.styleable.ShapeCheckBox_shape_ringInnerRadiusRatio
    }

    override fun getSolidCheckedColor(): Int {
        return R.styleable.ShapeCheckBox_shape_solidCheckedColor
    }

    override fun getShadowColor(): Int {
        return R.styleable.ShapeCheckBox_shape_shadowColor
    }

    override fun getStrokeGradientOrientation(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeGradientOrientation
    }

    override fun getSolidColor(): Int {
        return R.styleable.ShapeCheckBox_shape_solidColor
    }

    override fun getTextStrokeSize(): Int {
        return R.styleable.ShapeCheckBox_shape_textStrokeSize
    }

    override fun getTextCenterColor(): Int {
        return R.styleable.ShapeCheckBox_shape_textCenterColor
    }

    override fun getRingInnerRadiusSize(): Int {
        return R.styleable.ShapeCheckBox_shape_ringInnerRadiusSize
    }

    override fun getTextStartColor(): Int {
        return R.styleable.ShapeCheckBox_shape_textStartColor
    }

    override fun getRadiusInTopRight(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInTopRight
    }

    override fun getRadius(): Int {
        return R.styleable.ShapeCheckBox_shape_radius
    }

    override fun getTextSelectedColor(): Int {
        return R.styleable.ShapeCheckBox_shape_textSelectedColor
    }

    /**
     * The radius getters cover start/end, left/right and top/bottom corner variants; each returns
     * its own ShapeCheckBox index, so renaming or reordering any of them changes which attribute
     * gets read.
     */
    override fun getRadiusInTopLeft(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInTopLeft
    }
}
