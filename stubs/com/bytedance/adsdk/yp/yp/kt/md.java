// Stand-in for the yp expression engine (com.bytedance.adsdk.yp, not served): the kinds of value a
// token yields.
package com.bytedance.adsdk.yp.yp.kt;

import types.ValueType;

public enum md implements ValueType {
    OPERATOR_RESULT, STRING, NUMBER, VARIABLE, METHOD_RESULT
}
