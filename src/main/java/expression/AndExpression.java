/*
 * Logical and of two nodes. Each value goes through ExpressionBuilder.isTruthy, and Java's &&
 * skips the right node when the left is not truthy; the boxed result is never null.
 */
package expression;

import com.bytedance.adsdk.yp.yp.kt.v;

import java.util.Map;

import expression.builder.ExpressionBuilder;

import org.json.JSONObject;

/***
 * 并且
 */
public final class AndExpression extends BaseExpression {

    public AndExpression() {
        super(v.DOUBLE_AMP);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        return ExpressionBuilder.isTruthy(left.evaluate(values)) && ExpressionBuilder.isTruthy(right.evaluate(values));
    }

    @Override
    public String toString() {
        return this.getText();
    }

}
