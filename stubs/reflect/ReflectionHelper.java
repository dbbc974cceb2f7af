// Stand-in for the crash SDK's reflection helper: calls a static method by name, the declared one whose
// parameters take the arguments, keeping each method found in cache.
package reflect;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class ReflectionHelper {
    public static final HashMap<String, Method> cache = new HashMap<>();

    public static Object invokeStatic(Class<?> type, String name, Object[] args) throws Exception {
        String key = type.getName() + "#" + name + "/" + args.length;
        Method method = cache.get(key);
        for (Method m : method == null ? type.getDeclaredMethods() : new Method[0]) {
            if (m.getName().equals(name) && takes(m.getParameterTypes(), args)) {
                method = m;
                method.setAccessible(true);
                cache.put(key, method);
                break;
            }
        }
        if (method == null) {
            throw new NoSuchMethodException(key);
        }
        return method.invoke(null, args);
    }

    private static boolean takes(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // A primitive parameter takes its box, found through a one-element array of it.
            Class<?> type = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
            if (args[i] != null && !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
