/*
 * Builds a path that starts at the parent directory ".", then each segment; separately, waits at
 * most 3000 units of the given TimeUnit for a process.
 */
package util.system;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

public final class PathProcessUtils {

    public static Path buildPath(String[] segments) {
        return Paths.get("..", segments);
    }

    public static void waitForProcess(Process process, TimeUnit unit) throws InterruptedException {
        process.waitFor(3000, unit);
    }
}
