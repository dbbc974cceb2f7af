/*
 * Declares the typed binding for the activity_lead layout. It keeps the next button and the view
 * pager from the layout, plus two bindable variables: a LeadActivity click handler and a
 * LeadViewModel. The short inflate and bind overloads pass DataBindingUtil's default component to
 * the deprecated ones, which hand the layout id to ViewDataBinding so DataBindingUtil's mapper
 * supplies the concrete subclass that implements the abstract setters.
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
 * Binding for activity_lead: the guide pages and the next button.
 */
public abstract class ActivityLeadBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.shape.view.ShapeButton btNext;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpLead;
    /**
     * Protected so the subclass's setter can store it; it stays null until set.
     */
    @Bindable
    protected com.bravilin.riveryardtheatre.ui.activity.LeadActivity mOnClickListener;
    @Bindable
    protected com.bravilin.riveryardtheatre.viewmodel.LeadViewModel mViewModel;

    /**
     * The subclass passes in the views and _localFieldCount, which sizes the set of observable
     * fields the binding watches.
     */
    public ActivityLeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btNext
        , androidx.viewpager.widget.ViewPager vpLead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.vpLead = vpLead;
    }

    //  get
    @Nullable
    public com.bravilin.riveryardtheatre.ui.activity.LeadActivity getOnClickListener() {
        // Returns whatever the last setter stored, or null before any call.
        return mOnClickListener;
    }
    @Nullable
    public com.bravilin.riveryardtheatre.viewmodel.LeadViewModel getViewModel() {
        return mViewModel;
    }

    //  set
    public abstract void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.activity.LeadActivity onClickListener);
    /**
     * Implemented by the subclass; the getters above read back the protected fields it stores.
     */
    public abstract void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.LeadViewModel viewModel);

    // bind and inflate
    @NonNull
    public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeadBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_lead layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_lead and casts DataBindingUtil's result to
        // this type.
        return ViewDataBinding.<ActivityLeadBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.activity_lead, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLeadBinding>inflateInternal(inflater, com.bravilin.riveryardtheatre.R.layout.activity_lead, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityLeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the ViewDataBinding that DataBindingUtil returns for
        // R.layout.activity_lead.
        return (ActivityLeadBinding)bind(bindingComponent, view, com.bravilin.riveryardtheatre.R.layout.activity_lead);
    }
}
