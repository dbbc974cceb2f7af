// Stand-in for the animation SDK's (lottie fork) point reader: a point of a path or a position, scaled.
package app.common;

import android.util.JsonReader;

import java.io.IOException;

import app.animation.value.JsonUtils;
import parser.ValueParser;

public final class PointParser implements ValueParser {
    public static final PointParser INSTANCE = new PointParser();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return JsonUtils.parseValue(reader, scale);
    }
}
