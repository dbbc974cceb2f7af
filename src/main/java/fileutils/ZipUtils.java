package fileutils;

import java.io.File;

public final class ZipUtils {
    /**
     * Deletes the folder of zipped database copies with all it holds.
     */
    public static void deleteDbFiles(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        // Null for a plain file or a missing path, so a file path deletes just that file.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Runs after the children are gone, since a directory that is not empty cannot be deleted.
        // A failed delete is ignored.
        file.delete();
    }
}
