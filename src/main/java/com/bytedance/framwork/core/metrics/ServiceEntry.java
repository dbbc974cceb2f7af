/*
 * Immutable service event holding a name, a status, four JSON payloads and a timestamp, buffered
 * by MetricBuffer and forwarded field for field to monitorService on flush.
 */
package com.bytedance.framwork.core.metrics;

import org.json.JSONObject;

public final class ServiceEntry {
  public final String serviceName;
  public final int status;
  public final JSONObject metric;
  public final JSONObject category;
  public final JSONObject attributes;
  public final JSONObject extra;
  public final long timestamp;

  public ServiceEntry(String serviceName, int status, JSONObject metric, JSONObject category,
      JSONObject attributes, JSONObject extra, long timestamp) {
    // A null or empty name makes dispatchServiceRecord drop the entry.
    this.serviceName = serviceName;
    this.status = status;
    this.metric = metric;
    this.category = category;
    this.attributes = attributes;
    this.extra = extra;
    this.timestamp = timestamp;
  }
}
