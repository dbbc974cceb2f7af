/*
 * Main-thread handler for message 1001. It either plays an animation on a node found by id or
 * forwards the event to a callback. The JSON `type` decides which. "onAnimation" parses
 * `animatorSet` against the node named by `nodeId` and starts it. Any other type goes to
 * `listener`, if one is set.
 */
package app.touch;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import org.json.JSONObject;

import util.MessageHandler;
import animation.AnimationCallback;
import animation.AnimatorPlayer;
import animation.AnimatorSetInfo;
import animation.JsonConfig;

import com.bytedance.adsdk.ugeno.yp.OooO0O0_2;

public final class AnimationMessageHandler implements MessageHandler.Callback {
    public final MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    public final JsonConfig config;
    public final OooO0O0_2 renderer;
    public AnimationCallback listener;
    public AnimationMessageHandler(JsonConfig config, OooO0O0_2 render) {
        this.config = config;
        this.renderer = render;
    }
    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1001) {
            return;
        }
        JsonConfig cfg = this.config;
        JSONObject js = cfg.js;
        // `optString` returns "" for a missing type, so a config without `type` takes the callback
        // branch.
        boolean isAnimation = TextUtils.equals(js.optString("type"), "onAnimation");
        OooO0O0_2 node = this.renderer;
        if (isAnimation) {
            OooO0O0_2 target = node.yp(node).v(js.optString("nodeId"));
            new AnimatorPlayer(target.p(),
                    AnimatorSetInfo.parse(js.optJSONObject("animatorSet"), target)).start();
        } else {
            AnimationCallback animationCallback = listener;
            if (animationCallback != null) {
                // The same node is passed as both the second and third arguments.
                animationCallback.onEvent(cfg, node, node);
            }
        }
        // Drops any further 1001 messages still queued, so a burst of sends acts once.
        handler.removeMessages(1001);
    }
}
