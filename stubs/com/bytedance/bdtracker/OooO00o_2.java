// Stand-in for an AppLog SDK event (not served, name as the SDK ships it): a named event whose params
// travel as JSON text (OooOOoo), built when the event is packed (OooOOo) from params unless a subclass
// builds its own.
package com.bytedance.bdtracker;

import app.analytics.EventBase;

import org.json.JSONException;
import org.json.JSONObject;

public class OooO00o_2 extends EventBase {
    public String name;
    public String OooOOoo;

    public OooO00o_2(int eventType) {
        this.eventType = eventType;
    }

    public OooO00o_2(String name) {
        this.name = name;
    }

    public void OooOOo() throws JSONException {
        if (OooOOoo == null && params != null) {
            OooOOoo = params.toString();
        }
    }

    @Override
    public String getEventName() {
        return name;
    }

    @Override
    public JSONObject toEventJson() throws JSONException {
        OooOOo();
        JSONObject json = new JSONObject();
        json.put("event", name);
        json.put("local_time_ms", localTimeMs);
        json.put("tea_event_index", teaEventIndex);
        json.put("session_id", sessionId);
        json.put("user_unique_id", userUniqueId == null ? JSONObject.NULL : userUniqueId);
        json.put("params", OooOOoo == null ? null : new JSONObject(OooOOoo));
        return json;
    }

    @Override
    public String toString2() {
        return name + " " + OooOOoo;
    }
}
