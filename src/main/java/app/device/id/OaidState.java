/*
 * Process-wide volatile fields: whether OAID is enabled, and its cached value.
 */
package app.device.id;

public final class OaidState {
    public volatile static boolean enabled;

    public volatile static String cachedOaid;
}
