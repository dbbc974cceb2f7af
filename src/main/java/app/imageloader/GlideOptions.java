/*
 * Request options whose chained setters return GlideOptions instead of the base type, so a chain
 * of calls keeps the subtype. Each override forwards to RequestOptions and casts the result.
 * Glide's setters return this same object, or a copy once autoClone is on, and clone keeps the
 * runtime class, so the cast holds. On a locked instance without autoClone, Glide's setters throw,
 * so change such options only through clone().
 */
package app.imageloader;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies only the settings the argument has explicitly set, so fields it never set keep
        // their values here; options holding only centerCrop change the transformation and nothing
        // else.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @NonNull
    public final GlideOptions autoClone() {
        // Locks this instance and turns on copying, so from then on each setter returns a changed
        // copy and this instance stays as it is.
        return (GlideOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions decode(@NonNull Class c) {
        // The raw Class parameter accepts any class without a compile-time check of the decoded
        // type.
        return (GlideOptions) super.decode(c);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions error(@DrawableRes int i) {
        // A resource id replaces any error Drawable set earlier, and error(Drawable) replaces the
        // id in turn.
        return (GlideOptions) super.error(i);
    }

    @Override
    @NonNull
    public final GlideOptions lock() {
        // Sets the flag on this instance and returns it. Every holder of this object sees the
        // change.
        return (GlideOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions centerCrop() {
        // centerCrop, centerInside, circleCrop and fitCenter each replace the transformation set
        // before, so the last of them called wins.
        return (GlideOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions override(int width, int height) {
        // The given width and height become the target size in pixels instead of the size measured
        // from the view.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@DrawableRes int i) {
        return (GlideOptions) super.placeholder(i);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions set(@NonNull Option option, @NonNull Object option2) {
        // Stores the value under the option key; a later call with the same key replaces it.
        return (GlideOptions) super.set(option, option2);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions signature(@NonNull Key value) {
        // The key becomes part of the cache key, so changing it makes results cached under the old
        // key miss.
        return (GlideOptions) super.signature(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    public final GlideOptions clone() {
        // The copy is unlocked and has autoClone off, so it can be changed even when this instance
        // is locked.
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }
}
