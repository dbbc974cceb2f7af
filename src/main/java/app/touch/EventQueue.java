/*
 * Holds pending touch events together with keys of events already replayed. Only the key set is
 * synchronized.
 */
package app.touch;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class EventQueue {
    public final ArrayList<MotionEvent> events = new ArrayList<>();
    public final Set<String> dispatchedKeys = Collections.synchronizedSet(new HashSet<String>());
}
