/*
 * Extends range reading with a method that returns a list of name strings.
 */
package app.device2;

import java.util.List;

public interface NameSource extends RangeReader {
    List<String> names();
}
