package app.device2;

/**
 * One value read from a section header.
 */
public abstract class ValueRecord {
    /**
     * Held as long so 64-bit values fit.
     */
    public long id;
}
