/*
 * Declares the image3, listContainer and num views of the item_view0087_6 layout, together with
 * static factories for its binding. Every inflate overload reaches inflateInternal with this
 * layout id, and every bind overload reaches the inherited bind. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Base binding for R.layout.item_view0087_6. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView00876Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image3;

  /**
   * In the subclass this is the view that hosts an included item_view0087_rank layout.
   */
  @NonNull
  public final android.widget.LinearLayout listContainer;

  @NonNull
  public final android.widget.TextView num;

  protected ItemView00876Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView image3
      , android.widget.LinearLayout listContainer
      , android.widget.TextView num) {
    // The views arrive already cast by the subclass, in the order image3, listContainer, num.
    super(_bindingComponent, _root, _localFieldCount);
    this.image3 = image3;
    this.listContainer = listContainer;
    this.num = num;
  }

  @NonNull
  public static ItemView00876Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00876Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView00876Binding>inflateInternal(inflater, R.layout.item_view0087_6, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView00876Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00876Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row starts detached.
    return ViewDataBinding.<ItemView00876Binding>inflateInternal(inflater, R.layout.item_view0087_6, null, false, component);
  }

  public static ItemView00876Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView00876Binding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_view0087_6 layout.
    return (ItemView00876Binding)bind(component, view, R.layout.item_view0087_6);
  }
}
