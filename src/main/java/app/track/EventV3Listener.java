/*
 * Callback taking an event name and its optional JSON details, possibly null.
 */
package app.track;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventV3Listener {
    void onEventV3(@NonNull String event, @Nullable JSONObject eventInfo);
}
