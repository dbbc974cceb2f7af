// Stand-in for the animation SDK's (lottie fork) animatable whole number (an opacity); only its type is used here.
package animatable;

public class PathAnimatable {
}
