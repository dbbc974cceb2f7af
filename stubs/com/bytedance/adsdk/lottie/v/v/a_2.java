// Stand-in for the animation SDK's (lottie fork) layer model: a text layer's document and its
// opacity in percent.
package com.bytedance.adsdk.lottie.v.v;

import model.TextDocument;

public class a_2 {
    public final TextDocument textDocument;
    public final int opacity;

    public a_2(TextDocument textDocument, int opacity) {
        this.textDocument = textDocument;
        this.opacity = opacity;
    }
}
