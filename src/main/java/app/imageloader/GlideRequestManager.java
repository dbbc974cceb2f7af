package app.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import o0000.Lifecycle;
import o0000.RequestManagerTreeNode;

import o0000O0O.RequestOptions;

/**
 * Request manager that builds GlideRequestBuilder instances and keeps its options as GlideOptions.
 */
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide factoryGlide, @NonNull Lifecycle lifecycle,
        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(factoryGlide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder as(@NonNull Class resourceClass) {
        // Every builder created through as() is a GlideRequestBuilder. The casts in the overrides
        // below succeed only for builders made this way; any other builder throws
        // ClassCastException.
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder OooOO0() {
        return (GlideRequestBuilder) super.OooOO0();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder OooOO0O() {
        return (GlideRequestBuilder) super.OooOO0O();
    }

    @Override
    public final void OooOOo0(@NonNull RequestOptions requestOptions) {
        // Plain options are wrapped so that they are always GlideOptions
        if (requestOptions instanceof GlideOptions) {
            super.OooOOo0(requestOptions);
        } else {
            super.OooOOo0(new GlideOptions().apply(requestOptions));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // The narrowed return type relies on the superclass load producing its builder through
        // as().
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder) super.load(string);
    }
}
