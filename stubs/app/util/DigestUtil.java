// Stand-in for the template engine's (ugeno) "find" function: the first object of a JSON array
// whose key holds the given value (compared as text), else null; and for the APM SDK's file copy
// that the database zip takes its files through.
package app.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

import app.crash.io.CrashFiles;
import shape.attrs.ValueResolver;

public final class DigestUtil implements ValueResolver {

    /** Copies the file at src into dir under name; false when the copy is not whole. */
    public static boolean verifyFile(String src, String dir, String name) {
        File from = new File(src);
        File to = new File(dir, name);
        CrashFiles.copyFile(from, to);
        return from.isFile() && to.length() == from.length();
    }

    @Override
    public Object resolve(JSONObject root, Object[] args) {
        if (args == null || args.length != 3 || !(args[0] instanceof JSONArray)) {
            return null;
        }
        JSONArray array = (JSONArray) args[0];
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null && String.valueOf(args[2]).equals(item.optString(String.valueOf(args[1]), null))) {
                return item;
            }
        }
        return null;
    }
}
