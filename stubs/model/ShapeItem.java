// Stand-in for the animation SDK's (lottie fork) item of a shape group.
package model;

public interface ShapeItem {
}
