// Stand-in for the native ALog writer (com.ad.android.alog, not served): it writes nothing, so a
// flush has nothing to do.
package com.ad.android.alog;

public final class Alog {
    public void OooO0Oo() {
    }
}
