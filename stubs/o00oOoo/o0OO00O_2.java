// Stand-in for the ad SDK's bundled crash-SDK copy: names and name prefixes of the runtime's own
// threads, left out of a crash report's thread stacks.
package o00oOoo;

import java.util.Arrays;
import java.util.HashSet;

public final class o0OO00O_2 {
    public static final HashSet<String> OooO00o = new HashSet<>(Arrays.asList(
            "Signal Catcher", "FinalizerDaemon", "FinalizerWatchdogDaemon", "ReferenceQueueDaemon", "HeapTaskDaemon", "JDWP"));
}
