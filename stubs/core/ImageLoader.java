// Stand-in for the ugeno template renderer (com.bytedance.adsdk.ugeno, not served): the image loader
// the host app hands in through ConfigHolder.
package core;

import android.graphics.Bitmap;

public interface ImageLoader {
    void load(Object tag, String url, Callback callback);

    interface Callback {
        void onImageLoaded(Bitmap bitmap);
    }
}
