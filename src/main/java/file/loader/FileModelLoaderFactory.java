package file.loader;

import androidx.annotation.NonNull;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class FileModelLoaderFactory implements ResourceDecoder {
    @Override
    public final Resource decode(@NonNull Object file, int width, int height, @NonNull Options options) {
        return new FileResource((File) file);
    }

    /**
     * Claims every model, so only File models may reach decode, which casts to File without
     * checking.
     */
    @Override
    public final boolean handles(@NonNull Object file, @NonNull Options options) {
        return true;
    }
}
