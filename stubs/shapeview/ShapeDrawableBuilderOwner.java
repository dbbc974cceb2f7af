// Stand-in for the ShapeView library (com.hjq.shape, not served): the drawable-builder accessor that
// every Shape view implements.
package shapeview;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public interface ShapeDrawableBuilderOwner {
    ShapeDrawableBuilder getShapeDrawableBuilder();
}
