/*
 * Parses the fixed fields of a 64-bit ELF header through a BufferSource into final fields. It
 * reads the data-encoding byte first and sets the buffer's byte order from it, because every later
 * multi-byte read depends on that order.
 */
package app.device2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A 64-bit ELF file's header: byte order, and where its program and section header tables are.
 */
public final class InstanceCache {
    public final boolean bigEndian;
    public final long headerTableOffset;
    public final long sectionTableOffset;
    public final int headerEntrySize;
    public final int sectionEntrySize;

    public InstanceCache(BufferSource source) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // e_ident[EI_DATA]: 2 is big-endian.
        source.read(5, 1, buffer);
        bigEndian = buffer.get() == 2;
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        source.read(0x20, 8, buffer);
        headerTableOffset = buffer.getLong();
        source.read(0x28, 8, buffer);
        sectionTableOffset = buffer.getLong();
        source.read(0x36, 2, buffer);
        // Entry sizes are unsigned 16-bit values, so the mask keeps 0xFFFF as 65535 instead of -1.
        headerEntrySize = buffer.getShort() & 0xFFFF;
        source.read(0x3A, 2, buffer);
        sectionEntrySize = buffer.getShort() & 0xFFFF;
    }
}
