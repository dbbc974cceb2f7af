// Stand-in for the animation SDK's (lottie fork) shape model: what makes a layer's drawing content.
package model;

import animation.AnimationComposition;
import content.Content;
import text.layer.LayerBase;

public interface ContentModel extends ShapeItem {
    Content createContent(LayerContext layerContext, AnimationComposition composition, LayerBase layer);
}
