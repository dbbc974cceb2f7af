package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ids kept in preferences and mirrored to a peer store (such as the account's), which settles
 * which id stands.
 */
public class KeyValueStore extends StorageWrapper {
    public final SharedPreferences preferences;
    public KeyValueStore peer;

    public KeyValueStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * For a store that keeps its values elsewhere and overrides getString and putString.
     */
    protected KeyValueStore() {
        preferences = null;
    }

    @Override
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public final void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * The id that stands, written wherever it is missing or different. A valid id kept here wins
     * over the one asked for (toSave if valid, else current); the peer then settles it the same way
     * against what it keeps, so the deepest store that has an id decides, and an id once given stays
     * even when this store was cleared.
     */
    public final <T> T resolve(T current, T toSave, StorageCallback<T> callback) {
        // Example: with "A" kept here and "B" asked for, the result is "A", unless a peer settles
        // on a valid id of its own.
        T stored = (T) callback.read();
        T wanted = callback.isValid(toSave) ? toSave : current;
        T value = callback.isValid(stored) ? stored : wanted;
        if (peer != null) {
            // The peer gets our pick as its wanted value, so a peer that keeps nothing takes ours,
            // and a peer that keeps an id returns that one.
            T settled = (T) callback.resolveConflict(current, value, peer);
            // An invalid answer from the peer leaves our pick in place.
            if (callback.isValid(settled)) {
                value = settled;
            }
        }
        // Only a valid value that differs is written, so an invalid result never overwrites
        // anything and a repeated call writes nothing.
        if (callback.isValid(value) && !callback.isEqual(stored, value)) {
            callback.write(value);
        }
        return value;
    }
}
