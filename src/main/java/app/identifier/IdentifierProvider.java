package app.identifier;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.analytics.PackageUtils;
import app.analytics.ServiceInvoker;
import app.oaid.OaidSource;
import identifier.LazyValue;

/**
 * generic identifier tool
 */
public abstract class IdentifierProvider<SERVICE> implements OaidSource {
    /**
     * parameters[0] must be a Context, and the result must be a Boolean because isSupported
     * unboxes it.
     */
    public final CallTask lookupTask = new LazyValue(1) {
        @Override
        public final Object compute(Object[] parameters) {
            return PackageUtils.isPackageInstalled(
                    (Context) parameters[0], IdentifierProvider.this.serviceAction);
        }
    };

    public final String serviceAction;

    public IdentifierProvider(String serviceAction) {
        this.serviceAction = serviceAction;
    }

    public abstract Intent createIntent(Context context);

    public abstract ServiceInvoker.Converter<SERVICE, String> createConnector();

    @Override
    public OaidResult fetchId(@NonNull Context context) {
        String identifier = new ServiceInvoker<SERVICE, String>(
                context, this.createIntent(context), this.createConnector()).invoke();
        OaidResult oaid = null;
        if (!TextUtils.isEmpty(identifier)) {
            oaid = new OaidResult();
            oaid.oaid = identifier;
        }
        return oaid;
    }

    @Override
    public final boolean isSupported(Context context) {
        // A null context counts as unsupported, so lookupTask is never run.
        if (context == null) {
            return false;
        } else {
            Object[] parameters = {context};
            boolean a;

            // Unboxing throws NullPointerException if the task yields null.
            a = (Boolean) this.lookupTask.get(parameters);

            return a;
        }
    }
}
