/*
 * Immutable record of one API call's timing, endpoint, status code and extra data, held in
 * MetricBuffer until flush passes its fields to the monitor.
 */
package com.bytedance.framwork.core.metrics;

import org.json.JSONObject;

public final class ApiMetric {
  public final String type;
  public final long timestamp;
  public final long duration;
  public final String apiName;
  public final String method;
  public final String url;
  public final int statusCode;
  public final JSONObject extras;

  public ApiMetric(long timestamp, long duration,
      String apiName, String method, String url, int statusCode, JSONObject extras) {
    // Fixed tag, so dispatchApiRecord sends every instance built by this constructor to
    // monitorSLA.
    type = "api_all";
    this.timestamp = timestamp;
    this.duration = duration;
    this.apiName = apiName;
    this.method = method;
    this.url = url;
    this.statusCode = statusCode;
    this.extras = extras;
  }
}
