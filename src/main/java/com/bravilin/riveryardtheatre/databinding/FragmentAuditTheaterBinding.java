/*
 * Declares the binding type for fragment_audit_theater: one RecyclerView plus two bindable
 * variables, the fragment acting as click listener and its view model. Subclasses supply the
 * setters, and the static inflate and bind methods create or attach an instance for that layout,
 * using the default binding component unless one is given.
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
 * Binding for fragment_audit_theater: the drama grid.
 */
public abstract class FragmentAuditTheaterBinding extends ViewDataBinding {
    /**
     * Filled in by the subclass constructor from its binding slots and never reassigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDrama;
    /**
     * Written only by the subclass setter.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.ui.fragment.AuditTheaterFragment mOnClickListener;
    @Bindable
    protected com.bravilin.riveryardtheatre.viewmodel.AuditTheaterViewModel mViewModel;

    /**
     * The local field count says how many observable fields the subclass watches.
     */
    public FragmentAuditTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvDrama
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDrama = rvDrama;
    }

    //  get
    @Nullable
    public com.bravilin.riveryardtheatre.ui.fragment.AuditTheaterFragment getOnClickListener() {
        // Stays null until setOnClickListener is called.
        return mOnClickListener;
    }
    @Nullable
    public com.bravilin.riveryardtheatre.viewmodel.AuditTheaterViewModel getViewModel() {
        return mViewModel;
    }

    //  set
    public abstract void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.AuditTheaterFragment onClickListener);
    /**
     * Each implementation decides whether setting this triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.AuditTheaterViewModel viewModel);

    // bind and inflate
    @NonNull
    public static FragmentAuditTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuditTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuditTheaterBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_audit_theater layout, or the cast in the
        // two-argument bind fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentAuditTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and builds the matching binding in one step, attaching to root only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentAuditTheaterBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_audit_theater, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentAuditTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false attach: layout params from a parent are not applied.
        return ViewDataBinding.<FragmentAuditTheaterBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_audit_theater, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentAuditTheaterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from this layout.
        return (FragmentAuditTheaterBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.fragment_audit_theater);
    }
}
