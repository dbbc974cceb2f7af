package app.device2;

import java.io.Closeable;

public final class CloudLog {
    /**
     * Closes without complaint; null is allowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
