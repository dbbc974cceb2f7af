/*
 * Callback given a numeric id with a non-null string value.
 */
package app.track;

import androidx.annotation.NonNull;

public interface IdChangeListener {
    void onIdChanged(long id, @NonNull String value);
}
