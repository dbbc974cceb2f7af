/*
 * Makes one raw binder call for a vendor id. asInterface wraps the binder in a proxy, and
 * queryResult writes the interface token, then each argument in order, transacts with the fixed
 * code and reads a string reply.
 */
package identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.IIdentifierServiceB;

/**
 * Reads an id from a vendor's AIDL service: one transaction, given the interface token and any
 * string arguments, that replies with the id string.
 */
public final class BinderIdReader implements ServiceConnector.ServiceCallback<IIdentifierServiceB, String> {

    public final String descriptor;
    public final int code;
    public final String[] args;

    public BinderIdReader(String descriptor, int code, String... args) {
        this.descriptor = descriptor;
        this.code = code;
        this.args = args;
    }

    @Override
    public final IIdentifierServiceB asInterface(IBinder binder) {
        return new IIdentifierServiceB.Stub.Proxy(binder);
    }

    @Override
    public final String queryResult(IIdentifierServiceB service) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            for (String arg : args) {
                data.writeString(arg);
            }
            service.asBinder().transact(code, data, reply, 0);
            // readException rethrows any exception the service wrote into the reply, so a failed
            // remote call surfaces as an exception instead of reaching readString.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
