package app.device2;

import message.CloudMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the "plugin" module type, but it never claims any message.
 */
public final class PluginModule extends ConfigProvider {

    @Override
    public String getType() {
        return "plugin";
    }

    @Override
    public boolean parse(CloudMessage message) throws JSONException {
        // Only checks that the payload is valid JSON; the message is never handled here.
        new JSONObject((String) message.payload);
        // Returning false leaves the message unhandled; a malformed payload throws JSONException
        // instead.
        return false;
    }
}
