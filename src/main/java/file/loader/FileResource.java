package file.loader;

import java.io.File;

import o0000OO.OooOo00_2;

import o000OOo.o0000O0O_2;

public final class FileResource implements o0000O0O_2 {
    public final Object file;

    public FileResource(File file) {
        OooOo00_2.OooO0O0(file);
        this.file = file;
    }

    @Override
    public final Class<File> OooO00o() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    /**
     * Size is fixed at 1 whatever the file's length.
     */
    @Override
    public final int getSize() {
        return 1;
    }

    /**
     * Nothing to release; only the File reference is held.
     */
    @Override
    public final void recycle() {

    }
}
