/*
 * Holds the typed views of the item_view135 layout and the static ways to obtain a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_view135, and
 * both bind overloads end in ViewDataBinding.bind with the same id. The concrete subclass
 * therefore comes from the data binding library's lookup rather than from a constructor call here.
 * The shared click listener lives in mOnClickListener: the subclass writes it and marks it dirty,
 * and getOnClickListener reads it back.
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
 * Base binding for R.layout.item_view135. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView135Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avaterContainer;

  @NonNull
  public final com.norvevik.library.view.RoundImageViewXutils avaterView;

  @NonNull
  public final android.widget.RelativeLayout container10;

  @NonNull
  public final android.widget.TextView hint1;

  @NonNull
  public final android.widget.TextView hint2;

  @NonNull
  public final android.widget.TextView hint3;

  @NonNull
  public final android.widget.TextView hint5;

  @NonNull
  public final android.widget.ImageView leftIcon;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final com.welvelia.zao.view.CalendarTextView rightCalendarText;

  @NonNull
  public final android.widget.TextView scoreView;

  @NonNull
  public final android.widget.TextView sortId;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaCenter;

  /**
   * Starts null. The subclass announces changes to it as property 1 through notifyPropertyChanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemView135Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView avaterContainer
      , com.norvevik.library.view.RoundImageViewXutils avaterView
      , android.widget.RelativeLayout container10
      , android.widget.TextView hint1
      , android.widget.TextView hint2
      , android.widget.TextView hint3
      , android.widget.TextView hint5
      , android.widget.ImageView leftIcon
      , android.widget.TextView nameView
      , com.welvelia.zao.view.CalendarTextView rightCalendarText
      , android.widget.TextView scoreView
      , android.widget.TextView sortId
      , com.opensource.svgaplayer.SVGAImageView svgaCenter) {
    // ItemView135BindingImpl passes a local field count of 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterContainer = avaterContainer;
    this.avaterView = avaterView;
    this.container10 = container10;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint5 = hint5;
    this.leftIcon = leftIcon;
    this.nameView = nameView;
    this.rightCalendarText = rightCalendarText;
    this.scoreView = scoreView;
    this.sortId = sortId;
    this.svgaCenter = svgaCenter;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns what was last stored, which can be ahead of the views until the pending rebind has
    // run.
    return mOnClickListener;
  }

  @NonNull
  public static ItemView135Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent is used only to give the
    // root its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView135Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView135Binding>inflateInternal(inflater, R.layout.item_view135, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView135Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView135Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemView135Binding>inflateInternal(inflater, R.layout.item_view135, null, false, component);
  }

  public static ItemView135Binding bind(@NonNull View view) {
    // The view should be the root inflated from item_view135, since the lookup goes by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView135Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView135Binding)bind(component, view, R.layout.item_view135);
  }
}
