// Stand-in for the SDK utility class that caches the process name read from /proc.
package util;

public final class DigestUtil {
    public static String processName;
}
