// Stand-in for the vendors' OAID content providers (Meizu's, vivo's, Nubia's; outside hosts): a
// query answers the device's OAID in a "value" column, the call "getOAID" answers it in a bundle.
// A test registers it under the vendor's authority.
package vendor.oaid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

public final class VendorIdProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
        cursor.addRow(new Object[]{VendorIdService.deviceOaid(getContext())});
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if ("getOAID".equals(method)) {
            result.putInt("code", 0);
            result.putString("id", VendorIdService.deviceOaid(getContext()));
        } else {
            result.putInt("code", -1);
            result.putString("message", "unknown method " + method);
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
