package app.device2;

import org.json.JSONException;
import org.json.JSONObject;

public final class AbTestConfig extends ConfigProvider {

    @Override
    public final String getType() {
        return "abtest";
    }

    @Override
    public final boolean parse(message.CloudMessage message) throws JSONException {
        // Only checks that the payload is valid JSON; a malformed one throws
        new JSONObject((String) message.payload);
        return false;
    }
}
