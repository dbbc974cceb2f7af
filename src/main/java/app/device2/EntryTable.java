package app.device2;

/**
 * A program header entry: type, file offset, virtual address and size in memory.
 */
public abstract class EntryTable {
    /**
     * Held as long so values of a 64-bit file fit.
     */
    public long source;
    public long offset;
    public long dump2;
    public long ref;
}
