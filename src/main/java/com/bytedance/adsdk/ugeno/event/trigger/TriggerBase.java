/*
 * Base for the gesture and timer triggers, plus the factory that builds them from JSON.
 * TriggerFactory parses the widget's "on" entry and "handlers" array through ActionParser into a
 * TriggerConfig. It then picks a TriggerMaker from TriggerRegistry, or a CustomTrigger for type
 * "custom", and calls setParentView, setSpec and prepare in that order. prepare copies the
 * on-action's fields, which subclasses read in trigger before dispatching config.handlers through
 * the listener set by setListener.
 */
package com.bytedance.adsdk.ugeno.event.trigger;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import events.EventListener;
import events.ActionParser;
import events.TriggerRegistry;
import events.TriggerConfig;
import events.TriggerMaker;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class TriggerBase {

    protected Context context;
    protected com.bytedance.adsdk.ugeno.yp.OooO0O0_2 parentView;
    protected TriggerConfig.Action actionItem;
    /**
     * Options of the on-action, such as "interval", "delay", "loop", "duration", "direction" and
     * "distance" as read by subclasses; may be null, and each subclass falls back to defaults
     * then.
     */
    protected Map<String, String> params;
    protected EventListener listener;
    protected String eventType, id, title, eventKey;
    protected TriggerConfig config;

    public TriggerBase(Context context) {
        this.context = context;
    }

    public void setParentView(com.bytedance.adsdk.ugeno.yp.OooO0O0_2 parentView) {
        this.parentView = parentView;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Must run after setSpec, because it reads config.onAction; when the on-action is null, the
     * copied fields keep their previous values.
     */
    public void prepare() {
        actionItem = config.onAction;
        if (config == null || actionItem == null) {
            return;
        }
        params = actionItem.params;
        eventKey = actionItem.key;
        eventType = actionItem.type;
        id = actionItem.id;
        title = actionItem.title;
    }

    public String getEventKey() {
        return eventKey;
    }

    public void setSpec(TriggerConfig config) {
        this.config = config;
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    /**
     * Argument types and the meaning of the result differ by subclass: touch triggers take a
     * MotionEvent, and the interval one takes an Integer time.
     */
    public abstract boolean trigger(Object... params);

    public static final class TriggerFactory {

        /**
         * Returns null when parentView is null, when "handlers" is missing or empty, when the
         * on-action does not parse, or when no maker is registered under the chosen name.
         */
        public static TriggerBase create(Context context, com.bytedance.adsdk.ugeno.yp.OooO0O0_2 parentView, JSONObject widgetTriggerObj, JSONObject triggerEventObj) {
            if (parentView != null) {
                TriggerConfig eventConfig = new TriggerConfig();
                String on = widgetTriggerObj.optString("on");
                JSONArray handlersArray = widgetTriggerObj.optJSONArray("handlers");
                eventConfig.onAction = ActionParser.parse(on, triggerEventObj);
                if (handlersArray != null && handlersArray.length() > 0) {
                    ArrayList<TriggerConfig.Action> list = new ArrayList<>();
                    for (int i = 0; i < handlersArray.length(); i++) {
                        TriggerConfig.Action item = ActionParser.parse(handlersArray.optString(i), triggerEventObj);
                        // Entries that fail to parse are dropped, so the list may be empty even
                        // though the array was not.
                        if (item != null) {
                            list.add(item);
                        }
                    }
                    eventConfig.handlers = list;
                } else {
                    eventConfig = null;
                }
                if (eventConfig == null) {
                    return null;
                }
                TriggerConfig.Action triggerItem = eventConfig.onAction;
                if (triggerItem == null) {
                    return null;
                }
                TriggerMaker eventClass;
                String eventType = triggerItem.type;
                if (TextUtils.equals(eventType, "custom")) {
                    TriggerBase customTrigger = new CustomTrigger(context);
                    customTrigger.setParentView(parentView);
                    customTrigger.setSpec(eventConfig);
                    customTrigger.prepare();
                    return customTrigger;
                }
                // Global or untyped actions are looked up by key, all others by title.
                if (TextUtils.isEmpty(eventType) || TextUtils.equals(eventType, "global")) {
                    eventClass = (TriggerMaker) TriggerRegistry.registry.get(triggerItem.key);
                } else {
                    eventClass = (TriggerMaker) TriggerRegistry.registry.get(triggerItem.title);
                }
                if (eventClass == null) {
                    return null;
                }
                // Every call builds a fresh trigger, so state such as touch positions is never
                // shared between widgets.
                TriggerBase trigger = eventClass.create(context);
                trigger.setParentView(parentView);
                trigger.setSpec(eventConfig);
                trigger.prepare();
                return trigger;
            }
            return null;
        }
    }

}
