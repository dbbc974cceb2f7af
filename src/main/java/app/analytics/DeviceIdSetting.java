/*
 * Storage callback for the "device_id" string in a StorageWrapper. It supplies the read, write,
 * equality and validity rules, and resolves conflicts by rerunning the same rules against a peer
 * store.
 */
package app.analytics;

import android.text.TextUtils;

public final class DeviceIdSetting implements StorageWrapper.StorageCallback {
    public final StorageWrapper store;

    public DeviceIdSetting(StorageWrapper store) {
        this.store = store;
    }

    @Override
    public final boolean isEqual(Object currentValue, Object valueToSave) {
        String str = (String) currentValue;
        String str2 = (String) valueToSave;
        return JsonEventHandler.StringUtils.equalsString(str, str2);
    }

    @Override
    public final Object resolveConflict(Object currentValue, Object valueToSave, KeyValueStore peer) {
        String str = (String) currentValue;
        String str2 = (String) valueToSave;
        // A new callback bound to the peer makes peer.resolve read and write the peer's own
        // "device_id".
        StorageWrapper.StorageCallback sync = new DeviceIdSetting(peer);
        return (String) peer.resolve(str, str2, sync);
    }

    @Override
    public final Object read() {
        return store.getString("device_id");
    }

    @Override
    public final boolean isValid(Object str) {
        // Only a non-empty string counts as a stored device id; null and "" are both invalid.
        return !TextUtils.isEmpty((String) str);
    }

    @Override
    public final void write(Object str) {
        store.putString("device_id", (String) str);
    }
}
