/*
 * Supplies a per-install random identifier. The first get call, given a SharedPreferences, reads
 * key "cdid" and, when it is empty, creates a UUID string and saves it; LazyValue then caches the
 * result for the process.
 */
package identifier;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

import app.speed.predictor.CommonUtils;

/**
 * Lazily reads the CDID from preferences, creating and storing a random one if absent.
 */
public final class CdidProvider {

    /**
     * Later get calls return the cached value and ignore their arguments, so only the first
     * caller's SharedPreferences is ever read.
     */
    public static final LazyValue instance = new CdidLazy();

    private static final class CdidLazy extends LazyValue {

        CdidLazy() {
            super(0);
        }

        @Override
        public Object compute(Object... args) {
            final String key = "cdid";
            SharedPreferences sp = (SharedPreferences) args[0];
            String cdid = sp.getString(key, "");
            if (TextUtils.isEmpty(cdid)) {
                cdid = UUID.randomUUID().toString();
                CommonUtils.putPreference(sp, key, cdid);
            }
            return cdid;
        }
    }
}
