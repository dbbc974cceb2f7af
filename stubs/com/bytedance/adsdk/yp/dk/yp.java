// Stand-in for the yp expression engine (com.bytedance.adsdk.yp, not served): an expression that
// could not be parsed.
package com.bytedance.adsdk.yp.dk;

public final class yp extends RuntimeException {
    public yp(String expression, Throwable cause) {
        super(expression, cause);
    }
}
