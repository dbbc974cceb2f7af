/*
 * Click event for a UI element that records the page, element path, id, type, size and touch
 * point, plus optional lists of texts and positions. OooOOo serialises these into a JSON string
 * and keeps it in OooOOoo.
 */
package app.analytics;

import com.bytedance.bdtracker.OooO00o_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ElementClickEvent extends OooO00o_2 {
    public final String elementId;
    public final String pageKey;
    public final String pageTitle;
    public final String elementPath;
    public final ArrayList<String> positions;
    public final String elementType;
    public final ArrayList<String> texts;
    public final int elementHeight;
    public final int elementWidth;
    public final int touchX;
    public final int touchY;

    public ElementClickEvent(String pageKey, String pageTitle, String elementPath, String elementId, String elementType, int elementWidth, int elementHeight, int touchX, int touchY, ArrayList<String> texts, ArrayList<String> positions) {
        super(null);
        this.pageKey = pageKey;
        this.pageTitle = pageTitle;
        this.elementPath = elementPath;
        this.elementId = elementId;
        this.elementType = elementType;
        this.texts = texts;
        this.positions = positions;
        this.elementWidth = elementWidth;
        this.elementHeight = elementHeight;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public final void OooOOo() throws JSONException {
        if (OooOOoo == null) {
            final JSONObject params = new JSONObject();
            params.put("element_path", elementPath);
            params.put("page_key", pageKey);
            // Empty or null lists are left out entirely rather than written as []; for example,
            // texts ["OK"] gives "texts":["OK"].
            if (positions != null && positions.size() > 0) {
                params.put("positions", new JSONArray(positions));
            }
            if (texts != null && texts.size() > 0) {
                params.put("texts", new JSONArray(texts));
            }
            // The size and touch coordinates are always written, so 0 appears when a value is 0.
            params.put("element_width", elementWidth);
            params.put("element_height", elementHeight);
            params.put("touch_x", touchX);
            params.put("touch_y", touchY);
            params.put("page_title", pageTitle);
            params.put("element_id", elementId);
            params.put("element_type", elementType);
            OooOOoo = params.toString();
        }
    }

}
