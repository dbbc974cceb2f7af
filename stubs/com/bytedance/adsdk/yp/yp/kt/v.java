// Stand-in for the yp expression engine (com.bytedance.adsdk.yp, not served): its operators, with
// the priorities ExpressionBuilder folds from 5 down to 1; ? and : sit outside them for the
// conditional pass.
package com.bytedance.adsdk.yp.yp.kt;

import types.ValueType;

public enum v implements ValueType {
    PLUS("+", 4), MINUS("-", 4), MULTI("*", 5), DIVISION("/", 5), MOD("%", 5),
    GT(">", 3), LT("<", 3), LT_EQ("<=", 3), GT_EQ(">=", 3), EQ("==", 2), NOT_EQ("!=", 2),
    DOUBLE_AMP("&&", 1), DOUBLE_BAR("||", 1), QUESTION("?", 0), COLON(":", 0);

    private final String symbol;
    private final int priority;

    v(String symbol, int priority) {
        this.symbol = symbol;
        this.priority = priority;
    }

    public static boolean dk(ValueType type) {
        return type instanceof v;
    }

    /** The operator written as symbol, or null. */
    public static v dk(String symbol) {
        for (v operator : values()) {
            if (operator.symbol.equals(symbol)) {
                return operator;
            }
        }
        return null;
    }

    public int yp() {
        return priority;
    }

    public String dk() {
        return symbol;
    }
}
