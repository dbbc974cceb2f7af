/*
 * Request builder whose overrides keep GlideRequestBuilder as the runtime type through a chain of
 * calls. Each override forwards to Glide's RequestBuilder or its option setters and casts what
 * comes back, which is this builder or a copy made by clone, so the cast holds.
 * GlideRequestManager creates it in as(), passing the class the loaded resource is transcoded to.
 * Several overrides declare BaseRequestOptions or RequestBuilder as their return type, so a caller
 * has to cast again to reach this subtype's own methods after them.
 */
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

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    public GlideRequestBuilder(
        @NonNull Glide glide, @NonNull RequestManager requestManager,
        @NonNull Class cls, @NonNull Context context) {
        // cls is the resource type the load ends in, for example Drawable.class when the builder
        // comes from asDrawable.
        super(glide, requestManager, cls, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions error(@Nullable Drawable placeholder) {
        return (GlideRequestBuilder) super.error(placeholder);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions options) {
        // Merges the argument into this builder's options; only the fields the argument has set
        // are taken over, the rest stay.
        return (GlideRequestBuilder) super.apply(options);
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
    public final GlideRequestBuilder<TranscodeType> error(@DrawableRes int i) {
        // Resource shown when the load fails; it replaces any error Drawable set earlier.
        return (GlideRequestBuilder) super.error(i);
    }

    @Override
    @NonNull
    public final BaseRequestOptions lock() {
        // Sets the flag on this builder and returns it, so the builder is changed in place.
        return (GlideRequestBuilder) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions centerCrop() {
        // centerCrop, centerInside, circleCrop, fitCenter and transform each replace the
        // transformation set before, so only the last one called applies.
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions centerInside() {
        return (GlideRequestBuilder) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions circleCrop() {
        return (GlideRequestBuilder) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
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
        // Stores the value under the option key; a later call with the same key overwrites it.
        return (GlideRequestBuilder) super.set(option, object);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions signature(@NonNull Key value) {
        // Becomes part of the cache key, so a new signature makes earlier cached results for the
        // same model miss.
        return (GlideRequestBuilder) super.signature(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions transform(@NonNull Transformation transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder listener(@Nullable RequestListener requestListener) {
        // Drops any listeners added before and adds this one; with null the builder ends up with
        // no listener.
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public final BaseRequestOptions dontAnimate() {
        return (GlideRequestBuilder) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // The annotations mark the Integer as a raw or drawable resource id used as the model.
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable String string) {
        // The String model is passed on as given; a null string goes the same way.
        return (GlideRequestBuilder) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder load(@Nullable Object model) {
        // Takes the same path as load(String), with any model.
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses whether source data, decoded results, both or neither are written to the disk
        // cache.
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resId) {
        return (GlideRequestBuilder) super.placeholder(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Width and height in pixels are used instead of the size measured from the target view.
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder transition(@NonNull TransitionOptions listeners) {
        // Sets the animation played when the resource is shown; dontAnimate turns animations off
        // instead.
        return (GlideRequestBuilder) super.transition(listeners);
    }

    @Override
    @CheckResult
    public final GlideRequestBuilder<TranscodeType> clone() {
        // The copy gets its own options and transition objects, so changing it leaves this builder
        // as it was.
        return (GlideRequestBuilder) super.clone();
    }
}
