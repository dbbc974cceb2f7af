// Stand-in for the crash SDK's log-upload manager singleton.
package com.ralnevan.insight.upload;

public final class OooOO0_2 {
    private static final OooOO0_2 INSTANCE = new OooOO0_2();

    public static OooOO0_2 OooO00o() {
        return INSTANCE;
    }
}
