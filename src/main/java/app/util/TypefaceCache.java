/*
 * One shared instance keeps up to 20 AnimationComposition objects by string key in an LruCache.
 * put works on the cache's map and size fields directly, holding the cache's lock for each step.
 */
package app.util;

import androidx.annotation.RestrictTo;

import java.util.Map;

import animation.AnimationComposition;
import composition.LruCache;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class TypefaceCache {
    public static final TypefaceCache instance = new TypefaceCache();

    public final LruCache<String, AnimationComposition> cache = new LruCache<String, AnimationComposition>();


    /**
     * A null key is ignored and a null value throws NullPointerException. Putting an existing key
     * leaves size unchanged, because the increment is undone when put returns the previous value.
     */
    public final void put(AnimationComposition c, String key) {
        if (key == null) {
            return;
        }
        LruCache<String, AnimationComposition> lruCache = this.cache;
        if (c == null) {
            throw new NullPointerException("key == null || value == null");
        }
        synchronized (lruCache) {
            lruCache.size++;
            if (lruCache.map.put(key, c) != null) {
                lruCache.size--;
            }
        }
        // evict the eldest entries while more than 20 are held
        while (true) {
            synchronized (lruCache) {
                // size must never be negative and must be 0 whenever the map is empty; otherwise
                // the cache state is rejected.
                if (lruCache.size < 0 || lruCache.map.isEmpty() && lruCache.size != 0) {
                    throw new IllegalStateException(LruCache.class.getName()
                            + ".sizeOf() is reporting inconsistent results!");
                }
                // Each pass removes the entry that comes first in the map's iteration order, so
                // adding a 21st distinct key drops one entry and leaves 20.
                if (lruCache.size > 20 && !lruCache.map.isEmpty()) {
                    Map.Entry<String, AnimationComposition> entry =
                            (Map.Entry<String, AnimationComposition>) lruCache.map.entrySet().iterator().next();
                    Object eldestKey = entry.getKey();
                    lruCache.map.remove(eldestKey);
                    lruCache.size--;
                    continue;
                }
                return;
            }
        }
    }

}
