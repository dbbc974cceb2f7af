// Stand-in for the crash SDK's host callback: the app hands its ids and params to the SDK through it.
package com.ralnevan.insight;

import java.util.List;
import java.util.Map;

public interface ICommonParams {
    String getDeviceId();

    Map getCommonParams();

    long getUserId();

    String getSessionId();

    List getPatchInfo();

    Map getPluginInfo();
}
