/*
 * Gives callers a typed handle on the data binding for a drama row that shows one DJXDrama. Every
 * static bind and inflate overload ends in the ViewDataBinding helpers with the same fixed layout
 * number. The shorter overloads fill in DataBindingUtil's default component, and the deprecated
 * ones take the component explicitly. The subclass implements setItem, and getItem reads back the
 * field that setItem writes.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.djx.model.DJXDrama;

public abstract class ItemDramaHotBinding extends ViewDataBinding {

    /**
     * Attaches to a view that is already inflated rather than creating a new one.
     */
    public static ItemDramaHotBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With attachToRoot true the new view is added to root; with a null root nothing is attached.
     */
    @NonNull

    public static ItemDramaHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Written by the subclass's setItem; getItem returns it as stored, null included.
     */
    @Bindable

    protected DJXDrama mItem;

    public ItemDramaHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }


    public abstract void setItem(@Nullable DJXDrama item);


    @Nullable

    public DJXDrama getItem() {

        return mItem;
    }


    @Deprecated

    public static ItemDramaHotBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {

        // The cast throws ClassCastException if the binding found for this view is not of this
        // type.
        return (ItemDramaHotBinding) bind(_bindingComponent, view, 2131427622);
    }


    @Deprecated

    @NonNull

    public static ItemDramaHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {

        return (ItemDramaHotBinding) inflateInternal(inflater, 2131427622, root, attachToRoot, _bindingComponent);
    }


    @NonNull

    public static ItemDramaHotBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated

    @NonNull

    public static ItemDramaHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {

        // Inflates without a parent and without attaching, so the caller must place getRoot() into
        // a view hierarchy itself.
        return (ItemDramaHotBinding) inflateInternal(inflater, 2131427622, null, false, _bindingComponent);
    }
}
