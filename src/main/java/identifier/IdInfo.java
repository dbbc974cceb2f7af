/*
 * Holds the result of one identifier query and turns it into a string map and into JSON.
 * IdentifierTracker builds it, saves the toJson output, and publishes the toMap output in its
 * static extraInfo.
 */
package identifier;

import androidx.annotation.NonNull;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Identifier Info wrapper.
 */
public final class IdInfo {

    public final String id;
    public final String reqId;
    public final Boolean isTrackLimited;
    public final Long takeMs;
    public final Long time;
    /**
     * Count of stored query results for this install: IdentifierTracker starts it at 1 and adds
     * one to the cached count on each query that returns an id.
     */
    public final Integer queryTimes;
    /**
     * Copied from the tracker's hwIdVersionCode, which only a HuaweiIdProvider.VersionIdResult
     * sets; null otherwise.
     */
    public final Long hwIdVersionCode;

    public IdInfo(String id, String reqId, Boolean isTrackLimited,
                  Long takeMs, Long time, Integer queryTimes, Long hwIdVersionCode) {
        this.id = id;
        this.reqId = reqId;
        this.isTrackLimited = isTrackLimited;
        this.takeMs = takeMs;
        this.time = time;
        this.queryTimes = queryTimes;
        this.hwIdVersionCode = hwIdVersionCode;
    }

    @NonNull
    public final HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        // id and reqId are left out of the map when null; the other values pass through
        // String.valueOf first.
        IdentifierTracker.putIfNotNull(map, "id", id);
        IdentifierTracker.putIfNotNull(map, "req_id", reqId);
        IdentifierTracker.putIfNotNull(map, "is_track_limited", String.valueOf(isTrackLimited));
        IdentifierTracker.putIfNotNull(map, "take_ms", String.valueOf(takeMs));
        IdentifierTracker.putIfNotNull(map, "time", String.valueOf(time));
        IdentifierTracker.putIfNotNull(map, "query_times", String.valueOf(queryTimes));
        IdentifierTracker.putIfNotNull(map, "hw_id_version_code", String.valueOf(hwIdVersionCode));
        return map;
    }

    @NonNull
    public final JSONObject toJson() {
        JSONObject obj = new JSONObject();
        // Keys with null values are skipped, so the JSON holds only the fields that are set.
        IdentifierTracker.putJsonIfValid(obj, "id", id);
        IdentifierTracker.putJsonIfValid(obj, "req_id", reqId);
        IdentifierTracker.putJsonIfValid(obj, "is_track_limited", isTrackLimited);
        IdentifierTracker.putJsonIfValid(obj, "take_ms", takeMs);
        IdentifierTracker.putJsonIfValid(obj, "time", time);
        IdentifierTracker.putJsonIfValid(obj, "query_times", queryTimes);
        IdentifierTracker.putJsonIfValid(obj, "hw_id_version_code", hwIdVersionCode);
        return obj;
    }

    @Override
    public final String toString() {
        // Returns the JSON text, the same form that is stored under "oaid".
        return toJson().toString();
    }
}
