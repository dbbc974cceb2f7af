package app.device2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IdSizeRecord extends ValueRecord {

    // Reads the value at offset 44 of the first entry of the section table.
    public IdSizeRecord(BufferSource reader, InstanceCache header) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // With entry index 0 this reads at table offset plus 44. For example, a table at 512 reads
        // at 556.
        id = reader.readLong(buffer, header.sectionTableOffset + 0 * header.sectionEntrySize + 44L);
    }
}
