/*
 * Builds the upload JSON for the "terminate" event.
 */
package app.analytics;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only uploaded: it has no columns, and writing or reading its JSON between processes and binding
 * database values just log and leave the event unchanged.
 */
public class TerminateEvent extends EventBase {

    public long stopTimestamp;
    public long duration;
    public String previousSessionId;

    @Override
    public final List<String> getColumns()
    {
        return null;
    }

    @Override
    public final void toJson(@NonNull final JSONObject cursor) {
        getLogger().log(4, eventLogTags, "Not allowed");
    }

    @Override
    @NonNull
    public final String getEventName() {
        return "terminate";
    }

    @Override
    public final EventBase fromJson(@NonNull final JSONObject object) {
        getLogger().log(4, eventLogTags, "Not allowed");
        return this;
    }

    @Override
    public final void toContentValues(@NonNull ContentValues values) {
        getLogger().log(4, eventLogTags, "Not allowed");
    }

    @Override
    public final JSONObject toEventJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("local_time_ms", localTimeMs);
        jsonObject.put("tea_event_index", teaEventIndex);
        jsonObject.put("session_id", sessionId);
        // Both values are divided by 1000 with integer truncation, so a duration of 2999 goes out
        // as 2.
        jsonObject.put("stop_timestamp", stopTimestamp / 1000L);
        jsonObject.put("duration", duration / 1000L);
        jsonObject.put("datetime", dateTime);
        // A user_id of zero or below is left out.
        if (userId > 0) {
            jsonObject.put("user_id", userId);
        }
        // Unlike the optional fields below, which are omitted when empty, an empty user_unique_id
        // is sent as an explicit JSON null.
        jsonObject.put("user_unique_id", TextUtils.isEmpty(
                userUniqueId) ? JSONObject.NULL : userUniqueId);
        if (!TextUtils.isEmpty(userUniqueIdType)) {
            jsonObject.put("$user_unique_id_type", userUniqueIdType);
        }
        if (!TextUtils.isEmpty(ssid)) {
            jsonObject.put("ssid", ssid);
        }
        if (!TextUtils.isEmpty(abSdkVersion)) {
            jsonObject.put("ab_sdk_version", abSdkVersion);
        }
        // Any non-empty previous session id marks uuid_changed. original_session_id is added only
        // when that id differs from the current session_id.
        if (!TextUtils.isEmpty(previousSessionId)) {
            jsonObject.put("uuid_changed", true);
            if (!TextUtils.equals(previousSessionId, sessionId)) {
                jsonObject.put("original_session_id", previousSessionId);
            }
        }
        addCommonFields(jsonObject, "");
        return jsonObject;
    }

    @Override
    public final String toString2() {
        // This returns the raw duration, not the value divided by 1000 that is uploaded.
        return String.valueOf(duration);
    }
}
