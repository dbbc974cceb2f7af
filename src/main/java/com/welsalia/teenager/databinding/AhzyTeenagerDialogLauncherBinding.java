/*
 * Holds the launch dialog's single button and gives the ways to reach a binding for that layout.
 * The inflate overloads build the views from the layout and return the binding attached to them.
 * The bind overloads wrap views already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component on to the one that takes it, and the
 * concrete subclass hands the found button up through the constructor.
 */
package com.welsalia.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welsalia.teenager.R;

/**
 * Binding for R.layout.ahzy_teenager_dialog_launcher, the dialog that offers the teenager mode at launch.
 */
public abstract class AhzyTeenagerDialogLauncherBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton confirm;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected AhzyTeenagerDialogLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }

  @NonNull
  public static AhzyTeenagerDialogLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added under root; with false, root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyTeenagerDialogLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AhzyTeenagerDialogLauncherBinding>inflateInternal(inflater, R.layout.ahzy_teenager_dialog_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static AhzyTeenagerDialogLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyTeenagerDialogLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout root's layout_ attributes have nothing to apply to and are
    // dropped.
    return ViewDataBinding.<AhzyTeenagerDialogLauncherBinding>inflateInternal(inflater, R.layout.ahzy_teenager_dialog_launcher, null, false, component);
  }

  public static AhzyTeenagerDialogLauncherBinding bind(@NonNull View view) {
    // view should be the root view of the launch dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzyTeenagerDialogLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<AhzyTeenagerDialogLauncherBinding>bind(component, view, R.layout.ahzy_teenager_dialog_launcher);
  }
}
