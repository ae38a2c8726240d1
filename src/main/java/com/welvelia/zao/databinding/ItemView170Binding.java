/*
 * Provides the entry points for inflating R.layout.item_view170, or binding a view already built
 * from it, as a data-binding object. It declares no view fields, so callers reach only the root
 * through the base class. Every overload ends in inflateInternal or the base bind, with this
 * layout id. Overloads that take no component pass DataBindingUtil's default one.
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
 * Base binding for R.layout.item_view170. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView170Binding extends ViewDataBinding {
  /**
   * Passes the component, root view and observed-field count straight to the base class; the
   * subclass always supplies 0 for the count.
   */
  protected ItemView170Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemView170Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView170Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation ends here; with attachToRoot false the parent can still supply
    // layout params without the root being added to it.
    return ViewDataBinding.<ItemView170Binding>inflateInternal(inflater, R.layout.item_view170, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView170Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView170Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // params.
    return ViewDataBinding.<ItemView170Binding>inflateInternal(inflater, R.layout.item_view170, null, false, component);
  }

  public static ItemView170Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView170Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from item_view170.
    return (ItemView170Binding)bind(component, view, R.layout.item_view170);
  }
}
