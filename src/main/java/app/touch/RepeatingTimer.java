/*
 * Main-thread timer on message 1001 that notifies `listener` each time it fires. While `repeating`
 * is true, it posts the next 1001 after `intervalMs`. Otherwise it clears pending ones. The first
 * message must be sent from elsewhere.
 */
package app.touch;

import android.os.Looper;
import android.os.Message;

import util.MessageHandler;
import animation.AnimationCallback;
import animation.JsonConfig;

import com.bytedance.adsdk.ugeno.yp.OooO0O0_2;

public final class RepeatingTimer implements MessageHandler.Callback {
    public final MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    public final JsonConfig config;
    public final OooO0O0_2 renderer;
    public AnimationCallback listener;
    public boolean repeating;
    public int intervalMs;
    public RepeatingTimer(JsonConfig config, OooO0O0_2 render) {
        this.config = config;
        this.renderer = render;
    }
    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1001) {
            return;
        }
        AnimationCallback animationCallback = listener;
        if (animationCallback != null) {
            animationCallback.onEvent(config, renderer, renderer);
        }
        if (repeating) {
            // With `intervalMs` 500, the listener runs about every 500 ms until `repeating` turns
            // false.
            handler.sendEmptyMessageDelayed(1001, intervalMs);
        } else {
            handler.removeMessages(1001);
        }
    }
}
