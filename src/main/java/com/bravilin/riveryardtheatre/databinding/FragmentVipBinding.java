/*
 * Declares the typed binding for the fragment_vip layout. It holds the list view and two text
 * views found in the inflated tree, and it keeps a VipFragment and a VipViewModel as bindable
 * variables set through abstract setters. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given, then pass R.layout.fragment_vip to
 * ViewDataBinding, which builds and returns the concrete binding for that layout.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bravilin.riveryardtheatre.ui.fragment.VipFragment;
import com.bravilin.riveryardtheatre.viewmodel.VipViewModel;

import com.bravilin.riveryardtheatre.R;

/**
 * Binding for R.layout.fragment_vip: the goods list, restore and protocol views of VipFragment.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once in the constructor from the mapped views and never
   * change.
   */
  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvRecheckVip;

  @NonNull
  public final TextView protocol;

  /**
   * Null until the subclass setter stores the fragment; getOnClickListener returns whatever was
   * stored last.
   */
  @Bindable
  protected VipFragment mOnClickListener;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The view arguments must arrive in the order list, recheck text, protocol text to match the
   * field they initialise.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvVip, TextView tvRecheckVip, TextView protocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVip = rvVip;
    this.tvRecheckVip = tvRecheckVip;
    this.protocol = protocol;
  }

  public abstract void setOnClickListener(@Nullable VipFragment onClickListener);

  @Nullable
  public VipFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_vip through ViewDataBinding; with attachToRoot true the view is added to
    // root during this call.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and needs to be added to a container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false for attachToRoot.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_vip layout that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The type parameter provides the return type without an explicit cast; it still fails for a
    // view that does not come from fragment_vip.
    return ViewDataBinding.<FragmentVipBinding>bind(component, view, R.layout.fragment_vip);
  }
}
