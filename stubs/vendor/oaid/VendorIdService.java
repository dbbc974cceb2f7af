// Stand-in for the vendors' OAID system services (HMS Core's, Samsung's, Lenovo's, ASUS's, OPPO's,
// MSA's; outside hosts): the binder one of them returns on bind, answering the id and the
// tracking-limited flag through its AIDL interface. A test installs it as the device would have it.
package vendor.oaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

public final class VendorIdService extends Binder {

    /** The user's "limit ad tracking" switch. */
    public static volatile boolean limitTracking;

    public final Context context;
    public final String descriptor;
    public final int idCode;
    /** The transaction that answers the limit flag; -1 for services without one. */
    public final int limitCode;

    public VendorIdService(Context context, String descriptor, int idCode, int limitCode) {
        this.context = context;
        this.descriptor = descriptor;
        this.idCode = idCode;
        this.limitCode = limitCode;
    }

    /** The device's OAID: made at random once and kept, as the system keeps it. */
    public static synchronized String deviceOaid(Context context) {
        // The id is kept in this app's own preferences, so each app gets its own, unlike the real
        // OAID, which all apps share.
        SharedPreferences prefs = context.getSharedPreferences("vendor_oaid", Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        return oaid;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != idCode && code != limitCode) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        reply.writeNoException();
        if (code == idCode) {
            reply.writeString(deviceOaid(context));
        } else {
            reply.writeInt(limitTracking ? 1 : 0);
        }
        return true;
    }
}
