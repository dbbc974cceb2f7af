/*
 * Groups unrelated static helpers for view lookup and creation, string building and an integer
 * range iterator, and also acts as a Function and an Interpolator. As a Function it takes a
 * SupportSQLiteDatabase and returns its list of attached databases. As an Interpolator it maps a
 * fraction through a fixed constraint-layout curve. The static methods share no state, so they can
 * be called in any order.
 */
package app.data;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.anythink.basead.ui.SdkBannerATView;
import com.anythink.core.common.u.q;
import com.bytedance.sdk.dp.proguard.i.b;
import com.bytedance.sdk.dp.utils.LG;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

public final class DbViewHelper implements Interpolator, Function {
    /**
     * Resolves the identifier through q.a with the view's own context, then searches the view's
     * subtree for it; the result is null when no view has that id.
     */
    public static View findViewByName(SdkBannerATView sdkBannerATView, String name, String type) {
        return sdkBannerATView.findViewById(q.a(sdkBannerATView.getContext(), name, type));
    }

    public static RelativeLayout createRelativeLayout(Context context, int id) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setId(id);
        return relativeLayout;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder concatLongString(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * IntRange is inclusive at both ends, so intIterator(2, 4) yields 2, 3, 4; an end below the
     * start gives an empty iterator.
     */
    public static IntIterator intIterator(int start, int end) {
        return new IntRange(start, end).iterator();
    }

    public static StringBuilder concatMarker(String prefix, SimpleTypeMarker simpleTypeMarker, String suffix) {
        return new StringBuilder(prefix).append(simpleTypeMarker).append(suffix);
    }

    /**
     * The caller's builder keeps the appended source.a() and suffix afterwards; its whole text,
     * including anything already in it, goes to LG.d with the tag.
     */
    public static void logAppend(b source, StringBuilder stringBuilder, String suffix, String tag) {
        LG.d(tag, stringBuilder.append(source.a()).append(suffix).toString());
    }

    @Override
    public Object apply(Object db) {
        // The argument must be a SupportSQLiteDatabase, or the cast throws ClassCastException.
        return ((SupportSQLiteDatabase) db).getAttachedDbs();
    }

    @Override
    public float getInterpolation(float value) {
        // The anticipate curve (Transition's interpolator 6).
        return Transition.getInterpolator(6, null).getInterpolation(value);
    }
}
