// Stand-in for the crash SDK's upload request (also imported as alog.UploadInfo): the ids and files
// of an alog upload, or the url and body of a crash upload.
package app.report;

import java.util.List;

import org.json.JSONObject;

public final class UploadInfo {
    public String aid;
    public String did;
    public String processName;
    public List<String> alogFiles;
    public String url;
    public JSONObject body;
    public String dumpFile;
}
