// Stand-in for the APM SDK's reflection helper: call invokes a static no-argument method of the
// class and keeps its result in value.
package reflection;

import com.bytedance.apm.common.utility.reflect.ReflectException;

import java.lang.reflect.Method;

public final class Reflector {
    private final Class<?> type;
    public Object value;

    public Reflector(Class<?> type) {
        this.type = type;
    }

    public Reflector call(String name) {
        try {
            Method method = type.getDeclaredMethod(name);
            method.setAccessible(true);
            value = method.invoke(null);
            return this;
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }
}
