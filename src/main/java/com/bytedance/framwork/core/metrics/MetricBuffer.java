/*
 * Buffers service events, common logs and API metrics in three queues until the monitor is ready,
 * then replays them. Callers append through the add methods, each guarding its list with that list
 * as the lock. flush runs once: on a background task it copies and clears each list in turn, then
 * dispatches services, then common logs, then API records to the SDKMonitor.
 */
package com.bytedance.framwork.core.metrics;

import android.text.TextUtils;

import com.bytedance.framwork.core.apm.SDKMonitor;

import app.event.LogSendManager;

import java.util.LinkedList;

public final class MetricBuffer {
  public final int maxSize;

  public final LinkedList<ServiceEntry> serviceEntries = new LinkedList<>();
  public final LinkedList<CommonLogEntry> commonLogEntries = new LinkedList<>();
  public final LinkedList<ApiMetric> apiEntries = new LinkedList<>();

  public MetricBuffer() {
    maxSize = 200;
  }

  public boolean started;

  public final void addApiRecord(final ApiMetric metric) {
    synchronized (apiEntries) {
      // The check is > rather than >=, so a list holds up to maxSize + 1 entries: at 201 entries,
      // poll drops the head (the oldest) and the add brings it back to 201.
      if (apiEntries.size() > maxSize) {
        apiEntries.poll();
      }
      apiEntries.add(metric);
    }
  }

  public final void addServiceRecord(final ServiceEntry entry) {
    synchronized (serviceEntries) {
      if (serviceEntries.size() > maxSize) {
        serviceEntries.poll();
      }
      serviceEntries.add(entry);
    }
  }

  public static void dispatchApiRecord(MetricBuffer buffer, final SDKMonitor sdkMonitor,
      final ApiMetric element) {
    if (element == null) {
      return;
    }
    // Routes by tag: api_error goes to monitorApiError and api_all to monitorSLA, while an empty
    // or any other tag drops the record.
    final String type = element.type;
    if (!TextUtils.isEmpty(type)) {
      if (type.equals("api_error")) {
        sdkMonitor.monitorApiError(element.timestamp, element.duration,
            element.apiName, element.method,
            element.url,
            element.statusCode,
            element.extras);
      } else if (type.equals("api_all")) {
        sdkMonitor.monitorSLA(element.timestamp, element.duration,
            element.apiName, element.method,
            element.url,
            element.statusCode,
            element.extras);
      }
    }
  }

  // Hands every buffered record to the monitor once, on a background task.
  public final void flush(final SDKMonitor sdkMonitor) {
    // One-shot guard: later calls return at once, so records added after the first flush are not
    // dispatched by any later flush call.
    if (started) {
      return;
    }
    started = true;
    LogSendManager.Holder.INSTANCE.post(new Runnable() {
      @Override public void run() {
        // Any Throwable ends the pass without being rethrown, and lists copied before the failure
        // have already been cleared.
        try {
          LinkedList<ServiceEntry> serviceList;
          // Copying under the lock and dispatching outside it keeps producers from blocking on
          // monitor calls, and entries added after the copy stay in the list.
          synchronized (serviceEntries) {
            serviceList = new LinkedList<>(serviceEntries);
            serviceEntries.clear();
          }
          for (ServiceEntry s : serviceList) {
            MetricBuffer.dispatchServiceRecord(MetricBuffer.this, sdkMonitor, s);
          }

          LinkedList<CommonLogEntry> commonList;
          synchronized (commonLogEntries) {
            commonList = new LinkedList<>(commonLogEntries);
            commonLogEntries.clear();
          }
          for (CommonLogEntry c : commonList) {
            MetricBuffer.dispatchCommonLogRecord(MetricBuffer.this, sdkMonitor, c);
          }

          LinkedList<ApiMetric> apiList;
          synchronized (apiEntries) {
            apiList = new LinkedList<>(apiEntries);
            apiEntries.clear();
          }
          for (ApiMetric api : apiList) {
            MetricBuffer.dispatchApiRecord(MetricBuffer.this, sdkMonitor, api);
          }
        } catch (Throwable t) {
        }
      }
    });
  }

  private static void dispatchCommonLogRecord(MetricBuffer buffer, SDKMonitor sdkMonitor,
      CommonLogEntry element) {
    if (element == null) {
      return;
    }
    sdkMonitor.monitorCommonLogInternal(element.logName, element.logData, element.timestamp);
  }

  private static void dispatchServiceRecord(MetricBuffer buffer,
      final SDKMonitor sdkMonitor, final ServiceEntry element) {
    if (element == null) {
      return;
    }

    final String serviceName = element.serviceName;
    // Entries with a null or empty service name are skipped.
    if (!TextUtils.isEmpty(serviceName)) {
      sdkMonitor.monitorService(serviceName, element.status,
          element.metric, element.category, element.attributes,
          element.extra, element.timestamp);
    }
  }
}
