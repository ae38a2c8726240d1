/*
 * Abstract binding for the item_view02 layout, which exposes no child views and no variables; it
 * holds only the root View, reachable through getRoot(). The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with the item_view02 layout, and the non-deprecated ones
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.norvevik.library.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvevik.library.R;

public abstract class ItemView02Binding extends ViewDataBinding {
  /**
   * There is nothing to store beyond what ViewDataBinding keeps; the subclass passes 0 for
   * _localFieldCount.
   */
  protected ItemView02Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemView02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView02Binding>inflateInternal(inflater, R.layout.item_view02, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is detached and has no parent layout params.
   */
  @NonNull
  public static ItemView02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemView02Binding>inflateInternal(inflater, R.layout.item_view02, null, false, component);
  }

  /**
   * view must be the root of an inflated item_view02 layout.
   */
  public static ItemView02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView02Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView02Binding)bind(component, view, R.layout.item_view02);
  }
}
