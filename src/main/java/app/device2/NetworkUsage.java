/*
 * Reports how many bytes this app received and sent over one network type in a time window, by
 * scanning NetworkStatsManager summary buckets and keeping only those whose uid matches the app's
 * own. The uid is looked up once and cached in a static field that all calls share, and zero is
 * returned whenever the query is gated or unavailable.
 */
package app.device2;

import android.Manifest;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class NetworkUsage {
    public static volatile int cachedUid = -1;

    public static long getAppTraffic(@NonNull Context context, long start, long end, int networkType) {
        // Traffic is only queried below API 28 and with the phone state permission granted
        boolean hasR = false;
        // The permission is checked against GlobalState.app, not the passed context, so that field
        // must be set before calling.
        if (Build.VERSION.SDK_INT < 28) {
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(GlobalState.app, Manifest.permission.READ_PHONE_STATE)) {
                hasR = true;
            }
        }
        if (!hasR) return 0L;

        NetworkStatsManager nsm = (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
        if (nsm == null) return 0L;

        long rxBytes = 0;
        long txBytes = 0;
        NetworkStats networkStats = null;
        // One Bucket is reused, and each getNextBucket call overwrites it.
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();

        try {
            // A failed query leaves networkStats null, so the loop is skipped and 0 is returned.
            networkStats = nsm.querySummary(networkType, null, start, end);
        } catch (Exception e) {
            e.printStackTrace();
        }

        while (networkStats != null && networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket);
            final int uid = bucket.getUid();
            // If the package lookup fails, the uid stays -1 and is looked up again on the next
            // bucket.
            if (cachedUid == -1) {
                PackageManager pm = context.getApplicationContext().getPackageManager();
                PackageInfo pi;
                try {
                    pi = pm.getPackageInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
                    if (pi != null) {
                        cachedUid = pi.applicationInfo.uid;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // For buckets with uid 10123 (rx 500, tx 200) and uid 10050 (rx 900), with cachedUid
            // 10123, the total is 700.
            if (cachedUid == uid) {
                rxBytes += bucket.getRxBytes();
                txBytes += bucket.getTxBytes();
            }
        }
        if (networkStats != null) {
            networkStats.close();
        }
        return rxBytes + txBytes;
    }
}
