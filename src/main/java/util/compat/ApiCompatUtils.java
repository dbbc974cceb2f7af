/*
 * Static wrappers that pass their arguments straight to newer platform and NIO calls. Both
 * receiver helpers register with Context.RECEIVER_EXPORTED, so the receiver can get broadcasts
 * sent by other apps, not only by this one.
 */
package util.compat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import com.bytedance.pangle.receiver.BroadcastReceiverProxy;
import com.kwad.sdk.api.loader.DynamicInstallReceiver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class ApiCompatUtils {

    public static Intent registerProxyReceiver(
            Context context,
            BroadcastReceiverProxy receiver,
            IntentFilter filter,
            String permission,
            Handler handler) {
        int flags = Context.RECEIVER_EXPORTED;
        // Returns the current sticky Intent matching the filter, or null if there is none;
        // permission limits which senders are accepted and handler picks the thread that runs
        // onReceive.
        return context.registerReceiver(receiver, filter, permission, handler, flags);
    }

    public static void registerReceiver(
            Context context,
            DynamicInstallReceiver receiver,
            IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest request) {
        // The request passed here should be the same AudioFocusRequest object that was used to
        // request focus.
        audioManager.abandonAudioFocusRequest(request);
    }

    public static void writeFile(
            Path path,
            byte[] bytes,
            OpenOption[] options) throws IOException {
        // With an empty options array Files.write creates the file or truncates an existing one;
        // IOException propagates to the caller.
        Files.write(path, bytes, options);
    }
}
