// Stand-in for the AppLog SDK's base event (not served): the fields every event carries, their
// database columns, their JSON between processes, and the slots each event fills for its own data.
package app.analytics;

import android.content.ContentValues;
import android.database.Cursor;

import app.core2.DefaultLogger;
import app.core2.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventBase implements Cloneable {
    public long dbId;
    public long timestamp;
    public long localTimeMs = System.currentTimeMillis();
    public long teaEventIndex;
    public String sessionId;
    public long userId;
    public String userUniqueId;
    public String userUniqueIdType;
    public String ssid;
    public String abSdkVersion;
    public int eventType;
    public String dateTime;
    public JSONObject params;
    public List<String> eventLogTags = Arrays.asList("Event");

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Logger getLogger() {
        return DefaultLogger.getLogger();
    }

    /** Name and type pairs; the row id comes first, so a subclass's own columns start at index 14. */
    public List<String> getColumns() {
        return new ArrayList<>(Arrays.asList("_id", "integer primary key autoincrement", "ts", "integer",
                "local_time_ms", "integer", "tea_event_index", "integer", "session_id", "varchar",
                "user_id", "integer", "user_unique_id", "varchar", "user_unique_id_type", "varchar",
                "ssid", "varchar", "ab_sdk_version", "varchar", "event_type", "integer",
                "datetime", "varchar", "event_name", "varchar", "properties", "varchar"));
    }

    public void toContentValues(ContentValues values) {
        values.put("ts", timestamp);
        values.put("local_time_ms", localTimeMs);
        values.put("tea_event_index", teaEventIndex);
        values.put("session_id", sessionId);
        values.put("user_id", userId);
        values.put("user_unique_id", userUniqueId);
        values.put("user_unique_id_type", userUniqueIdType);
        values.put("ssid", ssid);
        values.put("ab_sdk_version", abSdkVersion);
        values.put("event_type", eventType);
        values.put("datetime", dateTime);
        values.put("event_name", getEventName());
        values.put("properties", params == null ? null : params.toString());
    }

    public void fromCursor(Cursor cursor) {
        dbId = cursor.getLong(0);
        timestamp = cursor.getLong(1);
        localTimeMs = cursor.getLong(2);
        teaEventIndex = cursor.getLong(3);
        sessionId = cursor.getString(4);
        userId = cursor.getLong(5);
        userUniqueId = cursor.getString(6);
        userUniqueIdType = cursor.getString(7);
        ssid = cursor.getString(8);
        abSdkVersion = cursor.getString(9);
        eventType = cursor.getInt(10);
        dateTime = cursor.getString(11);
        params = parse(cursor.getString(13));
    }

    /** The JSON an event travels in between processes: the same keys as its columns. */
    public void toJson(JSONObject json) throws JSONException {
        json.put("ts", timestamp);
        json.put("local_time_ms", localTimeMs);
        json.put("tea_event_index", teaEventIndex);
        json.put("session_id", sessionId);
        json.put("user_id", userId);
        json.put("user_unique_id", userUniqueId);
        json.put("user_unique_id_type", userUniqueIdType);
        json.put("ssid", ssid);
        json.put("ab_sdk_version", abSdkVersion);
        json.put("event_type", eventType);
        json.put("datetime", dateTime);
        json.put("properties", params);
    }

    public EventBase fromJson(JSONObject json) {
        timestamp = json.optLong("ts");
        localTimeMs = json.optLong("local_time_ms");
        teaEventIndex = json.optLong("tea_event_index");
        sessionId = json.optString("session_id", null);
        userId = json.optLong("user_id");
        userUniqueId = json.optString("user_unique_id", null);
        userUniqueIdType = json.optString("user_unique_id_type", null);
        ssid = json.optString("ssid", null);
        abSdkVersion = json.optString("ab_sdk_version", null);
        eventType = json.optInt("event_type");
        dateTime = json.optString("datetime", null);
        params = json.optJSONObject("properties");
        return this;
    }

    /** Adds the event's own params to its upload JSON, each key after the prefix. */
    public void addCommonFields(JSONObject json, String prefix) throws JSONException {
        if (params == null) return;
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            json.put(prefix + key, params.opt(key));
        }
    }

    @Override
    public EventBase clone() {
        try {
            EventBase copy = (EventBase) super.clone();
            // A clone gets its own params, so what is written into the clone's stays out of this one.
            copy.params = params == null ? null : parse(params.toString());
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject parse(String text) {
        try {
            return text == null ? null : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public abstract String getEventName();

    /** The JSON the event is uploaded in. */
    public abstract JSONObject toEventJson() throws JSONException;

    /** The event's own fields, for the log. */
    public abstract String toString2();
}
