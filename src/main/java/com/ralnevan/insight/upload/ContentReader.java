/*
 * Source of string content whose reading may throw IOException.
 */
package com.ralnevan.insight.upload;

import java.io.IOException;

public interface ContentReader {
    String read() throws IOException;
}
