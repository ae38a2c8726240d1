/*
 * Holds typed references to the nine id'd views of the item_view120 row, among them a nested
 * RelativeLayout, container1, plus a click-listener slot and static inflate and bind factories
 * keyed to R.layout.item_view120. Only avaterView and container1 receive the listener, applied by
 * the subclass in its rebind; getOnClickListener returns whatever was last set.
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
 * Base binding for R.layout.item_view120. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView120Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avaterContainer;

  @NonNull
  public final com.norvevik.library.view.RoundImageViewXutils avaterView;

  @NonNull
  public final android.widget.RelativeLayout container1;

  @NonNull
  public final android.widget.TextView hint5;

  @NonNull
  public final android.widget.ImageView leftIcon;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView scoreView;

  @NonNull
  public final android.widget.TextView sortId;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaCenter;

  /**
   * Shared by avaterView and container1 in the subclass; a null value leaves both without a click
   * handler.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow field-name order, but the subclass fills them from bindings slots in a
   * different order, e.g. avaterContainer from slot 3 and avaterView from slot 1, so a change must
   * update both sides.
   */
  protected ItemView120Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView avaterContainer
      , com.norvevik.library.view.RoundImageViewXutils avaterView
      , android.widget.RelativeLayout container1
      , android.widget.TextView hint5
      , android.widget.ImageView leftIcon
      , android.widget.TextView nameView
      , android.widget.TextView scoreView
      , android.widget.TextView sortId
      , com.opensource.svgaplayer.SVGAImageView svgaCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterContainer = avaterContainer;
    this.avaterView = avaterView;
    this.container1 = container1;
    this.hint5 = hint5;
    this.leftIcon = leftIcon;
    this.nameView = nameView;
    this.scoreView = scoreView;
    this.sortId = sortId;
    this.svgaCenter = svgaCenter;
  }

  /**
   * In the subclass this only records the listener and schedules a rebind; the views change on
   * that rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot true adds the row to root at once; with false, root only supplies layout params
   * for the returned view.
   */
  @NonNull
  public static ItemView120Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView120Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView120Binding>inflateInternal(inflater, R.layout.item_view120, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView120Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView120Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemView120Binding>inflateInternal(inflater, R.layout.item_view120, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_view120; the cast assumes that layout, and nothing is
   * inflated here.
   */
  public static ItemView120Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView120Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView120Binding)bind(component, view, R.layout.item_view120);
  }
}
