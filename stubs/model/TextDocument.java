// Stand-in for the animation SDK's (lottie fork) text document: the text key, the box size (dp)
// and the slices the text is cut into, each with its own style.
package model;

import java.util.ArrayList;
import java.util.List;

public class TextDocument {
    public String textKey;
    public float width;
    public float height;
    public List<Slice> slices = new ArrayList<>();

    public static class Slice {
        public int start;
        public int count;
        public String align;
        public String fillColor;
        public String fc;
        public String sc;
        public float fontSize;
        public int fontStyle;
        public float bottomMargin;
    }
}
