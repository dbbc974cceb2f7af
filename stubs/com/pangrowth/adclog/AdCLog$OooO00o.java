// Stand-in for the ad SDK's ALog file-range provider (com.pangrowth.adclog, not served): the ALog
// files that hold entries of a time range; there is no native ALog here, so none do.
package com.pangrowth.adclog;

import app.device2.RangeReader;

import java.util.Collections;
import java.util.List;

public final class AdCLog$OooO00o implements RangeReader {
    @Override
    public List readRange(long offset, long count) {
        return Collections.emptyList();
    }
}
