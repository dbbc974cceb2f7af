package register;

/**
 * A request waiting in HeaderRegistry's queue for the header.
 */
public interface PendingRequest {
}
