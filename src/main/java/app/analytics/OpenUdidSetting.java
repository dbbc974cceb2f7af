/*
 * Storage callback for the "openudid" string in a StorageWrapper; on conflict it repeats the same
 * rules against a peer store.
 */
package app.analytics;

public final class OpenUdidSetting implements StorageWrapper.StorageCallback {
    @Override
    public final boolean isEqual(Object currentValue, Object valueToSave) {
        String a = (String) currentValue;
        String b = (String) valueToSave;
        return JsonEventHandler.StringUtils.equalsString(a, b);
    }

    @Override
    public final Object resolveConflict(Object currentValue, Object valueToSave, KeyValueStore peer) {
        String str = (String) currentValue;
        String str2 = (String) valueToSave;
        // The peer-bound callback makes peer.resolve read and write the peer's own "openudid".
        StorageWrapper.StorageCallback storage = new OpenUdidSetting(peer);
        return (String) peer.resolve(str, str2, storage);
    }

    public OpenUdidSetting(StorageWrapper store) {
        this.store = store;
    }

    public final StorageWrapper store;

    @Override
    public final Object read() {
        return store.getString("openudid");
    }

    @Override
    public final boolean isValid(Object str) {
        // Validity is decided by JsonEventHandler.StringUtils.isValid, not by a plain emptiness
        // check as for device_id.
        return JsonEventHandler.StringUtils.isValid((String) str);
    }

    @Override
    public final void write(Object str) {
        store.putString("openudid", (String) str);
    }
}
