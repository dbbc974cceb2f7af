/*
 * Receives the outcome of an OAID lookup: the identifier, or an error signal.
 */
package app.device.id;

public interface Callback {
    void onSuccess(String oaid);

    void onError();
}
