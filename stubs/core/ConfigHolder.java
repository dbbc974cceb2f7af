// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): what the host app
// sets up at start, its configuration (template expressions are evaluated once it is set) and its
// image loader.
package core;

public final class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();

    public Object config;
    public ImageLoader imageLoader;

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }
}
