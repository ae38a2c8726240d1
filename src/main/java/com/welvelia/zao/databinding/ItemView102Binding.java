/*
 * Holds the single view of R.layout.item_view102 and builds it either by inflating that layout or
 * by attaching to an already inflated view. Every inflate and bind overload that lacks a component
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin. That
 * twin hands the layout id to ViewDataBinding, which returns the concrete object, and
 * ItemView102BindingImpl fills spaceView.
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
 * Base binding for R.layout.item_view102. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView102Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View spaceView;

  /**
   * Called by the subclass with the view it cast from its mapped bindings array. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ItemView102Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceView = spaceView;
  }

  @NonNull
  public static ItemView102Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView102Binding>inflateInternal(inflater, R.layout.item_view102, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView102Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is never attached and its root has no parent to build
    // LayoutParams from.
    return ViewDataBinding.<ItemView102Binding>inflateInternal(inflater, R.layout.item_view102, null, false, component);
  }

  public static ItemView102Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView102Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView102Binding)bind(component, view, R.layout.item_view102);
  }
}
