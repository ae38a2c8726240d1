/*
 * Gives typed access to the five id'd views of the item_view122 row and a click-listener slot,
 * plus static inflate and bind factories keyed to R.layout.item_view122. The subclass applies the
 * listener only to the row root, so none of these five views receives it; getOnClickListener
 * returns the last value the subclass stored.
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
 * Base binding for R.layout.item_view122. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView122Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hint1;

  @NonNull
  public final android.widget.TextView hint2;

  @NonNull
  public final android.widget.ImageView iconLeft;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Written only by the subclass setter; null means the root gets no click handler.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Here argument order matches slot order, hint1 from slot 1 through title from slot 5.
   */
  protected ItemView122Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView hint1
      , android.widget.TextView hint2
      , android.widget.ImageView iconLeft
      , android.widget.TextView time
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.iconLeft = iconLeft;
    this.time = time;
    this.title = title;
  }

  /**
   * Declared here so callers holding the base type can set the listener without knowing the
   * subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot true adds the row to root immediately; false leaves adding it to the caller while
   * using root for layout params.
   */
  @NonNull
  public static ItemView122Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView122Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView122Binding>inflateInternal(inflater, R.layout.item_view122, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView122Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView122Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemView122Binding>inflateInternal(inflater, R.layout.item_view122, null, false, component);
  }

  /**
   * Binds an existing view without inflating; it must be an item_view122 root for the cast to
   * hold.
   */
  public static ItemView122Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView122Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView122Binding)bind(component, view, R.layout.item_view122);
  }
}
