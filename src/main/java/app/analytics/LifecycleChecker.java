package app.analytics;

import com.bytedance.applog.InitConfig;

public final class LifecycleChecker {
    public final AppProperties config;

    public LifecycleChecker(AppProperties config) {
        this.config = config;
    }

    /**
     * False when there is no init config, lifecycle handling is off, or config.targetClass
     * is already registered as a class.
     */
    public final boolean shouldTrack(AppLogImpl logImpl) {
        InitConfig initConfig = logImpl.getInitConfig();
        if (initConfig == null || !logImpl.getInitConfig().isHandleLifeCycle()) {
            return false;
        }
        AppProperties config = this.config;
        if (logImpl.isClassRegistered(config.targetClass)) {
            return false;
        }
        // Fragment tracking is only vetoed when explicitly disabled in the init config
        return !(config.autoTrackFragments
                && logImpl.getInitConfig() != null
                && !logImpl.getInitConfig().isAutoTrackFragmentEnabled());
    }
}
