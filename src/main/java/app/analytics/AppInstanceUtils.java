package app.analytics;

import app.track.TrackerApi;

import app.ui.ViewUtils;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;

// Utilities for handling AppLogImpl instances and events
public final class AppInstanceUtils
{
    // Two anonymous instances are created when the class loads
    static {
        new Object() {};
        new Object() {};
    }

    // suffixAppId(): append app ID to event name if not main instance
    public static String suffixAppId(final TrackerApi tracker, final String s)
    {
        // Identity check: the main instance keeps the name, and any other gets "_" plus its app
        // ID, e.g. "launch" becomes "launch_42".
        if (AppLog.getInstance() == tracker)
        {
            return s;
        }
        else
        {
            return ViewUtils.build(s, "_").append(tracker.getAppId()).toString();
        }
    }

    // findInstanceByName(): find AppLogImpl by application ID
    public static AppLogImpl findInstanceByName(final String s)
    {
        // Null or empty input returns null without scanning.
        if (TextUtils.isEmpty(s))
        {
            return null;
        }
        else
        {
            // The first instance with a matching appId wins, so duplicates after it are never
            // returned.
            for (AppLogImpl instance : AppLogImpl.instances)
            {
                final AppLogImpl appLog = instance;
                if (s.equals(appLog.appId))
                {
                    return appLog;
                }
            }
            return null;
        }
    }

    // dispatchEvent(): clone event to all matching instances
    public static void dispatchEvent(final EventBase event, final LifecycleChecker checker)
    {
        for (AppLogImpl instance : AppLogImpl.instances)
        {
            final AppLogImpl appLog = instance;
            if (checker.shouldTrack(appLog))
            {
                // Each accepted instance gets its own clone, so instances never share one event
                // object.
                appLog.receive(event.clone());
            }
        }
    }
}
