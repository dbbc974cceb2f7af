/*
 * Caches PackageManager lookups in two concurrent maps, one for PackageInfo results and one for
 * installed/not-installed booleans. Both lookups first switch to the application context so the
 * context hash in the cache key stays the same across callers. They then hold the map's lock while
 * checking and filling it, so only one lookup per key runs at a time. getVersionName reuses
 * getPackageInfo for the app's own package.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

public final class PackageUtils {
    public static final ConcurrentHashMap installedCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap packageInfoCache = new ConcurrentHashMap();

    @Nullable
    public static PackageInfo getPackageInfo(Context context, String str, int flags) {
        Context application = context.getApplicationContext();
        if (application != null) {
            context = application;
        }

        String key = flags + ":" + context.hashCode() + "@" + str;
        synchronized (packageInfoCache) {
            if (!packageInfoCache.containsKey(key)) {
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(str, flags);
                    packageInfoCache.put(key, packageInfo);
                } catch (Throwable ignored) {

                }
            }
            // A failed lookup stores nothing, so get returns null here and the next call tries
            // again.
            return (PackageInfo) packageInfoCache.get(key);
        }
    }

    public static boolean isPackageInstalled(Context context, String str) {
        PackageInfo packageInfo;

        Context application = context.getApplicationContext();
        if (application != null) {
            context = application;
        }

        String key = context.hashCode() + "@" + str;
        synchronized (installedCache) {
            if (!installedCache.containsKey(key)) {
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(str, 16384);
                    installedCache.put(key, packageInfo != null);
                } catch (Throwable ignored) {
                    // Unlike getPackageInfo, failures are cached here as false.
                    installedCache.put(key, false);
                }
            }
            return Boolean.TRUE.equals(installedCache.get(key));
        }
    }

    @Nullable
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context, context.getPackageName(), 0);
        return packageInfo != null ? packageInfo.versionName : "";
    }
}
