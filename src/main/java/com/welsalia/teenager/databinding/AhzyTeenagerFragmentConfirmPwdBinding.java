/*
 * Holds the back image, confirm button and code entry field of the password-confirm page. The
 * inflate overloads make the views from that layout and return the binding attached to them. The
 * bind overloads wrap views already made from it. The forms without a component argument pass
 * DataBindingUtil's default component on, and the concrete subclass fills the fields through the
 * constructor.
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
 * Binding for R.layout.ahzy_teenager_fragment_confirm_pwd, the page that confirms the teenager-mode password.
 */
public abstract class AhzyTeenagerFragmentConfirmPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUIRoundButton confirm;

  @NonNull
  public final VerifyCodeEditText verifyCode;

  /**
   * The views come in the order back, confirm, verifyCode, matching slots 1 to 3 of the subclass's
   * binding array.
   */
  protected AhzyTeenagerFragmentConfirmPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, QMUIRoundButton confirm, VerifyCodeEditText verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.verifyCode = verifyCode;
  }

  @NonNull
  public static AhzyTeenagerFragmentConfirmPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the views under root; false lets root only lend its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyTeenagerFragmentConfirmPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AhzyTeenagerFragmentConfirmPwdBinding>inflateInternal(inflater, R.layout.ahzy_teenager_fragment_confirm_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static AhzyTeenagerFragmentConfirmPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the views.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyTeenagerFragmentConfirmPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root-level layout_ attributes are dropped.
    return ViewDataBinding.<AhzyTeenagerFragmentConfirmPwdBinding>inflateInternal(inflater, R.layout.ahzy_teenager_fragment_confirm_pwd, null, false, component);
  }

  public static AhzyTeenagerFragmentConfirmPwdBinding bind(@NonNull View view) {
    // view needs to be the root view of the confirm page's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzyTeenagerFragmentConfirmPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<AhzyTeenagerFragmentConfirmPwdBinding>bind(component, view, R.layout.ahzy_teenager_fragment_confirm_pwd);
  }
}
