// Stand-in for the crash SDK's ensure-manager holder; CrashDispatcher only touches its instance.
package com.ralnevan.insight;

public final class OooO0O0_2 {
    public static final OooO0O0_2 OooO00o = new OooO0O0_2();
}
