/*
 * Declares the typed binding for the item_drama_category layout, one category label in a row. It
 * holds three bindable variables: the label text, the cell's position, and a LiveData that carries
 * the selected index. Their getters return the stored values, while the abstract setters leave
 * storage and observation to the subclass. The static inflate and bind overloads add
 * DataBindingUtil's default component when needed and pass the item_drama_category layout id to
 * ViewDataBinding.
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
 * Binding for item_drama_category: one category name, highlighted when selected.
 */
public abstract class ItemDramaCategoryBinding extends ViewDataBinding {
    /**
     * Category label; null until setItem is called.
     */
    @Bindable
    protected java.lang.String mItem;
    /**
     * This cell's index in the row, boxed so it can be null before it is set.
     */
    @Bindable
    protected java.lang.Integer mPosition;
    /**
     * Shared selection state; the cell is treated as selected when its value equals mPosition.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.Integer> mSelectIndex;

    /**
     * No views are passed because the subclass holds the layout's views privately.
     */
    public ItemDramaCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //  get
    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    @Nullable
    public androidx.lifecycle.LiveData<java.lang.Integer> getSelectIndex() {
        return mSelectIndex;
    }

    //  set
    public abstract void setItem(@Nullable java.lang.String item);
    public abstract void setPosition(@Nullable java.lang.Integer position);
    public abstract void setSelectIndex(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> selectIndex);

    // bind and inflate
    @NonNull
    public static ItemDramaCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, null if none was registered, and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDramaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned cell is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDramaCategoryBinding bind(@NonNull View view) {
        // Expects the root view of an inflated item_drama_category layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemDramaCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Delegates to inflateInternal with item_drama_category; attachToRoot true adds the view
        // to root during the call.
        return ViewDataBinding.<ItemDramaCategoryBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.item_drama_category, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemDramaCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false for attachToRoot.
        return ViewDataBinding.<ItemDramaCategoryBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.item_drama_category, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemDramaCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails unless view came from item_drama_category, because the layout id selects
        // the binding class.
        return (ItemDramaCategoryBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.item_drama_category);
    }
}
