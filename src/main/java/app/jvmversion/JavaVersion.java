package app.jvmversion;

public final class JavaVersion {

    /**
     * The major version of Java.
     */
    public static final int JAVA_MAJOR_VERSION;

    static {
        int major;
        // Splitting on dots and underscores maps "1.8.0_292" to 8 and "17.0.2" to 17.
        String[] versionParts = System.getProperty("java.version").split("[._]");
        int firstVer = Integer.parseInt(versionParts[0]);
        if (firstVer == 1 && versionParts.length > 1) {
            // old "1.x" scheme: the major version is the second component
            major = Integer.parseInt(versionParts[1]);
        } else {
            major = firstVer;
        }
        JAVA_MAJOR_VERSION = major;
    }
}
