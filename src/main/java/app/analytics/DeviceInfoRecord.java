/*
 * Builds a JSON snapshot of the app id and device identifiers held by a DeviceIdentity, for use as
 * a load listener record; if any lookup throws, the fields added before it are still returned.
 */
package app.analytics;

import app.core2.AsyncLoader;

import org.json.JSONObject;

public final class DeviceInfoRecord implements AsyncLoader.LoadListener {

    public final DeviceIdentity source;

    public DeviceInfoRecord(
            DeviceIdentity source) {
        this.source = source;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject root = new JSONObject();
        try {
            root.put("appId", source.appContext.appId);
            // A missing device_id key yields an empty string rather than an error.
            root.put("did", source.deviceInfo.optString("device_id", ""));
            root.put("bdDid", source.getBdDid());
            root.put("ssid", source.getSsid());
            root.put("installId", source.getInstallId());
            root.put("uuid", source.getUuid());
            root.put("uuidType", source.getUuidType());

        } catch (Throwable t) {
            // ignore
        }
        return root;
    }
}
