/*
 * Creates the shared ExpressionFunction instance lazily with double-checked locking, then calls
 * init on it every time the task runs.
 */
package com.ralnevan.insight.upload;

public final class InstanceInitTask implements Runnable {

    @Override
    public final void run() {
        if (ExpressionFunction.instance == null) {
            synchronized (ExpressionFunction.class) {
                if (ExpressionFunction.instance == null) {
                    ExpressionFunction.instance = new ExpressionFunction();
                }
            }
        }
        ExpressionFunction.instance.init();
    }

}
