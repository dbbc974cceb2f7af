/*
 * Accepts only file names that begin with the .logCache_ prefix, whatever the directory.
 */
package app.device2;

import java.io.File;
import java.io.FilenameFilter;

public final class LogCacheFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(".logCache_");
    }
}
