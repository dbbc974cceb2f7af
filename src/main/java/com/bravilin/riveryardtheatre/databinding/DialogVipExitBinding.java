/*
 * Carries the two variables of R.layout.dialog_vip_exit: the VipExitDialog as click target and a
 * GoodInfoWrap with the offer data. It has no view fields. The static inflate and bind methods
 * create the instance, and a subclass implements setOnClickListener and setData. The getters
 * return the last stored values, or null before either setter runs. Because no views are exposed
 * by id, callers reach the layout only through the root the base class holds.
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
import com.bravilin.riveryardtheatre.ui.dialog.VipExitDialog;
import com.welsalia.common.data.bean.GoodInfoWrap;

import com.bravilin.riveryardtheatre.R;

/**
 * Binding for R.layout.dialog_vip_exit: the discount offer of VipExitDialog.
 */
public abstract class DialogVipExitBinding extends ViewDataBinding {
  @Bindable
  protected VipExitDialog mOnClickListener;

  @Bindable
  protected GoodInfoWrap mData;

  /**
   * Takes only the component, root and observed-field count, since the layout exposes no view by
   * id.
   */
  protected DialogVipExitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete subclass decides whether storing the dialog also requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable VipExitDialog onClickListener);

  @Nullable
  public VipExitDialog getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Also abstract; the annotation allows null.
   */
  public abstract void setData(@Nullable GoodInfoWrap data);

  @Nullable
  public GoodInfoWrap getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static DialogVipExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_vip_exit through the base class with the given component.
    return ViewDataBinding.<DialogVipExitBinding>inflateInternal(inflater, R.layout.dialog_vip_exit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static DialogVipExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipExitBinding>inflateInternal(inflater, R.layout.dialog_vip_exit, null, false, component);
  }

  /**
   * Wraps an existing dialog_vip_exit hierarchy.
   */
  public static DialogVipExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit binding component.
   */
  @Deprecated
  public static DialogVipExitBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<DialogVipExitBinding>bind(component, view, R.layout.dialog_vip_exit);
  }
}
