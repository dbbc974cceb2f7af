/*
 * Adapts a raw binder to the identifier service and then queries it. asInterface turns the IBinder
 * into either the in-process implementation or a Proxy over the binder. queryResult takes that
 * object and runs two transactions in sequence through the proxy's binder: code 1 returns a string
 * identifier and code 2 returns an int flag. Both results are packed into a Pair. A null binder
 * gives a null service, and a null service gives a null result.
 */
package app.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import identifier.ServiceConnector;
import ipc.IIdentifierServiceA;

/**
 * Converter for the OpenDeviceIdentifierService AIDL binder: yields the identifier and
 * the tracking-limited flag.
 */
public final class DeviceIdConverter implements ServiceConnector.ServiceCallback {
    @Override
    public final Object asInterface(IBinder service) {
        // touches the Stub class so it is initialized
        int ignored = IIdentifierServiceA.Stub.transactionBase;
        IIdentifierServiceA remoteService;
        if (service == null) {
            remoteService = null;
        } else {
            // queryLocalInterface returns an object only when the service lives in this process;
            // otherwise calls must go through a Proxy wrapping the binder.
            IInterface local = service.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            remoteService = local instanceof IIdentifierServiceA ? (IIdentifierServiceA) local
                    : new IIdentifierServiceA.Stub.Proxy(service);
        }
        return remoteService;
    }

    @Override
    public final Object queryResult(Object remote) throws RemoteException {
        IIdentifierServiceA remoteService = (IIdentifierServiceA) remote;
        Pair pair;
        if (remoteService == null) {
            pair = null;
        } else {
            // The calls are marshalled by hand over proxy.remote instead of through proxy methods,
            // and each request starts with the interface token.
            IIdentifierServiceA.Stub.Proxy proxy = (IIdentifierServiceA.Stub.Proxy) remoteService;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String identifier;
            try {
                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                proxy.remote.transact(1, data, reply, 0);
                // readException rethrows any exception the service wrote into the reply, so a
                // remote failure surfaces before the string is read.
                reply.readException();
                identifier = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            Parcel limitData = Parcel.obtain();
            Parcel limitReply = Parcel.obtain();
            boolean limited;
            try {
                limitData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                proxy.remote.transact(2, limitData, limitReply, 0);
                limitReply.readException();
                // The flag arrives as an int: 1 (or any non-zero value) becomes true, and 0
                // becomes false.
                limited = limitReply.readInt() != 0;
            } finally {
                limitReply.recycle();
                limitData.recycle();
            }
            pair = new Pair<>(identifier, limited);
        }
        return pair;
    }
}
