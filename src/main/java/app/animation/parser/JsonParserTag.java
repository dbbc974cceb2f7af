/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.animation.parser;

public interface JsonParserTag {

}
