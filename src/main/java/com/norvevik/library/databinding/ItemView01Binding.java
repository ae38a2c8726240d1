/*
 * Abstract binding for the item_view01 layout. It exposes the close and left-icon ImageViews and
 * one bindable click listener, which the subclass applies to both. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the item_view01 layout, and the
 * non-deprecated ones pass DataBindingUtil.getDefaultComponent().
 */
package com.norvevik.library.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvevik.library.R;

public abstract class ItemView01Binding extends ViewDataBinding {
  /**
   * Gets the same listener as iconLeft on each pass, so one handler serves both and can tell them
   * apart only by the clicked view.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView iconLeft;

  /**
   * Written by the subclass's setOnClickListener and read by executeBindings and
   * getOnClickListener; it is null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemView01Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ImageView iconLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.iconLeft = iconLeft;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView01Binding>inflateInternal(inflater, R.layout.item_view01, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached.
   */
  @NonNull
  public static ItemView01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemView01Binding>inflateInternal(inflater, R.layout.item_view01, null, false, component);
  }

  /**
   * view must be the root of an inflated item_view01 layout.
   */
  public static ItemView01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView01Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView01Binding)bind(component, view, R.layout.item_view01);
  }
}
