package app.device2;

import org.json.JSONException;
import org.json.JSONObject;

public final class AbTestConfig extends ConfigProvider {

    @Override
    public final String getConfigKey() {
        return "abtest";
    }

    @Override
    public final boolean parseConfig(transport.TaskRequest message) throws JSONException {
        // Only checks that the payload is valid JSON; a malformed one throws
        new JSONObject((String) message.json);
        return false;
    }
}
