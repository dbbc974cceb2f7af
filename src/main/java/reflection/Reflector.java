package reflection;

import com.bytedance.apm.common.utility.reflect.ReflectException;

import java.lang.reflect.Method;

/**
 * Calls a method by name on an object, or on a class for a static one; value is the result.
 */
public final class Reflector {
    public final Object value;

    public Reflector(Object value) {
        this.value = value;
    }

    public final Reflector call(String name) {
        try {
            boolean isClass = value instanceof Class;
            Method method = (isClass ? (Class<?>) value : value.getClass()).getDeclaredMethod(name);
            method.setAccessible(true);
            return new Reflector(method.invoke(isClass ? null : value));
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }
}
