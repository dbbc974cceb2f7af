// Stand-in for an SDK callback interface whose methods the shrinker removed.
package core;

public interface Callback {
}
