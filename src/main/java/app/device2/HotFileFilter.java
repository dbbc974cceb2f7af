package app.device2;

import java.io.File;
import java.io.FilenameFilter;

// Accepts ".hoting" and ".hot" files, but not ".alog.hot" files.
public final class HotFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        if (str.endsWith(".hoting")) {
            return true;
        }
        // ".alog.hot" also ends in ".hot", so it has to be excluded explicitly.
        return str.endsWith(".hot") && !str.endsWith(".alog.hot");
    }
}
