/*
 * An empty marker interface with no members to implement.
 */
package app.analytics;

public interface ParamsMarker {
}
