/*
 * Declares the typed binding for the fragment_hot_drama_list layout. It exposes the rvHot
 * RecyclerView and holds a HotDramaListFragment click handler and a HotDramaListViewModel as
 * bindable variables. Subclasses supply the two setters. The static inflate and bind factories all
 * end in ViewDataBinding calls that take this layout's resource id and return the binding created
 * for it.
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

public abstract class FragmentHotDramaListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found by id, and never
     * reassigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHot;
    /**
     * Both bindable fields are written only by subclass setters. The getters return them as
     * stored, so they may be null.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.ui.fragment.HotDramaListFragment mOnClickListener;
    @Bindable
    protected com.bravilin.riveryardtheatre.viewmodel.HotDramaListViewModel mViewModel;


    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public FragmentHotDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvHot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHot = rvHot;
    }

    //  get
    @Nullable
    public com.bravilin.riveryardtheatre.ui.fragment.HotDramaListFragment getOnClickListener() {
        return mOnClickListener;
    }
    @Nullable
    public com.bravilin.riveryardtheatre.viewmodel.HotDramaListViewModel getViewModel() {
        return mViewModel;
    }

    //  set
    public abstract void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.HotDramaListFragment onClickListener);
    public abstract void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.HotDramaListViewModel viewModel);

    // bind and inflate
    @NonNull
    public static FragmentHotDramaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the default set through DataBindingUtil to the
        // deprecated overloads, which take the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotDramaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotDramaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentHotDramaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentHotDramaListBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_hot_drama_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentHotDramaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout root receives no parent layout parameters.
        return ViewDataBinding.<FragmentHotDramaListBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_hot_drama_list, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentHotDramaListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from this layout and casts the base result to this
        // type.
        return (FragmentHotDramaListBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.fragment_hot_drama_list);
    }
}
