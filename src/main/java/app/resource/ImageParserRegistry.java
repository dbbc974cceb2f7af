/*
 * Bundles image header parsers, a cursor query callback, an array pool and a content resolver into
 * one object, so they can be handed on together. Each dependency sits in a public final field that
 * the constructor sets once.
 */
package app.resource;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.ArrayList;
import java.util.List;

public final class ImageParserRegistry {
  public final ContentQuery cursorQuery;
  public final ArrayPool contentLoader;
  public final ContentResolver contentResolver;
  public final List<ImageHeaderParser> imageHeaderParsers;

  static {
    new ShapeEditTextAttrs();
  }

  public ImageParserRegistry(
      ArrayList<ImageHeaderParser> imageHeaderParsers, ContentQuery cursorQuery, ArrayPool contentLoader, ContentResolver contentResolver) {
    this.cursorQuery = cursorQuery;
    this.contentLoader = contentLoader;
    this.contentResolver = contentResolver;
    // The caller's list is stored by reference, not copied, so later changes the caller makes to
    // that list show through this field.
    this.imageHeaderParsers = imageHeaderParsers;
  }
}
