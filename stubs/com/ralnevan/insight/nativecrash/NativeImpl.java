// Stand-in for the crash SDK's native crash library, which does not load on this host: init starts
// no native handler.
package com.ralnevan.insight.nativecrash;

public final class NativeImpl {
    public static void init() {
    }
}
