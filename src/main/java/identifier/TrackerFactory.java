/*
 * Holds one process-wide IdentifierTracker, built from the Context given to the first get call;
 * later calls return that same tracker and ignore their argument.
 */
package identifier;

import android.content.Context;

/**
 * Factory to create identifier tracker.
 */
public final class TrackerFactory {

    private static final String TAG = TrackerFactory.class.getSimpleName() + "#";
    public static final LazyValue factory = new TrackerCreator();

    private static final class TrackerCreator extends LazyValue {

        TrackerCreator() {
            super(0);
        }

        @Override
        public Object compute(Object... args) {
            return new IdentifierTracker((Context) args[0]);
        }
    }
}
