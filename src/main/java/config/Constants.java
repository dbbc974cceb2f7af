package config;

/**
 * Settings of the identifier module.
 */
public final class Constants {
    /**
     * How much the module logs; 0 logs nothing.
     */
    public static int LOG_LEVEL = 0;
}
