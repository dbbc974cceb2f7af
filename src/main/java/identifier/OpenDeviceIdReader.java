/*
 * Reads an id and a limit flag from a bound identifier service by two raw binder transactions.
 * asInterface turns the IBinder into an IIdentifierServiceA. queryResult then sends transaction
 * code 1 for the id string and code 2 for an int flag, and returns both as a Pair.
 */
package identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import ipc.IIdentifierServiceA;

public final class OpenDeviceIdReader implements ServiceConnector.ServiceCallback {

    @Override
    public final Object queryResult(Object service) throws RemoteException {
        IIdentifierServiceA identifier = (IIdentifierServiceA) service;
        if (identifier == null) {
            return null;
        }
        // queryResult expects the Proxy that asInterface builds for a remote binder, and sends on
        // its remote field directly.
        IIdentifierServiceA.Stub.Proxy proxy = (IIdentifierServiceA.Stub.Proxy) identifier;

        // transaction 1: read the OAID
        String oaid;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must match the one the service checks, and both transactions write the
            // same one.
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            IBinder binder = proxy.remote;
            binder.transact(1, data, reply, 0);
            // readException rethrows any error the service wrote into the reply, before any value
            // is read.
            reply.readException();
            oaid = reply.readString();
        } finally {
            // Parcels come from a shared pool, so they are recycled in finally even when transact
            // throws.
            reply.recycle();
            data.recycle();
        }

        // transaction 2: read whether tracking is limited
        boolean isLimited;
        Parcel limitData = Parcel.obtain();
        Parcel limitReply = Parcel.obtain();
        try {
            limitData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.remote.transact(2, limitData, limitReply, 0);
            limitReply.readException();
            // The flag travels as an int; any non-zero value means limited.
            isLimited = limitReply.readInt() != 0;
        } finally {
            limitReply.recycle();
            limitData.recycle();
        }
        return new Pair<>(oaid, isLimited);
    }

    @Override
    public final Object asInterface(IBinder binder) {
        int transactionBase = IIdentifierServiceA.Stub.transactionBase;
        if (binder == null) {
            return null;
        }
        // A binder from the same process may return its local object; otherwise a Proxy wraps the
        // remote binder. A null binder gives null, and queryResult then returns null.
        IInterface local = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        return local instanceof IIdentifierServiceA
                ? (IIdentifierServiceA) local
                : new IIdentifierServiceA.Stub.Proxy(binder);
    }
}
