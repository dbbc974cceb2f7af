/*
 * Gets the open id from a vendor service, or defers entirely to romProvider when one was passed
 * in. Without one, it binds to a fixed component through ServiceConnector. A BinderIdReader
 * receives the interface name, the app's package name, the SHA-1 that signatureSha1 computes and a
 * key. An empty reply gives null.
 */
package identifier;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.security.MessageDigest;

import app.analytics.PackageUtils;
import util.DigestUtil;

/**
 * OPPO's open id service (HeyTap, also on OnePlus), which asks the app to name itself by package
 * and signature; where a ROM of its own was found first, that ROM's provider answers instead.
 */
public final class OppoIdProvider implements IdProvider {

    public static final String PACKAGE = "com.heytap.openid";

    public final IdProvider romProvider;

    public OppoIdProvider(IdProvider romProvider) {
        this.romProvider = romProvider;
    }

    @Override
    public final boolean isSupported(Context appContext) {
        // A given ROM provider decides support alone; the package check applies only when there is
        // none.
        return romProvider != null ? romProvider.isSupported(appContext)
                : PackageUtils.isPackageInstalled(appContext, PACKAGE);
    }

    @Override
    public final IdResult getIdResult(Context appContext) {
        if (romProvider != null) {
            return romProvider.getIdResult(appContext);
        }
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE")
                .setClassName(PACKAGE, "com.heytap.openid.IdentifyService");
        // When the signature can't be read, the reader is given the empty string in its place.
        String oaid = (String) new ServiceConnector<>(appContext, intent, new BinderIdReader("com.heytap.openid.IOpenID", 1,
                appContext.getPackageName(), signatureSha1(appContext), "OUID")).getResult();
        if (TextUtils.isEmpty(oaid)) {
            return null;
        }
        IdResult result = new IdResult();
        result.oaid = oaid;
        return result;
    }

    /**
     * SHA-1 of the app's first signature in hex; "" when it can't be read.
     */
    public static String signatureSha1(Context context) {
        try {
            PackageInfo info = PackageUtils.getPackageInfo(context, context.getPackageName(), PackageManager.GET_SIGNATURES);
            return DigestUtil.toHex(MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray()));
        } catch (Exception e) {
            return "";
        }
    }
}
