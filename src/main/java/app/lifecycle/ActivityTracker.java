/*
 * Records page views as an application-wide activity lifecycle listener, sending page events to
 * AppLog. A resume opens a page event with duration -1, carrying the previous page name as
 * referrer and a flag for whether the activity was freshly created. A pause sends a timestamped
 * copy with the elapsed duration and clears the open page. The callbacks share static state, so
 * they rely on Android calling them in lifecycle order: created, started, resumed, paused,
 * stopped.
 */
package app.lifecycle;

import app.analytics.AppProperties;
import app.analytics.EventBase;
import app.data.MiscUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.ralnevan.applog.AppLog;

import java.util.HashMap;
import java.util.HashSet;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Hash codes of activities that were created but not yet resumed or destroyed; activities with
     * equal hash codes share one entry.
     */
    public static final HashSet<Integer> createdActivities;
    /**
     * Page event opened by the latest resume; set to null by the next pause.
     */
    public static AppProperties currentPage;
    /**
     * Name of the last paused page, used as the referrer of the next page.
     */
    public static String lastPageName;
    /**
     * Counts starts; a stop lowers it only while lastPageName is set.
     */
    public static int activityCount;

    static {
        new HashMap<>();
        createdActivities = new HashSet<>(8);
    }

    /* Creates a page event with an open duration and hands it to AppLog */
    public static AppProperties createPageEvent(String name, long startTime, String referrer) {
        AppProperties event = new AppProperties();
        if (!TextUtils.isEmpty("")) {
            event.name = MiscUtils.concat(name, ":");
        } else {
            event.name = name;
        }
        event.setTimestamp(startTime);
        // -1 marks the page as still open; the pause handler sends the closed copy.
        event.duration = -1;
        if (referrer == null) {
            // A null referrer becomes empty, so prevName is never null.
            referrer = "";
        }
        event.prevName = referrer;
        AppLog.receive(event);
        return event;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        createdActivities.add(activity.hashCode());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        createdActivities.remove(activity.hashCode());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        long duration;
        if (currentPage != null) {
            lastPageName = currentPage.name;
            long currentTime = System.currentTimeMillis();
            EventBase pendingEvent = currentPage;
            AppProperties pageEvent = (AppProperties) pendingEvent.clone();
            // The copy carries the pause time, while duration is measured from currentPage's start
            // timestamp.
            pageEvent.setTimestamp(currentTime);
            duration = currentTime - pendingEvent.timestamp;
            // A non-positive elapsed time, such as start 5000 and pause 4000 giving -1000, is
            // reported as 1000 ms.
            if (duration <= 0) {
                duration = 1000;
            }
            pageEvent.duration = duration;
            AppLog.receive(pageEvent);
            currentPage = null;
            if (activity != null) {
                activity.isChild();
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        long time = System.currentTimeMillis();
        // The referrer is the page paused just before, so pausing A and then resuming B gives B
        // the prevName A.
        currentPage = createPageEvent(activity.getClass().getName(), time, lastPageName);
        // 1 when the activity was resumed without being freshly created
        currentPage.warmStart = !createdActivities.remove(activity.hashCode()) ? 1 : 0;
        if (!activity.isChild()) {
            Window w = activity.getWindow();
            if (!(w == null || w.getDecorView() == null)) {
                w.getDecorView().hashCode();
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        activityCount++;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        if (lastPageName != null) {
            // With two started activities, one stop leaves 1 and keeps the name; when the last one
            // stops the count reaches 0, so the next page after returning has an empty referrer.
            int remaining = activityCount - 1;
            activityCount = remaining;
            if (remaining <= 0) {
                lastPageName = null;
            }
        }
    }
}
