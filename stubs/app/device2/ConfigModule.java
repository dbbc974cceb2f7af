// Stand-in for the APM SDK's cloud command handlers: the config command's handler, which reads log
// files through the range reader it is given.
package app.device2;

public class ConfigModule extends UploadCondition {
    public RangeReader config;
}
