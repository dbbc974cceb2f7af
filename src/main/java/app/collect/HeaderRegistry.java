/*
 * Two process-wide static lists, one of pending requests and one of key strings.
 */
package app.collect;

import java.util.LinkedList;

public final class HeaderRegistry {
    public static final LinkedList<register.PendingRequest> listeners = new LinkedList<>();
    public static final LinkedList<String> pendingKeys = new LinkedList<>();
}
