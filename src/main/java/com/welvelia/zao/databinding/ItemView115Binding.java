/*
 * Declares the four id'd views of R.layout.item_view115, a bindable click listener, and the
 * factories that build the binding. The listener is stored here but applied by the subclass: its
 * setOnClickListener marks the binding dirty, and executeBindings later copies the field onto a
 * view. inflate and bind use DataBindingUtil's default component unless one is passed, and all end
 * in ViewDataBinding's helpers with this layout id.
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
 * Base binding for R.layout.item_view115. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView115Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconLeft;

  @NonNull
  public final android.widget.ImageView iconLike;

  @NonNull
  public final android.widget.TextView numView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Read by getOnClickListener and by the subclass's binding pass; null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive from the subclass, which casts them from the mapped bindings array in the
   * order iconLeft, iconLike, numView, title.
   */
  protected ItemView115Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView iconLeft
      , android.widget.ImageView iconLike
      , android.widget.TextView numView
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconLike = iconLike;
    this.numView = numView;
    this.title = title;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind along with storing the
   * field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemView115Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView115Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemView115Binding>inflateInternal(inflater, R.layout.item_view115, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView115Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView115Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemView115Binding>inflateInternal(inflater, R.layout.item_view115, null, false, component);
  }

  public static ItemView115Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView115Binding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for item_view115 around the given view.
    return (ItemView115Binding)bind(component, view, R.layout.item_view115);
  }
}
