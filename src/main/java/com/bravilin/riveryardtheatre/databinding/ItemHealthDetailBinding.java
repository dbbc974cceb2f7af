/*
 * Abstract binding for the item_health_detail layout that holds one HealthTipItem as its bindable
 * item variable and offers static factories to inflate or bind that layout. The inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.item_health_detail and cast the result to this type. Subclasses supply setItem, which
 * stores the value in mItem so that getItem returns it.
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
import com.bravilin.riveryardtheatre.data.entity.HealthTipItem;

public abstract class ItemHealthDetailBinding extends ViewDataBinding {
  @Bindable
  protected HealthTipItem mItem;

  public ItemHealthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HealthTipItem item);

  @Nullable
  public HealthTipItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding subclass the base class builds, so the
    // cast-free generic return relies on that id matching this type.
    return ViewDataBinding.<ItemHealthDetailBinding>inflateInternal(inflater, R.layout.item_health_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemHealthDetailBinding>inflateInternal(inflater, R.layout.item_health_detail, null, false, component);
  }

  public static ItemHealthDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_health_detail, the id handed to the
    // base bind.
    return (ItemHealthDetailBinding)bind(component, view, R.layout.item_health_detail);
  }
}
