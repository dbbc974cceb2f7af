/*
 * Bound by class name alone with a null action, this vendor service answers the id on transaction
 * code 1.
 */
package identifier;

/**
 * Samsung's device id service.
 */
public final class SamsungIdProvider extends AidlIdProvider {

    public SamsungIdProvider() {
        super("com.samsung.android.deviceidservice", null, "com.samsung.android.deviceidservice.DeviceIdService",
                "com.samsung.android.deviceidservice.IDeviceIdService", 1);
    }
}
