// Stand-in for the crash SDK's queue of apps whose remote config is to be fetched.
package config;

import com.ralnevan.insight.ConfigEntry;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConfigEntryQueue {
    public static final ConcurrentLinkedQueue<ConfigEntry> entries = new ConcurrentLinkedQueue<>();
}
