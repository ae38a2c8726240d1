/*
 * Holds three text views and an icon from R.layout.item_view175 as public final fields, plus one
 * bindable click-listener variable. The listener is stored in mOnClickListener and read back by
 * getOnClickListener. The abstract setter leaves it to the subclass to record the change and to
 * decide which views receive the listener. The inflate and bind overloads all pass
 * R.layout.item_view175 to the base, using DataBindingUtil's default component when none is given.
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
 * Base binding for R.layout.item_view175. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView175Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content1;

  @NonNull
  public final android.widget.TextView content2;

  @NonNull
  public final android.widget.TextView content3;

  @NonNull
  public final android.widget.ImageView iconBb;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemView175Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView content1
      , android.widget.TextView content2
      , android.widget.TextView content3
      , android.widget.ImageView iconBb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.iconBb = iconBb;
  }

  /**
   * getOnClickListener returns only mOnClickListener, so an implementation that does not assign
   * that field leaves the getter out of date.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static ItemView175Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView175Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView175Binding>inflateInternal(inflater, R.layout.item_view175, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView175Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView175Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate, without attaching.
    return ViewDataBinding.<ItemView175Binding>inflateInternal(inflater, R.layout.item_view175, null, false, component);
  }

  public static ItemView175Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView175Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type needs a view inflated from item_view175.
    return (ItemView175Binding)bind(component, view, R.layout.item_view175);
  }
}
