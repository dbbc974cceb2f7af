/*
 * Base type for one source of header values. fill writes into the given header and returns whether
 * it succeeded; HeaderManager stores that in loaded. The flags decide whether the provider blocks
 * readiness and whether it runs again.
 */
package app.collect;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HeaderProvider {
    public final boolean optional;
    public final boolean syncFromSub;
    public boolean loaded;
    public final boolean alwaysReload;

    public HeaderProvider(boolean optional, boolean alwaysReload) {
        this.optional = optional;
        this.alwaysReload = alwaysReload;
        this.syncFromSub = false;
    }

    /**
     * Defaults to optional and not reloaded.
     */
    public HeaderProvider() {
        this.optional = true;
        this.alwaysReload = false;
        this.syncFromSub = false;
    }

    public abstract boolean fill(JSONObject header) throws JSONException;
}
