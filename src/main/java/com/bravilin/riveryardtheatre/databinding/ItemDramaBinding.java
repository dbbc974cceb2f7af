/*
 * Declares the typed binding for the item_drama layout, the cell that shows one DJXDrama. It
 * exposes no view fields, only the bindable item with its getter and an abstract setter. The
 * static inflate and bind overloads supply DataBindingUtil's default component when none is given,
 * then pass the item_drama layout id to ViewDataBinding to create the concrete binding.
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

/**
 * Binding for item_drama: one drama of a grid.
 */
public abstract class ItemDramaBinding extends ViewDataBinding {
    /**
     * The drama currently shown by the cell; null until setItem is called.
     */
    @Bindable
    protected com.bytedance.sdk.djx.model.DJXDrama mItem;

    /**
     * No views are passed in because every view of this layout is held privately by the subclass.
     */
    public ItemDramaBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //  get
    @Nullable
    public com.bytedance.sdk.djx.model.DJXDrama getItem() {
        return mItem;
    }

    //  set
    public abstract void setItem(@Nullable com.bytedance.sdk.djx.model.DJXDrama item);

    // bind and inflate
    @NonNull
    public static ItemDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDramaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the cell is returned detached from any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDramaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Delegates to inflateInternal with item_drama; with attachToRoot true the cell is added
        // to root immediately.
        return ViewDataBinding.<ItemDramaBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.item_drama, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDramaBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.item_drama, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemDramaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only succeeds when view is the root of an item_drama layout.
        return (ItemDramaBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.item_drama);
    }
}
