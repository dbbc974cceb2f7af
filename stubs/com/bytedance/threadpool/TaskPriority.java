// Stand-in for the ad SDK's task priorities; a higher value runs first.
package com.bytedance.threadpool;

public enum TaskPriority {
    LOW(0), NORMAL(1);

    private final int value;

    TaskPriority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
