/*
 * Groups an Account, a KeyValueStore and a volatile DeviceParamsStore session.
 */
package app.analytics;

import android.accounts.Account;

public final class SessionHolder {
    public Account account;
    public KeyValueStore store;
    public volatile DeviceParamsStore session;
}
