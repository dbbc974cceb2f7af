// Stand-in for the crash SDK's connectivity record: whether the network was up when the bootstrap
// looked.
package net;

import android.content.Context;

public final class NetworkChecker {
    public static volatile boolean connected;

    public NetworkChecker(Context context) {
    }

    public void setConnected(boolean value) {
        connected = value;
    }
}
