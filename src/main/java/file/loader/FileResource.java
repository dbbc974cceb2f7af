/*
 * Wraps a non-null File as a Glide Resource that returns the same object from get. The reported
 * size is always 1, and recycle releases nothing.
 */
package file.loader;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        // This is the runtime class of the stored object, which may be a File subclass.
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {

    }
}
