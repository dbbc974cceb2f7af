/*
 * Binds to a service in the package named in the constructor, through ServiceConnector with an
 * OpenDeviceIdReader callback, and turns the reader's reply into a VersionIdResult. supportCheck
 * only tests whether that package is installed. The version code comes from the same package's
 * info, read after the id.
 */
package identifier;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Pair;

import app.analytics.PackageUtils;
import ipc.IIdentifierServiceA;

/**
 * Huawei's open device id service in HMS Core; the result also carries HMS Core's version code.
 */
public final class HuaweiIdProvider extends ServiceIdProvider<IIdentifierServiceA> {

    public static final class VersionIdResult extends IdResult {
        public Long hwIdVersionCode;
    }

    /**
     * Whether HMS Core is installed; args[0] is a Context.
     */
    public static final LazyValue supportCheck = new LazyValue(0) {
        @Override
        public Object compute(Object... args) {
            return PackageUtils.isPackageInstalled((Context) args[0], "com.huawei.hwid");
        }
    };

    public HuaweiIdProvider() {
        super("com.huawei.hwid");
    }

    @Override
    public final Intent createIntent(Context appContext) {
        return new Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage(packageName);
    }

    @Override
    public final ServiceConnector.ServiceCallback createCallback() {
        return new OpenDeviceIdReader();
    }

    @Override
    public final IdResult getIdResult(Context appContext) {
        // The reader answers the id and the tracking-limited flag together.
        Pair<String, Boolean> pair = (Pair<String, Boolean>) new ServiceConnector<IIdentifierServiceA>(
                appContext, createIntent(appContext), createCallback()).getResult();
        // An absent reply or an empty id gives null, so every returned result carries an id.
        if (pair == null || TextUtils.isEmpty(pair.first)) {
            return null;
        }
        VersionIdResult result = new VersionIdResult();
        result.oaid = pair.first;
        result.isTrackLimited = pair.second;
        PackageInfo info = PackageUtils.getPackageInfo(appContext, packageName, 0);
        // If the package's info can't be read, the version code is left null and the id is still
        // returned.
        result.hwIdVersionCode = info == null ? null : info.getLongVersionCode();
        return result;
    }
}
