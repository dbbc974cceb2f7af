/*
 * Keeps one holder per HeaderConfig in a static ConcurrentHashMap, so any thread can look one up
 * by its config. Nothing here sets the holders' fields.
 */
package app.collect;

import util.Logger;
import util.DeviceCache;

import register.AccountSyncDispatcher;

import android.accounts.Account;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-HeaderConfig holder of a device cache and account dispatcher; account is static, so all
 * instances share it.
 */
public final class DeviceRegisterHolder {
    public static volatile ConcurrentHashMap<HeaderConfig, DeviceRegisterHolder> instances = new ConcurrentHashMap<>();
    public AccountSyncDispatcher registerInfo;
    public volatile DeviceCache deviceRegister;
    public static Account account;

    /**
     * Only logs a fixed line with the context; both flags it prints are the constant false.
     */
    public static void logNewUserMode(Context context) {
        Logger.log("DeviceRegisterParameterFactory isNewUserMode false. context=" + context + " isDebugChannel()=" + false, null);
    }
}
