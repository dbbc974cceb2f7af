/*
 * Reads an id from a content provider, after a cached check that the provider's authority resolves
 * on the device. isSupported runs that check once per instance through MeizuPackageCheck, and
 * getIdResult queries the provider URI and reads the "value" column of the first row.
 */
package identifier;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * Id provider which works on Meizu device.
 */
public final class MeizuIdProvider implements IdProvider {

    private static final String OAID_URI = "content://com.meizu.flyme.openidsdk/";

    /**
     * Per instance, so each new MeizuIdProvider repeats the package lookup once.
     */
    public final MeizuPackageCheck checker = new MeizuPackageCheck();

    @Override
    public final boolean isSupported(Context appContext) {
        // A null context is unsupported without touching the checker.
        return appContext != null && (boolean) checker.get(appContext);
    }

    @Override
    public final IdResult getIdResult(Context appContext) {
        ContentResolver contentResolver = appContext.getContentResolver();
        Cursor cursor = null;
        try {
            // Passes "oaid" as the selection argument with no selection string; a null cursor
            // means the provider gave nothing.
            cursor = contentResolver.query(Uri.parse(OAID_URI), null, null, new String[]{"oaid"}, null);
            if (null == cursor) {
                return null;
            }
            IdResult result = new IdResult();
            String v = null;
            if (!cursor.isClosed()) {
                cursor.moveToFirst();
                // A missing "value" column still returns an IdResult with a null oaid; an empty
                // cursor makes getString throw, which the catch turns into null.
                int idx = cursor.getColumnIndex("value");
                if (idx >= 0) {
                    v = cursor.getString(idx);
                }
            }
            result.oaid = v;
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static final class MeizuPackageCheck extends LazyValue {

        public MeizuPackageCheck() {
            super(0);
        }

        @Override
        public final Object compute(Object... args) {
            try {
                PackageManager packageManager = ((Context) args[0]).getPackageManager();
                if (null != packageManager) {
                    // True when the package manager resolves the authority; any exception or a
                    // missing package manager counts as false.
                    return null != packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0);
                }
            } catch (Exception ignored) {
            }
            return false;
        }
    }
}
