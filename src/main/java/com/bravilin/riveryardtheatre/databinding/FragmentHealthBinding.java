/*
 * Declares the binding type for fragment_health: one RecyclerView for the tips plus two bindable
 * variables, the fragment as click listener and its view model. Subclasses provide the setters,
 * and the static inflate and bind methods create or attach an instance for that layout, using the
 * default binding component unless one is passed.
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
 * Binding for fragment_health: the list of health tips.
 */
public abstract class FragmentHealthBinding extends ViewDataBinding {
    /**
     * Set once from the subclass's binding slot 1.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHealth;
    /**
     * Written only through the subclass setter.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.ui.fragment.HealthFragment mOnClickListener;
    /**
     * Stays null until setViewModel is called.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.viewmodel.HealthViewModel mViewModel;

    /**
     * The subclass passes the RecyclerView it mapped by id.
     */
    public FragmentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvHealth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the list view reference cannot change after construction.
        this.rvHealth = rvHealth;
    }

    //  get
    @Nullable
    public com.bravilin.riveryardtheatre.ui.fragment.HealthFragment getOnClickListener() {
        // Returns null if no fragment has been set.
        return mOnClickListener;
    }
    @Nullable
    public com.bravilin.riveryardtheatre.viewmodel.HealthViewModel getViewModel() {
        // Returns null if no view model has been set.
        return mViewModel;
    }

    //  set
    public abstract void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.HealthFragment onClickListener);
    /**
     * The implementation only stores the value.
     */
    public abstract void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.HealthViewModel viewModel);

    // bind and inflate
    @NonNull
    public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHealthBinding bind(@NonNull View view) {
        // The view must be the root of fragment_health.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and builds its binding, attaching to root only if attachToRoot is
        // true.
        return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_health, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent: parent layout params are not applied.
        return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_health, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentHealthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails for a view from another layout.
        return (FragmentHealthBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.fragment_health);
    }
}
