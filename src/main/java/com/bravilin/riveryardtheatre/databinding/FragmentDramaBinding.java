/*
 * Declares the binding type for fragment_drama, which has no views exposed by id and holds only
 * two bindable variables: the fragment as click listener and its view model. Subclasses supply the
 * setters, and the static inflate and bind methods create or attach an instance for that layout.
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
 * Binding for fragment_drama; the drama feed goes into its drama_container.
 */
public abstract class FragmentDramaBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.ui.fragment.DramaFragment mOnClickListener;
    /**
     * Null until setViewModel is called.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.viewmodel.DramaViewModel mViewModel;

    /**
     * No view arguments, since no child view in this layout has an id the binding exposes.
     */
    public FragmentDramaBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //  get
    @Nullable
    public com.bravilin.riveryardtheatre.ui.fragment.DramaFragment getOnClickListener() {
        // Returns the stored fragment, or null if none has been set.
        return mOnClickListener;
    }
    @Nullable
    public com.bravilin.riveryardtheatre.viewmodel.DramaViewModel getViewModel() {
        // Returns the stored view model, or null if none has been set.
        return mViewModel;
    }

    //  set
    public abstract void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.DramaFragment onClickListener);
    /**
     * The implementation only stores the value.
     */
    public abstract void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.DramaViewModel viewModel);

    // bind and inflate
    @NonNull
    public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDramaBinding bind(@NonNull View view) {
        // The view must be the root of fragment_drama.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and creates its binding, attaching to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentDramaBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_drama, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent: no parent layout params are applied.
        return ViewDataBinding.<FragmentDramaBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_drama, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentDramaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view came from a different layout.
        return (FragmentDramaBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.fragment_drama);
    }
}
