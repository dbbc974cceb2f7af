package app.analytics;

/**
 * Reads the system's user agent off the caller's thread, for DeviceParamsStore.sUserAgent.
 */
public final class CollectTask implements Runnable {
    public final StringCollector collector;

    public CollectTask(StringCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void run() {
        String agent = System.getProperty("http.agent");
        // Without an http.agent property, neither the collector nor sUserAgent changes.
        if (agent != null) {
            collector.names.add(agent);
            DeviceParamsStore.sUserAgent = agent;
        }
    }
}
