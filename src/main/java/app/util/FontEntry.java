/*
 * Holds a font's family, style and path as final values, plus a mutable typeface field that the
 * constructor leaves null.
 */
package app.util;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class FontEntry {

    public final String family;

    public final String style;

    public final String path;

    public Typeface typeface;

    public FontEntry(String family, String style, String path) {
        this.family = family;
        this.style = style;
        this.path = path;
    }
}
