/*
 * Contributes no header fields: fill calls DeviceRegisterHolder.logNewUserMode for the held
 * context, writes a fixed "new user mode = false" debug line when Logger.debug is set, and always
 * returns true.
 */
package app.collect;

import android.annotation.SuppressLint;
import android.content.Context;

import util.Logger;

import org.json.JSONObject;

public final class NewUserModeCollector extends HeaderProvider {

    public final Context context;

    public NewUserModeCollector(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public final boolean fill(JSONObject header) {
        DeviceRegisterHolder.logNewUserMode(context);
        if (Logger.debug) {
            Logger.d("new user mode = false", null);
        }
        return true;
    }
}
