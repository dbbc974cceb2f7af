/*
 * Plain holder for a method name and its argument values, with public mutable fields.
 */
package app.expr.result;

import java.util.Arrays;

public final class MethodResult {
    public String methodName;
    public Object[] args;

    @Override
    public final String toString() {
        // Arrays.toString prints a null args array as "null" rather than failing.
        return "MethodResult{" +
                "methodName='" + methodName + '\'' +
                ", args=" + Arrays.toString(args) +
                '}';
    }
}
