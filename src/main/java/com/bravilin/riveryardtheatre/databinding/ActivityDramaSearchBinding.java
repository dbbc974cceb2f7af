/*
 * Holds references to three RecyclerView instances of the activity_drama_search layout, plus
 * bindable slots for the search activity as click target and for its view model. Instances come
 * from the static inflate overloads or from bind on an existing view. Each of these is routed to
 * the data binding library with this layout's resource id. The abstract setters are implemented by
 * a subclass that decides what gets rebound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.riveryardtheatre.R;
import com.bravilin.riveryardtheatre.ui.activity.DramaSearchActivity;
import com.bravilin.riveryardtheatre.viewmodel.DramaSearchViewModel;

public abstract class ActivityDramaSearchBinding extends ViewDataBinding {
  /**
   * Each list reference is final and set once by the constructor; nothing here sets adapters or
   * layout managers on them.
   */
  @NonNull
  public final RecyclerView rvDrams;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotDrams;

  /**
   * Protected so the subclass setter can write it directly; it is read back through
   * getOnClickListener.
   */
  @Bindable
  protected DramaSearchActivity mOnClickListener;

  @Bindable
  protected DramaSearchViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the superclass, which sizes its table of observed fields
   * with it; the subclass chooses the number.
   */
  public ActivityDramaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDrams, RecyclerView rvHistory, RecyclerView rvHotDrams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDrams = rvDrams;
    this.rvHistory = rvHistory;
    this.rvHotDrams = rvHotDrams;
  }

  public abstract void setOnClickListener(@Nullable DramaSearchActivity onClickListener);

  public abstract void setViewModel(@Nullable DramaSearchViewModel viewModel);

  @Nullable
  public DramaSearchActivity getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public DramaSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: identical to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDramaSearchBinding>inflateInternal(inflater, R.layout.activity_drama_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDramaSearchBinding>inflateInternal(inflater, R.layout.activity_drama_search, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_drama_search, using the default component.
   */
  public static ActivityDramaSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityDramaSearchBinding>bind(component, view, R.layout.activity_drama_search);
  }
}
