/*
 * Pairs a Runnable given at construction with a Handler bound to the main Looper, created once per
 * instance.
 */
package app.analytics;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

public final class MainThreadRunner {

    @NotNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable task;

    public MainThreadRunner(@NotNull Runnable callback) {
        task = callback;
    }

}
