// Stand-in for the SDK monitor's sessions, one per app id.
package session;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
    public static final ConcurrentHashMap<String, Session> sessions = new ConcurrentHashMap<>();
}
