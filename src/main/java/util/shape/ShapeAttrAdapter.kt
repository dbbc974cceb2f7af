/*
 * One stateless object fills four roles for the shape library and JSON handling. It maps each
 * shape attribute getter to an index in the ShapeRecyclerView styleable array, serves Gson as an
 * object constructor that yields empty lists, splits a JSON array into fixed-size chunk objects as
 * a value resolver, and reads two percentages from a JsonReader into a FloatSize scaled by a size.
 * The static resolveExpression evaluates a "${...}" string against a JSON object, handing
 * method-call results to a function looked up by name. No state is shared between these calls, so
 * they can be used in any order.
 */
package util.shape

import android.text.TextUtils
import android.util.JsonReader
import android.util.JsonToken
import app.shape.ShapeAttrIds
import com.google.gson.internal.ObjectConstructor
import com.hjq.shape.R.styleable
import core.ConfigHolder
import app.expr.result.MethodResult
import expression.parser.ExpressionParser
import geometry.FloatSize
import org.json.JSONArray
import org.json.JSONObject
import parser.ValueParser
import app.animation.parser.ALogUploader
import shape.attrs.ValueResolver

object ShapeAttrAdapter : ShapeAttrIds, ValueResolver, ObjectConstructor<Any>,
    ValueParser {
    const val NONE = 0

    // 属性常量
    override fun getType(): Int = styleable.ShapeRecyclerView_shape_type
    /**
     * Like getType, every getter here returns the index of the matching shape_ attribute in the
     * ShapeRecyclerView styleable array, so the shape code reads that view's attributes through
     * these ids.
     */
    override fun getWidth(): Int = styleable.ShapeRecyclerView_shape_width
    override fun getHeight(): Int = styleable.ShapeRecyclerView_shape_height
    override fun getRadius(): Int = styleable.ShapeRecyclerView_shape_radius
    override fun getRadiusInTopStart(): Int = styleable.ShapeRecyclerView_shape_radiusInTopStart
    override fun getRadiusInTopEnd(): Int = styleable.ShapeRecyclerView_shape_radiusInTopEnd
    override fun getRadiusInBottomStart(): Int = styleable.ShapeRecyclerView_shape_radiusInBottomStart
    override fun getRadiusInBottomEnd(): Int = styleable.ShapeRecyclerView_shape_radiusInBottomEnd
    override fun getRadiusInTopLeft(): Int = styleable.ShapeRecyclerView_shape_radiusInTopLeft
    override fun getRadiusInTopRight(): Int = styleable.ShapeRecyclerView_shape_radiusInTopRight
    override fun getRadiusInBottomLeft(): Int = styleable.ShapeRecyclerView_shape_radiusInBottomLeft
    override fun getRadiusInBottomRight(): Int = styleable.ShapeRecyclerView_shape_radiusInBottomRight
    override fun getShadowSize(): Int = styleable.ShapeRecyclerView_shape_shadowSize
    override fun getShadowColor(): Int = styleable.ShapeRecyclerView_shape_shadowColor
    override fun getShadowOffsetX(): Int = styleable.ShapeRecyclerView_shape_shadowOffsetX
    override fun getShadowOffsetY(): Int = styleable.ShapeRecyclerView_shape_shadowOffsetY
    override fun getStrokeColor(): Int = styleable.ShapeRecyclerView_shape_strokeColor
    override fun getStrokeSize(): Int = styleable.ShapeRecyclerView_shape_strokeSize
    override fun getStrokeDashGap(): Int = styleable.ShapeRecyclerView_shape_strokeDashGap
    override fun getStrokeDashSize(): Int = styleable.ShapeRecyclerView_shape_strokeDashSize
    override fun getSolidColor(): Int = styleable.ShapeRecyclerView_shape_solidColor
    override fun getSolidPressedColor(): Int = styleable.ShapeRecyclerView_shape_solidPressedColor
    override fun getSolidDisabledColor(): Int = styleable.ShapeRecyclerView_shape_solidDisabledColor
    override fun getSolidSelectedColor(): Int = styleable.ShapeRecyclerView_shape_solidSelectedColor
    override fun getSolidFocusedColor(): Int = styleable.ShapeRecyclerView_shape_solidFocusedColor
    override fun getStrokePressedColor(): Int = styleable.ShapeRecyclerView_shape_strokePressedColor
    override fun getStrokeDisabledColor(): Int = styleable.ShapeRecyclerView_shape_strokeDisabledColor
    override fun getStrokeSelectedColor(): Int = styleable.ShapeRecyclerView_shape_strokeSelectedColor
    override fun getStrokeFocusedColor(): Int = styleable.ShapeRecyclerView_shape_strokeFocusedColor
    override fun getSolidGradientType(): Int = styleable.ShapeRecyclerView_shape_solidGradientType
    override fun getSolidGradientStartColor(): Int =
        styleable.ShapeRecyclerView_shape_solidGradientStartColor
    override fun getSolidGradientCenterColor(): Int =
        styleable.ShapeRecyclerView_shape_solidGradientCenterColor
    override fun getSolidGradientEndColor(): Int =
        styleable.ShapeRecyclerView_shape_solidGradientEndColor
    override fun getSolidGradientCenterX(): Int = styleable.ShapeRecyclerView_shape_solidGradientCenterX
    override fun getSolidGradientCenterY(): Int = styleable.ShapeRecyclerView_shape_solidGradientCenterY
    override fun getSolidGradientOrientation(): Int =
        styleable.ShapeRecyclerView_shape_solidGradientOrientation
    override fun getSolidGradientRadius(): Int = styleable.ShapeRecyclerView_shape_solidGradientRadius
    override fun getStrokeGradientStartColor(): Int =
        styleable.ShapeRecyclerView_shape_strokeGradientStartColor
    override fun getStrokeGradientCenterColor(): Int =
        styleable.ShapeRecyclerView_shape_strokeGradientCenterColor
    override fun getStrokeGradientColor(): Int = styleable.ShapeRecyclerView_shape_strokeGradientColor
    override fun getStrokeGradientOrientation(): Int =
        styleable.ShapeRecyclerView_shape_strokeGradientOrientation
    override fun getRingInnerRadiusRatio(): Int = styleable.ShapeRecyclerView_shape_ringInnerRadiusRatio
    override fun getRingInnerRadiusSize(): Int = styleable.ShapeRecyclerView_shape_ringInnerRadiusSize
    override fun getRingThicknessRatio(): Int = styleable.ShapeRecyclerView_shape_ringThicknessRatio
    override fun getRingThicknessSize(): Int = styleable.ShapeRecyclerView_shape_ringThicknessSize
    override fun getLineGravity(): Int = styleable.ShapeRecyclerView_shape_lineGravity

    /**
     * Gson asks the constructor for each instance it creates, so every call returns a new,
     * independent empty ArrayList.
     */
    override fun construct(): Any = ArrayList<Any>()

    // 将 params[0] 的 JSON 数组按 params[1] 个一组切分，每组包装为 {"$chunk": [...]}
    override fun resolve(data: JSONObject?, params: Array<Any?>?): Any? {
        // Both the source array and the chunk size are required; any other parameter count yields
        // null rather than an empty array.
        if (params == null || params.size != 2) {
            return null
        }

        // toString lets params[0] be either a JSONArray or its JSON text, since both are parsed
        // again here.
        val arr1 = params[0].toString()
        val result = JSONArray()
        try {
            val arr2 = JSONArray(arr1)
            // A size that is not a number throws before the loop, so the catch returns the
            // still-empty result array.
            val index = params[1].toString().toInt()
            var i = 0
            while (i < arr2.length()) {
                val result1JObj = JSONObject()
                val result1 = JSONArray()
                // The bounds check lets the last chunk be short: five elements with size 2 become
                // chunks of 2, 2 and 1 elements.
                for (j in 0..<index) {
                    if (i + j >= arr2.length()) {
                        break
                    }
                    // optJSONObject gives null for an element that is not a JSON object.
                    result1.put(arr2.optJSONObject(i + j))
                }
                result1JObj.put("\$chunk", result1)
                result.put(result1JObj)
                i += index
            }
        } catch (e: Throwable) {
        }
        // result lives outside the try, so after a failure the chunks built so far are still
        // returned.
        return result
    }

    // 解析 "${...}" 表达式；未配置或不是表达式时原样返回
    @JvmStatic
    fun resolveExpression(value: String?, data: JSONObject?): String? {
        // An empty or null value, or missing data, comes back unchanged without any evaluation.
        if (TextUtils.isEmpty(value) || value == null || data == null) {
            return value
        }
        return try {
            // Only a string wrapped whole in "${" and "}" is evaluated; for "${user.name}" the
            // substring is "user.name".
            if (value.startsWith("\${") && value.endsWith("}")) {
                if (ConfigHolder.getInstance().config != null) {
                    val expression =
                        value.substring(2, value.length - 1)
                    val evaluate = ExpressionParser(expression).evaluate<Any?>(data)
                    // A String result passes through as is, and any other non-method result is
                    // turned into text with toString.
                    val result: String = if (evaluate is String) {
                        evaluate
                    } else if (evaluate is MethodResult) {
                        // A method result is resolved through the registered function, with the
                        // data and the evaluated args.
                        val function = ALogUploader.createFunction(evaluate.methodName)
                        // If createFunction returns null, the safe call gives null and toString
                        // turns it into the text "null".
                        function?.resolve(
                            data,
                            evaluate.args
                        ).toString()
                    } else {
                        evaluate.toString()
                    }
                    result
                } else {
                    value
                }
            }else{
                value
            }

        } catch (e: Throwable) {
            // Any failure during parsing or evaluation is printed and the original unevaluated
            // string is returned.
            e.printStackTrace()
            value
        }


    }

    /**
     * 读取两个数值（可带数组包裹），按百分比乘以 size 得到 FloatSize
     */
    override fun parse(reader: JsonReader, size: Float): Any? {
        // Accepts either an array such as [50, 25] or two numbers read straight from the reader's
        // current position.
        val isArray = reader.peek() == JsonToken.BEGIN_ARRAY
        if (isArray) {
            reader.beginArray()
        }

        val wRaw = reader.nextDouble()
        val w = wRaw.toFloat()
        val hRaw = reader.nextDouble()
        val h = hRaw.toFloat()

        // Any values after the first two are skipped so that endArray finds the end of the array.
        while (reader.hasNext()) {
            reader.skipValue()
        }

        if (isArray) {
            reader.endArray()
        }

        // Values are percentages of size: [50, 25] with size 200 gives FloatSize(100, 50).
        return FloatSize(w / 100f * size, h / 100f * size)
    }
}
