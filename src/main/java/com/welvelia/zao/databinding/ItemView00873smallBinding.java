/*
 * Mirrors the item_view0087_3 binding for layout item_view0087_3small, exposing avaterView,
 * listContainer and nameView. Instances are made by inflating that layout or by binding a view
 * already inflated from it. Every overload without a component resolves
 * DataBindingUtil.getDefaultComponent() and hands off to the overload that takes one, which passes
 * the layout id to ViewDataBinding. The views themselves come from the subclass through the
 * protected constructor.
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
 * Base binding for R.layout.item_view0087_3small. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView00873smallBinding extends ViewDataBinding {
  @NonNull
  public final com.norvevik.library.view.RoundImageViewXutils avaterView;

  @NonNull
  public final android.widget.LinearLayout listContainer;

  @NonNull
  public final android.widget.TextView nameView;

  /**
   * The argument order (avaterView, listContainer, nameView) is fixed here; the subclass casts
   * slots 2, 1 and 3 into it, in that order.
   */
  protected ItemView00873smallBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.norvevik.library.view.RoundImageViewXutils avaterView
      , android.widget.LinearLayout listContainer
      , android.widget.TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterView = avaterView;
    this.listContainer = listContainer;
    this.nameView = nameView;
  }

  @NonNull
  public static ItemView00873smallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00873smallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView00873smallBinding>inflateInternal(inflater, R.layout.item_view0087_3small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView00873smallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00873smallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root is returned detached and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ItemView00873smallBinding>inflateInternal(inflater, R.layout.item_view0087_3small, null, false, component);
  }

  public static ItemView00873smallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView00873smallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties this bind call to item_view0087_3small.
    return (ItemView00873smallBinding)bind(component, view, R.layout.item_view0087_3small);
  }
}
