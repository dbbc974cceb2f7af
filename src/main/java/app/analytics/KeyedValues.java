/*
 * Read access to non-null lists of keys and numbers plus a count.
 */
package app.analytics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface KeyedValues {
    @NotNull
    List<String> getKeys();

    int getCount();

    @NotNull
    List<Number> getNumbers();
}
