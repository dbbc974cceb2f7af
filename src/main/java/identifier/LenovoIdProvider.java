/*
 * Only configures AidlIdProvider with the service's package, component class and interface name;
 * it adds no behavior.
 */
package identifier;

/**
 * The device id service of Lenovo's ROMs (VIBEUI, ZUI).
 */
public final class LenovoIdProvider extends AidlIdProvider {

    public LenovoIdProvider() {
        super("com.zui.deviceidservice", null, "com.zui.deviceidservice.DeviceidService",
                "com.zui.deviceidservice.IDeviceidInterface", 1);
    }
}
