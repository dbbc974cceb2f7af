package app.resource;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

import loader.ContentLoader;

public final class ImageParserRegistry {
  public final ContentQuery cursorQuery;
  public final ContentLoader contentLoader;
  public final ContentResolver contentResolver;
  public final List<ImageHeaderParser> imageHeaderParsers;

  static {
    new ShapeEditTextAttrs();
  }

  public ImageParserRegistry(
      ArrayList<ImageHeaderParser> imageHeaderParsers, ContentQuery cursorQuery, ContentLoader contentLoader, ContentResolver contentResolver) {
    this.cursorQuery = cursorQuery;
    this.contentLoader = contentLoader;
    this.contentResolver = contentResolver;
    // Keeps the caller's list itself, not a copy, so later changes to that list are seen here.
    this.imageHeaderParsers = imageHeaderParsers;
  }
}
