/*
 * Gives typed access to the avatar image, left icon and two text views of the item_view202 layout,
 * plus a click-listener property. Static factories either inflate R.layout.item_view202 or bind an
 * already inflated view. Each overload without a component argument forwards to its
 * component-taking twin with DataBindingUtil.getDefaultComponent(), which passes the layout id on
 * to ViewDataBinding. The concrete subclass is returned through this type, and getOnClickListener
 * reads the same protected field that setOnClickListener writes.
 */
package com.welvelia.zao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

/**
 * Base binding for R.layout.item_view202. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView202Binding extends ViewDataBinding {
  @NonNull
  public final com.norvevik.library.view.RoundImageViewXutils avaterView;

  @NonNull
  public final android.widget.ImageView iconLeft;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView numView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemView202Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.norvevik.library.view.RoundImageViewXutils avaterView
      , android.widget.ImageView iconLeft
      , android.widget.TextView nameView
      , android.widget.TextView numView) {
    // The base class uses the local field count to size its tracking of observable fields. The
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterView = avaterView;
    this.iconLeft = iconLeft;
    this.nameView = nameView;
    this.numView = numView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemView202Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView202Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root. With false, root only supplies layout
    // params, as in LayoutInflater.
    return ViewDataBinding.<ItemView202Binding>inflateInternal(inflater, R.layout.item_view202, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView202Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView202Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemView202Binding>inflateInternal(inflater, R.layout.item_view202, null, false, component);
  }

  public static ItemView202Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView202Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being an ItemView202Binding;
    // otherwise a ClassCastException is thrown.
    return (ItemView202Binding)bind(component, view, R.layout.item_view202);
  }
}
