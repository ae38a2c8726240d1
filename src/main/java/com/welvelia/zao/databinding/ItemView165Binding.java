/*
 * Exposes the item_view165 layout through typed inflate and bind methods on a binding that has no
 * view fields. Each method without a component gets the default one from DataBindingUtil and hands
 * it to the deprecated overload. That overload delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_view165 and returns the binding typed as this class.
 */
package com.welvelia.zao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

/**
 * Base binding for R.layout.item_view165. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView165Binding extends ViewDataBinding {
  protected ItemView165Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Hands the binding component, root and field count to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Per LayoutInflater, root may be null; with attachToRoot false it only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemView165Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView165Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView165Binding>inflateInternal(inflater, R.layout.item_view165, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView165Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is unattached and has no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemView165Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemView165Binding>inflateInternal(inflater, R.layout.item_view165, null, false, component);
  }

  public static ItemView165Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from item_view165, since the layout id selects
   * the binding class.
   */
  @Deprecated
  public static ItemView165Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView165Binding)bind(component, view, R.layout.item_view165);
  }
}
