/*
 * A DataOutputStream whose close() does nothing, so the underlying stream stays open until
 * closeStream() is called.
 */
package com.ralnevan.insight.upload;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class NoCloseDataOutputStream extends DataOutputStream {
    public NoCloseDataOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    // Closing is left to closeStream()
    @Override
    public final void close() {
    }

    public final void closeStream() throws IOException {
        super.close();
    }
}
