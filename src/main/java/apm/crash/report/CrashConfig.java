/*
 * Holds one process-wide history of activity lifecycles for crash reports: parallel lists of live
 * and destroyed activities with their times, the latest activity and time per lifecycle stage, and
 * a queue of recent events. getInstance creates the single instance lazily, and its constructor
 * registers an ActivityTracker that fills these fields. Static fields keep foreground and launch
 * state shared, and the JSON methods turn the name and time lists into arrays for a report.
 */
package apm.crash.report;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashConfig {

    /**
     * Capacity of events, fixed at 50 by the constructor; recordEvent recycles entries once it is
     * reached.
     */
    public final int maxEvents;
    public final ArrayList<String> createdNames;
    public final ArrayList<Long> createTimes;
    public final ArrayList<String> destroyedNames;
    public final ArrayList<Long> destroyTimes;
    public final LinkedList<Event> events;
   
	public boolean resumedFlag;
    
    public static boolean sInForeground;
    public static boolean sFirstLaunch;
    public static boolean sLaunchedWithSavedState;
	
    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile CrashConfig sInstance;
   
    public String createdActivity;
    public long createTime;
    
	public String startedActivity;
	public long startTime;
    
    public String resumedActivity;
    public long resumeTime;
    
	public String pausedActivity;
	public long pauseTime;
    
    /**
     * Stays -1 until the resumed count first drops to zero; after that it holds an uptime-clock
     * value.
     */
    public long lastBackgroundTime;
    public int activeCount;
    
	public String stoppedActivity;
	public long stopTime;
    
    public static boolean sInitialized;
    public static int sLaunchState;
    public static long sLaunchTime;

    public CrashConfig(@NonNull Application app) {
        this.createdNames = new ArrayList<String>();
        this.createTimes = new ArrayList<Long>();
        this.destroyedNames = new ArrayList<String>();
        this.destroyTimes = new ArrayList<Long>();
        this.events = new LinkedList<Event>();
        this.maxEvents = 50;
        this.resumedFlag = false;
        this.lastBackgroundTime = -1L;
        // With no Application, no callbacks are registered and the lists stay empty; a failed
        // registration is swallowed the same way.
        if (app != null) {
            try {
                app.registerActivityLifecycleCallbacks(new ActivityTracker(this));
            } catch (Throwable ignored) {
            }
        }
    }

    public static CrashConfig getInstance() {
        if (sInstance == null) {
            synchronized (CrashConfig.class) {
                if (sInstance == null) {
                    sInstance = new CrashConfig(com.ralnevan.insight.InsightConfig.application);
                }
            }
        }
        return sInstance;
    }

    public final JSONArray getCreatedActivitiesJson() {
        JSONArray array = new JSONArray();
        if (createdNames == null || createdNames.isEmpty()) {
            return array;
        }
        // Names and times are paired by index; if anything throws, such as a time list shorter
        // than the name list, the loop stops and returns the entries built so far.
        int i = 0;
        while (i < createdNames.size()) {
            try {
                String name = createdNames.get(i);
                long time = createTimes.get(i);
                array.put(buildEventJson(time, name));
                i++;
                continue;
            } catch (Throwable ignored) {
           
            }
            break;
        }
        return array;
    }

    public final JSONArray getDestroyedActivitiesJson() {
        JSONArray array = new JSONArray();
        if (destroyedNames == null || destroyedNames.isEmpty()) {
            return array;
        }
        int i = 0;
        while (i < destroyedNames.size()) {
            try {
                String name = destroyedNames.get(i);
                long time = destroyTimes.get(i);
                array.put(buildEventJson(time, name));
                i++;
                continue;
            } catch (Throwable ignored) {
            
            }
            break;
        }
        return array;
    }

    /**
     * A failed put is ignored, so the returned object may lack the key that failed.
     */
    public static JSONObject buildEventJson(long time, String name) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("time", time);
        } catch (JSONException ignored) {
        }
        return object;
    }

    public static void recordEvent(CrashConfig tracker, String name, long time, String eventName) {
       
        try {
            Event event;
            LinkedList<Event> queue = tracker.events;
            // once full, the oldest entry is moved to the end and reused
            if (queue.size() >= tracker.maxEvents) {
                // Example: with 50 queued events, the next call polls the oldest, appends that
                // same object at the tail and overwrites its fields below, so the size stays 50.
                event = queue.poll();
                if (event != null) {
                    queue.add(event);
                }
            } else {
                event = null;
            }
            // Reached while the queue has room, or if poll returned null; the new event is
            // appended and its fields are set again below to the same values.
            if (event == null) {
                event = new Event(name, eventName, time);
                queue.add(event);
            }
            event.eventName = eventName;
            event.activityName = name;
            event.timestamp = time;
        } catch (Throwable ignored) {
        }
    }

    public static final class Event {
    
        public long timestamp;
        public String eventName;
        public String activityName;

        public Event(String activityName, String eventName, long timestamp) {
            this.eventName = eventName;
            this.timestamp = timestamp;
            this.activityName = activityName;
        }

        @Override
        public final String toString() {
            // Formats the timestamp with the formatter from that accessor, then appends the
            // activity and event names.
            return com.google.gson.internal.OooOOO0_2.OooO00o().format(new Date(timestamp))
                    + " : " + activityName + " " + eventName;
        }
    }

	static {
        // Before any callback, the first launch is pending, the launch state is 1 and there is no
        // launch time (-1).
        CrashConfig.sFirstLaunch = true;
        CrashConfig.sLaunchState = 1;
        CrashConfig.sLaunchTime = -1L;
    }
}
