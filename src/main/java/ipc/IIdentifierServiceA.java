/*
 * Binder interface for an identifier service whose Proxy only stores the remote IBinder and
 * returns it from asBinder. Callers such as OpenDeviceIdReader send transactions through the
 * remote field themselves; transactionBase is always 0.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IIdentifierServiceA extends IInterface {

    /* AIDL code written in interface. */
    public static abstract class Stub extends Binder implements IIdentifierServiceA {

        public static final int transactionBase;

        static {
            transactionBase = 0;
        }

        /**
         * Wraps a remote binder.
         */
        public static final class Proxy implements IIdentifierServiceA {

            public final IBinder remote;

            public Proxy(final IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }

}
