// Stand-in for the animation SDK's (lottie fork) drawable that its layers draw for: it supplies
// the texts of text layers.
package model;

public class LayerContext {
    public final TextProcessor textProcessor;

    public LayerContext(TextProcessor textProcessor) {
        this.textProcessor = textProcessor;
    }
}
