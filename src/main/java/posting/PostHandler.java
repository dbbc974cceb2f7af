/*
 * The callback through which a PendingPost is handed on for delivery.
 */
package posting;

public interface PostHandler {
    void dispatch(PendingPost pendingPost);
}
