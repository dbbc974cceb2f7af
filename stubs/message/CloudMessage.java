// Stand-in for the APM SDK's cloud command (its server is not rebuilt): the command's JSON payload.
package message;

public final class CloudMessage {
    public final Object payload;

    public CloudMessage(Object payload) {
        this.payload = payload;
    }
}
