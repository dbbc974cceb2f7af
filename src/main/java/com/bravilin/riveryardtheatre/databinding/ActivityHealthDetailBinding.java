/*
 * Gives typed access to the list in the activity_health_detail layout and carries two bindable
 * slots: the health-detail activity as click target and its view model. Each static inflate
 * overload ends in inflateInternal with this layout's resource id, and bind wraps a view already
 * inflated. ActivityHealthDetailBindingImpl implements the setters and fills the other views from
 * the view model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.riveryardtheatre.R;
import com.bravilin.riveryardtheatre.ui.activity.HealthDetailActivity;
import com.bravilin.riveryardtheatre.viewmodel.HealthDetailViewModel;

public abstract class ActivityHealthDetailBinding extends ViewDataBinding {
  /**
   * The only view exposed publicly; the subclass keeps the header, title, date and author views
   * private and drives them through bindings.
   */
  @NonNull
  public final RecyclerView rvHealth;

  @Bindable
  protected HealthDetailActivity mOnClickListener;

  /**
   * Null until setViewModel runs; in the subclass, setting it is what triggers reading the tip and
   * refreshing the texts.
   */
  @Bindable
  protected HealthDetailViewModel mViewModel;

  /**
   * The subclass resolves the RecyclerView from slot 5 of its bindings array and hands it in here
   * once.
   */
  public ActivityHealthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHealth = rvHealth;
  }

  public abstract void setOnClickListener(@Nullable HealthDetailActivity onClickListener);

  public abstract void setViewModel(@Nullable HealthDetailViewModel viewModel);

  @Nullable
  public HealthDetailActivity getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public HealthDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthDetailBinding>inflateInternal(inflater, R.layout.activity_health_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthDetailBinding>inflateInternal(inflater, R.layout.activity_health_detail, root, attachToRoot, component);
  }

  /**
   * Binds an existing activity_health_detail view instead of inflating a new one.
   */
  public static ActivityHealthDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthDetailBinding>bind(component, view, R.layout.activity_health_detail);
  }
}
