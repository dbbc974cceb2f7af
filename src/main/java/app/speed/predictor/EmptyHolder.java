/*
 * Declares an empty final class with no fields or methods.
 */
package app.speed.predictor;

public final class EmptyHolder {
}
