/*
 * Declares the typed binding for a vertical drama row holding one DJXDrama. Its bind and inflate
 * overloads all reach the ViewDataBinding helpers with one fixed layout number. The shorter forms
 * supply DataBindingUtil's default component. setItem is left to the subclass, which stores into
 * mItem and schedules the view update; getItem only reads that field.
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

public abstract class ItemDramaVerticalBinding extends ViewDataBinding {

    /**
     * Binds to an existing view rather than inflating, using the default component.
     */
    public static ItemDramaVerticalBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passing attachToRoot true adds the inflated view to root; a null root leaves it unattached.
     */
    @NonNull

    public static ItemDramaVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Bindable

    protected DJXDrama mItem;

    public ItemDramaVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }


    /**
     * Null is accepted by the implementation and bound as a missing item.
     */
    public abstract void setItem(@Nullable DJXDrama item);


    @Nullable

    public DJXDrama getItem() {

        return mItem;
    }


    @Deprecated

    public static ItemDramaVerticalBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {

        // Casting fails with ClassCastException if the view's binding is of another class.
        return (ItemDramaVerticalBinding) bind(_bindingComponent, view, 2131427623);
    }


    @Deprecated

    @NonNull

    public static ItemDramaVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {

        return (ItemDramaVerticalBinding) inflateInternal(inflater, 2131427623, root, attachToRoot, _bindingComponent);
    }


    @NonNull

    public static ItemDramaVerticalBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated

    @NonNull

    public static ItemDramaVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {

        // Inflates without a parent, so the caller must place getRoot() into a hierarchy.
        return (ItemDramaVerticalBinding) inflateInternal(inflater, 2131427623, null, false, _bindingComponent);
    }
}
