package queue;

import java.util.concurrent.ArrayBlockingQueue;

import posting.PendingPost;

/**
 * Posts waiting for the async poster, at most capacity of them.
 */
public final class PostQueue extends ArrayBlockingQueue<PendingPost> {
    /**
     * Capacity must be at least 1; when the queue is full, offer fails and put blocks.
     */
    public PostQueue(int capacity) {
        super(capacity);
    }
}
