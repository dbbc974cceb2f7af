/*
 * Abstract binding for the item_history_drama layout that carries two bindable variables, a
 * DJXDrama item and a nullable Boolean showStatus, with a getter for each. Each static inflate and
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or the base bind with
 * R.layout.item_history_drama and casts the result. Subclasses implement both setters and keep the
 * two fields in step with them.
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

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bravilin.riveryardtheatre.R;

public abstract class ItemHistoryDramaBinding extends ViewDataBinding {
  @Bindable
  protected DJXDrama mItem;

  @Bindable
  protected Boolean mShowStatus;

  public ItemHistoryDramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DJXDrama item);

  @Nullable
  public DJXDrama getItem() {
    return mItem;
  }

  public abstract void setShowStatus(@Nullable Boolean showStatus);

  @Nullable
  public Boolean getShowStatus() {
    return mShowStatus;
  }

  @NonNull
  public static ItemHistoryDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must be item_history_drama for the returned binding to be of this
    // type.
    return ViewDataBinding.<ItemHistoryDramaBinding>inflateInternal(inflater, R.layout.item_history_drama, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back with no parent, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<ItemHistoryDramaBinding>inflateInternal(inflater, R.layout.item_history_drama, null, false, component);
  }

  public static ItemHistoryDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is item_history_drama, the id passed to the base
    // bind.
    return (ItemHistoryDramaBinding)bind(component, view, R.layout.item_history_drama);
  }
}
