/*
 * A provider whose fill adds nothing to the header and always returns true.
 */
package app.collect;

import android.annotation.SuppressLint;

import org.json.JSONObject;

public final class NoopCollector extends HeaderProvider {

    public NoopCollector() {
        super(true, false);
    }

    @Override
    @SuppressLint({"HardwareIds"})
    public final boolean fill(JSONObject header) {
        return true;
    }
}
