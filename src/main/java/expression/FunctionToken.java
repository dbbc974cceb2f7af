package expression;

import com.bytedance.adsdk.yp.yp.kt.md;
import com.bytedance.adsdk.yp.yp.kt.yp;

import java.util.Map;

import app.expr.result.MethodResult;
import app.expr.token.Token;

import types.ValueType;

import org.json.JSONObject;

/***
 * 函数调用
 */
public final class FunctionToken implements Token {

    public final String name;

    /**
     * Set by CloseParenParser at the closing ')'; until then the token marks where the call's
     * arguments begin.
     */
    public Token[] args;

    public FunctionToken(String name) {
        this.name = name;
    }

    /**
     * The call is not run here: the name and the evaluated arguments come back as a MethodResult
     * for the caller to hand to the function registered under that name.
     */
    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        MethodResult result = new MethodResult();
        result.methodName = name;
        // args must be set by then, or this throws NullPointerException. Every argument is
        // evaluated eagerly, left to right, before the call is looked up.
        result.args = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            result.args[i] = args[i].evaluate(values);
        }
        return result;
    }

    @Override
    public String toString() {
        return getText();
    }

    @Override
    public String getText() {
        StringBuilder sb = new StringBuilder(name).append('(');
        // Arguments are joined by commas, e.g. max(a,1). With args still null this prints name().
        for (int i = 0; args != null && i < args.length; i++) {
            sb.append(i == 0 ? "" : ",").append(args[i].getText());
        }
        return sb.append(')').toString();
    }

    /**
     * METHOD only while the arguments are unread, so a closing ')' stops at this call and not at
     * one already closed inside it.
     */
    @Override
    public ValueType getType() {
        return args == null ? yp.METHOD : md.METHOD_RESULT;
    }

}
