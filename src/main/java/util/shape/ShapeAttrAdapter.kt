package util.shape

import android.text.TextUtils
import android.util.JsonReader
import android.util.JsonToken
import attrs.ShapeAttrIds
import com.google.gson.internal.ObjectConstructor
import com.hjq.shape.R.styleable
import config.ConfigHolder
import app.expr.result.MethodResult
import expression.parser.ExpressionParser
import geometry.FloatSize
import org.json.JSONArray
import org.json.JSONObject
import parser.ValueParser
import registry.FunctionRegistry
import shape.attrs.ValueResolver

/**
 * Exposes the ShapeRecyclerView styleable indices under the generic ShapeAttrIds names, so shared
 * shape code can read these attributes by name.
 */
object ShapeAttrAdapter : ShapeAttrIds, ValueResolver, ObjectConstructor<Any>,
    ValueParser {
    const val NONE = 0

    // 属性常量
    override val shapeType: Int = styleable.ShapeRecyclerView_shape_type
    override val width: Int = styleable.ShapeRecyclerView_shape_width
    override val height: Int = styleable.ShapeRecyclerView_shape_height
    override val radius: Int = styleable.ShapeRecyclerView_shape_radius
    override val radiusInTopStart: Int = styleable.ShapeRecyclerView_shape_radiusInTopStart
    override val radiusInTopEnd: Int = styleable.ShapeRecyclerView_shape_radiusInTopEnd
    override val radiusInBottomStart: Int = styleable.ShapeRecyclerView_shape_radiusInBottomStart
    override val radiusInBottomEnd: Int = styleable.ShapeRecyclerView_shape_radiusInBottomEnd
    override val radiusInTopLeft: Int = styleable.ShapeRecyclerView_shape_radiusInTopLeft
    override val radiusInTopRight: Int = styleable.ShapeRecyclerView_shape_radiusInTopRight
    override val radiusInBottomLeft: Int = styleable.ShapeRecyclerView_shape_radiusInBottomLeft
    override val radiusInBottomRight: Int = styleable.ShapeRecyclerView_shape_radiusInBottomRight
    override val shadowSize: Int = styleable.ShapeRecyclerView_shape_shadowSize
    override val shadowColor: Int = styleable.ShapeRecyclerView_shape_shadowColor
    override val shadowOffsetX: Int = styleable.ShapeRecyclerView_shape_shadowOffsetX
    override val shadowOffsetY: Int = styleable.ShapeRecyclerView_shape_shadowOffsetY
    override val strokeColor: Int = styleable.ShapeRecyclerView_shape_strokeColor
    override val strokeSize: Int = styleable.ShapeRecyclerView_shape_strokeSize
    override val strokeDashGap: Int = styleable.ShapeRecyclerView_shape_strokeDashGap
    override val strokeDashSize: Int = styleable.ShapeRecyclerView_shape_strokeDashSize
    override val solidColor: Int = styleable.ShapeRecyclerView_shape_solidColor
    override val solidPressedColor: Int = styleable.ShapeRecyclerView_shape_solidPressedColor
    override val solidDisabledColor: Int = styleable.ShapeRecyclerView_shape_solidDisabledColor
    override val solidSelectedColor: Int = styleable.ShapeRecyclerView_shape_solidSelectedColor
    override val solidFocusedColor: Int = styleable.ShapeRecyclerView_shape_solidFocusedColor
    override val strokePressedColor: Int = styleable.ShapeRecyclerView_shape_strokePressedColor
    override val strokeDisabledColor: Int = styleable.ShapeRecyclerView_shape_strokeDisabledColor
    override val strokeSelectedColor: Int = styleable.ShapeRecyclerView_shape_strokeSelectedColor
    override val strokeFocusedColor: Int = styleable.ShapeRecyclerView_shape_strokeFocusedColor
    override val solidGradientType: Int = styleable.ShapeRecyclerView_shape_solidGradientType
    override val solidGradientStartColor: Int =
        styleable.ShapeRecyclerView_shape_solidGradientStartColor
    override val solidGradientCenterColor: Int =
        styleable.ShapeRecyclerView_shape_solidGradientCenterColor
    override val solidGradientEndColor: Int =
        styleable.ShapeRecyclerView_shape_solidGradientEndColor
    override val solidGradientCenterX: Int = styleable.ShapeRecyclerView_shape_solidGradientCenterX
    override val solidGradientCenterY: Int = styleable.ShapeRecyclerView_shape_solidGradientCenterY
    override val solidGradientOrientation: Int =
        styleable.ShapeRecyclerView_shape_solidGradientOrientation
    override val solidGradientRadius: Int = styleable.ShapeRecyclerView_shape_solidGradientRadius
    override val strokeGradientStartColor: Int =
        styleable.ShapeRecyclerView_shape_strokeGradientStartColor
    override val strokeGradientCenterColor: Int =
        styleable.ShapeRecyclerView_shape_strokeGradientCenterColor
    override val strokeGradientColor: Int = styleable.ShapeRecyclerView_shape_strokeGradientColor
    override val strokeGradientOrientation: Int =
        styleable.ShapeRecyclerView_shape_strokeGradientOrientation
    override val ringInnerRadiusRatio: Int = styleable.ShapeRecyclerView_shape_ringInnerRadiusRatio
    override val ringInnerRadiusSize: Int = styleable.ShapeRecyclerView_shape_ringInnerRadiusSize
    override val ringThicknessRatio: Int = styleable.ShapeRecyclerView_shape_ringThicknessRatio
    override val ringThicknessSize: Int = styleable.ShapeRecyclerView_shape_ringThicknessSize
    override val lineGravity: Int = styleable.ShapeRecyclerView_shape_lineGravity

    /**
     * Each call gets a new empty list, so no two constructed instances share storage.
     */
    override fun construct(): Any = ArrayList<Any>()

    // 将 params[0] 的 JSON 数组按 params[1] 个一组切分，每组包装为 {"$chunk": [...]}
    override fun resolve(data: JSONObject?, params: Array<Any?>?): Any? {
        // Exactly two params are needed: the array text and the chunk size.
        if (params == null || params.size != 2) {
            return null
        }

        val arr1 = params[0].toString()
        val result = JSONArray()
        try {
            val arr2 = JSONArray(arr1)
            // Example: five objects with chunk size 2 give
            // [{"$chunk":[o0,o1]},{"$chunk":[o2,o3]},{"$chunk":[o4]}], so the last chunk may be
            // shorter.
            val index = params[1].toString().toInt()
            var i = 0
            while (i < arr2.length()) {
                val result1JObj = JSONObject()
                val result1 = JSONArray()
                for (j in 0..<index) {
                    // Ends the last group early when fewer than index items remain.
                    if (i + j >= arr2.length()) {
                        break
                    }
                    result1.put(arr2.optJSONObject(i + j))
                }
                result1JObj.put("\$chunk", result1)
                result.put(result1JObj)
                i += index
            }
        } catch (e: Throwable) {
        }
        // If params[0] is not valid JSON array text, an empty array is returned.
        return result
    }

    // 解析 "${...}" 表达式；未配置或不是表达式时原样返回
    @JvmStatic
    fun resolveExpression(value: String?, data: JSONObject?): String? {
        // Null or empty values, or missing data, are returned unchanged without parsing.
        if (TextUtils.isEmpty(value) || value == null || data == null) {
            return value
        }
        return try {
            if (value.startsWith("\${") && value.endsWith("}")) {
                // Without a config the expression is not evaluated and is returned as written.
                if (ConfigHolder.getInstance().config != null) {
                    val expression =
                        value.substring(2, value.length - 1)
                    val evaluate = ExpressionParser(expression).evaluate(data)
                    val result: String = if (evaluate is String) {
                        evaluate
                    } else if (evaluate is MethodResult) {
                        // A method result is resolved through the registered function, with no
                        // data and the evaluated args.
                        val function = FunctionRegistry.createFunction(evaluate.methodName)
                        function?.resolve(
                            null,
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
            // Any evaluation failure falls back to the original string.
            e.printStackTrace()
            value
        }


    }

    /**
     * 读取两个数值（可带数组包裹），按百分比乘以 size 得到 FloatSize
     */
    override fun parsePercentPair(reader: JsonReader, size: Float): Any? {
        // Accepts either a bare pair of numbers or a pair wrapped in a JSON array.
        val isArray = reader.peek() == JsonToken.BEGIN_ARRAY
        if (isArray) {
            reader.beginArray()
        }

        val wRaw = reader.nextDouble()
        val w = wRaw.toFloat()
        val hRaw = reader.nextDouble()
        val h = hRaw.toFloat()

        // Numbers after the first two are skipped so that endArray finds the array closing.
        while (reader.hasNext()) {
            reader.skipValue()
        }

        if (isArray) {
            reader.endArray()
        }

        // Both numbers are percentages of size: 50 and 25 with size 200 give FloatSize(100, 50).
        return FloatSize(w / 100f * size, h / 100f * size)
    }
}
