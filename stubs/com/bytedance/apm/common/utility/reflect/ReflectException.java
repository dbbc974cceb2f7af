// Stand-in for the APM SDK's reflection failure.
package com.bytedance.apm.common.utility.reflect;

public class ReflectException extends RuntimeException {
    public ReflectException(Throwable cause) {
        super(cause);
    }
}
