package posting;

/**
 * An event waiting to be handed to its subscriber.
 */
public final class PendingPost {
    /**
     * The field is final, so the post always carries the event it was built with.
     */
    public final Object event;

    public PendingPost(Object event) {
        this.event = event;
    }
}
