/*
 * Adapts a plain view click into a callback that carries a fixed position, so one target can serve
 * many views and tell them apart.
 */
package app.ui.click;

import android.view.View;

public final class InternalClickListener implements View.OnClickListener {
    public interface OnInternalClickListener {
        void _internalCallbackOnClick(int position, View view);
    }

    public final OnInternalClickListener target;
    public final int position;

    public InternalClickListener(OnInternalClickListener target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Passes the position captured at construction, not one looked up at click time.
        target._internalCallbackOnClick(position, v);
    }
}
