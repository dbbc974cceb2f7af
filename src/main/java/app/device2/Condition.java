/*
 * Declares a single no-argument check that answers true or false.
 */
package app.device2;

public interface Condition {
    boolean test();
}
