// Stand-in for the animation SDK's (lottie fork) animatable point (a gradient's start or end); only its type is used here.
package animatable;

public class DramaViewModelDefinition {
}
