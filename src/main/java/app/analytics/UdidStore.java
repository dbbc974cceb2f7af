/*
 * Adapts a StorageWrapper to the StorageCallback interface for the UDID list, stored as a JSON
 * array string under the "udid_list" key. read and write share that key, isEqual compares strings,
 * and resolveConflict hands the work to the given store along with a new UdidStore.
 */
package app.analytics;

import android.text.TextUtils;

import app.core2.Logger;
import app.core2.DefaultLogger;

import app.device.UdidListHelper;

import org.json.JSONArray;
import org.json.JSONException;

public final class UdidStore implements StorageWrapper.StorageCallback {
    public final StorageWrapper kvStore;

    public UdidStore(StorageWrapper kvStore) {
        this.kvStore = kvStore;
    }

    @Override
    public boolean isEqual(Object a, Object b) {
        return JsonEventHandler.StringUtils.equalsString((String) a, (String) b);
    }

    @Override
    public Object resolveConflict(Object a, Object b, KeyValueStore store) {
        // The new UdidStore wraps the conflicting store, so resolve can use this same callback
        // logic on it.
        return store.resolve((String) a, (String) b, new UdidStore(store));
    }

    @Override
    public Object read() {
        return kvStore.getString("udid_list");
    }

    @Override
    public boolean isValid(Object udidListRaw) {
        String str = (String) udidListRaw;
        boolean valid = false;

        // Null or empty strings are invalid without parsing, and malformed JSON is logged and also
        // treated as invalid.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONArray jsonArray = new JSONArray(str);
                valid = UdidListHelper.isValidList(jsonArray);
            } catch (JSONException e) {
                Logger log = DefaultLogger.getLogger();
                Object[] args = new Object[0];
                log.logWithThrowable(UdidListHelper.logTags, "JSON handle failed", e, args);
            }
        }

        return valid;
    }

    @Override
    public void write(Object udidListRaw) {
        String udidList = (String) udidListRaw;
        kvStore.putString("udid_list", udidList);
    }
}
