/*
 * Declares an empty interface that adds no methods to implementers.
 */
package app.callback;

public interface SinkMarker {
}
