/*
 * Declares the opened page's three view fields and the static ways to get a binding for
 * R.layout.ahzy_teenager_fragment_opened. The inflate overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal with
 * this layout id. bind does the same for a view that is already inflated. The concrete subclass
 * fills the fields through the protected constructor.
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

/**
 * Binding for R.layout.ahzy_teenager_fragment_opened, the page shown while the teenager mode is on.
 */
public abstract class AhzyTeenagerFragmentOpenedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView changePwd;

  @NonNull
  public final QMUIRoundButton confirm;

  protected AhzyTeenagerFragmentOpenedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView changePwd, QMUIRoundButton confirm) {
    // _localFieldCount sizes the observers for observable fields, and the subclass passes 0. The
    // views come from the subclass's mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.changePwd = changePwd;
    this.confirm = confirm;
  }

  @NonNull
  public static AhzyTeenagerFragmentOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyTeenagerFragmentOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps the usual LayoutInflater meaning: when true, the inflated views are added
    // to root.
    return ViewDataBinding.<AhzyTeenagerFragmentOpenedBinding>inflateInternal(inflater, R.layout.ahzy_teenager_fragment_opened, root, attachToRoot, component);
  }

  @NonNull
  public static AhzyTeenagerFragmentOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AhzyTeenagerFragmentOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<AhzyTeenagerFragmentOpenedBinding>inflateInternal(inflater, R.layout.ahzy_teenager_fragment_opened, null, false, component);
  }

  public static AhzyTeenagerFragmentOpenedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AhzyTeenagerFragmentOpenedBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that already exists from this layout id, without inflating
    // anything.
    return ViewDataBinding.<AhzyTeenagerFragmentOpenedBinding>bind(component, view, R.layout.ahzy_teenager_fragment_opened);
  }
}
