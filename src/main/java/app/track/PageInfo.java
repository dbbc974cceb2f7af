/*
 * Describes a page by its title, its path and a JSON form.
 */
package app.track;

import org.json.JSONObject;

public interface PageInfo {
    JSONObject toJson();

    String title();

    String path();
}
