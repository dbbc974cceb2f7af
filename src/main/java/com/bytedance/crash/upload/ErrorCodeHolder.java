/*
 * Holds an integer result code: 0 by default, 207 when built from a Throwable, otherwise the first
 * int given.
 */
package com.bytedance.crash.upload;

public final class ErrorCodeHolder {
    public final int code;

    public ErrorCodeHolder(int i) {
        this.code = i;
    }

    public ErrorCodeHolder(int i, int i2) {
        this.code = i;
    }

    public ErrorCodeHolder(Throwable th) {
        this.code = 207;
        th.getMessage();
    }

    public ErrorCodeHolder() {
        this.code = 0;
    }
}
