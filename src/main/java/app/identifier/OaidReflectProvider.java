/*
 * Loads one OAID provider implementation by reflection when the class is first loaded, and keeps
 * its class, a single instance and its getOAID(Context) method in static fields that every
 * instance shares. isSupported reports whether all three were resolved, and getIdResult calls the
 * cached method on the cached instance and wraps the string in an IdResult. A failure during
 * loading is logged once; a failure while calling leaves oaid null.
 */
package app.identifier;

import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

import app.core2.DefaultLogger;
import identifier.IdProvider;

/**
 * 基于反射的OAID Provider，避免OAID SDK IDProvider类实例化时重复反射调用
 */
public final class OaidReflectProvider implements IdProvider {

    public static final Class<?> sIdProviderClazz;
    public static final Object sIdProviderInstance;
    public static final Method sGetOAIDMethod;

    static {
        Class<?> idProviderClazz = null;
        Object idProviderInstance = null;
        Method getOAIDMethod = null;

        try {
            idProviderClazz = Class.forName("com.android.id.impl.IdProviderImpl");
            idProviderInstance = idProviderClazz.newInstance();
            getOAIDMethod = idProviderClazz.getMethod("getOAID", Context.class);
        } catch (Throwable t) {
            DefaultLogger.getLogger().log(1, t, "Api#static reflect exception! ");
        }

        // The locals are assigned to the static finals only after the try, so each final is set
        // exactly once even when reflection throws partway; if newInstance fails, the class stays
        // non-null but the instance is null.
        sIdProviderClazz = idProviderClazz;
        sIdProviderInstance = idProviderInstance;
        sGetOAIDMethod = getOAIDMethod;
    }

    @Override
    public boolean isSupported(Context context) {
        // Support requires all three reflected parts, so a partial load from the static block
        // counts as unsupported.
        return sIdProviderClazz != null && sIdProviderInstance != null && sGetOAIDMethod != null;
    }

    @Override
    public IdResult getIdResult(@NonNull Context context) {
        try {
            IdResult oaidResult = new IdResult();

            String oaid = null;
            try {
                Method getOAIDMethod = sGetOAIDMethod;
                Object idProviderInstance = sIdProviderInstance;

                if (idProviderInstance != null && getOAIDMethod != null) {
                    // Invoke method
                    Object obj = getOAIDMethod.invoke(idProviderInstance, context);
                    if (obj != null) {
                        // A result that is not a String throws ClassCastException, and the inner
                        // catch leaves oaid null.
                        oaid = (String) obj;
                    }
                }
            } catch (Throwable ignored) {
            }

            oaidResult.oaid = oaid;
            return oaidResult;
        } catch (Throwable t) {
            DefaultLogger.getLogger().log(1, t, "invokeMethod get oaid failed");
        }

        // Null comes back only when the outer block throws; a failed call still returns an
        // IdResult whose oaid is null.
        return null;
    }
}
