package app.imageloader;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import o000OOo.DiskCacheStrategy;

import o0000O0O.BaseRequestOptions;
import o0000O0O.RequestOptions;

import oo0o0Oo.OooO0O0_2;
import oo0o0Oo.Option;
import oo0o0Oo.Transformation;

/**
 * Options whose overrides hand back GlideOptions. Each cast throws ClassCastException if the
 * superclass returns something that is not a GlideOptions. The superclass calls must therefore
 * keep returning this instance or another of the same class.
 */
public final class GlideOptions extends RequestOptions {
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options in. Unlike the other overrides, the declared return type here
        // narrows to GlideOptions.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooO(@Nullable Drawable drawable) {
        return (GlideOptions) super.OooO(drawable);
    }

    @Override
    @NonNull
    public final BaseRequestOptions OooO0O0() {
        return (GlideOptions) super.OooO0O0();
    }

    @Override
    @CheckResult
    public final BaseRequestOptions OooO0OO_5() {
        return (GlideOptions) super.OooO0OO_5();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions decode(@NonNull Class c) {
        return (GlideOptions) super.decode(c);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooO0oo(@DrawableRes int i) {
        return (GlideOptions) super.OooO0oo(i);
    }

    @Override
    @NonNull
    public final BaseRequestOptions OooOO0O() {
        // Sets the flag directly on this instance and returns it, with no superclass call. Every
        // holder of this object sees the change.
        this.OooOo00 = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOO0o() {
        return (GlideOptions) super.OooOO0o();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOOO() {
        return (GlideOptions) super.OooOOO();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOOO0() {
        return (GlideOptions) super.OooOOO0();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOOo(@Nullable Drawable drawable) {
        return (GlideOptions) super.OooOOo(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOOo0(@DrawableRes int i) {
        return (GlideOptions) super.OooOOo0(i);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions set(@NonNull Option option, @NonNull Object option2) {
        return (GlideOptions) super.set(option, option2);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOo0O(@NonNull OooO0O0_2 value) {
        return (GlideOptions) super.OooOo0O(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOo0o() {
        return (GlideOptions) super.OooOo0o();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions transform(@NonNull Transformation transformation) {
        // Goes through the two-argument transform overload with true, not through super.transform.
        return (GlideOptions) transform(transformation, true);
    }

    @Override
    @CheckResult
    public final Object clone() {
        // Uses the same superclass method as OooO0OO_5 rather than Object.clone, so both return
        // the same kind of result.
        return (GlideOptions) super.OooO0OO_5();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOoo0() {
        return (GlideOptions) super.OooOoo0();
    }
}
