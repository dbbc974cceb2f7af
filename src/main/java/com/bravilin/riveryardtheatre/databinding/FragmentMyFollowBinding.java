/*
 * Declares the typed binding for the fragment_my_follow layout. It holds the RecyclerView taken
 * from the inflated tree and keeps a CollectFragment and a CollectViewModel as bindable variables.
 * The setters are abstract, so a concrete subclass decides what storing a variable does. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass this layout's resource id to ViewDataBinding.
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
 * Binding for fragment_my_follow: the followed dramas and the delete button.
 */
public abstract class FragmentMyFollowBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass constructor from the mapped view tree and final, so it points at
     * the same list view for the life of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFollow;
    /**
     * Filled only through the abstract setter; the getter returns null until a subclass
     * implementation stores a value.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.ui.fragment.CollectFragment mOnClickListener;
    @Bindable
    protected com.bravilin.riveryardtheatre.viewmodel.CollectViewModel mViewModel;

    /**
     * _localFieldCount is handed straight to ViewDataBinding as the number of observable fields
     * the subclass will track; rvFollow must already be the view found in the inflated layout.
     */
    public FragmentMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFollow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFollow = rvFollow;
    }

    //  get
    @Nullable
    public com.bravilin.riveryardtheatre.ui.fragment.CollectFragment getOnClickListener() {
        return mOnClickListener;
    }
    @Nullable
    public com.bravilin.riveryardtheatre.viewmodel.CollectViewModel getViewModel() {
        return mViewModel;
    }

    //  set
    public abstract void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.CollectFragment onClickListener);
    public abstract void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.CollectViewModel viewModel);

    // bind and inflate
    @NonNull
    public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, which is null unless
        // the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and the caller must add it
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_my_follow and returns the binding for it; with
        // attachToRoot true the new view is added to root immediately.
        return ViewDataBinding.<FragmentMyFollowBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_my_follow, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMyFollowBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.fragment_my_follow, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentMyFollowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only succeeds when view is the root of a fragment_my_follow layout, because
        // ViewDataBinding.bind picks the binding class from the layout id given here.
        return (FragmentMyFollowBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.fragment_my_follow);
    }
}
