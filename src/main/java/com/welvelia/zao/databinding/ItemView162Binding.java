/*
 * Holds the single id'd TextView of the item_view162 layout and provides the static inflate and
 * bind entry points. Every overload reaches ViewDataBinding.inflateInternal or bind with the
 * item_view162 layout id, and uses the default DataBindingComponent when none is given.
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
 * Base binding for R.layout.item_view162. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView162Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView numView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is forwarded
   * unchanged; the subclass shown passes 0.
   */
  protected ItemView162Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView numView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numView = numView;
  }

  @NonNull
  public static ItemView162Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView162Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null.
    return ViewDataBinding.<ItemView162Binding>inflateInternal(inflater, R.layout.item_view162, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView162Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView162Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the layout on its own, unattached.
    return ViewDataBinding.<ItemView162Binding>inflateInternal(inflater, R.layout.item_view162, null, false, component);
  }

  public static ItemView162Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView162Binding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding class from the item_view162 layout id, so view must be the root of
    // that layout for the cast to hold.
    return (ItemView162Binding)bind(component, view, R.layout.item_view162);
  }
}
