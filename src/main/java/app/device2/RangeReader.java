/*
 * Adds reading a list of items, given a starting offset and a count, to a file-set provider.
 */
package app.device2;

import java.util.List;

public interface RangeReader extends FileSetProvider {
    List readRange(long offset, long count);
}
