package app.analytics;

import java.util.Arrays;

import org.json.JSONArray;

/**
 * A place ids are kept in: string values by key, and one string array.
 */
public abstract class StorageWrapper {

    /**
     * One kept value: how to read, check, write and compare it, and how a peer store settles it.
     */
    public interface StorageCallback<T> {
        boolean isEqual(Object currentValue, Object valueToSave);

        Object resolveConflict(Object currentValue, Object valueToSave, KeyValueStore peer);

        Object read();

        boolean isValid(Object value);

        void write(Object value);
    }

    public abstract String getString(String key);

    public abstract void putString(String key, String value);

    /**
     * Null when none is kept.
     */
    public final String[] getStringArray() {
        // Nothing kept or unparsable JSON ends in the catch and gives null.
        try {
            JSONArray json = new JSONArray(getString("string_array"));
            String[] values = new String[json.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = json.getString(i);
            }
            return values;
        } catch (Exception e) {
            return null;
        }
    }

    public final void putStringArray(String[] values) {
        // There is one array per store under "string_array"; this replaces it. values must not be
        // null.
        putString("string_array", new JSONArray(Arrays.asList(values)).toString());
    }
}
