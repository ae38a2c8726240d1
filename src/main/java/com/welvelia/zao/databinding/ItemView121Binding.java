/*
 * Holds typed references to the seven id'd views of the item_view121 row and a click-listener
 * slot, with static factories that pass R.layout.item_view121 to ViewDataBinding. The subclass
 * sets the listener on two views, the row root and btnMore, so one handler serves both.
 * mOnClickListener is written by the subclass setter and read by getOnClickListener.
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
 * Base binding for R.layout.item_view121. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView121Binding extends ViewDataBinding {
  @NonNull
  public final com.norvevik.library.view.RoundImageViewXutils avaterView;

  @NonNull
  public final android.widget.ImageView btnMore;

  @NonNull
  public final android.widget.TextView levelView;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView numView;

  @NonNull
  public final android.widget.TextView sortId;

  @NonNull
  public final android.widget.TextView timeView;

  /**
   * Null until set; the same object ends up on both listener targets.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments arrive from the subclass in field order, not slot order: avaterView comes from slot
   * 2 and btnMore from slot 1, so the casts there must follow the layout.
   */
  protected ItemView121Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.norvevik.library.view.RoundImageViewXutils avaterView
      , android.widget.ImageView btnMore
      , android.widget.TextView levelView
      , android.widget.TextView nameView
      , android.widget.TextView numView
      , android.widget.TextView sortId
      , android.widget.TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterView = avaterView;
    this.btnMore = btnMore;
    this.levelView = levelView;
    this.nameView = nameView;
    this.numView = numView;
    this.sortId = sortId;
    this.timeView = timeView;
  }

  /**
   * Takes effect on the views only after the rebind the subclass requests.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemView121Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView121Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView121Binding>inflateInternal(inflater, R.layout.item_view121, root, attachToRoot, component);
  }

  /**
   * Returns a row with no parent; layout_ attributes on its root are not applied until it is
   * attached elsewhere.
   */
  @NonNull
  public static ItemView121Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView121Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemView121Binding>inflateInternal(inflater, R.layout.item_view121, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from an item_view121 layout.
   */
  public static ItemView121Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView121Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView121Binding)bind(component, view, R.layout.item_view121);
  }
}
