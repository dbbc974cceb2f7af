package identifier;

import android.content.Context;
import android.content.Intent;

/**
 * The shared id service (MSA) of ROMs that have none of their own; it is told which app asks.
 */
public final class DefaultIdProvider extends AidlIdProvider {

    public DefaultIdProvider() {
        super("com.mdid.msa", "com.bun.msa.action.bindto.service", "com.mdid.msa.service.MsaIdService",
                "com.bun.lib.MsaIdInterface", 3);
    }

    /**
     * The shared service answers for many apps, so each bind names the calling package in an
     * extra.
     */
    @Override
    public final Intent createIntent(Context appContext) {
        return super.createIntent(appContext).putExtra("com.bun.msa.param.pkgname", appContext.getPackageName());
    }
}
