/*
 * Declares the binding handle for a followed-drama row, holding a FollowDrama item and a
 * LiveData<Boolean> selection mode. As in the other item bindings, every bind and inflate overload
 * ends in the ViewDataBinding helpers with one fixed layout number. DataBindingUtil's default
 * component is added when none is given. Both setters are abstract, and the getters return the
 * stored fields.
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
import androidx.lifecycle.LiveData;

import com.bravilin.riveryardtheatre.data.entity.FollowDrama;

public abstract class ItemFollowDramaBinding extends ViewDataBinding {

    public static ItemFollowDramaBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull

    public static ItemFollowDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Bindable

    protected FollowDrama mItem;

    /**
     * A LiveData rather than a plain boolean, so the subclass can register on it and rebind when
     * its value changes; updates arrive only once a lifecycle owner is set on the binding.
     */
    @Bindable

    protected LiveData<Boolean> mSelectModel;

    public ItemFollowDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }


    /**
     * Null is accepted; the implementation then binds empty texts and an unselected state.
     */
    public abstract void setItem(@Nullable FollowDrama item);


    @Nullable

    public FollowDrama getItem() {

        return mItem;
    }


    /**
     * The implementation moves its LiveData observer to the new value before storing it.
     */
    public abstract void setSelectModel(@Nullable LiveData<Boolean> selectModel);


    @Nullable

    public LiveData<Boolean> getSelectModel() {

        return mSelectModel;
    }


    @Deprecated

    public static ItemFollowDramaBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {

        // Fails with ClassCastException if the view's binding is of another class.
        return (ItemFollowDramaBinding) bind(_bindingComponent, view, 2131427624);
    }


    @Deprecated

    @NonNull

    public static ItemFollowDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {

        return (ItemFollowDramaBinding) inflateInternal(inflater, 2131427624, root, attachToRoot, _bindingComponent);
    }


    @NonNull

    public static ItemFollowDramaBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated

    @NonNull

    public static ItemFollowDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {

        // Inflates unattached, leaving the caller to add getRoot() to a parent.
        return (ItemFollowDramaBinding) inflateInternal(inflater, 2131427624, null, false, _bindingComponent);
    }
}
