/*
 * Base for providers that obtain an identifier by binding to a service. Subclasses supply the
 * Intent and the callback, and getIdResult hands both to a ServiceConnector, wrapping a non-empty
 * string result in an IdResult. isSupported checks through lookupTask whether the package named by
 * serviceAction is installed.
 */
package app.identifier;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.analytics.PackageUtils;
import identifier.IdProvider;
import identifier.LazyValue;
import identifier.ServiceConnector;

/**
 * generic identifier tool
 */
public abstract class IdentifierProvider<SERVICE> implements IdProvider {
    public final LazyValue lookupTask = new LazyValue(1) {
        @Override
        public final Object compute(Object[] parameters) {
            return PackageUtils.isPackageInstalled(
                    (Context) parameters[0], IdentifierProvider.this.serviceAction);
        }
    };

    /**
     * Passed to PackageUtils.isPackageInstalled as the name to look up.
     */
    public final String serviceAction;

    public IdentifierProvider(String serviceAction) {
        this.serviceAction = serviceAction;
    }

    public abstract Intent createIntent(Context context);

    public abstract ServiceConnector.ServiceCallback<SERVICE, String> createConnector();

    @Override
    public IdResult getIdResult(@NonNull Context context) {
        String identifier = (String) new ServiceConnector<SERVICE>(
                context, this.createIntent(context), this.createConnector()).getResult();
        IdResult oaid = null;
        // TextUtils.isEmpty treats both null and "" as empty, so a failed or blank lookup returns
        // null instead of an IdResult without an oaid.
        if (!TextUtils.isEmpty(identifier)) {
            oaid = new IdResult();
            oaid.oaid = identifier;
        }
        return oaid;
    }

    @Override
    public final boolean isSupported(Context context) {
        // A null context returns false without running lookupTask.
        if (context == null) {
            return false;
        } else {
            Object[] parameters = {context};
            boolean a;

            // The Context goes in a one-element array because lookupTask reads it as
            // parameters[0].
            a = (Boolean) this.lookupTask.get(parameters);

            return a;
        }
    }
}
