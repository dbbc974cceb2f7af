// Stand-in for the yp expression engine (com.bytedance.adsdk.yp, not served): the structural
// tokens, which no finished expression may keep.
package com.bytedance.adsdk.yp.yp.kt;

import types.ValueType;

public enum kt implements ValueType {
    LEFT_PAREN("("), COMMA(",");

    private final String text;

    kt(String text) {
        this.text = text;
    }

    public static boolean dk(ValueType type) {
        return type instanceof kt;
    }

    public String dk() {
        return text;
    }
}
