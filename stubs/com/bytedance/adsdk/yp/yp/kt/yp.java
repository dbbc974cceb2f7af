// Stand-in for the yp expression engine (com.bytedance.adsdk.yp, not served): a function call whose
// arguments are still being read.
package com.bytedance.adsdk.yp.yp.kt;

import types.ValueType;

public enum yp implements ValueType {
    METHOD
}
