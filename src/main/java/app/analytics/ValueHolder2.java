/*
 * Mutable holder for a string value and a loaded flag, starting null and false.
 */
package app.analytics;

public final class ValueHolder2<T> {
    public String value;
    public boolean loaded;

    public ValueHolder2() {
        this.value = null;
        this.loaded = false;
    }
}
