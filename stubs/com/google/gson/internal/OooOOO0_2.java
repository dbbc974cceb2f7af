// Stand-in for an SDK class under an obfuscated name (not part of gson): the crash SDK's date format
// for its activity events, the video SDK's download-info record, and the animation SDK's reader of a
// whole number (scaled, rounded).
package com.google.gson.internal;

import app.animation.value.JsonUtils;
import parser.ValueParser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class OooOOO0_2 {
    private static final ThreadLocal<DateFormat> FORMAT = new ThreadLocal<>();
    public static final ValueParser OooO00o = (reader, scale) -> Math.round(JsonUtils.readFloat(reader) * scale);
    public int trackType;
    public long size;
    public long costTime;
    public long timestamp;
    public String loadType;
    public String host;

    public static DateFormat OooO00o() {
        DateFormat format = FORMAT.get();
        if (format == null) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
            FORMAT.set(format);
        }
        return format;
    }
}
