/*
 * Declares the typed binding for the fragment_little_video layout. It exposes the flContainer
 * FrameLayout and carries a LittleVideoFragment click handler and a LittleVideoViewModel as
 * bindable variables, whose setters subclasses implement. The static factories inflate or bind
 * through ViewDataBinding with this layout's resource id and hand back the resulting binding typed
 * as this class.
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

public abstract class FragmentLittleVideoBinding extends ViewDataBinding {
    /**
     * Set in the constructor from the view the subclass found by id. It cannot be reassigned
     * afterwards.
     */
    @NonNull
    public final android.widget.FrameLayout flContainer;
    /**
     * The getters return these fields exactly as the subclass setters stored them, and either may
     * be null.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.ui.fragment.LittleVideoFragment mOnClickListener;
    @Bindable
    protected com.bravilin.riveryardtheatre.viewmodel.LittleVideoViewModel mViewModel;


    /**
     * The container view is passed in after the local field count, and the base constructor runs
     * first.
     */
    public FragmentLittleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    //  get
    @Nullable
    public com.bravilin.riveryardtheatre.ui.fragment.LittleVideoFragment getOnClickListener() {
        return mOnClickListener;
    }
    @Nullable
    public com.bravilin.riveryardtheatre.viewmodel.LittleVideoViewModel getViewModel() {
        return mViewModel;
    }

    //  set
    public abstract void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.LittleVideoFragment onClickListener);
    public abstract void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.LittleVideoViewModel viewModel);

    // bind and inflate
    @NonNull
    public static FragmentLittleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads supply the default component from DataBindingUtil and delegate to
        // the deprecated forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLittleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLittleVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentLittleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root or only measured against
        // root's layout parameters.
        return ViewDataBinding.<FragmentLittleVideoBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_little_video, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentLittleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the result is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentLittleVideoBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_little_video, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentLittleVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view of this layout and casts the base result.
        return (FragmentLittleVideoBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.fragment_little_video);
    }
}
