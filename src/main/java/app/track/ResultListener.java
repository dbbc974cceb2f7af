/*
 * Three callbacks, each handed an optional JSON object: success, failure, completion.
 */
package app.track;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ResultListener {
    void onSuccess(@Nullable JSONObject result);

    void onFailure(@Nullable JSONObject error);

    void onComplete(@Nullable JSONObject complete);
}
