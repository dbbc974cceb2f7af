/*
 * Tests that the animation parsers and the drawing code agree. Robolectric's native graphics give
 * the bitmaps real pixels. ALogUploader.parseTransform and CommonUtils.readItemGroup turn JSON
 * into animatable values, with points scaled by ParserFactory.getDensity. TextLayer draws its
 * slices into a Bitmap, and columnsWhere lists the x columns where any pixel passes a colour test.
 * Parser warnings collect on the AnimationComposition passed in, and the last test uses the
 * process-wide TypefaceCache.instance.
 */
package text.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.animation.LinearInterpolator
import android.util.JsonReader
import android.widget.LinearLayout
import animatable.FloatAnimatable
import animatable.SplitPositionValue
import animation.AnimationComposition
import animation.PathKeyframeAnimation
import app.animation.parser.ALogUploader
import app.common.CommonUtils
import app.helper.CommonHelper
import app.task2.PathMotion
import app.util.TypefaceCache
import com.bytedance.adsdk.lottie.model.shape.GradientStyle
import com.bytedance.adsdk.lottie.model.shape.ShapeContent
import com.bytedance.adsdk.lottie.model.shape.ShapeName
import com.bytedance.adsdk.lottie.v.v.a_2
import content.TrimPathContent
import content.GradientStrokeContent
import geometry.FloatSize
import geometry.Keyframe2
import model.LayerContext
import model.ShapeGroup
import model.TextDocument
import util.ParserFactory
import java.io.StringReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnimationDrawTest {
    @After
    fun tearDown() = stopKoin()

    private fun slice(start: Int, count: Int, init: TextDocument.Slice.() -> Unit) =
        TextDocument.Slice().apply { this.start = start; this.count = count; fontSize = 20f }.apply(init)

    private fun Bitmap.columnsWhere(test: (Int) -> Boolean) =
        (0 until width).filter { x -> (0 until height).any { y -> test(getPixel(x, y)) } }

    private fun reader(json: String) = JsonReader(StringReader(json))

    @Test
    fun transformJsonMovesAndFadesTheTextLayerItDraws() {
        val composition = AnimationComposition(0f, 60f)
        // The reader is still before the opening brace; parseTransform opens the object itself,
        // unlike the second call below.
        val transform = ALogUploader.parseTransform(reader(
            """{"a": {"k": [0, 0]}, "p": {"k": [{"t": 0, "s": [0, 0]}, {"t": 60, "s": [100, 0]}]},
               "s": {"k": [100, 100]}, "r": {"k": 0}, "o": {"k": 50}}"""), composition)
        // Parts left at their identity are dropped.
        assertNull(transform.anchor ?: transform.scale ?: transform.rotation)
        val position = transform.position.createAnimation()
        // The LayerContext answers every key with "hello".
        val layer = TextLayer(LayerContext { "hello" }, a_2(TextDocument().apply {
            textKey = "t"; width = 100f; height = 40f; slices = listOf(slice(0, 5) { fillColor = "#FF0000" })
        }, 100), RuntimeEnvironment.getApplication())
        fun redColumnsAt(frame: Float): List<Int> {
            position.setFrame(frame)
            val point = position.value as PointF
            val bitmap = Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888)
            // Opacity 50 percent becomes 50 * 255 / 100 = 127 in integer arithmetic, which shows
            // up as a layout alpha of 127/255.
            layer.drawWithMatrix(Canvas(bitmap), Matrix().apply { setTranslate(point.x, point.y) },
                transform.opacity.keyframes[0].startValue * 255 / 100)
            // The thresholds are looser than in the full-opacity test because the text is drawn at
            // half alpha.
            return bitmap.columnsWhere { Color.red(it) > 150 && Color.green(it) < 60 && Color.alpha(it) > 60 }
        }
        val start = redColumnsAt(0f)
        val end = redColumnsAt(60f)
        // Position moves 100 units from frame 0 to frame 60. Parsed points are multiplied by the
        // density, so the leftmost red column shifts by 100 × density, give or take one pixel.
        assertEquals(100 * ParserFactory.getDensity(), (end.min() - start.min()).toFloat(), 1f)
        assertEquals(127 / 255f, (layer.rootLayout as LinearLayout).alpha, 0.01f)

        // Read from the current object: x and y apart, scale in percent, a 3D rotation with a warning.
        val inner = reader("""{"rz": {"k": 45}, "s": {"k": [50, 25]}, "p": {"x": {"k": 3}, "y": {"k": 4}}}""")
        // The object is opened first, so parseTransform reads the object the reader is already
        // inside.
        inner.beginObject()
        val split = ALogUploader.parseTransform(inner, composition)
        assertEquals(45f, split.rotation.keyframes[0].startValue)
        // Scale percentages become factors: 50 and 25 give 0.5 and 0.25.
        assertEquals("0.5x0.25", (split.scale.keyframes[0].startValue as FloatSize).toString())
        val at = (split.position as SplitPositionValue).createAnimation().value
        // x and y arrive as separate numbers, giving a SplitPositionValue whose point is (3, 4) ×
        // density.
        assertEquals(PointF(3 * ParserFactory.getDensity(), 4 * ParserFactory.getDensity()), at)
        assertTrue(composition.warnings.contains("Lottie doesn't support 3D layers."))
    }

    @Test
    fun shapeGroupJsonGivesItsGradientStrokeAndInnerGroup() {
        val composition = AnimationComposition(0f, 60f)
        val json = reader("""{"nm": "outline", "it": [
            {"ty": "gs", "g": {"p": 2, "k": {"a": 0, "k": [0, 1, 0, 0, 1, 0, 0, 1]}}, "o": {"a": 0, "k": 80},
             "w": {"a": 0, "k": 4}, "t": 2, "s": {"a": 0, "k": [0, 0]}, "e": {"a": 0, "k": [10, 0]},
             "lc": 2, "lj": 3, "ml": 4, "d": [{"n": "d", "v": {"a": 0, "k": 6}}, {"n": "o", "v": {"a": 0, "k": 1}}]},
            {"ty": "xx"}, {"ty": "gr", "nm": "inner", "it": [], "hd": true}]}""")
        json.beginObject()
        val group = CommonUtils.readItemGroup(json, composition)
        assertEquals("outline", group.name)
        // The unknown type xx is dropped and only noted as a warning, leaving the stroke and the
        // hidden inner group.
        assertEquals(2, group.items.size)
        assertTrue(composition.warnings.contains("Unknown shape type xx"))
        val stroke = group.items[0] as ShapeContent
        // The listed members hold, in order: t 2 as RADIAL, lc 2 as ROUND, lj 3 as BEVEL, w 4 and
        // o 80.
        assertEquals(listOf<Any>(ShapeName.RADIAL, GradientStyle.ColorStops.ROUND, GradientStyle.GradientType.BEVEL, 4f, 80),
            listOf(stroke.name, stroke.colorStops, stroke.gradientType, stroke.opacity, stroke.stroke.keyframes[0].startValue))
        // p gives the colour count. The raw stops stay as eight floats, four per colour for two
        // colours, with no opacity stops after them.
        assertEquals(2, stroke.DateRangeWrapperDrama.colorCount)
        assertEquals(8, (stroke.DateRangeWrapperDrama.keyframes[0] as Keyframe2<*>).startValue.let { (it as FloatArray).size })
        // e becomes the end point, [10, 0] scaled by density.
        assertEquals(PointF(10 * ParserFactory.getDensity(), 0f), stroke.endOffset.keyframes[0].startValue)
        // A lone dash is as long as its gap.
        assertEquals(listOf(6f, 6f).map { it * ParserFactory.getDensity() }, stroke.mShapes.map { it.keyframes[0].startValue })
        assertTrue((group.items[1] as ShapeGroup).hidden)
        // createContent builds a GradientStrokeContent that holds this very stroke object.
        assertTrue((stroke.createContent(null, composition, null) as GradientStrokeContent).stroke === stroke)
    }

    @Test
    fun colourKeyframesBlendInLinearLight() {
        // The colour goes from [1, 0, 0, 1] to [0, 0, 1, 1], with channels from 0 to 1; frame 5 is
        // progress 0.5 of the span from 0 to 10.
        val colour = CommonHelper.readPrimitiveAdapter(reader("""{"k": [{"t": 0, "s": [1, 0, 0, 1]}, {"t": 10, "s": [0, 0, 1, 1]}]}"""),
            AnimationComposition(0f, 10f)).createAnimation()
        colour.setFrame(5f)
        // Halfway in linear light is brighter than halfway in sRGB (128).
        assertEquals(Color.rgb(188, 0, 188), colour.value)
        // Blending a colour with itself returns that colour at any progress.
        assertEquals(Color.RED, CommonUtils.blendColors(0.3f, Color.RED, Color.RED))
        // Alpha blends directly: 0 to 255 at 0.5 gives 128, and the colour channels stay 0.
        assertEquals(Color.argb(128, 0, 0, 0), CommonUtils.blendColors(0.5f, Color.TRANSPARENT, Color.BLACK))
    }

    @Test
    fun textLayerDrawsEachSliceOfItsKeyedTextInTheSliceColour() {
        val document = TextDocument().apply {
            textKey = "title"
            width = 240f
            height = 40f
            // The second slice counts back from the end of the text.
            slices = listOf(slice(0, 5) { fillColor = "#FF0000" }, slice(-5, 5) { fc = "#0000FF"; fontStyle = 1 })
        }
        val layer = TextLayer(LayerContext { key -> if (key == "title") "hello world" else null }, a_2(document, 100),
            RuntimeEnvironment.getApplication())
        // "hello world" has 11 characters. Slice (0, 5) is "hello", and slice (-5, 5) starts at 11
        // - 5 = 6, giving "world"; the space belongs to neither.
        assertEquals(listOf("hello", "world"), layer.splitText())

        val bitmap = Bitmap.createBitmap(240, 40, Bitmap.Config.ARGB_8888)
        layer.drawWithMatrix(Canvas(bitmap), Matrix(), 255)
        val red = bitmap.columnsWhere { Color.red(it) > 200 && Color.blue(it) < 60 && Color.alpha(it) > 200 }
        val blue = bitmap.columnsWhere { Color.blue(it) > 200 && Color.red(it) < 60 && Color.alpha(it) > 200 }
        assertTrue(red.isNotEmpty() && blue.isNotEmpty())
        // Every red column lies left of every blue one, so the slices are drawn in text order.
        assertTrue(red.max() < blue.min())
    }

    @Test
    fun pathMotionMovesAlongItsKeyframesAndTrimsThePathDrawn() {
        val composition = AnimationComposition(0f, 60f)
        val moving = PathMotion(arrayListOf(Keyframe2(composition, PointF(0f, 0f), PointF(100f, 50f), LinearInterpolator(), 0f, 60f)))
        assertFalse(moving.isStatic)
        val animation = moving.createAnimation()
        assertTrue(animation is PathKeyframeAnimation)
        animation.setFrame(30f)
        // Frame 30 is progress 0.5 of the span from 0 to 60, so the point is halfway: (50, 25).
        assertEquals(PointF(50f, 25f), animation.value)
        // A single value makes a static PathMotion whose animation is not a path animation.
        assertFalse(PathMotion(arrayListOf(Keyframe2(PointF(3f, 4f)))).createAnimation() is PathKeyframeAnimation)

        // Start and end are percentages and the offset is in degrees; a hidden trim is skipped.
        fun value(v: Float) = FloatAnimatable(listOf(Keyframe2(v))).createAnimation()
        // PathMotion also takes trim contents. The first is visible with start 0, end 50 and
        // offset 90; the second is hidden.
        val trims = PathMotion(arrayListOf(TrimPathContent(false, value(0f), value(50f), value(90f)),
            TrimPathContent(true, value(0f), value(10f), value(0f))))
        val path = Path().apply { moveTo(0f, 10f); lineTo(100f, 10f) }
        // The trims change path in place, and that same path is drawn next.
        trims.applyToPath(path)
        val bitmap = Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawPath(path, Paint().apply { style = Paint.Style.STROKE; strokeWidth = 4f; color = Color.BLACK })
        // Trimming to 0–50 percent and shifting by 90 of 360 degrees (a quarter) keeps 25–75 of
        // the 100-pixel line. So x 15 and x 85 stay empty and x 50 is drawn; the hidden trim to 10
        // percent would have emptied x 50 too.
        assertEquals(0, Color.alpha(bitmap.getPixel(15, 10)))
        assertEquals(255, Color.alpha(bitmap.getPixel(50, 10)))
        assertEquals(0, Color.alpha(bitmap.getPixel(85, 10)))
    }

    @Test
    fun compositionCacheKeepsTheTwentyLastUsed() {
        val cache = TypefaceCache.instance
        cache.put(AnimationComposition(0f, 1f), null)
        // Twenty-one fresh keys, c0 to c20, fill the 20 slots and push out everything older, c0
        // included, so the size is 20 whatever ran before.
        repeat(21) { cache.put(AnimationComposition(0f, it.toFloat()), "c$it") }
        assertEquals(20, cache.cache.size)
        assertNull(cache.cache.map["c0"])
        assertNotNull(cache.cache.map["c20"])
    }
}
