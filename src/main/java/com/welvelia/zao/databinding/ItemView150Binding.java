/*
 * Declares the item_view150 binding with two text views, text1 and text2. Its static inflate and
 * bind entry points resolve to the binding through the data binding library by
 * R.layout.item_view150. The listener field is read here but set only by a subclass.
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
 * Base binding for R.layout.item_view150. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView150Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text1;

  @NonNull
  public final com.welvelia.zao.view.CalendarTextView text2;

  /**
   * Null until set, and exposed as a bindable property so observers can follow it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemView150Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView text1
      , com.welvelia.zao.view.CalendarTextView text2) {
    // Stores the views after the base constructor has run; neither is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // May be ahead of the views while a rebind is still pending.
    return mOnClickListener;
  }

  @NonNull
  public static ItemView150Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView150Binding>inflateInternal(inflater, R.layout.item_view150, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView150Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemView150Binding>inflateInternal(inflater, R.layout.item_view150, null, false, component);
  }

  public static ItemView150Binding bind(@NonNull View view) {
    // The view should be the root inflated from item_view150.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView150Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView150Binding)bind(component, view, R.layout.item_view150);
  }
}
