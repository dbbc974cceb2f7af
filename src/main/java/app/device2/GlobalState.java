/*
 * Holds process-wide static state: an initialization flag, the Application, one shared HTTP
 * service, a JSON object for extra data, request headers and a debug switch.
 */
package app.device2;

import android.app.Application;

import com.bytedance.csj.apm.net.DefaultHttpServiceImpl;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

public final class GlobalState {
    public static boolean initialized;
    public static Application app;
    public final static DefaultHttpServiceImpl httpService= new DefaultHttpServiceImpl();
    public final static JSONObject extraJson = new JSONObject();
    public static Map<String, String> headers = Collections.emptyMap();
    public static boolean debugEnabled = false;
}
