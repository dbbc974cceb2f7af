package register;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

import app.analytics.KeyValueStore;

/**
 * The ids kept in the app's account, which outlive a cleared app. Values written before the
 * account is known wait in pendingValues until an AccountSyncTask pushes them to it.
 */
public final class AccountSyncDispatcher extends KeyValueStore {
    public final Context context;
    public volatile Account account;
    public final ConcurrentHashMap<String, String> pendingValues = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AccountSyncDispatcher(Context context) {
        this.context = context;
    }

    @Override
    public final String getString(String key) {
        // The account is read once, so one call uses a single account even if it is set meanwhile.
        Account target = account;
        // Before the account is known, reads come from the pending values, so a value just written
        // is read back.
        return target == null ? pendingValues.get(key) : AccountManager.get(context).getUserData(target, key);
    }

    @Override
    public final void putString(String key, String value) {
        Account target = account;
        if (target == null) {
            pendingValues.put(key, value);
        } else {
            AccountManager.get(context).setUserData(target, key, value);
        }
    }
}
