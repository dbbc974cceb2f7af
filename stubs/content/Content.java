// Stand-in for the animation SDK's (lottie fork) drawing content, built from a shape model for a layer.
package content;

public interface Content {
}
