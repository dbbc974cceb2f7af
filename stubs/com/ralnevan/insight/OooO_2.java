// Stand-in for the crash SDK's auth-token lookup: the token registered for an app id, if any.
package com.ralnevan.insight;

import java.util.concurrent.ConcurrentHashMap;

public final class OooO_2 {
    public static final ConcurrentHashMap<String, String> tokens = new ConcurrentHashMap<>();

    public static String OooO0oo(String aid) {
        return aid == null ? null : tokens.get(aid);
    }
}
