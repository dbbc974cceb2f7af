// Stand-in for the APM SDK's cloud command handlers: a handler of one command type, which parses a
// command's payload and says whether it took it.
package app.device2;

import message.CloudMessage;

import org.json.JSONException;

public abstract class ConfigProvider extends UploadCondition {
    public abstract String getType();

    public abstract boolean parse(CloudMessage message) throws JSONException;
}
