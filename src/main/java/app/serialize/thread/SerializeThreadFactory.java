/*
 * Thread factory that names every thread it creates after the live-data serialization delegate,
 * which makes those threads easy to spot in thread dumps.
 */
package app.serialize.thread;

import com.drake.serialize.serialize.delegate.SerializeLiveDataDelegate;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public final class SerializeThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        // Touches the delegate's executor so its class is initialized
        ExecutorService executor = SerializeLiveDataDelegate.OooO0OO;
        // Daemon status and priority are inherited from the thread that calls newThread.
        Thread thread = new Thread(r);
        thread.setName("SerializeLiveDataDelegate");
        return thread;
    }
}
