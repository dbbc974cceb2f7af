/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.device2;

public interface Marker2 {
}
