// Stand-in for a crash SDK singleton started by InstanceInitTask; what it starts is not in the repo.
package com.ralnevan.insight.upload;

public final class ExpressionFunction {
    public static volatile ExpressionFunction instance;

    public void init() {
    }
}
