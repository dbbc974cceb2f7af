/*
 * Supplies a file-list provider of kind "custom" that accepts no config record and always reports
 * an empty file list.
 */
package app.device2;

import config.ConfigModel;

import java.util.ArrayList;

public final class CustomProvider extends CloudFeature implements FileListProvider {

    @Override
    public boolean accepts(ConfigModel rec) {
        return false;
    }

    @Override 
    public String getKind() {
        return "custom";
    }

    @Override
    public ArrayList getFiles() {
        // A new empty list is built on each call, so callers never share one instance.
        return new ArrayList(1);
    }
}
