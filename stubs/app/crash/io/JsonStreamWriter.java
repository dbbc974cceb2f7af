// Stand-in for the crash SDK's JSON file writer: an object as one text, an array one element a line
// (as CrashFiles.readLinesAsJson reads it back).
package app.crash.io;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonStreamWriter {
    private final Writer writer;

    public JsonStreamWriter(Writer writer) {
        this.writer = writer;
    }

    public void writeObject(JSONObject json) throws IOException {
        writer.write(json.toString());
    }

    public void writeArray(JSONArray array) throws IOException {
        for (int i = 0; i < array.length(); i++) {
            writer.write(String.valueOf(array.opt(i)));
            writer.write('\n');
        }
    }
}
