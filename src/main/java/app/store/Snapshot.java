/*
 * Holds a string map together with a raw byte array, keeping both references exactly as passed in.
 */
package app.store;

import java.util.HashMap;
import java.util.Map;

/**
 * map and data
 */
public final class Snapshot {
    public final Map<String, String> values;
    public final byte[] data;

    public Snapshot(HashMap<String, String> contract, byte[] bArr) {
        this.values = contract;
        this.data = bArr;
    }
}
