/*
 * Forwards each result callback and named event to every handler in the public set, letting one
 * object stand in for many handlers wherever these listener interfaces are expected.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import app.track.EventV3Listener;
import app.track.ResultListener;

public final class JsonEventBroadcaster implements EventV3Listener, ResultListener {

    /**
     * Handlers must implement both listener interfaces, since the loops below use them as either
     * one; registering a handler twice has no effect, and each dispatch walks a snapshot.
     */
    public final CopyOnWriteArraySet<JsonEventHandler> listeners;

    public JsonEventBroadcaster() {
        listeners = new CopyOnWriteArraySet<>();
    }

    @Override
    public final void onSuccess(JSONObject json) {
        for (ResultListener l : listeners) l.onSuccess(json);
    }

    @Override
    public final void onFailure(JSONObject json) {
        for (ResultListener l : listeners) l.onFailure(json);
    }

    @Override
    public final void onComplete(JSONObject json) {
        for (ResultListener l : listeners) l.onComplete(json);
    }

    @Override
    public final void onEventV3(@NonNull String name, @Nullable JSONObject json) {
        for (EventV3Listener l : listeners) l.onEventV3(name, json);
    }
}
