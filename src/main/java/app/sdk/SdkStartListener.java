/*
 * Receives the drama SDK's start result, logs the success flag, message and error, then passes the
 * success flag to the stored callback.
 */
package app.sdk;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.model.DJXError;
import com.bravilin.riveryardtheatre.app.MyApplication;

import kotlin.jvm.functions.Function1;

import app.media.load.AppLog2;

public final class SdkStartListener implements DJXSdk.StartListener {
    /**
     * May be null, in which case onStartComplete only logs.
     */
    public final Function1 callback;

    public SdkStartListener(MyApplication.AdSdkInitCallback.DramaCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStartComplete(boolean isSuccess, String message, DJXError error) {
        AppLog2.log("穿山甲_短剧 isSuccess = " + isSuccess + ", message =" + message + ", error =" + error);
        Function1 function = this.callback;
        if (function != null) {
            // The boolean is autoboxed to Boolean.
            function.invoke(isSuccess);
        }
    }
}
