/*
 * Turns Android activity lifecycle callbacks into page-view analytics events. On resume it builds
 * an AppProperties event for the page, links it to the previous page through the static
 * previousEvent, and dispatches it. On pause it dispatches a clone that carries the measured
 * duration. It also sends a page event with "$page_duration" to each engine in
 * AppLogImpl.instances that has page auto-tracking on. All state is static and shared by the
 * callbacks: resumedEvent spans resume to pause, activeActivityIds marks activities created but
 * not yet resumed, and RESUMED lets the stop callback queue a FlushTask per engine.
 */
package app.analytics;

import app.common.CommonUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.bdtracker.OooO00o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core2.DefaultLogger;
import app.core2.Logger;
import app.track.PageInfo;

import org.json.JSONObject;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    static {
        Arrays.asList(new String[]{"android.arch.lifecycle.ReportFragment", "androidx.lifecycle.ReportFragment"});
        Collections.singletonList("com.bumptech.glide.manager.SupportRequestManagerFragment");
    }

    public ActivityLifecycleTracker() {
    }

    /**
     * Goes up in onActivityStarted and down only in onActivityStopped, so it counts started
     * activities rather than resumed ones.
     */
    public static int RESUMED = 0;
    public static final HashMap trackedPages = new HashMap();
    public static final ArrayList callbacks = new ArrayList();
    /**
     * Driven with the same timestamp as the page events, onResume on resume and onPause on pause.
     */
    public static final SessionTimer sessionTimer = new SessionTimer(null, "@APPLOG_APP_USE");
    public static boolean isForeground = false;
    /**
     * The open page's event, set in onActivityResumed and cleared in onActivityPaused once
     * finishEvent has used it; null between a pause and the next resume.
     */
    public static AppProperties resumedEvent = null;
    /**
     * Set on pause from the page being left, and cleared when the stop callback triggers a flush;
     * the stop callback uses non-null as its signal that a page was paused.
     */
    public static String lastPageName = null;
    /**
     * The last event created, which supplies the prev* fields of the next one.
     */
    public static AppProperties previousEvent = null;
    /**
     * Holds activity hash codes from creation until the first resume or destruction;
     * onActivityResumed reads it to tell a first resume from a later one.
     */
    public static final HashSet<Integer> activeActivityIds = new HashSet<>(8);
    public static volatile ActivityLifecycleTracker instance = null;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activeActivityIds.add(Integer.valueOf(activity.hashCode()));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        RESUMED++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // One timestamp serves the timer and the event, so both agree on when the page began.
        long currentTime = System.currentTimeMillis();
        sessionTimer.onResume(currentTime);
        isForeground = true;
        String pageKey = ActivityInfoUtils.getPageKey(activity);
        DefaultLogger.getLogger().info("onActivityResumed:{} {}", pageKey, activity.getClass().getName());
        Class<?> targetClass = activity.getClass();
        String name = activity.getClass().getName();
        String pageTitle = ActivityInfoUtils.getPageTitle(activity);
        JSONObject pageProperties = null;
        // If toJson throws, the error is only logged and the event is still created, with null
        // params.
        if (activity instanceof PageInfo) {
            try {
                PageInfo pageInfo = (PageInfo) activity;
                pageProperties = pageInfo.toJson();
            } catch (Throwable e) {
                DefaultLogger.getLogger().logWithThrowable(ActivityInfoUtils.LOG_TAGS, "Cannot get track properties from activity", e);
            }
        }
        AppProperties createdEvent = createEvent(targetClass, name, pageKey, pageTitle, currentTime, pageProperties);
        resumedEvent = createdEvent;
        // remove returns true only for the first resume after creation, which gives warmStart 0;
        // any later resume, such as returning from another activity, gives 1.
        createdEvent.warmStart = !activeActivityIds.remove(Integer.valueOf(activity.hashCode())) ? 1 : 0;
        activity.isChild();
    }

    /**
     * Builds and dispatches the opening event of a page, then records it as previousEvent so the
     * next page's prevName, prevPageKey and prevPageTitle point back to it. For the very first
     * page these fields are empty strings.
     */
    public static AppProperties createEvent(Class<?> cls, String name, String pageKey, String pageTitle, long currentTime, JSONObject pageProperties) {
        AppProperties eventConfig = new AppProperties();
        eventConfig.targetClass = cls;
        eventConfig.name = TextUtils.isEmpty("") ? name : name + ":";
        eventConfig.setTimestamp(currentTime);
        eventConfig.startTime = currentTime;
        // Marks the page as still open; finishEvent sets the real duration on a clone and leaves
        // this object unchanged.
        eventConfig.duration = -1L;
        eventConfig.prevName = previousEvent != null ? previousEvent.name : "";
        eventConfig.pageKey = TextUtils.isEmpty(pageKey) ? "" : pageKey;
        eventConfig.prevPageKey = previousEvent != null ? previousEvent.pageKey : "";
        eventConfig.pageTitle = TextUtils.isEmpty(pageTitle) ? "" : pageTitle;
        eventConfig.prevPageTitle = previousEvent != null ? previousEvent.pageTitle : "";
        eventConfig.params = pageProperties;
        eventConfig.foreground = false;
        AppInstanceUtils.dispatchEvent(eventConfig, new LifecycleChecker(eventConfig));
        previousEvent = eventConfig;
        return eventConfig;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long currentTime = System.currentTimeMillis();
        sessionTimer.onPause(currentTime);
        isForeground = false;
        Logger logger = DefaultLogger.getLogger();
        String str = "";
        if (activity != null) {
            str = activity.getClass().getName();
        }
        logger.info("onActivityPaused:{}", str);
        // Guards against a pause with no matching resume, so no event is finished twice.
        if (resumedEvent != null) {
            lastPageName = resumedEvent.name;
            finishEvent(false, resumedEvent, currentTime);
            resumedEvent = null;
            if (activity != null) {
                activity.isChild();
            }
        }
    }

    /**
     * Dispatches a paused copy of the page event and leaves the caller's object untouched.
     * Example: a page resumed at 10000 and paused at 12500 gives a duration of 2500; a pause in
     * the same millisecond gives 0, which becomes 1000.
     */
    public static void finishEvent(boolean foreground, AppProperties resumedEvent, long currentTime) {
        AppProperties pausedEvent = (AppProperties) resumedEvent.clone();
        pausedEvent.setTimestamp(currentTime);
        long duration = currentTime - resumedEvent.timestamp;
        pausedEvent.duration = duration > 0 ? duration : 1000L;
        pausedEvent.foreground = foreground;
        AppInstanceUtils.dispatchEvent(pausedEvent, new LifecycleChecker(pausedEvent));
        EventBase event = null;
        for (AppLogImpl engine : (CopyOnWriteArrayList<AppLogImpl>) AppLogImpl.instances) {
            // Only engines with auto-track on, an init config, and bit 8 set in the auto-track
            // event type get the page event.
            boolean isAutoTrackPage = engine.isAutoTrackOn() && engine.getInitConfig() != null && CommonUtils.hasFlag(engine.getInitConfig().getAutoTrackEventType(), 8);
            if (isAutoTrackPage) {
                // Built at most once per call, on the first qualifying engine; each engine then
                // receives its own clone.
                if (event == null) {
                    AppProperties eventToClone = (AppProperties) pausedEvent.clone();
                    JSONObject pageParams = eventToClone.getParams().optJSONObject("params");
                    if (pageParams == null) {
                        pageParams = new JSONObject();
                    }

                    try {
                        pageParams.put("$page_duration", eventToClone.duration);
                    } catch (Throwable e) {
                        DefaultLogger.getLogger().fatal(e, "JSON handle failed");
                    }

                    event = new OooO00o_2(0);
                    event.setTimestamp(0L);
                    event.params = pageParams;
                }
                engine.receive(event.clone());
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The counter drops only after a pause has recorded lastPageName. When it reaches zero, a
        // flush is queued for each engine and the name is cleared, so further stops do not queue
        // again.
        if (lastPageName != null && --RESUMED <= 0) {
            lastPageName = null;
            for (AppLogImpl engine : (CopyOnWriteArrayList<AppLogImpl>) AppLogImpl.instances) {
                ThreadPoolHolder.executor.execute(new FlushTask(engine));
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops the id of an activity destroyed before it resumed, so a later activity with the
        // same hash code is not taken for a first resume.
        activeActivityIds.remove(Integer.valueOf(activity.hashCode()));
    }

}
