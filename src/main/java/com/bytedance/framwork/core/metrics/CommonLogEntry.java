/*
 * Immutable named log payload with its timestamp, buffered by MetricBuffer and later forwarded to
 * monitorCommonLogInternal.
 */
package com.bytedance.framwork.core.metrics;

import org.json.JSONObject;

public final class CommonLogEntry {
  public final String logName;
  public final JSONObject logData;
  public final long timestamp;

  public CommonLogEntry(String logName, JSONObject jsonObject, long timestamp) {
    this.logName = logName;
    this.logData = jsonObject;
    this.timestamp = timestamp;
  }
}
