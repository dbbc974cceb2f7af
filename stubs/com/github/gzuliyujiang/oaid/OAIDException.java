// Stand-in for Android_CN_OAID's exception (com.github.gzuliyujiang.oaid, not served): why an OAID
// lookup failed.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }

    public OAIDException(Throwable cause) {
        super(cause);
    }
}
