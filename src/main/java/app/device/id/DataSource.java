/*
 * Source of an OAID: an availability check plus an asynchronous lookup reporting through Callback.
 */
package app.device.id;

public interface DataSource {
    boolean isFlagDisabled();

    void onUnsupported(Callback callback);
}
