/*
 * Declares the content TextView of R.layout.item_view108, the bindable click listener, and the
 * factory methods that create the binding. The abstract setter lets the subclass record the change
 * and schedule a rebind, while getOnClickListener just returns the stored field. inflate and bind
 * pass the layout id through to the ViewDataBinding helpers, using the default component unless
 * one is given.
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
 * Base binding for R.layout.item_view108. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView108Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  /**
   * Null until setOnClickListener runs; the subclass's first binding pass applies that null as
   * well.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemView108Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Implementations must set a dirty bit before requesting a rebind, or executeBindings skips the
   * new listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemView108Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument form, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView108Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView108Binding>inflateInternal(inflater, R.layout.item_view108, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView108Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView108Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is returned unattached.
    return ViewDataBinding.<ItemView108Binding>inflateInternal(inflater, R.layout.item_view108, null, false, component);
  }

  public static ItemView108Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView108Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the item_view108 binding for that view.
    return (ItemView108Binding)bind(component, view, R.layout.item_view108);
  }
}
