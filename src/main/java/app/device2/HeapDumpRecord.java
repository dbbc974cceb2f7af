/*
 * Builds a record from one fixed-size entry of a binary header table, reading four 8-byte values
 * in the byte order the header specifies.
 */
package app.device2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HeapDumpRecord extends EntryTable {

    // Reads the 8-byte-aligned fields of the entry at the given index of the header table.
    public HeapDumpRecord(BufferSource reader, InstanceCache header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long tableOffset = header.headerTableOffset;
        // Example: a table offset of 64, an entry size of 64 and index 2 place the entry at 192,
        // so values are read at 192, 200, 208 and 232.
        long entryOffset = index * header.headerEntrySize + tableOffset;
        source = reader.readLong(buffer, entryOffset);
        reader.read(8L + entryOffset, 8, buffer);
        offset = buffer.getLong();
        reader.read(16L + entryOffset, 8, buffer);
        dump2 = buffer.getLong();
        reader.read(entryOffset + 40L, 8, buffer);
        ref = buffer.getLong();
    }
}
