// Stand-in for the crash SDK's crash types. CrashDispatcher picks the reporter by ordinal, so the
// order is fixed: 0 launch, 1 java, 2 native, 5 anr, 6 block, 7 ensure, 8 dart, 9 custom java.
package com.ralnevan.insight;

public enum CrashType {
    LAUNCH("launch"), JAVA("java"), NATIVE("native"), OOM("oom"), NATIVE_OOM("native_oom"),
    ANR("anr"), BLOCK("block"), ENSURE("ensure"), DART("dart"), CUSTOM_JAVA("custom_java");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
