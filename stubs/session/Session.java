// Stand-in for the SDK monitor's send session.
package session;

public interface Session {
    boolean send(String data);
}
