/*
 * Declares the typed binding for the fragment_theater_list layout. It exposes two RecyclerViews,
 * rvCategory and rvDrama, found in the inflated tree, and keeps a TheaterListFragment and a
 * TheaterListViewModel as bindable variables. The abstract setters leave the handling of those
 * variables to the concrete subclass. The static inflate and bind overloads form a chain: the
 * short ones supply DataBindingUtil's default component, and the deprecated ones hand the
 * fragment_theater_list id to ViewDataBinding, which creates the concrete binding.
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
 * Binding for fragment_theater_list: the category row and the drama grid.
 */
public abstract class FragmentTheaterListBinding extends ViewDataBinding {
    /**
     * Both list fields are assigned once in the constructor from the mapped views and stay fixed
     * afterwards.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDrama;
    /**
     * Stored only by the subclass's setter; reading it before the fragment sets it gives null.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.ui.fragment.TheaterListFragment mOnClickListener;
    @Bindable
    protected com.bravilin.riveryardtheatre.viewmodel.TheaterListViewModel mViewModel;

    /**
     * The two RecyclerView arguments arrive in the order category list then drama list; swapping
     * them would bind each field to the other view.
     */
    public FragmentTheaterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCategory
        , androidx.recyclerview.widget.RecyclerView rvDrama
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategory = rvCategory;
        this.rvDrama = rvDrama;
    }

    //  get
    @Nullable
    public com.bravilin.riveryardtheatre.ui.fragment.TheaterListFragment getOnClickListener() {
        return mOnClickListener;
    }
    @Nullable
    public com.bravilin.riveryardtheatre.viewmodel.TheaterListViewModel getViewModel() {
        return mViewModel;
    }

    //  set
    public abstract void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.TheaterListFragment onClickListener);
    public abstract void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.TheaterListViewModel viewModel);

    // bind and inflate
    @NonNull
    public static FragmentTheaterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was registered with
        // DataBindingUtil, and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTheaterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller is responsible for placing the returned root in a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTheaterListBinding bind(@NonNull View view) {
        // Expects view to be the root of an already inflated fragment_theater_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentTheaterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Delegates to inflateInternal with the fragment_theater_list layout id; attachToRoot true
        // attaches the new view to root right away.
        return ViewDataBinding.<FragmentTheaterListBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_theater_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentTheaterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so no container layout parameters are
        // applied.
        return ViewDataBinding.<FragmentTheaterListBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_theater_list, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentTheaterListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if view came from fragment_theater_list, because the layout id given
        // here selects the binding class that ViewDataBinding.bind builds.
        return (FragmentTheaterListBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.fragment_theater_list);
    }
}
