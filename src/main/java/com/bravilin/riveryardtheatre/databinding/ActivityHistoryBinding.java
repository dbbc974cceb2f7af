/*
 * Holds references to views of the activity_history layout, including a native ad view, header
 * containers, a back icon and a list, plus bindable slots for the history activity as click target
 * and for its view model. The static inflate overloads and bind each end in a data binding library
 * call with this layout's resource id. The setters are left abstract for a concrete subclass to
 * implement.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeView;
import com.bravilin.riveryardtheatre.R;
import com.bravilin.riveryardtheatre.ui.activity.HistoryActivity;
import com.bravilin.riveryardtheatre.viewmodel.HistoryViewModel;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  /**
   * Exposed like the other views; nothing in this binding loads content into it.
   */
  @NonNull
  public final ATNativeView atnAd;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Referenced by callers under this exact name; final and assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView rvHistoty;

  @Bindable
  protected HistoryActivity mOnClickListener;

  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * The view arguments run from atnAd to rvHistoty, and the subclass must pass them in this order
   * from its bindings array.
   */
  public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeView atnAd, FrameLayout flBack, FrameLayout flRight, FrameLayout flTitle,
      ImageView ivBack, RecyclerView rvHistoty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atnAd = atnAd;
    this.flBack = flBack;
    this.flRight = flRight;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.rvHistoty = rvHistoty;
  }

  public abstract void setOnClickListener(@Nullable HistoryActivity onClickListener);

  /**
   * Abstract: whether replacing the view model triggers a rebind is decided in the subclass.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  /**
   * Returns the last listener stored by the subclass setter, or null before any call.
   */
  @Nullable
  public HistoryActivity getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated activity_history view rather than creating a new tree.
   */
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>bind(component, view, R.layout.activity_history);
  }
}
