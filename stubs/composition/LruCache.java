// Stand-in for the animation SDK's LruCache, as TypefaceCache uses it: the entry count and the
// access-ordered map, which TypefaceCache.put keeps and trims itself.
package composition;

import java.util.LinkedHashMap;

public class LruCache<K, V> {
    public int size;
    public final LinkedHashMap<K, V> map = new LinkedHashMap<>(0, 0.75f, true);
}
