package com.bytedance.apm.common.utility.reflect;

public final class ReflectException extends RuntimeException {
    public ReflectException(Throwable cause) {
        super(cause);
    }
}
