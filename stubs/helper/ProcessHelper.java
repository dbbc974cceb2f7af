// Stand-in for the crash SDK's process preparation at bootstrap; the repo shows nothing of its work
// (its caller ignores any failure), so there is nothing to prepare here.
package helper;

public final class ProcessHelper {
    public static void prepare() {
    }
}
