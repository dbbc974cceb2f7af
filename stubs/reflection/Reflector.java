// Stand-in for the APM SDK's reflection helper: call invokes a static no-argument method of the
// class (through the crash SDK's reflect.ReflectionHelper) and keeps its result in value.
package reflection;

import com.bytedance.apm.common.utility.reflect.ReflectException;

import reflect.ReflectionHelper;

public final class Reflector {
    private final Class<?> type;
    public Object value;

    public Reflector(Class<?> type) {
        this.type = type;
    }

    public Reflector call(String name) {
        try {
            value = ReflectionHelper.invokeStatic(type, name, new Object[0]);
            return this;
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }
}
