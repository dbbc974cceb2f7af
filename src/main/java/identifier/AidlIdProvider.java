/*
 * A vendor id provider set up entirely by its constructor arguments. createIntent points an
 * explicit intent at the given service class in the given package, and createCallback gives the
 * descriptor and transaction code to a BinderIdReader, which makes the single query.
 */
package identifier;

import android.content.Context;
import android.content.Intent;

import ipc.IIdentifierServiceB;

/**
 * A vendor id service bound by its class name, whose AIDL interface answers the id in one
 * transaction.
 */
public class AidlIdProvider extends ServiceIdProvider<IIdentifierServiceB> {

    public final String action;
    public final String serviceClass;
    public final String descriptor;
    public final int code;

    public AidlIdProvider(String pkg, String action, String serviceClass, String descriptor, int code) {
        super(pkg);
        this.action = action;
        this.serviceClass = serviceClass;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public Intent createIntent(Context appContext) {
        // The explicit class name alone picks the service, so a null action still yields a usable
        // intent.
        return new Intent(action).setClassName(packageName, serviceClass);
    }

    @Override
    public final ServiceConnector.ServiceCallback<IIdentifierServiceB, String> createCallback() {
        return new BinderIdReader(descriptor, code);
    }
}
