/*
 * Declares the four id'd views of R.layout.item_view107 and the factory methods that create a
 * binding for it. The inflate overloads without a component fill in DataBindingUtil's default
 * component and pass through to inflateInternal with this layout id. bind does the same for a view
 * that is already inflated. The generated subclass supplies the views through the protected
 * constructor.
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
 * Base binding for R.layout.item_view107. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView107Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView activeBg;

  @NonNull
  public final com.norvevik.library.view.RoundImageViewXutils iconLeft;

  @NonNull
  public final android.widget.ImageView manager;

  @NonNull
  public final android.widget.TextView name;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemView107BindingImpl passes 0.
   */
  protected ItemView107Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView activeBg
      , com.norvevik.library.view.RoundImageViewXutils iconLeft
      , android.widget.ImageView manager
      , android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeBg = activeBg;
    this.iconLeft = iconLeft;
    this.manager = manager;
    this.name = name;
  }

  @NonNull
  public static ItemView107Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; the deprecated four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView107Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView107Binding>inflateInternal(inflater, R.layout.item_view107, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView107Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView107Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root has no parent.
    return ViewDataBinding.<ItemView107Binding>inflateInternal(inflater, R.layout.item_view107, null, false, component);
  }

  public static ItemView107Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView107Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind builds the binding for item_view107 from a view inflated from
    // that layout.
    return (ItemView107Binding)bind(component, view, R.layout.item_view107);
  }
}
