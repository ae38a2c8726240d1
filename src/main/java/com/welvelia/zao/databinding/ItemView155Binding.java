/*
 * Holds the single id'd TextView of the item_view155 layout and provides the static inflate and
 * bind entry points. Every overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_view155 layout id, and fills in the default DataBindingComponent when none is given.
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
 * Base binding for R.layout.item_view155. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView155Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hint1;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is handed on
   * unchanged; the subclass shown passes 0.
   */
  protected ItemView155Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView hint1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint1 = hint1;
  }

  @NonNull
  public static ItemView155Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView155Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null.
    return ViewDataBinding.<ItemView155Binding>inflateInternal(inflater, R.layout.item_view155, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView155Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView155Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the layout standalone, unattached to any view
    // group.
    return ViewDataBinding.<ItemView155Binding>inflateInternal(inflater, R.layout.item_view155, null, false, component);
  }

  public static ItemView155Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView155Binding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding class from the item_view155 layout id, so view must be the root of
    // that layout for the cast to hold.
    return (ItemView155Binding)bind(component, view, R.layout.item_view155);
  }
}
