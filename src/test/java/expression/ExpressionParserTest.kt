/*
 * Tests the expression engine from parse to result. ExpressionParser.create parses the text
 * straight away and throws on bad syntax. evaluate then resolves names against the shared `data`
 * JSON. Numbers promote as in Java, and &&, || and ?: evaluate only the operand that decides the
 * result. Function calls are not run; they come back as MethodResult trees. The last test uses
 * ShapeAttrAdapter.resolveExpression, which leaves ${...} as written until ConfigHolder holds a
 * config, so tearDown clears that shared config after every test.
 */
package expression

import app.expr.result.MethodResult
import com.bytedance.adsdk.yp.dk.dk
import com.bytedance.adsdk.yp.dk.yp
import core.ConfigHolder
import expression.parser.ExpressionParser
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.shape.ShapeAttrAdapter

@RunWith(RobolectricTestRunner::class)
class ExpressionParserTest {
    /**
     * a is an Int, b is a Double and big is past the Int range, so the promotion tests below
     * exercise all three kinds.
     */
    private val data = JSONObject(
        """{"a": 2, "b": 3.5, "big": 5000000000, "f": false, "items": [{"n": "one"}, {"n": "two"}]}"""
    )

    @After
    fun tearDown() {
        ConfigHolder.getInstance().config = null
    }

    private fun eval(expression: String): Any? = ExpressionParser.create(expression).evaluate<Any?>(data)

    @Test
    fun operatorsFoldByPriorityAndFromTheLeft() {
        assertEquals(7, eval("1 + 2 * 3"))
        assertEquals(9, eval("(1 + 2) * 3"))
        // Operators of equal priority fold from the left: (10 - 4) - 3 = 3, where folding from the
        // right would give 9; likewise (2 * 3) % 4 = 2.
        assertEquals(3, eval("10 - 4 - 3"))
        assertEquals(2, eval("2 * 3 % 4"))
        // Arithmetic binds tighter than ==, and == tighter than &&: (1 + 1 == 2) && (3.5 > 2).
        assertEquals(true, eval("1 + 1 == a && b > a"))
        assertEquals("yes", eval("a >= 2 ? 'yes' : 'no'"))
    }

    @Test
    fun numbersPromoteAsInJavaAndPlusJoinsStrings() {
        // Two Ints divide as integers (3); one Double makes a Double result, and big + 1 stays a
        // Long.
        assertEquals(3, eval("7 / 2"))
        assertEquals(3.5, eval("7.0 / 2"))
        assertEquals(5.5, eval("a + b"))
        assertEquals(5000000001L, eval("big + 1"))
        assertEquals(-1.5, eval("a - b"))
        assertEquals(1.5, eval("b % a"))
        assertEquals("n=2", eval("'n=' + a"))
        // Plus folds from the left, so 2 + 1 is added before it meets the string: "3z", not "21z".
        assertEquals("3z", eval("a + 1 + 'z'"))
        assertEquals("two", eval("items[1].n"))
    }

    @Test
    fun comparisonsPromoteAndReadStringsAsNumbers() {
        assertEquals(false, eval("1 != 1.0"))
        // The string '3' is read as the number 3 before it is compared with a = 2.
        assertEquals(true, eval("'3' > a"))
        assertEquals(true, eval("a <= 2.0"))
        assertEquals(false, eval("b < a"))
        assertEquals(true, eval("missing.x == null"))
        // A missing path equals null, but ordering it against a number gives null rather than
        // false.
        assertEquals(null, eval("missing.x > 1"))
    }

    @Test
    fun andOrAndConditionalEvaluateOnlyWhatDecides() {
        // 'x' * 2 throws when it is evaluated.
        assertEquals(true, eval("true || 'x' * 2"))
        assertEquals(false, eval("f && 'x' * 2"))
        assertEquals(1, eval("a == 2 ? 1 : 'x' * 2"))
        // A conditional in the else branch belongs to that branch.
        assertEquals("one", eval("a == 2 ? 'one' : f ? 'two' : 'three'"))
    }

    @Test
    fun functionCallsComeBackWithTheirEvaluatedArguments() {
        val call = eval("max(a, b + 1)") as MethodResult
        assertEquals("max", call.methodName)
        // Arguments are evaluated before they are stored, so b + 1 is already 4.5.
        assertEquals(listOf(2, 4.5), call.args.toList())
        val outer = eval("f(g(1), (a))") as MethodResult
        val inner = outer.args[0] as MethodResult
        assertEquals("f" to "g", outer.methodName to inner.methodName)
        assertEquals(listOf(1), inner.args.toList())
        // Parentheses around an argument only group it, so (a) arrives as 2, while g(1) stays a
        // nested MethodResult.
        assertEquals(2, outer.args[1])
        assertEquals("h", (eval("(h())") as MethodResult).methodName)
    }

    @Test
    fun malformedExpressionsAreRejectedWithTheirText() {
        for (bad in listOf("a # b", "1 +", "(1 + 2", "'abc")) {
            // The error comes from create itself, before any evaluate. Its message is the whole
            // expression text, and for the unclosed string its cause is a dk.
            val error = runCatching { ExpressionParser.create(bad) }.exceptionOrNull()
            assertTrue(bad, error is yp && error.message == bad)
        }
        assertTrue(runCatching { ExpressionParser.create("'abc") }.exceptionOrNull()!!.cause is dk)
    }

    @Test
    fun templateValuesResolveThroughTheirFunctions() {
        // A copy of data with an i18n table added, so `data` itself stays unchanged.
        val template = JSONObject(data.toString()).put("i18n", JSONObject("""{"btn": {"ok": "OK"}}"""))
        // Until the host has set the engine up, a value stays as written.
        assertEquals("\${a + 1}", ShapeAttrAdapter.resolveExpression("\${a + 1}", template))
        // Any non-null config turns evaluation on.
        ConfigHolder.getInstance().config = Any()
        assertEquals("3", ShapeAttrAdapter.resolveExpression("\${a + 1}", template))
        assertEquals("plain", ShapeAttrAdapter.resolveExpression("plain", template))
        // chunk(items, 1) splits the two items into groups of one, each wrapped as {"$chunk":
        // [...]}, and the result comes back as JSON text.
        assertEquals("""[{"${'$'}chunk":[{"n":"one"}]},{"${'$'}chunk":[{"n":"two"}]}]""",
            ShapeAttrAdapter.resolveExpression("\${chunk(items, 1)}", template))
        // translate reads i18n.btn.ok from the template; a missing key, as on the next line, gives
        // the third argument instead.
        assertEquals("OK", ShapeAttrAdapter.resolveExpression("\${translate('ok', 'btn', 'Yes')}", template))
        assertEquals("Yes", ShapeAttrAdapter.resolveExpression("\${translate('no', 'btn', 'Yes')}", template))
    }
}
