// Stand-in for the ad SDK's plugin receiver proxy (com.bytedance.pangle, not served): a receiver
// that hands broadcasts to a plugin; no plugin runs here.
package com.bytedance.pangle.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadcastReceiverProxy extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
