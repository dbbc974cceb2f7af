// Stand-in for the animation SDK's (lottie fork) animatable gradient colours; only its type is used here.
package animatable;

public class ServiceConnector {
}
