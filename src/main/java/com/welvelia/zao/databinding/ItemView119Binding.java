/*
 * Exposes the single id'd view of the item_view119 row, text1, together with a click-listener slot
 * and static factories. Every inflate and bind overload passes R.layout.item_view119 to
 * ViewDataBinding; the subclass's setOnClickListener writes mOnClickListener and
 * getOnClickListener returns it unchanged.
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
 * Base binding for R.layout.item_view119. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView119Binding extends ViewDataBinding {
  @NonNull
  public final com.norvevik.library.view.UnderlineTextView text1;

  /**
   * Starts null; the subclass assigns it and then reports the change under id 1.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked for this row.
   */
  protected ItemView119Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.norvevik.library.view.UnderlineTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemView119Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView119Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView119Binding>inflateInternal(inflater, R.layout.item_view119, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false: the caller receives a detached row and must add it to a
   * container itself.
   */
  @NonNull
  public static ItemView119Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView119Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemView119Binding>inflateInternal(inflater, R.layout.item_view119, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload below lets a caller supply one, which is
   * passed on to ViewDataBinding.
   */
  public static ItemView119Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView119Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView119Binding)bind(component, view, R.layout.item_view119);
  }
}
