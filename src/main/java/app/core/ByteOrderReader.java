/*
 * Reads 32-bit integers from a wrapped input stream in little- or big-endian order. Each read
 * fills a per-thread 4-byte scratch buffer through the inherited readBytes, so no array is
 * allocated per call. matchesTag compares a four-character tag with the next little-endian int.
 */
package app.core;

import android.text.TextUtils;

import java.io.InputStream;

public final class ByteOrderReader extends OaidDelegate {
    /**
     * A thread's buffer is overwritten by every read on that thread, so callers must decode it
     * before the next read.
     */
    public static final ThreadLocal<byte[]> scratchBuffer = new ThreadLocal<>();

    // Per-thread 4-byte buffer reused for every int read.
    public static byte[] getScratch() {
        ThreadLocal<byte[]> tlsBuf = scratchBuffer;
        byte[] buf = tlsBuf.get();
        if (buf == null) {
            buf = new byte[4];
            tlsBuf.set(buf);
        }
        return buf;
    }

    public ByteOrderReader(InputStream delegate) {
        super(delegate);
    }

    public final boolean matchesTag(String tag) {
        // Four bytes are consumed only when the tag is non-empty and exactly four characters long;
        // otherwise nothing is read.
        if (!TextUtils.isEmpty(tag) && tag.length() == 4) {
            int value = readIntLittle();
            for (int i = 0; i < 4; ++i) {
                // Bytes 0x41 0x42 0x43 0x44 give value 0x44434241, and shifting by i*8 yields 0x41
                // at i=0, so tag "ABCD" matches.
                if (((value >> (i * 8)) & 0xFF) != tag.charAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int readIntLittle() {
        byte[] buffer = getScratch();
        readBytes(buffer, 0, 4);
        // Masking with 0xff stops sign extension; bytes 01 00 00 00 give 1 here but 0x01000000
        // from readIntBig.
        return (buffer[0] & 0xff) | ((buffer[1] & 0xff) << 8) | ((buffer[2] & 0xff) << 16) | ((buffer[3] & 0xff) << 24);
    }

    public final int readIntBig() {
        byte[] buffer = getScratch();
        readBytes(buffer, 0, 4);
        return (buffer[3] & 0xff) | ((buffer[2] & 0xff) << 8) | ((buffer[1] & 0xff) << 16) | ((buffer[0] & 0xff) << 24);
    }
}
