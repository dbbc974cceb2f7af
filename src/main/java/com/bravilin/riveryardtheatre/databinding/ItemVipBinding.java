/*
 * Abstract binding of the VIP goods row. It keeps the GoodInfoWrap as the bindable view model and
 * offers static ways to inflate R.layout.item_vip or attach to an existing view of it. Each path
 * lands in ViewDataBinding, which creates the layout's concrete binding; setViewModel is left to
 * that subclass.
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

import com.bravilin.riveryardtheatre.R;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * Binding for R.layout.item_vip, one VIP goods row of VipFragment; the good is bound as
 * variable 19 (VipFragment.bindingVariableId).
 */
public abstract class ItemVipBinding extends ViewDataBinding {
  /**
   * Holds the good last set. getViewModel returns it as is, and it is null until one is set.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root right away.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_vip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>bind(component, view, R.layout.item_vip);
  }
}
