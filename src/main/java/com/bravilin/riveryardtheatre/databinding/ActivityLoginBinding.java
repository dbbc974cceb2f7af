/*
 * Gives LoginActivity typed access to the inflated login layout. The static inflate and bind
 * methods create or attach an instance for R.layout.activity_login, and the concrete subclass
 * fills in the view field and the two variable setters. Callers inflate or bind first, then pass
 * the activity and view model through the setters. The getters return whatever was last set, or
 * null before that.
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
import android.widget.TextView;
import com.bravilin.riveryardtheatre.ui.activity.LoginActivity;
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;

import com.bravilin.riveryardtheatre.R;

/**
 * Binding for R.layout.activity_login: the user-name view of LoginActivity.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped to R.id.tv_user and non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView tvUser;

  @Bindable
  protected LoginActivity mOnClickListener;

  /**
   * Holds the last view model passed to setViewModel, and stays null until then.
   */
  @Bindable
  protected WeChatLoginViewModel mViewModel;

  /**
   * Subclasses pass the view they have already located; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUser = tvUser;
  }

  /**
   * Implemented by the subclass, which only stores the value and requests no rebind.
   */
  public abstract void setOnClickListener(@Nullable LoginActivity onClickListener);

  @Nullable
  public LoginActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);

  @Nullable
  public WeChatLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller decides where the returned root view goes.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_login instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form lets a caller pass its own binding component.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>bind(component, view, R.layout.activity_login);
  }
}
