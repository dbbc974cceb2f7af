package app.analytics;

import java.util.HashMap;

/**
 * Told the OAID extras (id, req_id, query_times, ...) after each query; null when none is known.
 */
public interface OaidListener {
    /**
     * Runs once per query, so a listener may be told several times.
     */
    void onResult(HashMap extras);
}
