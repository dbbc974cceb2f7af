/*
 * Abstract binding for the item_health_list layout that holds one HealthTip as its bindable item
 * variable and offers static factories to inflate or bind that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or the base bind with R.layout.item_health_list and cast
 * the result. Subclasses implement setItem and must keep mItem in step so that getItem returns
 * what was set.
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
import com.bravilin.riveryardtheatre.data.entity.HealthTip;

public abstract class ItemHealthListBinding extends ViewDataBinding {
  @Bindable
  protected HealthTip mItem;

  public ItemHealthListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HealthTip item);

  @Nullable
  public HealthTip getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must be item_health_list for the returned binding to be of this
    // type.
    return ViewDataBinding.<ItemHealthListBinding>inflateInternal(inflater, R.layout.item_health_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach binding.getRoot() to a
    // parent itself.
    return ViewDataBinding.<ItemHealthListBinding>inflateInternal(inflater, R.layout.item_health_list, null, false, component);
  }

  public static ItemHealthListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is item_health_list, the id passed to the base
    // bind.
    return (ItemHealthListBinding)bind(component, view, R.layout.item_health_list);
  }
}
