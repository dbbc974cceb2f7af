/*
 * Binder interface whose Proxy wraps a remote IBinder and hands it back from asBinder. No service
 * calls are declared, so callers must transact on the remote field directly; transactionBase is
 * set to 0 in the static block.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IIdentifierServiceC extends IInterface {

    /* AIDL code written in interface. */
    public static abstract class Stub extends Binder implements IIdentifierServiceC {

        public static final int transactionBase;

        static {
            transactionBase = 0;
        }

        /**
         * Wraps a remote binder.
         */
        public static final class Proxy implements IIdentifierServiceC {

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
