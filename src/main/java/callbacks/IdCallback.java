/*
 * Callback contract for identifiers fetched remotely, identifiers loaded locally, and changes to
 * ssidId and abco.
 */
package callbacks;

public interface IdCallback {
    void onRemoteIdGet(boolean code, String deviceId, String iid, String ssidId, String abca, String abco, String region);

    void onIdLoaded(String deviceId, String iid, String ssidId);

    void onAbVidsChange(String ssidId, String abco);
}
