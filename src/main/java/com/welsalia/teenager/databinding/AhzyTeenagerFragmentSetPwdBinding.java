/*
 * Declares the password page's view fields: back, confirm and the module's own VerifyCodeEditText.
 * It also gives the static ways to get a binding for R.layout.ahzy_teenager_fragment_set_pwd. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which call inflateInternal with this layout id. bind wraps an already inflated view.
 */
package com.welsalia.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welsalia.teenager.R;
import com.welsalia.teenager.widget.VerifyCodeEditText;

/**
 * Binding for R.layout.ahzy_teenager_fragment_set_pwd, the page that sets the teenager-mode password.
 */
public abstract class AhzyTeenagerFragmentSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUIRoundButton confirm;

  @NonNull
  public final VerifyCodeEditText verifyCode;

  protected AhzyTeenagerFragmentSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, QMUIRoundButton confirm, VerifyCodeEditText verifyCode) {
    // _localFieldCount sizes the observers for observable fields, and the subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.verifyCode = verifyCode;
  }

  @NonNull
  public static AhzyTeenagerFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyTeenagerFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root, as with LayoutInflater.
    return ViewDataBinding.<AhzyTeenagerFragmentSetPwdBinding>inflateInternal(inflater, R.layout.ahzy_teenager_fragment_set_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static AhzyTeenagerFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyTeenagerFragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<AhzyTeenagerFragmentSetPwdBinding>inflateInternal(inflater, R.layout.ahzy_teenager_fragment_set_pwd, null, false, component);
  }

  public static AhzyTeenagerFragmentSetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzyTeenagerFragmentSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id instead of inflating a new one.
    return ViewDataBinding.<AhzyTeenagerFragmentSetPwdBinding>bind(component, view, R.layout.ahzy_teenager_fragment_set_pwd);
  }
}
