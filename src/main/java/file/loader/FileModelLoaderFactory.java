package file.loader;

import androidx.annotation.NonNull;

import java.io.File;

import o000OOo.o0000O0O_2;

import oo0o0Oo.OooO0o_2;
import oo0o0Oo.OooO_2;

public final class FileModelLoaderFactory implements OooO_2 {
    @Override
    public final o0000O0O_2 OooO00o(@NonNull Object file, int width, int height, @NonNull OooO0o_2 options) {
        return new FileResource((File) file);
    }

    /**
     * Claims every model, so only File models may reach OooO00o, which casts to File without
     * checking.
     */
    @Override
    public final boolean OooO0O0(@NonNull Object file, @NonNull OooO0o_2 options) {
        return true;
    }
}
