/*
 * Single-method callback that runs a query for a Uri and returns the resulting Cursor.
 */
package app.resource;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
  Cursor query(Uri uri);
}
