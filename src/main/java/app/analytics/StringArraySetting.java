/*
 * Storage callback for a string array stored in a StorageWrapper with no key argument. It compares
 * arrays ignoring order, counts only non-empty arrays as valid, and resolves conflicts through the
 * same rules on a peer store.
 */
package app.analytics;

public final class StringArraySetting implements StorageWrapper.StorageCallback<String[]> {
    @Override
    public final boolean isEqual(Object currentValue, Object valueToSave) {
        String[] str = (String[]) currentValue;
        String[] str2 = (String[]) valueToSave;
        boolean isEqual = true;
        if (str != str2) {
            boolean isInput = (str != null) && (str2 != null);
            if (isInput && str.length == str2.length) {
                // every entry of the first array must occur in the second
                for (String s : str) {
                    boolean found = false;
                    for (String s2 : str2) {
                        // The inner loop never breaks, so it checks every entry of the second
                        // array.
                        found = JsonEventHandler.StringUtils.equalsString(s2, s) || found;
                    }
                    isEqual = found && isEqual;
                }
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final Object resolveConflict(Object currentValue, Object valueToSave, KeyValueStore peer) {
        String[] str = (String[]) currentValue;
        String[] str2 = (String[]) valueToSave;
        // Binding a new callback to the peer makes peer.resolve read and write the peer's array.
        StorageWrapper.StorageCallback<String[]> storage = new StringArraySetting(peer);
        return (String[]) peer.resolve(str, str2, storage);
    }

    public final StorageWrapper store;

    public StringArraySetting(StorageWrapper store) {
        this.store = store;
    }

    @Override
    public final Object read() {
        return store.getStringArray();
    }

    @Override
    public final boolean isValid(Object array) {
        String[] stringArray = (String[]) array;
        // A null array and a zero-length array are both invalid.
        return stringArray != null && stringArray.length > 0;
    }

    @Override
    public final void write(Object array) {
        store.putStringArray((String[]) array);
    }
}
