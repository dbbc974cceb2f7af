// Stand-in for the image decoder library's filter reader (not served), the base of
// app.core.ByteOrderReader: it reads from the stream it wraps.
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class OaidDelegate extends FilterInputStream {

    public OaidDelegate(InputStream delegate) {
        super(delegate);
    }

    /** Reads length bytes into buffer from offset; fewer only where the stream ends. */
    public final int readBytes(byte[] buffer, int offset, int length) {
        try {
            return readNBytes(buffer, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
