package com.bravilin.riveryardtheatre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.riveryardtheatre.R;

/**
 * Binding for R.layout.dialog_un_lock: unlock by ad, by VIP, or close.
 */
public abstract class DialogUnLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvGetVip;

  @Bindable
  protected AppCompatDialogFragment mOnClickListener;

  protected DialogUnLockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvAd, TextView tvGetVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAd = tvAd;
    this.tvGetVip = tvGetVip;
  }

  public abstract void setOnClickListener(@Nullable AppCompatDialogFragment onClickListener);

  @Nullable
  public AppCompatDialogFragment getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnLockBinding>inflateInternal(inflater, R.layout.dialog_un_lock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUnLockBinding>inflateInternal(inflater, R.layout.dialog_un_lock, null, false, component);
  }

  public static DialogUnLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnLockBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<DialogUnLockBinding>bind(component, view, R.layout.dialog_un_lock);
  }
}
