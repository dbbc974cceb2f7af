// Stand-in for the animation parser's value reader (also imported as app.animation.value.ValueParser):
// reads one value at the reader's position, scaled.
package parser;

import android.util.JsonReader;

import java.io.IOException;

public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
