// Stand-in for the APM SDK's cloud command handlers (the APM server, which sends them, is not
// rebuilt): the base of the handlers that CloudMessageManager registers.
package app.device2;

public abstract class UploadCondition {
}
