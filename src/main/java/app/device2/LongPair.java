/*
 * Holds two public long values, low and high, which subclasses fill in.
 */
package app.device2;

public abstract class LongPair {
    public long low;
    public long high;
}
