/*
 * Exposes the single container view of the activity_drama_detail layout together with two bindable
 * slots: the detail activity as click target and its view model. Instances come from the static
 * inflate overloads or from bind on an existing view, and each of these ends in a data binding
 * library call with this layout's resource id. The setters are left abstract for the concrete
 * subclass.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.riveryardtheatre.R;
import com.bravilin.riveryardtheatre.ui.activity.DramaDetailActivity;
import com.bravilin.riveryardtheatre.viewmodel.DramaDetailViewModel;

public abstract class ActivityDramaDetailBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor and never reassigned, so the reference is valid for the
   * binding's lifetime.
   */
  @NonNull
  public final FrameLayout flContainer;

  @Bindable
  protected DramaDetailActivity mOnClickListener;

  @Bindable
  protected DramaDetailViewModel mViewModel;

  public ActivityDramaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * Abstract: the subclass decides whether storing the listener marks anything for rebinding.
   */
  public abstract void setOnClickListener(@Nullable DramaDetailActivity onClickListener);

  public abstract void setViewModel(@Nullable DramaDetailViewModel viewModel);

  /**
   * Returns whatever the last setOnClickListener call stored, or null if there has been no call.
   */
  @Nullable
  public DramaDetailActivity getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public DramaDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less inflation: the call ends in inflateInternal with a null parent and attachToRoot
    // false, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDramaDetailBinding>inflateInternal(inflater, R.layout.activity_drama_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDramaDetailBinding>inflateInternal(inflater, R.layout.activity_drama_detail, root, attachToRoot, component);
  }

  /**
   * Binds to an already inflated activity_drama_detail view with the default component rather than
   * creating a new view tree.
   */
  public static ActivityDramaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityDramaDetailBinding>bind(component, view, R.layout.activity_drama_detail);
  }
}
