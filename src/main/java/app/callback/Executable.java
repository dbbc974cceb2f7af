/*
 * Declares a one-method callback whose execute call may arrive on any thread.
 */
package app.callback;

import androidx.annotation.AnyThread;

public interface Executable {
    @AnyThread
    void execute();
}
