// Stand-in for the crash SDK's runtime state: when its current wait began (uptime ms), -1 for none.
package app.storage;

public final class StorageModule {
    private static final StorageModule INSTANCE = new StorageModule();

    public volatile long startTime = -1L;

    public static StorageModule getInstance() {
        return INSTANCE;
    }
}
