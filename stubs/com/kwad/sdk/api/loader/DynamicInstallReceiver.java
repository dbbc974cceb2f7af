// Stand-in for the Kuaishou ad SDK's install receiver (com.kwad.sdk, not served): it hears of
// dynamically installed SDK parts; none are installed here.
package com.kwad.sdk.api.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DynamicInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
