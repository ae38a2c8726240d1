/*
 * Declares the views of the item_view0087_4small row and the static ways to obtain a binding for
 * it. Every inflate overload ends in inflateInternal with this layout id, and every bind overload
 * ends in the inherited bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers only see this abstract type, and its view fields
 * are ready to use once it is returned.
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
 * Base binding for R.layout.item_view0087_4small. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView00874smallBinding extends ViewDataBinding {
  @NonNull
  public final com.norvevik.library.view.RoundImageViewXutils avaterView;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView score;

  /**
   * _localFieldCount is passed through to the base class; the subclass shown passes 0.
   */
  protected ItemView00874smallBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.norvevik.library.view.RoundImageViewXutils avaterView
      , android.widget.TextView nameView
      , android.widget.TextView score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterView = avaterView;
    this.nameView = nameView;
    this.score = score;
  }

  @NonNull
  public static ItemView00874smallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00874smallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView00874smallBinding>inflateInternal(inflater, R.layout.item_view0087_4small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView00874smallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00874smallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemView00874smallBinding>inflateInternal(inflater, R.layout.item_view0087_4small, null, false, component);
  }

  public static ItemView00874smallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView00874smallBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_view0087_4small layout.
    return (ItemView00874smallBinding)bind(component, view, R.layout.item_view0087_4small);
  }
}
