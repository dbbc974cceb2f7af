package app.util;

import androidx.annotation.RestrictTo;
import androidx.collection.LruCache;

import animation.AnimationComposition;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class TypefaceCache {
    /**
     * One shared instance holds every cached composition.
     */
    public static final TypefaceCache instance = new TypefaceCache();

    public final LruCache<String, AnimationComposition> cache = new LruCache<String, AnimationComposition>(20);


    public final void put(AnimationComposition c, String key) {
        // A null key returns silently before the value check, so a null key never throws even with
        // a null value; a null value throws NullPointerException. Past 20 entries the least
        // recently used one goes.
        if (key == null) {
            return;
        }
        this.cache.put(key, c);
    }

}
