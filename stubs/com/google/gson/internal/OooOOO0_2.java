// Stand-in for an SDK class under an obfuscated name (not part of gson): the crash SDK's date format
// for its activity events, and the video SDK's download-info record.
package com.google.gson.internal;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class OooOOO0_2 {
    private static final ThreadLocal<DateFormat> FORMAT = new ThreadLocal<>();

    public static DateFormat OooO00o() {
        DateFormat format = FORMAT.get();
        if (format == null) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
            FORMAT.set(format);
        }
        return format;
    }
}
