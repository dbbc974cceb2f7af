/*
 * Holds typed references to views of the activity_all_collect layout, including header containers,
 * a back icon, a title text and a list, plus two bindable slots: the collect activity as click
 * target and its view model. Callers get an instance from a static inflate overload or from bind
 * on a view already inflated. Every overload ends in a data binding library call that carries this
 * layout's resource id. The concrete subclass implements the two setters and decides what they
 * cause to be rebound.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.riveryardtheatre.R;
import com.bravilin.riveryardtheatre.ui.activity.AllCollectActivity;
import com.bravilin.riveryardtheatre.viewmodel.AllCollectViewModel;

public abstract class ActivityAllCollectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for getOnClickListener; only a subclass setter writes it, so it stays null until
   * setOnClickListener is called.
   */
  @Bindable
  protected AllCollectActivity mOnClickListener;

  /**
   * Written only by the subclass setViewModel; getViewModel returns null before that first call.
   */
  @Bindable
  protected AllCollectViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass constructor, so each final field is set once
   * here and never reassigned.
   */
  public ActivityAllCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, FrameLayout flRight, FrameLayout flTitle, ImageView ivBack,
      RecyclerView rvFollow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.flRight = flRight;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.rvFollow = rvFollow;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable AllCollectActivity onClickListener);

  public abstract void setViewModel(@Nullable AllCollectViewModel viewModel);

  @Nullable
  public AllCollectActivity getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public AllCollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAllCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the process-wide default binding component filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the chain passes a null root and attachToRoot false, so the
    // caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCollectBinding>inflateInternal(inflater, R.layout.activity_all_collect, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCollectBinding>inflateInternal(inflater, R.layout.activity_all_collect, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_all_collect instead of inflating a new tree; the
   * layout id is passed so the library can match the view to this binding.
   */
  public static ActivityAllCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCollectBinding>bind(component, view, R.layout.activity_all_collect);
  }
}
