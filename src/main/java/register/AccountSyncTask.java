/*
 * Drains the dispatcher's pending values into the account, writing each through putString and then
 * dropping it from the map.
 */
package register;

import android.accounts.Account;

import java.util.Map;

/**
 * Pushes the values that waited for the account into it.
 */
public final class AccountSyncTask implements Runnable {
    public final AccountSyncDispatcher dispatcher;
    public final Account account;

    public AccountSyncTask(AccountSyncDispatcher dispatcher, Account account) {
        this.dispatcher = dispatcher;
        this.account = account;
    }

    @Override
    public final void run() {
        for (Map.Entry<String, String> entry : dispatcher.pendingValues.entrySet()) {
            dispatcher.putString(entry.getKey(), entry.getValue());
            // ConcurrentHashMap's iterator tolerates removal during the loop, so this throws no
            // ConcurrentModificationException.
            dispatcher.pendingValues.remove(entry.getKey());
        }
    }
}
