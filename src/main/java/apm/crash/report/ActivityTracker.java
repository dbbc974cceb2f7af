/*
 * Copies every activity lifecycle callback into a shared CrashConfig. Each callback stores the
 * activity's class name and a wall-clock time in that stage's fields, then adds an entry to the
 * config's bounded event queue through CrashConfig.recordEvent. Resume and pause keep a count of
 * resumed activities, which decides when the app counts as backgrounded and which launch state is
 * written on the next return. Create and destroy keep the config's parallel name and time lists in
 * step.
 */
package apm.crash.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Config that every callback writes into; CrashConfig's constructor creates this tracker with
     * itself and registers it.
     */
    public final CrashConfig tracker;

    public ActivityTracker(CrashConfig tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle saved) {
        String name = activity.getClass().getName();
        tracker.createdActivity = name;
        tracker.createTime = System.currentTimeMillis();
        // This is static, so it reflects only the latest created activity; the resume logic reads
        // it to tell a fresh creation from a restore with saved state.
        CrashConfig.sLaunchedWithSavedState = (saved != null);
        CrashConfig.sInForeground = true;
        tracker.createdNames.add(tracker.createdActivity);
        tracker.createTimes.add(tracker.createTime);
        CrashConfig.recordEvent(tracker, tracker.createdActivity, tracker.createTime, "onCreate");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        String name = activity.getClass().getName();
        tracker.startedActivity = name;
        tracker.startTime = System.currentTimeMillis();
        CrashConfig.recordEvent(tracker, tracker.startedActivity, tracker.startTime, "onStart");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String name = activity.getClass().getName();
        tracker.resumedActivity = name;
        tracker.resumeTime = System.currentTimeMillis();
        tracker.activeCount++;

        // resumedFlag is false until the first resume after start-up, or after the count has
        // dropped to zero, so this block runs once per return to the foreground.
        if (!tracker.resumedFlag) {
            tracker.resumedFlag = true;
            // On the very first resume pausedActivity is still null, so the name check below fails
            // and state 1 set here stands.
            if (CrashConfig.sFirstLaunch) {
                CrashConfig.sFirstLaunch = false;
                CrashConfig.sLaunchState = 1;
                CrashConfig.sLaunchTime = tracker.resumeTime;
            }

            // the activity resumed is the one that was last paused
            if (tracker.resumedActivity.equals(tracker.pausedActivity)) {
                // Example: returning without the activity being recreated leaves sInForeground
                // false, giving state 3; if onActivityCreated ran again without saved state, it
                // set sInForeground true, giving state 4; a recreation with saved state changes
                // neither.
                if (CrashConfig.sInForeground && !CrashConfig.sLaunchedWithSavedState) {
                    CrashConfig.sLaunchState = 4;
                    CrashConfig.sLaunchTime = tracker.resumeTime;
                } else if (!CrashConfig.sInForeground) {
                    CrashConfig.sLaunchState = 3;
                    CrashConfig.sLaunchTime = tracker.resumeTime;
                }
            }
        }
        CrashConfig.recordEvent(tracker, tracker.resumedActivity, tracker.resumeTime, "onResume");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String name = activity.getClass().getName();
        tracker.pausedActivity = name;
        tracker.pauseTime = System.currentTimeMillis();
        tracker.activeCount--;

        // Zero means no activity is resumed, so the app is treated as backgrounded; a negative
        // count, from a pause with no counted resume, is clamped to zero and handled the same way.
        if (tracker.activeCount == 0) {
            tracker.resumedFlag = false;
            CrashConfig.sInForeground = false;
            // This uses the uptime clock, unlike the wall-clock event times.
            tracker.lastBackgroundTime = SystemClock.uptimeMillis();
        } else if (tracker.activeCount < 0) {
            tracker.activeCount = 0;
            tracker.resumedFlag = false;
            CrashConfig.sInForeground = false;
            tracker.lastBackgroundTime = SystemClock.uptimeMillis();
        }
        CrashConfig.recordEvent(tracker, tracker.pausedActivity, tracker.pauseTime, "onPause");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        String name = activity.getClass().getName();
        tracker.stoppedActivity = name;
        tracker.stopTime = System.currentTimeMillis();
        CrashConfig.recordEvent(tracker, tracker.stoppedActivity, tracker.stopTime, "onStop");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        String name = activity.getClass().getName();

        // indexOf finds the first match, so with several live instances of one class the oldest
        // record goes; removing the same index from both lists keeps names and times paired.
        int index = tracker.createdNames.indexOf(name);
        if (index > -1) {
            ArrayList<String> list = tracker.createdNames;
            if (index < list.size()) {
                list.remove(index);
                tracker.createTimes.remove(index);
            }
        }
        tracker.destroyedNames.add(name);
        long time = System.currentTimeMillis();
        tracker.destroyTimes.add(time);
        CrashConfig.recordEvent(tracker, name, time, "onDestroy");
    }
}
