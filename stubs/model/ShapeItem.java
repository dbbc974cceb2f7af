// Stand-in for the animation SDK's (lottie fork) item of a shape group: a shape model or a group.
package model;

public interface ShapeItem {
}
