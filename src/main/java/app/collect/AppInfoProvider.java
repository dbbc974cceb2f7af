/*
 * Adds one app-identity value to the shared header, chosen by the mode passed at construction.
 * Mode 0 reads a string from the manifest meta-data. Any other mode computes an MD5 digest of the
 * app's first signing certificate. Both branches catch their lookup failures and report success,
 * so this provider never stops the header from becoming ready.
 */
package app.collect;

import util.DigestUtil;
import util.Logger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.BaseBundle;
import android.text.TextUtils;

import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoProvider extends HeaderProvider {
    public final int mode;
    public final Context context;

    /**
     * super(true, false) makes the provider optional and not reloaded on every pass, so once it
     * has run it is skipped by later loadHeader calls.
     */
    public AppInfoProvider(Context context, int mode) {
        super(true, false);
        this.mode = mode;
        this.context = context;
    }

    // Mode 0 adds the app key from the manifest meta-data; any other mode adds the signature hash.
    @Override
    public final boolean fill(JSONObject header) throws JSONException {
        switch (mode) {
            case 0: {
                String pkgName = context.getPackageName();
                try {
                    PackageManager pm = context.getPackageManager();
                    // GET_META_DATA is needed or metaData would come back null and no key could be
                    // read.
                    ApplicationInfo info = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
                    BaseBundle meta = info.metaData;
                    if (meta != null && !TextUtils.isEmpty("UMENG_APPKEY")) {
                        String appKey = meta.getString("UMENG_APPKEY");
                        // If the meta-data has no such entry, getString gives null, and
                        // JSONObject.put with a null value removes "appkey" rather than storing
                        // it.
                        header.put("appkey", appKey);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // Returning true even after a caught failure marks the provider loaded, so it is
                // not retried on the next pass.
                return true;
            }
            default: {
                PackageManager pm = context.getPackageManager();
                PackageInfo info = null;
                try {
                    // On failure info stays null and the checks below skip the hash entirely.
                    info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                } catch (Throwable e) {
                    Logger.logError(e);
                }
                String encoded = null;
                if (info != null && info.signatures != null && info.signatures.length > 0) {
                    // Only the first signature is hashed; any further signers are ignored.
                    Signature sig = info.signatures[0];
                    if (sig != null) {
                        byte[] sigBytes = sig.toByteArray();
                        if (sigBytes != null && sigBytes.length != 0) {
                            try {
                                MessageDigest md = MessageDigest.getInstance("MD5");
                                md.update(sigBytes);
                                byte[] digest = md.digest();
                                // MD5 yields 16 bytes, which DigestUtil.toHex turns into the
                                // string stored under "sig_hash".
                                encoded = DigestUtil.toHex(digest);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                // Any digest failure leaves encoded null, so the key is simply not written.
                if (encoded != null) {
                    header.put("sig_hash", encoded);
                }
                return true;
            }
        }
    }
}
