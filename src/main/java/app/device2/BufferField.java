package app.device2;

/**
 * One value read at an offset of the file.
 */
public abstract class BufferField {
    /**
     * Bytes from the start of the file.
     */
    public long offset;
}
