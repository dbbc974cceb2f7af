/*
 * Hides the given frame as GONE, so it also stops taking layout space, when the ad SDK's shake
 * view reports dismissal.
 */
package ads.nativead;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATShakeViewListener;

public final class ShakeDismissListener implements ATShakeViewListener {
    public final FrameLayout frame;

    public ShakeDismissListener(FrameLayout frameLayout) {
        this.frame = frameLayout;
    }

    @Override
    public final void onDismiss() {
        frame.setVisibility(View.GONE);
    }
}
