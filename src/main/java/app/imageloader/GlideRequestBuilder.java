package app.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import o00000o0.OooOOO_2;

import o000OOo.DiskCacheStrategy;

import o0000O0O.BaseRequestOptions;
import o0000O0O.RequestListener;

import o0Oo0oo.OooO00o_2;

import oo0o0Oo.OooO0O0_2;
import oo0o0Oo.Option;
import oo0o0Oo.Transformation;

/**
 * TranscodeType is not passed to the raw RequestBuilder superclass, so the compiler never ties it
 * to the class given to the constructor. Casts to GlideRequestBuilder<TranscodeType> are
 * unchecked.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    public GlideRequestBuilder(
        @NonNull Glide glide, @NonNull RequestManager requestManager,
        @NonNull Class cls, @NonNull Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooO(@Nullable Drawable placeholder) {
        // Every override casts the superclass result. The call throws ClassCastException if that
        // result is not a GlideRequestBuilder.
        return (GlideRequestBuilder) super.OooO(placeholder);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions apply(@NonNull BaseRequestOptions options) {
        // Delegates to OooOooO_2 rather than super.apply, so apply and OooOooO_2 share one
        // superclass path.
        return (GlideRequestBuilder) super.OooOooO_2(options);
    }

    @Override
    @CheckResult
    public final BaseRequestOptions OooO0OO_5() {
        // Copying goes through Oooo000_3. OooO0OO_5, Oooo000_3 and clone all reach the same
        // superclass method.
        return (GlideRequestBuilder) super.Oooo000_3();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions decode(@NonNull Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> OooO0oo(@DrawableRes int i) {
        return (GlideRequestBuilder) super.OooO0oo(i);
    }

    @Override
    @NonNull
    public final BaseRequestOptions OooOO0O() {
        // Sets the flag on this builder and returns it without a superclass call, so the builder
        // is changed in place.
        this.OooOo00 = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOO0o() {
        return (GlideRequestBuilder) super.OooOO0o();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOOO() {
        return (GlideRequestBuilder) super.OooOOO();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOOO0() {
        return (GlideRequestBuilder) super.OooOOO0();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOOo(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.OooOOo(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions set(@NonNull Option option, @NonNull Object object) {
        return (GlideRequestBuilder) super.set(option, object);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOo0O(@NonNull OooO0O0_2 value) {
        return (GlideRequestBuilder) super.OooOo0O(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOo0o() {
        return (GlideRequestBuilder) super.OooOo0o();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions transform(@NonNull Transformation transformation) {
        // Calls the two-argument transform overload with true rather than super.transform.
        return (GlideRequestBuilder) transform(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder OooOoo(@Nullable RequestListener requestListener) {
        return (GlideRequestBuilder) super.OooOoo(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions OooOoo0() {
        return (GlideRequestBuilder) super.OooOoo0();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder OooOooO_2(@NonNull BaseRequestOptions options) {
        return (GlideRequestBuilder) super.OooOooO_2(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    @CheckResult
    public final RequestBuilder Oooo000_3() {
        return (GlideRequestBuilder) super.Oooo000_3();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable String string) {
        // Goes straight to Oooo0o0 instead of super.load, passing the String model on as given; a
        // null string goes the same way.
        return (GlideRequestBuilder) Oooo0o0(string);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder Oooo0OO(@Nullable OooO00o_2 model) {
        // Takes the same path as load(String), with a OooO00o_2 model.
        return (GlideRequestBuilder) Oooo0o0(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> OooOOo0(@DrawableRes int resId) {
        return (GlideRequestBuilder) super.OooOOo0(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder Oooo0oO(@NonNull OooOOO_2 listeners) {
        return (GlideRequestBuilder) super.Oooo0oO(listeners);
    }

    @Override
    @CheckResult
    public final Object clone() {
        // Matches OooO0OO_5 and Oooo000_3, so all three copy paths behave alike.
        return (GlideRequestBuilder) super.Oooo000_3();
    }
}
