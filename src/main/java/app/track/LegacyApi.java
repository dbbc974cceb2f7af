/*
 * Deprecated empty interface; with no methods it can only mark types.
 */
package app.track;

@Deprecated
public interface LegacyApi {
}
