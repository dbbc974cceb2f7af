/*
 * Request manager that hands out GlideRequestBuilder instances and keeps its default options as
 * GlideOptions. as() is where builders are made; the base class's asBitmap, asDrawable and load
 * build through it, which is why their results can be cast to GlideRequestBuilder.
 * setRequestOptions wraps plain RequestOptions before the base class stores them.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide factoryGlide, @NonNull Lifecycle lifecycle,
        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(factoryGlide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder as(@NonNull Class resourceClass) {
        // A new builder for each call; the class picks the result type, for example Bitmap.class
        // when reached from asBitmap.
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public final RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public final void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Plain options are wrapped so that they are always GlideOptions
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Copies the set fields into a fresh GlideOptions; plain options holding only
            // circleCrop become GlideOptions holding only circleCrop.
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Built through asDrawable and then as(), so the builder ends in Drawable and takes the
        // Integer as its model.
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<Drawable> load(@Nullable String string) {
        // Same path as load(Integer), with the String as model.
        return (GlideRequestBuilder) super.load(string);
    }
}
