/*
 * Holds a mutable, initially empty list of strings, shared by reference.
 */
package app.analytics;

import java.util.ArrayList;

public final class StringCollector
{
    public final ArrayList<String> names = new ArrayList<>();
}
