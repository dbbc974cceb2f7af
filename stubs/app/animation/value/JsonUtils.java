// Stand-in for the animation SDK's (lottie fork) JSON helpers: a number, or the first of an array of
// them, and a point as two numbers, [x, y] or {"x": .., "y": ..}, scaled.
package app.animation.value;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public final class JsonUtils {

    public static float readFloat(JsonReader reader) throws IOException {
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }

    public static PointF parseValue(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        JsonToken token = reader.peek();
        if (token == JsonToken.NUMBER) {
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
        } else if (token == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("x")) {
                    x = readFloat(reader);
                } else if (name.equals("y")) {
                    y = readFloat(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
