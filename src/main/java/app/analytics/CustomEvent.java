/*
 * Analytics event that carries a free-form JSON parameter string and a category, and maps them to
 * and from a database row, a cursor and JSON on top of what EventBase handles. Each converter
 * calls the superclass first and then adds the two extra fields, so column and key order follow
 * the base class. toEventJson flattens the event into one upload object, spreading the parsed
 * parameters as top-level keys beside the session and user fields.
 */
package app.analytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;

import app.speed.predictor.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomEvent extends EventBase {

    /**
     * Serialized JSON object text, or null when no parameters were given.
     */
    public String params;

    public String category;

    public CustomEvent() {

        this.params = null;
        this.category = null;
    }

    /**
     * Wraps a JSON object as a log_data event of type 0; a null object leaves params null.
     */
    public CustomEvent(JSONObject jsonObject) {
        this.params = null;
        this.category = "log_data";
        if (jsonObject != null) {
            this.params = jsonObject.toString();
        }
        this.eventType = 0;
    }


    @Override
    public final void toContentValues(@NonNull ContentValues contentValues) {
        super.toContentValues(contentValues);
        contentValues.put("params", this.params);
        contentValues.put("category", this.category);
    }

    @Override
    public final EventBase fromJson(@NonNull JSONObject jsonObject) {
        super.fromJson(jsonObject);
        this.params = jsonObject.optString("params", null);
        this.category = jsonObject.optString("category", null);
        return this;
    }

    @Override
    public final void fromCursor(@NonNull Cursor cursor) {
        super.fromCursor(cursor);
        // Positions 14 and 15 must match where params and category fall after the base columns, in
        // the order getColumns appends them.
        this.params = cursor.getString(14);
        this.category = cursor.getString(15);
    }

    @Override
    public final List<String> getColumns() {
        List<String> columns = super.getColumns();
        // Copying into a new list leaves the superclass list unchanged; entries alternate column
        // name and SQL type.
        List<String> newColumns = new java.util.ArrayList<>(columns.size());
        newColumns.addAll(columns);
        newColumns.addAll(java.util.Arrays.asList("params", "varchar",
                "category", "varchar"));

        return newColumns;
    }

    @Override
    public final void toJson(@NonNull JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        // With org.json, putting a null value removes the key, so a null params or category is
        // left out rather than written as null.
        jsonObject.put("params", this.params);
        jsonObject.put("category", this.category);
    }

    @Override
    public final String toString2() {
        return CommonUtils.newStringBuilder("param:").append(params)
                .append(" category:").append(category).toString();
    }

    @Override
    @NonNull
    public final String getEventName() {
        return "custom_event";
    }

    @Override
    public final JSONObject toEventJson() throws JSONException {
        final List<String> events = eventLogTags;
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("local_time_ms", this.localTimeMs);
        jsonObject.put( "tea_event_index", this.teaEventIndex);
        jsonObject.put("session_id", this.sessionId);
        // user_id is sent only when positive, while an empty user_unique_id is sent as JSON null
        // rather than omitted.
        if (this.userId > 0L) {
            jsonObject.put("user_id", this.userId);
        }

        jsonObject.put("user_unique_id", TextUtils.isEmpty(this.userUniqueId) ? JSONObject.NULL : this.userUniqueId);
        if (!TextUtils.isEmpty(this.userUniqueIdType)) {
            jsonObject.put("$user_unique_id_type", this.userUniqueIdType);
        }

        if (!TextUtils.isEmpty(this.ssid)) {
            jsonObject.put("ssid", this.ssid);
        }

        final String attachJson = this.params;
        if (JsonEventHandler.StringUtils.isJsonObject(attachJson)) {
            try {
                final JSONObject attachJsonObject = new JSONObject(attachJson);
                final Iterator<String> keys = attachJsonObject.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    final Object value = attachJsonObject.get(key);

                    final Object optValue = jsonObject.opt(key);
                    // On a key clash the parameter wins: for params {"session_id":"x"} a warning
                    // is logged and session_id is then overwritten with "x".
                    if (optValue != null) {
                        getLogger().log(4, events, "自定义事件存在重复的key");
                    }

                    jsonObject.put(key, value);
                }
            } catch (final Exception ex) {
                // A parse failure is logged and the object is returned with the keys copied so
                // far.
                getLogger().log(4, events, "解析事件参数失败", ex);
            }
        }
        return jsonObject;
    }
}
