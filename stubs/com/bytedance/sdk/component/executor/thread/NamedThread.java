// Stand-in for the ad SDK's named thread.
package com.bytedance.sdk.component.executor.thread;

public class NamedThread extends Thread {
    public NamedThread(ThreadGroup group, Runnable runnable, String name, long stackSize) {
        super(group, runnable, name, stackSize);
    }
}
