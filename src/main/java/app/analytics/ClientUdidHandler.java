/*
 * Binds the "clientudid" string to KeyValueStore.resolve. Reads and writes go to the store given
 * at construction under that one key, and values are compared and checked with
 * JsonEventHandler.StringUtils. On a conflict, resolveConflict builds a new handler over the peer
 * and lets the peer resolve, so each store in the chain reads and writes its own copy.
 */
package app.analytics;

/**
 * Storage callback for the "clientudid" string, kept under that key in the wrapped store.
 */
public final class ClientUdidHandler implements StorageWrapper.StorageCallback {
    public final StorageWrapper store;

    public ClientUdidHandler(StorageWrapper store) {
        this.store = store;
    }

    @Override
    public final boolean isEqual(Object currentValue, Object valueToSave) {
        return JsonEventHandler.StringUtils.equalsString((String) currentValue, (String) valueToSave);
    }

    @Override
    public final Object resolveConflict(Object currentValue, Object valueToSave, KeyValueStore peer) {
        return peer.resolve((String) currentValue, (String) valueToSave, new ClientUdidHandler(peer));
    }

    @Override
    public final Object read() {
        return store.getString("clientudid");
    }

    @Override
    public final boolean isValid(Object str) {
        return JsonEventHandler.StringUtils.isValid((String) str);
    }

    @Override
    public final void write(Object str) {
        store.putString("clientudid", (String) str);
    }
}
