// Stand-in for the SDK monitor's log row: a new log to store, or a stored one (id and data) to send.
package app.log;

public final class LocalLog {
    public long id;
    public String accountId;
    public String type;
    public String subType;
    public String data;
    public long createTime;

    public LocalLog(String appId, String type, String subType, String data, long time) {
        this.accountId = appId;
        this.type = type;
        this.subType = subType;
        this.data = data;
        this.createTime = time;
    }

    public LocalLog(long id, String data) {
        this.id = id;
        this.data = data;
    }
}
