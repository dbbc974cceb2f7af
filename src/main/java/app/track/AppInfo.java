/*
 * Holds app identity strings and tags in final fields, filled in one step by copying every field
 * from a mutable Builder whose public fields callers set first.
 */
package app.track;

public final class AppInfo {
    public final String[] tags;
    public final String channel;
    public final String appName;
    public final String versionCode;
    public final String appId;
    public final String versionName;
    public final String domain;
    public final String region;
    public final String sdkVersion;

    public AppInfo(Builder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.channel = builder.channel;
        // The tags array is the builder's own reference, so later writes to its elements show
        // through here.
        this.tags = builder.tags;
        this.versionName = builder.versionName;
        this.versionCode = builder.versionCode;
        this.region = builder.region;
        this.sdkVersion = builder.sdkVersion;
        this.domain = builder.domain;
    }

    public static final class Builder {
        public String[] tags;
        public String channel;
        public String appName;
        public String appId;
        public String versionCode;
        public String domain;
        public String sdkVersion;
        public String region;
        public String versionName;
    }
}
