/*
 * Exposes the three controls of R.layout.dialog_un_lock as typed fields and carries one variable,
 * the dialog set as click target. The static inflate and bind methods create the instance, and the
 * subclass locates the views and passes them to the constructor. The dialog is stored later
 * through setOnClickListener. getOnClickListener returns that reference, or null before it is set.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.bravilin.riveryardtheatre.ui.base.BaseDialog;

import com.bravilin.riveryardtheatre.R;

/**
 * Binding for R.layout.dialog_un_lock: the ad, VIP and close buttons of UnLockDialog (held as its
 * base type, so the binding builds while the dialog waits for its click dispatcher).
 */
public abstract class DialogUnLockBinding extends ViewDataBinding {
  /**
   * Final and non-null, like the other two view fields, and assigned once in the constructor.
   */
  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvGetVip;

  @NonNull
  public final ImageView ivClose;

  /**
   * The wildcard accepts a BaseDialog with any type argument.
   */
  @Bindable
  protected BaseDialog<?> mOnClickListener;

  /**
   * Views arrive in the order ad, VIP, close, matching slots 1 to 3 that the subclass reads.
   */
  protected DialogUnLockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAd, TextView tvGetVip, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAd = tvAd;
    this.tvGetVip = tvGetVip;
    this.ivClose = ivClose;
  }

  /**
   * Implemented by the subclass; a null argument clears the stored dialog.
   */
  public abstract void setOnClickListener(@Nullable BaseDialog<?> onClickListener);

  @Nullable
  public BaseDialog<?> getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_un_lock through the base class with the given component.
    return ViewDataBinding.<DialogUnLockBinding>inflateInternal(inflater, R.layout.dialog_un_lock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUnLockBinding>inflateInternal(inflater, R.layout.dialog_un_lock, null, false, component);
  }

  /**
   * Binds an already inflated dialog_un_lock hierarchy.
   */
  public static DialogUnLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit binding component.
   */
  @Deprecated
  public static DialogUnLockBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<DialogUnLockBinding>bind(component, view, R.layout.dialog_un_lock);
  }
}
