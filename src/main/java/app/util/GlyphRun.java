/*
 * Holds one character's shape groups, symbol, advance, name and font family as final values.
 * hashCode combines name and symbol * 31 through ViewUtils.hashOf, then adds
 * fontFamily.hashCode(), so a null fontFamily makes it throw. With no equals override, equality
 * stays by reference.
 */
package app.util;

import app.ui.ViewUtils;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

import model.ShapeGroup;

@RestrictTo({ RestrictTo.Scope.LIBRARY })
public final class GlyphRun {

    public final List<ShapeGroup> glyphs;

    public final char symbol;

    public final double advance;

    public final String fontFamily;

    public final String name;

    public GlyphRun(ArrayList<ShapeGroup> glyphs, char symbol, double advance, String name, String fontFamily) {
        this.glyphs = glyphs;
        this.symbol = symbol;
        this.advance = advance;
        this.fontFamily = fontFamily;
        this.name = name;
    }


    @Override
    public final int hashCode() {
        return ViewUtils.hashOf(name, symbol * 31, 31) + fontFamily.hashCode();
    }
}
