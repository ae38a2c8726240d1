/*
 * Offers static factories that inflate R.layout.item_view224 or bind an existing view, without
 * exposing any view or variable as a field. Each overload lacking a component argument forwards to
 * its twin with DataBindingUtil.getDefaultComponent(), and that twin passes the layout id to
 * ViewDataBinding.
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
 * Base binding for R.layout.item_view224. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView224Binding extends ViewDataBinding {
  protected ItemView224Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemView224Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView224Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout params.
    return ViewDataBinding.<ItemView224Binding>inflateInternal(inflater, R.layout.item_view224, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView224Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView224Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemView224Binding>inflateInternal(inflater, R.layout.item_view224, null, false, component);
  }

  public static ItemView224Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView224Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being an ItemView224Binding.
    return (ItemView224Binding)bind(component, view, R.layout.item_view224);
  }
}
