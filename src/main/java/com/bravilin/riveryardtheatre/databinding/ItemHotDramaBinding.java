/*
 * Abstract binding for the item_hot_drama layout that exposes two views by id, flIndex and
 * tvIndex, as public final fields alongside one bindable DJXDrama item. The constructor receives
 * these views from a subclass and stores them once, so callers can reach them through the binding
 * without looking them up. The inflate and bind overloads without a component pass the default
 * component to the deprecated overloads. Those hand R.layout.item_hot_drama to
 * ViewDataBinding.inflateInternal or to the base bind.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bravilin.riveryardtheatre.R;

public abstract class ItemHotDramaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIndex;

  @NonNull
  public final TextView tvIndex;

  @Bindable
  protected DJXDrama mItem;

  public ItemHotDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIndex, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIndex = flIndex;
    this.tvIndex = tvIndex;
  }

  public abstract void setItem(@Nullable DJXDrama item);

  @Nullable
  public DJXDrama getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHotDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must be item_hot_drama for the returned binding to be of this
    // type.
    return ViewDataBinding.<ItemHotDramaBinding>inflateInternal(inflater, R.layout.item_hot_drama, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach binding.getRoot() to a
    // parent itself.
    return ViewDataBinding.<ItemHotDramaBinding>inflateInternal(inflater, R.layout.item_hot_drama, null, false, component);
  }

  public static ItemHotDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_hot_drama, the id handed to the
    // base bind.
    return (ItemHotDramaBinding)bind(component, view, R.layout.item_hot_drama);
  }
}
