/*
 * Adapts one launch into the JSON that an AsyncLoader listener supplies, reading the app ID, a
 * value from the session and the two flags captured at construction.
 */
package app.analytics;

import com.bytedance.bdtracker.OooO_2;

import app.core2.AsyncLoader;

import org.json.JSONObject;

// Supplies app launch info as JSON
public final class LaunchEvent implements AsyncLoader.LoadListener
{
    public final OooO_2 session;
    public final AppLogImpl app;
    public final boolean isBackground;
    public final long lastLaunchTime;

    public LaunchEvent(final OooO_2 session, final AppLogImpl app, final boolean isBackground, final long lastLaunchTime)
    {
        this.session = session;
        this.app = app;
        this.isBackground = isBackground;
        this.lastLaunchTime = lastLaunchTime;
    }

    @Override
    public final JSONObject toJson()
    {
        final JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("appId", this.app.appId);
            jsonObject.put("sessionId", this.session.OooO0o0);
            jsonObject.put("isBackground", isBackground);
            // True for any lastLaunchTime other than -1, so -1 alone marks a launch as not new.
            jsonObject.put("newLaunch", this.lastLaunchTime != -1L);
        }
        catch (Throwable ignored)
        {
        }
        return jsonObject;
    }
}
