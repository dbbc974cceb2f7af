/*
 * Storage callback for the "udid" string in a StorageWrapper. It defines read, write, equality and
 * validity, and on conflict runs the same rules against a peer store.
 */
package app.analytics;

public final class UdidSetting implements StorageWrapper.StorageCallback {
    public final StorageWrapper parent;

    public UdidSetting(StorageWrapper parent) {
        this.parent = parent;
    }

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
        // The callback bound to the peer makes peer.resolve read and write the peer's own "udid".
        StorageWrapper.StorageCallback store = new UdidSetting(peer);
        return (String) peer.resolve(str, str2, store);
    }

    @Override
    public final Object read() {
        return parent.getString("udid");
    }

    @Override
    public final boolean isValid(Object str) {
        // Validity is decided by JsonEventHandler.StringUtils.isValid, the same test
        // OpenUdidSetting uses.
        return JsonEventHandler.StringUtils.isValid((String) str);
    }

    @Override
    public final void write(Object str) {
        parent.putString("udid", (String) str);
    }
}
