// Stand-in for the animation SDK's (lottie fork) text supplier, handed in by its host: the text a
// text layer shows for its key.
package model;

public interface TextProcessor {
    String getText(String key);
}
