/*
 * Memoizes resolver lookups by id in a concurrent map, so repeated ids skip the resolver.
 */
package app.analytics;

import java.util.concurrent.ConcurrentHashMap;

public final class StringCache {

    public static final ValueResolver resolver = new ValueResolver();
    public static final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    public static String resolve(String id) {
        String result = cache.get(id);
        if (result != null) {
            return result;
        } else {
            result = resolver.resolve(id);
            // Null results are not cached, so an unresolved id is retried on every call.
            if (result != null) {
                cache.put(id, result);
            }
        }
        return result;
    }
}
