/*
 * Holds six views from R.layout.item_view201 as public final fields: an avatar, a container, a
 * left icon, and name, score and index text views. It also holds a bindable click listener in
 * mOnClickListener, which the getter reads and the abstract setter lets the subclass write and
 * push to views. The static inflate and bind overloads pass R.layout.item_view201 to the base,
 * using DataBindingUtil's default component when none is given.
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
 * Base binding for R.layout.item_view201. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView201Binding extends ViewDataBinding {
  @NonNull
  public final com.norvevik.library.view.RoundImageViewXutils avaterView;

  /**
   * RelativeLayout container; in the subclass this is the root view and the view that receives the
   * listener.
   */
  @NonNull
  public final android.widget.RelativeLayout container;

  @NonNull
  public final android.widget.ImageView leftIcon;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView scoreView;

  @NonNull
  public final android.widget.TextView sortId;

  /**
   * Nullable; protected so the subclass setter can assign it before flagging the change.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Six views follow the base arguments, in the order avatar, container, icon, name, score, index.
   */
  protected ItemView201Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.norvevik.library.view.RoundImageViewXutils avaterView
      , android.widget.RelativeLayout container
      , android.widget.ImageView leftIcon
      , android.widget.TextView nameView
      , android.widget.TextView scoreView
      , android.widget.TextView sortId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterView = avaterView;
    this.container = container;
    this.leftIcon = leftIcon;
    this.nameView = nameView;
    this.scoreView = scoreView;
    this.sortId = sortId;
  }

  /**
   * The subclass implementation assigns mOnClickListener, sets a dirty flag and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static ItemView201Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView201Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView201Binding>inflateInternal(inflater, R.layout.item_view201, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView201Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView201Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, with no parent.
    return ViewDataBinding.<ItemView201Binding>inflateInternal(inflater, R.layout.item_view201, null, false, component);
  }

  public static ItemView201Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView201Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view from item_view201.
    return (ItemView201Binding)bind(component, view, R.layout.item_view201);
  }
}
