/*
 * Holds the locked page's single button and gives the ways to reach a binding for that layout. The
 * inflate overloads create the views and return the binding attached to them. The bind overloads
 * wrap views already inflated from it. Every overload without a component argument forwards
 * DataBindingUtil's default component to the one that takes it.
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
 * Binding for R.layout.ahzy_teenager_fragment_locked, the page shown when the teenager mode locks the app.
 */
public abstract class AhzyTeenagerFragmentLockedBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton confirm;

  /**
   * The subclass passes in the found button; _localFieldCount is the number of observed fields.
   */
  protected AhzyTeenagerFragmentLockedBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }

  @NonNull
  public static AhzyTeenagerFragmentLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the views under root; false lets root only lend its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyTeenagerFragmentLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AhzyTeenagerFragmentLockedBinding>inflateInternal(inflater, R.layout.ahzy_teenager_fragment_locked, root, attachToRoot, component);
  }

  @NonNull
  public static AhzyTeenagerFragmentLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyTeenagerFragmentLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout root's layout_ attributes are not applied.
    return ViewDataBinding.<AhzyTeenagerFragmentLockedBinding>inflateInternal(inflater, R.layout.ahzy_teenager_fragment_locked, null, false, component);
  }

  public static AhzyTeenagerFragmentLockedBinding bind(@NonNull View view) {
    // view has to be the root view of the locked page's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzyTeenagerFragmentLockedBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<AhzyTeenagerFragmentLockedBinding>bind(component, view, R.layout.ahzy_teenager_fragment_locked);
  }
}
