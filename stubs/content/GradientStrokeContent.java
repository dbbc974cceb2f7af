// Stand-in for the animation SDK's (lottie fork) gradient stroke content: the stroke model bound
// to the layer that draws it. The SDK's renderer is not rebuilt, so it draws nothing itself.
package content;

import com.bytedance.adsdk.lottie.model.shape.ShapeContent;

import model.LayerContext;
import text.layer.LayerBase;

public class GradientStrokeContent implements Content {
    public final LayerContext layerContext;
    public final LayerBase layer;
    public final ShapeContent stroke;

    public GradientStrokeContent(LayerContext layerContext, LayerBase layer, ShapeContent stroke) {
        this.layerContext = layerContext;
        this.layer = layer;
        this.stroke = stroke;
    }
}
