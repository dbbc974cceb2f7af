/*
 * Totals the byte lengths of every file beneath a directory by recursing into each subdirectory.
 */
package app.device2;

import java.io.File;

public final class DirectorySizer {
    public static long directorySize(File directory) {
        long length = 0;
        File[] files = directory.listFiles();
        // listFiles returns null for a non-directory or on an I/O error, and that case counts as
        // zero bytes.
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                length += directorySize(file);
            } else {
                length += file.length();
            }
        }
        return length;
    }
}
