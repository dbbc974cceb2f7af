// Stand-in for Drake Serialize (not served): the executor its LiveData delegate writes on, one thread
// from the app's SerializeThreadFactory.
package com.drake.serialize.serialize.delegate;

import app.serialize.thread.SerializeThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SerializeLiveDataDelegate {
    public static final ExecutorService OooO0OO = Executors.newSingleThreadExecutor(new SerializeThreadFactory());
}
