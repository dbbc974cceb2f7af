/*
 * Declares the binding type for fragment_home: a NonSwipeableViewPager plus two bindable
 * variables, the fragment as click listener and its view model. Subclasses provide the setters,
 * and the static inflate and bind methods create or attach an instance for that layout, using the
 * default binding component unless one is given.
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
 * Binding for fragment_home: the two top tabs over the page pager.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Set once from the subclass constructor and never reassigned.
     */
    @NonNull
    public final com.bravilin.riveryardtheatre.ui.view.NonSwipeableViewPager vpHome;
    /**
     * Written only by the subclass setter.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.ui.fragment.HomeFragment mOnClickListener;
    /**
     * Null until setViewModel is called.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.viewmodel.HomeViewModel mViewModel;

    /**
     * The subclass passes the pager it mapped from the layout.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bravilin.riveryardtheatre.ui.view.NonSwipeableViewPager vpHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The pager reference stays fixed for the binding's lifetime.
        this.vpHome = vpHome;
    }

    //  get
    @Nullable
    public com.bravilin.riveryardtheatre.ui.fragment.HomeFragment getOnClickListener() {
        // Returns null if no fragment has been set.
        return mOnClickListener;
    }
    @Nullable
    public com.bravilin.riveryardtheatre.viewmodel.HomeViewModel getViewModel() {
        // Returns null if no view model has been set.
        return mViewModel;
    }

    //  set
    public abstract void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.HomeFragment onClickListener);
    /**
     * Each implementation decides whether this triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.HomeViewModel viewModel);

    // bind and inflate
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // The view must be the root of fragment_home.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and builds its binding, attaching to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent: no parent layout params are applied.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_home, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view came from another layout.
        return (FragmentHomeBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.fragment_home);
    }
}
