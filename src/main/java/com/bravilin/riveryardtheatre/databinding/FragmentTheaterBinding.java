/*
 * Declares the typed binding for the fragment_theater layout. It exposes the NonSwipeableViewPager
 * found in the inflated tree and keeps a TheaterFragment and a TheaterViewModel as bindable
 * variables whose setters a subclass implements. Callers reach it through the static inflate and
 * bind methods: the short forms add DataBindingUtil's default component, and the deprecated forms
 * pass the fragment_theater resource id on to ViewDataBinding, which builds and returns the
 * concrete binding.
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
 * Binding for fragment_theater: two top tabs and the search box over the page pager.
 */
public abstract class FragmentTheaterBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped views and never reassigned, so code holding the
     * binding may keep using this pager reference.
     */
    @NonNull
    public final com.bravilin.riveryardtheatre.ui.view.NonSwipeableViewPager viewPager;
    /**
     * Written only by the subclass's setOnClickListener; getOnClickListener returns null before
     * that is called.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.ui.fragment.TheaterFragment mOnClickListener;
    @Bindable
    protected com.bravilin.riveryardtheatre.viewmodel.TheaterViewModel mViewModel;

    /**
     * The pager argument must be the view from the inflated layout; _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass registers.
     */
    public FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bravilin.riveryardtheatre.ui.view.NonSwipeableViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    //  get
    @Nullable
    public com.bravilin.riveryardtheatre.ui.fragment.TheaterFragment getOnClickListener() {
        return mOnClickListener;
    }
    @Nullable
    public com.bravilin.riveryardtheatre.viewmodel.TheaterViewModel getViewModel() {
        return mViewModel;
    }

    //  set
    public abstract void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.TheaterFragment onClickListener);
    public abstract void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.TheaterViewModel viewModel);

    // bind and inflate
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component from DataBindingUtil, null when none was installed, and
        // delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the resulting root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTheaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_theater through ViewDataBinding; when attachToRoot is true the
        // inflated view is added to root as part of this call.
        return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_theater, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so layout parameters from a container are not
        // applied to the root.
        return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_theater, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentTheaterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on the root view of a fragment_theater layout, since the layout id passed
        // here decides which binding class is built; any other view makes the cast fail.
        return (FragmentTheaterBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.fragment_theater);
    }
}
