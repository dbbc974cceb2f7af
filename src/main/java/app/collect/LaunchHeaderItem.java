/*
 * Adds the app's identity to the header: aid and channel come from HeaderConfig, and package name,
 * version name, version code and label come from the PackageManager. When the package lookup
 * throws, it returns false before writing anything, which is how it reports that it could not fill
 * the header.
 */
package app.collect;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app: aid, channel, package and version. Required, so a missing package info keeps the
 * header from being ready.
 */
public final class LaunchHeaderItem extends HeaderProvider {
    public final HeaderConfig config;

    public LaunchHeaderItem(HeaderConfig config) {
        super(false, false);
        this.config = config;
    }

    @Override
    public final boolean fill(JSONObject header) throws JSONException {
        Context context = config.appContext;
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return false;
        }
        header.put("aid", config.getAid());
        HeaderManager.putIfNotEmpty("channel", config.getChannel(), header);
        header.put("package", context.getPackageName());
        header.put("app_version", info.versionName);
        // getLongVersionCode packs versionCodeMajor into the high 32 bits, so the int cast keeps
        // only the low versionCode.
        header.put("version_code", (int) info.getLongVersionCode());
        header.put("display_name", String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
        return true;
    }
}
