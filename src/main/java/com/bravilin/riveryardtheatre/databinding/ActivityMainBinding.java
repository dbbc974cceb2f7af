/*
 * Exposes the main screen's layout to MainActivity as typed fields: a ViewPager2 holding the pages
 * and a CommonTabLayout tab bar. The static inflate and bind methods produce an instance for
 * R.layout.activity_main. The concrete subclass supplies the setters for the click target and the
 * MainViewModel. The two view fields are fixed at construction, while the two variables stay null
 * until a setter runs.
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
 * Binding for activity_main: the page pager above the tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Final and non-null, because the constructor receives the view already located in the
     * inflated tree.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpMain;
    /**
     * Like vpMain, this field is assigned once in the constructor and never replaced.
     */
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout ctlTab;
    @Bindable
    protected com.bravilin.riveryardtheatre.ui.activity.MainActivity mOnClickListener;
    /**
     * Holds the last view model passed to setViewModel, and stays null before the first call.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.viewmodel.MainViewModel mViewModel;

    /**
     * Unlike the other bindings here, this constructor is public. _localFieldCount goes straight
     * to the base class, and the views are stored in the order pager, then tab bar.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 vpMain
        , com.flyco.tablayout.CommonTabLayout ctlTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpMain = vpMain;
        this.ctlTab = ctlTab;
    }

    //  get
    @Nullable
    public com.bravilin.riveryardtheatre.ui.activity.MainActivity getOnClickListener() {
        return mOnClickListener;
    }
    @Nullable
    public com.bravilin.riveryardtheatre.viewmodel.MainViewModel getViewModel() {
        return mViewModel;
    }

    //  set
    public abstract void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.activity.MainActivity onClickListener);
    /**
     * Implemented by the subclass, which stores the reference without requesting a rebind.
     */
    public abstract void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.MainViewModel viewModel);

    // bind and inflate
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component. When attachToRoot is false, root only supplies
        // layout parameters and the view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Wraps a view that already holds the activity_main hierarchy instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This deprecated path lets a caller supply its own binding component.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.activity_main, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the result of the base class's bind to this type.
        return (ActivityMainBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.activity_main);
    }
}
