/*
 * Reads this field's offset from the binary image's first entry, 28 bytes past stringOffset, in
 * the image's byte order; for example, a stringOffset of 64 reads at 92.
 */
package app.device2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SizeField extends BufferField {
    public SizeField(BufferSource input, BinaryImage binaryImage) throws IOException {
        int entryIndex = 0;
        ByteBuffer buffer = ByteBuffer.allocate(4);
        ByteOrder byteOrder = binaryImage.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN;
        buffer.order(byteOrder);
        this.offset = input.readLong(buffer, (long)binaryImage.stringOffset + (long)entryIndex * (long)binaryImage.entrySize + 28L);
    }
}
