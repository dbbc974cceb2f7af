package com.welsalia.common.data.bean;

/** The update announcement of the framework server: the newest version and how to get it. */
public class UpdateInfo {
    /**
     * Compared with the app's versionCode; an equal or lower code shows no dialog.
     */
    public int versionCode;
    public String content;
    /** Download the package at once instead of asking a store first. */
    public boolean forceUpdate;
    public String downloadUrl;
}
