/*
 * Declares an empty interface with no methods to implement.
 */
package app.speed.predictor;

public interface Marker {
}
