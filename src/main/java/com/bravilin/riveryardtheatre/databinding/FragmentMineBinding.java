/*
 * Declares the typed binding for the fragment_mine layout. It exposes an ATNativeView (atnAd) and
 * the rvHistory RecyclerView, plus three bindable variables: a MineFragment click handler, a
 * LiveData<Boolean> teenager flag and a MineViewModel. Concrete subclasses implement the three
 * setters. The static inflate and bind factories go through ViewDataBinding with the fragment_mine
 * layout id and return the binding created for that layout.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor from views the subclass resolved, and
     * they cannot be reassigned.
     */
    @NonNull
    public final com.anythink.nativead.api.ATNativeView atnAd;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @Bindable
    protected com.bravilin.riveryardtheatre.ui.fragment.MineFragment mOnClickListener;
    /**
     * Held as a LiveData rather than a plain Boolean. getTeenagerMode returns the LiveData object
     * itself, not its current value, and it may be null.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.Boolean> mTeenagerMode;
    @Bindable
    protected com.bravilin.riveryardtheatre.viewmodel.MineViewModel mViewModel;


    /**
     * The views arrive in a fixed order after the field count: atnAd first, then rvHistory.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.anythink.nativead.api.ATNativeView atnAd
        , androidx.recyclerview.widget.RecyclerView rvHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atnAd = atnAd;
        this.rvHistory = rvHistory;
    }

    //  get
    @Nullable
    public com.bravilin.riveryardtheatre.ui.fragment.MineFragment getOnClickListener() {
        return mOnClickListener;
    }
    @Nullable
    public androidx.lifecycle.LiveData<java.lang.Boolean> getTeenagerMode() {
        return mTeenagerMode;
    }
    @Nullable
    public com.bravilin.riveryardtheatre.viewmodel.MineViewModel getViewModel() {
        return mViewModel;
    }

    //  set
    public abstract void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.MineFragment onClickListener);
    public abstract void setTeenagerMode(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> teenagerMode);
    public abstract void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.MineViewModel viewModel);

    // bind and inflate
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the default from DataBindingUtil on to the
        // deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // provides layout parameters.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the view is detached and has no parent layout parameters.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_mine, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_mine and casts the base result to this type.
        return (FragmentMineBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.fragment_mine);
    }
}
