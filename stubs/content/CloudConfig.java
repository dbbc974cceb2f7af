// Stand-in for the animation SDK's (lottie fork) trim-path content: which part of a path is drawn,
// as start and end percentages and an offset in degrees.
package content;

import animation.SamsungIdProvider;

public class CloudConfig {
    public final boolean hidden;
    public final SamsungIdProvider<Float> start;
    public final SamsungIdProvider<Float> end;
    public final SamsungIdProvider<Float> offset;

    public CloudConfig(boolean hidden, SamsungIdProvider<Float> start, SamsungIdProvider<Float> end,
                       SamsungIdProvider<Float> offset) {
        this.hidden = hidden;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
