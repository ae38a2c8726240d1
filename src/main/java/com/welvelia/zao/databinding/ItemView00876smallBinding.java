/*
 * Declares the views of item_view0087_6small and a bindable click listener, plus static factories
 * for the binding. The setter is abstract, so storing the listener and pushing it to views belong
 * to the subclass, while getOnClickListener only reads the field. Inflate overloads reach
 * inflateInternal and bind overloads reach the inherited bind, all with this layout id.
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
 * Base binding for R.layout.item_view0087_6small. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView00876smallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image3;

  @NonNull
  public final android.widget.LinearLayout listContainer;

  @NonNull
  public final android.widget.TextView num;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemView00876smallBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView image3
      , android.widget.LinearLayout listContainer
      , android.widget.TextView num) {
    // Only the three views are fixed here; the listener is not a constructor argument and is set
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.image3 = image3;
    this.listContainer = listContainer;
    this.num = num;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever was last stored, or null if no listener was ever assigned.
    return mOnClickListener;
  }

  @NonNull
  public static ItemView00876smallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00876smallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView00876smallBinding>inflateInternal(inflater, R.layout.item_view0087_6small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView00876smallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00876smallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached.
    return ViewDataBinding.<ItemView00876smallBinding>inflateInternal(inflater, R.layout.item_view0087_6small, null, false, component);
  }

  public static ItemView00876smallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView00876smallBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_view0087_6small layout.
    return (ItemView00876smallBinding)bind(component, view, R.layout.item_view0087_6small);
  }
}
