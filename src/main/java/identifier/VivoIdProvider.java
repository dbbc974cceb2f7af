/*
 * Reads an OAID from a vendor content provider, with a system property deciding whether the
 * provider is used. isSupported reports the result held by probeValue, and getIdResult takes the
 * first row's value column, returning null when nothing comes back.
 */
package identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.util.RomUtils;

/**
 * vivo's id provider: the ROM tells through a system property whether it serves ids, and a content
 * provider answers them.
 */
public final class VivoIdProvider implements IdProvider {

    public static final LazyValue probeValue = new LazyValue(0) {
        @Override
        public Object compute(Object... args) {
            // Only the exact string "1" counts as supported; a missing property yields false.
            return "1".equals(RomUtils.getProperty("persist.sys.identifierid.supported"));
        }
    };

    @Override
    public final boolean isSupported(Context appContext) {
        return (Boolean) probeValue.get();
    }

    @Override
    public final IdResult getIdResult(Context appContext) {
        try (Cursor cursor = appContext.getContentResolver()
                .query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            IdResult result = new IdResult();
            // A missing value column throws here and ends as null below.
            result.oaid = cursor.getString(cursor.getColumnIndexOrThrow("value"));
            return result;
        } catch (Exception e) {
            // Any query failure looks the same to callers as an empty result.
            return null;
        }
    }
}
