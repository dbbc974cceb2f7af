/*
 * Binding for the head bar's layout, which has no variables. It only exposes the back frame, back
 * icon, right icon and title as final fields. The constructor receives those views already found
 * by the subclass, and the static inflate and bind methods route through ViewDataBinding with
 * R.layout.layout_head_bar.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.riveryardtheatre.R;

/**
 * Binding for R.layout.layout_head_bar, the bar HeadBar inflates into itself.
 */
public abstract class LayoutHeadBarBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. Callers reach the bar's views through these fields instead of
   * findViewById.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views arrive in the order flBack, ivBack, ivRight, tvTitle. Swapping two of the same
   * type, such as the two ImageViews, would still build but would wire the wrong view.
   */
  protected LayoutHeadBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBack, ImageView ivBack, ImageView ivRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadBarBinding>inflateInternal(inflater, R.layout.layout_head_bar, null, false, component);
  }

  /**
   * Wraps an existing head bar view instead of inflating one.
   */
  public static LayoutHeadBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadBarBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadBarBinding>bind(component, view, R.layout.layout_head_bar);
  }
}
