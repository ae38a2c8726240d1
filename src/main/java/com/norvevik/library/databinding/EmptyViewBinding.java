/*
 * Abstract binding for the empty_view layout, whose only exposed view is the EmptyView held in
 * emptyView. It has no bindable variables. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with the empty_view layout, and the non-deprecated ones
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.norvevik.library.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.norvevik.library.view.EmptyView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvevik.library.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0, so it is also the binding's root view.
   */
  @NonNull
  public final EmptyView emptyView;

  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  /**
   * With attachToRoot true the EmptyView is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the EmptyView is detached and has no parent layout params.
   */
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  /**
   * view must be the root of an inflated empty_view layout.
   */
  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
