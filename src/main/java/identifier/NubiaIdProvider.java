/*
 * Gets an id by calling method "getOAID" on a content provider and reading the returned Bundle.
 * Support depends only on the SDK level being above 28, and each failure along the way yields
 * null.
 */
package identifier;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import config.Constants;

public final class NubiaIdProvider implements IdProvider {

    private static final String URI = "content://cn.nubia.identity/identity";
    private static final String GET_OAID = "getOAID";

    @Override
    public final boolean isSupported(Context appContext) {
        // The context is not inspected; only the API level counts, so API 29 passes and API 28
        // fails.
        return Build.VERSION.SDK_INT > 28;
    }

    @Override
    public final IdResult getIdResult(Context appContext) {
        Uri uri = Uri.parse(URI);
        try {
            ContentResolver resolver = appContext.getContentResolver();
            // A null client means the provider cannot be reached, so there is no id.
            ContentProviderClient client = resolver.acquireContentProviderClient(uri);
            if (client == null) {
                return null;
            }

            Bundle bundle = client.call(GET_OAID, null, null);
            // The client is closed right after the call, before the bundle is read.
            client.close();
            if (bundle == null) {
                return null;
            }

            // Only code 0 counts as success; a missing code reads as -1 and, like any other code,
            // returns null.
            int code = bundle.getInt("code", -1);
            if (code == 0) {
                IdResult result = new IdResult();
                // The id may still be null if the bundle has no "id" entry.
                result.oaid = bundle.getString("id");
                return result;
            } else {
                String msg = bundle.getString("message");
                if (!TextUtils.isEmpty(msg)) {
                    int logLevel = Constants.LOG_LEVEL;
                }
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
