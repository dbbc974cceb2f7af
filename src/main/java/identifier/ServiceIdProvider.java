/*
 * Base for providers that get an id from a bound service of a given package. isSupported checks
 * once per instance that the package is installed. getIdResult takes an Intent and a callback from
 * the subclass and hands them to a ServiceConnector, whose getResult gives the id string.
 */
package identifier;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * A {@link IdProvider} which use service to get device id.
 */
public abstract class ServiceIdProvider<SERVICE> implements IdProvider {

    /**
     * Cached per instance, so the first Context passed in is the one used for the lookup.
     */
    public final PackageExistsCheck packageChecker = new PackageExistsCheck();
    public final String packageName;

    public ServiceIdProvider(String pkg) {
        packageName = pkg;
    }

    @Override
    public final boolean isSupported(Context appContext) {
        // A null context is unsupported without any lookup.
        return appContext != null && (Boolean) packageChecker.get(appContext);
    }

    @Override
    public IdResult getIdResult(Context appContext) {
        final Intent intent = createIntent(appContext);
        final ServiceConnector.ServiceCallback<SERVICE, String> callback = createCallback();
        final ServiceConnector<SERVICE> req = new ServiceConnector<>(appContext, intent, callback);
        // An empty or null string from the connector means no id, so callers get null rather than
        // an empty IdResult.
        final String oaid = (String) req.getResult();
        if (TextUtils.isEmpty(oaid)) {
            return null;
        }

        IdResult result = new IdResult();
        result.oaid = oaid;
        return result;
    }

    /**
     * Create intent for this service connection.
     */
    public abstract Intent createIntent(Context appContext);

    /**
     * Create callback to help get id result.
     * @see ServiceConnector.ServiceCallback
     */
    public abstract ServiceConnector.ServiceCallback<SERVICE, String> createCallback();

    private final class PackageExistsCheck extends LazyValue {

        PackageExistsCheck() {
            super(0);
        }

        @Override
        public Object compute(Object... args) {
            boolean exists = false;
            Context context = (Context) args[0];
            PackageManager packageManager = context.getPackageManager();
            try {
                // Looks up the enclosing provider's packageName; a missing package throws, which
                // is caught and leaves exists false.
                if (packageManager.getPackageInfo(packageName, 128) != null) {
                    exists = true;
                }
            } catch (Throwable ignored) {
            }
            return exists;
        }
    }
}
