// Stand-in for Honor's advertising id client (com.hihonor.ads.identifier, an outside host): it
// answers from Honor's id service, which a device has when the package com.hihonor.id is installed.
package com.hihonor.ads.identifier;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import vendor.oaid.VendorIdService;

public final class AdvertisingIdClient {

    public static final class Info {
        public String id;
        public boolean isLimit;
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.hihonor.id", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        if (!isAdvertisingIdAvailable(context)) {
            throw new IOException("Honor id service not installed");
        }
        Info info = new Info();
        info.id = VendorIdService.deviceOaid(context);
        info.isLimit = VendorIdService.limitTracking;
        return info;
    }
}
