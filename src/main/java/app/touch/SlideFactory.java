/*
 * Deprecated factory for slide listeners that report start, progress, finish with a marker, and
 * cancel.
 */
package app.touch;

import android.content.Context;

import com.bytedance.adsdk.ugeno.yp.OooO0O0_2;

@Deprecated
public interface SlideFactory {
    Listener create(Context context, OooO0O0_2 render);
    interface Marker {}
    interface Listener {
        void onStart();
        void onProgress(float progress);
        void onFinish(Marker marker);
        void onCancel();
    }
}
