// Stand-in for the init config of the APM SDK's embedded device register (not served): what the
// app starts the register with.
package com.ralnevan.applog;

import java.util.Map;

public final class InitConfig {
    private final String aid;
    private final String channel;
    public String did;
    public String tweakedChannel;
    public boolean customLaunch;
    public Map<String, String> commonHeader;
    /** 0 unknown, 1 the main process, 2 another one. */
    private int process;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getSpName() {
        return "applog_stats_" + aid;
    }

    public String getDid() {
        return did;
    }

    public boolean isCustomLaunch() {
        return customLaunch;
    }

    public String getChannel() {
        return channel;
    }

    public String getTweakedChannel() {
        return tweakedChannel;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public Map<String, String> getCommonHeader() {
        return commonHeader;
    }
}
