package identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Binds a vendor service, asks it once through the callback and unbinds. getResult blocks until the
 * service connects, so it must not run on the main thread, which delivers the connection.
 */
public final class ServiceConnector<SERVICE> implements ServiceConnection {

    /**
     * Turns the service binder into its interface and reads the result from it.
     */
    public interface ServiceCallback<SERVICE, RESULT> {
        SERVICE asInterface(IBinder binder);

        RESULT queryResult(SERVICE service) throws Exception;
    }

    public final Context context;
    public final Intent intent;
    public final ServiceCallback<SERVICE, ?> callback;
    /**
     * Holds at most one binder, so offer drops any further connection rather than block the main
     * thread.
     */
    public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public ServiceConnector(Context context, Intent intent, ServiceCallback<SERVICE, ?> callback) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
    }

    /**
     * Null when the service can't be bound, doesn't connect within 3 s, or the query fails.
     */
    public final Object getResult() {
        try {
            // A false bind never connects, so this returns at once without unbinding.
            if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            try {
                // Waits at most 3 s. A null binder is never queued, so it also ends as a timeout.
                IBinder binder = binders.poll(3, TimeUnit.SECONDS);
                return binder == null ? null : callback.queryResult(callback.asInterface(binder));
            } finally {
                // Runs on timeout and on failed queries too, so the bind is released on every path
                // after it succeeded.
                context.unbindService(this);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (service != null) {
            binders.offer(service);
        }
    }

    /**
     * A query in progress then fails with a RemoteException, which getResult turns into null.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
