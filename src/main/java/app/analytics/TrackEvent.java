/*
 * Immutable record of an event's optional fields, each boxed so it may be null. toMap renders them
 * as strings under snake_case keys, and toJson keeps their own types under the same keys. toString
 * returns the JSON text, and each call builds a new container.
 */
package app.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;

import org.json.JSONObject;

// Tracking event with optional fields; toJson/toString produce JSON, toMap a string map
public final class TrackEvent
{
    // event id
    public final String eventId;

    // request id
    public final String requestId;

    // is track limited
    public final Boolean trackLimited;

    // wait millisecond
    public final Long takeMs;

    // timestamp
    public final Long time;

    // query times
    public final Integer queryTimes;

    // hw id version code
    public final Long hwIdVersionCode;

    /**
     * Parameter names differ from the fields: isTrackLimited becomes trackLimited, beginTime
     * becomes time, and versionCode becomes hwIdVersionCode.
     */
    public TrackEvent(final String eventId, final String requestId, final Boolean isTrackLimited,
                      final Long takeMs, final Long beginTime, final Integer queryTimes, final Long versionCode)
    {
        this.eventId = eventId;
        this.requestId = requestId;
        this.trackLimited = isTrackLimited;
        this.takeMs = takeMs;
        this.time = beginTime;
        this.queryTimes = queryTimes;
        this.hwIdVersionCode = versionCode;
    }

    @NonNull
    public final HashMap toMap()
    {
        // Raw HashMap; every value put into it is a String.
        HashMap keyHashMap = new HashMap<>();
        OaidManager.putIfNotNull(keyHashMap, "id", this.eventId);
        OaidManager.putIfNotNull(keyHashMap, "req_id", this.requestId);
        // String.valueOf on a null Boolean, Long or Integer yields the text "null". So these five
        // keys reach the helper with a non-null string, while id and req_id are passed as they
        // are.
        OaidManager.putIfNotNull(keyHashMap, "is_track_limited", String.valueOf(this.trackLimited));
        OaidManager.putIfNotNull(keyHashMap, "take_ms", String.valueOf(this.takeMs));
        OaidManager.putIfNotNull(keyHashMap, "time", String.valueOf(this.time));
        OaidManager.putIfNotNull(keyHashMap, "query_times", String.valueOf(this.queryTimes));
        OaidManager.putIfNotNull(keyHashMap, "hw_id_version_code", String.valueOf(this.hwIdVersionCode));
        return keyHashMap;
    }

    @NonNull
    public final JSONObject toJson() {
        // Boxed values go in unchanged, so take_ms and time stay numbers and is_track_limited
        // stays a boolean, under the same keys toMap uses.
        JSONObject jsonObject = new JSONObject();
        OaidManager.putJsonSafely(jsonObject, "id", this.eventId);
        OaidManager.putJsonSafely(jsonObject, "req_id", this.requestId);
        OaidManager.putJsonSafely(jsonObject, "is_track_limited", trackLimited);
        OaidManager.putJsonSafely(jsonObject, "take_ms", this.takeMs);
        OaidManager.putJsonSafely(jsonObject, "time", this.time);
        OaidManager.putJsonSafely(jsonObject, "query_times", this.queryTimes);
        OaidManager.putJsonSafely(jsonObject, "hw_id_version_code", this.hwIdVersionCode);
        return jsonObject;
    }

    @Override
    public final String toString() {
        // Builds a new JSONObject on each call from fields that never change after construction,
        // so repeated calls give equal text.
        return toJson().toString();
    }
}
