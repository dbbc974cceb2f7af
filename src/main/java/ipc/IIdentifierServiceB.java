/*
 * Binder interface whose Proxy only keeps the remote IBinder and returns it from asBinder. It
 * declares no calls of its own, so any transaction must be sent through the remote field; the
 * static block fixes transactionBase at 0.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IIdentifierServiceB extends IInterface {

    /* AIDL code written in interface. */
    public static abstract class Stub extends Binder implements IIdentifierServiceB {

        public static final int transactionBase;

        static {
            transactionBase = 0;
        }

        /**
         * Wraps a remote binder.
         */
        public static final class Proxy implements IIdentifierServiceB {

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
