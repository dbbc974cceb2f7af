/*
 * Holds an integer code and a byte array in final fields.
 */
package net.welrolor;

public final class ByteResult {
    public final int code;
    public final byte[] data;

    public ByteResult(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
