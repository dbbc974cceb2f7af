/*
 * Builds the JSON a load listener reports: a new object is passed with the stored header to the
 * shared merge helper, and then the configured app id is added under "appId".
 */
package app.analytics;

import app.core2.AsyncLoader;

import org.json.JSONObject;

public final class AppIdJsonProvider implements AsyncLoader.LoadListener {

    public final DeviceIdentity app;
    public final JSONObject header;

    public AppIdJsonProvider(DeviceIdentity app, JSONObject header) {
        this.app = app;
        this.header = header;
    }

    @Override
    public JSONObject toJson() {
        JSONObject loadResult = new JSONObject();
        JsonEventHandler.StringUtils.merge(this.header, loadResult);

        try {
            // Any failure while reading or writing the app id is swallowed, so the object is still
            // returned, just without "appId".
            loadResult.put("appId", this.app.initConfig.appId);
        } catch (Throwable ignored) {
        }

        return loadResult;
    }
}
