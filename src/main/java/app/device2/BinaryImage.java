package app.device2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A 32-bit ELF file's header: byte order, and where its section header table is.
 */
public final class BinaryImage {
    public final boolean bigEndian;
    public final long stringOffset;
    public final int entrySize;

    public BinaryImage(BufferSource source) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // e_ident[EI_DATA] is byte 5: 2 is big-endian, and any other value is read as
        // little-endian.
        source.read(5, 1, buffer);
        bigEndian = buffer.get() == 2;
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // e_shoff sits at 0x20 in a 32-bit header.
        stringOffset = source.readLong(buffer, 0x20);
        source.read(0x2E, 2, buffer);
        // e_shentsize at 0x2E, masked to unsigned 16 bits.
        entrySize = buffer.getShort() & 0xFFFF;
    }
}
