// Stand-in for the yp expression engine (com.bytedance.adsdk.yp, not served): a malformed token.
package com.bytedance.adsdk.yp.dk;

public final class dk extends RuntimeException {
    public dk(String message, String detail) {
        super(message + detail);
    }
}
