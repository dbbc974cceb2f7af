// Stand-in for the yp expression engine (com.bytedance.adsdk.yp, not served): its keywords.
package com.bytedance.adsdk.yp.yp.kt;

import org.json.JSONObject;

public final class dk {
    /** The keyword's constant (JSONObject.NULL for null), or null when field is no keyword. */
    public static Object dk(String field) {
        switch (field) {
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            case "null":
                return JSONObject.NULL;
            default:
                return null;
        }
    }
}
