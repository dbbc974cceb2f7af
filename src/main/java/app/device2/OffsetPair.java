/*
 * Reads the low and high values of one indexed entry from a buffer source, in the byte order the
 * image declares.
 */
package app.device2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class OffsetPair extends LongPair {

    public OffsetPair(BufferSource src, BinaryImage image, long base, int index) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(image.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entries are eight bytes apart. For base 100 and index 2, low is read at 116 and high at
        // 120.
        this.low = src.readLong(bb, base + (index * 8));
        this.high = src.readLong(bb, base + (index * 8) + 4);
    }
}
