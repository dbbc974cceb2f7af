/*
 * dk() builds an ObservableScrollView that reports back to this node as its LayoutListener, and
 * la() supplies FrameBuilder frame params.
 */
package scroll.view;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.bytedance.adsdk.ugeno.yp.OooO00o_2;

import app.frame.FrameBuilder;

public final class ScrollViewNode extends OooO00o_2<ScrollView> {
    public ScrollViewNode(Context context) {
        super(context);
    }

    @Override
    public final View dk() {
        ObservableScrollView observableScrollView = new ObservableScrollView(yp_3);

        // This compiles only because this node is a LayoutListener, and the node then receives the
        // scroll view's callbacks.
        observableScrollView.listener = this;
        return observableScrollView;
    }

    @Override
    public final OooO00o_2.OooO00o_3 la() {
        return new FrameBuilder.FrameParams(this);
    }
}
