package app.device2;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads an ELF file's fields at given offsets, in the order of the buffer it is handed.
 */
public final class BufferSource implements Closeable {
    public final FileChannel channel;

    public BufferSource(File file) throws IOException {
        channel = new FileInputStream(file).getChannel();
    }

    /**
     * Fills the buffer's first length bytes from offset and rewinds it.
     */
    public final void read(long offset, int length, ByteBuffer buffer) throws IOException {
        buffer.position(0);
        // length must not exceed the buffer's capacity, or limit throws IllegalArgumentException.
        buffer.limit(length);
        while (buffer.hasRemaining()) {
            // A positional read that never moves the channel's position. A short read continues
            // from the advanced offset.
            int count = channel.read(buffer, offset);
            if (count < 0) {
                // The file ended before length bytes were read.
                throw new EOFException();
            }
            offset += count;
        }
        buffer.position(0);
    }

    /**
     * The unsigned 4-byte word at offset.
     */
    public final long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(offset, 4, buffer);
        // Masked to unsigned: the bytes FF FF FF FF give 4294967295, not -1. The caller sets the
        // buffer's byte order.
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    @Override
    public final void close() throws IOException {
        channel.close();
    }
}
