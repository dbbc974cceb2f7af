// Stand-in for the crash SDK's config sync at start: queues the app and device for the remote
// config, then fetches it when due (ApmConfigManager).
package sync;

import com.ralnevan.insight.ConfigEntry;
import com.ralnevan.insight.upload.ApmConfigManager;

import config.ConfigEntryQueue;

public final class ConfigSyncManager {
    private static final ConfigSyncManager instance = new ConfigSyncManager();

    public static ConfigSyncManager getInstance() {
        return instance;
    }

    public void syncConfig(String aid, String did) {
        ConfigEntryQueue.entries.add(new ConfigEntry(aid, did));
        ApmConfigManager.checkAndFetch();
    }
}
