/*
 * Holds the views that the teenager-mode password page's code reaches: the back image, the confirm
 * button, two text views and the code entry field. The inflate overloads build the views from that
 * layout and return the binding attached to them. The bind overloads wrap a view tree already
 * inflated from it. Each overload without a component argument forwards DataBindingUtil's default
 * component to the one with it, and the subclass supplies the found views through the constructor.
 */
package com.welsalia.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welsalia.teenager.R;
import com.welsalia.teenager.widget.VerifyCodeEditText;

/**
 * Binding for R.layout.ahzy_teenager_fragment_common_input_pwd, the password page the teenager mode uses to check, change or close.
 */
public abstract class AhzyTeenagerFragmentCommonInputPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUIRoundButton confirm;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final VerifyCodeEditText verifyCode;

  /**
   * The views arrive in the order back, confirm, tips, title, verifyCode. The subclass must keep
   * this order when it casts its slots.
   */
  protected AhzyTeenagerFragmentCommonInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, QMUIRoundButton confirm, TextView tips, TextView title, VerifyCodeEditText verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.tips = tips;
    this.title = title;
    this.verifyCode = verifyCode;
  }

  @NonNull
  public static AhzyTeenagerFragmentCommonInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the views stay detached
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyTeenagerFragmentCommonInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AhzyTeenagerFragmentCommonInputPwdBinding>inflateInternal(inflater, R.layout.ahzy_teenager_fragment_common_input_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static AhzyTeenagerFragmentCommonInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyTeenagerFragmentCommonInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<AhzyTeenagerFragmentCommonInputPwdBinding>inflateInternal(inflater, R.layout.ahzy_teenager_fragment_common_input_pwd, null, false, component);
  }

  public static AhzyTeenagerFragmentCommonInputPwdBinding bind(@NonNull View view) {
    // view should be the root view of this page's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzyTeenagerFragmentCommonInputPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<AhzyTeenagerFragmentCommonInputPwdBinding>bind(component, view, R.layout.ahzy_teenager_fragment_common_input_pwd);
  }
}
