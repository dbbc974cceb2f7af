// Stand-in for the animation SDK's (lottie fork) base layer: its layer model's text document and
// opacity, and the alpha it draws with. The SDK's renderer is not rebuilt: the base draws nothing
// of its own.
package text.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.bytedance.adsdk.lottie.v.v.a_2;

import model.LayerContext;
import model.TextDocument;

public abstract class LayerBase {
    public final LayerContext layerContext;
    public final a_2 layerModel;
    public final TextDocument textDocument;
    public float alpha = 1f;

    protected LayerBase(LayerContext layerContext, a_2 layerModel) {
        this.layerContext = layerContext;
        this.layerModel = layerModel;
        this.textDocument = layerModel.textDocument;
    }

    public void drawWithMatrix(Canvas canvas, Matrix matrix, int parentAlpha) {
    }

    /** The layer's opacity (percent) under its parent's alpha (0 to 255), as a fraction. */
    public void updateAlpha(int parentAlpha) {
        alpha = parentAlpha / 255f * layerModel.opacity / 100f;
    }
}
