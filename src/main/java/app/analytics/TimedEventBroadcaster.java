/*
 * Relays each ID change, with its start timestamp, to every listener in the public set.
 */
package app.analytics;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

import app.track.IdChangeListener;

public final class TimedEventBroadcaster implements IdChangeListener {

    public final CopyOnWriteArraySet<IdChangeListener> listeners;

    public TimedEventBroadcaster() {
        listeners = new CopyOnWriteArraySet<>();
    }

    @Override
    public final void onIdChanged(long startTimestamp, @NonNull String id) {
        // The loop walks a snapshot, so a listener added or removed during dispatch only counts
        // from the next change.
        for (IdChangeListener l : listeners) l.onIdChanged(startTimestamp, id);
    }
}
