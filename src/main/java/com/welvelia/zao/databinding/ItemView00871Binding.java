/*
 * Gives typed access to the calendarView and coverView of layout item_view0087_1, and builds
 * instances either by inflating that layout or by attaching to a view already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to its component-taking twin, which hands the layout id to ViewDataBinding. A concrete
 * subclass finds the views and passes them in through the protected constructor.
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
 * Base binding for R.layout.item_view0087_1. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView00871Binding extends ViewDataBinding {
  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final android.view.View coverView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it observes
   * no fields.
   */
  protected ItemView00871Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.haibin.calendarview.CalendarView calendarView
      , android.view.View coverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.coverView = coverView;
  }

  @NonNull
  public static ItemView00871Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00871Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView00871Binding>inflateInternal(inflater, R.layout.item_view0087_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView00871Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00871Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a view group itself.
    return ViewDataBinding.<ItemView00871Binding>inflateInternal(inflater, R.layout.item_view0087_1, null, false, component);
  }

  public static ItemView00871Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView00871Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView00871Binding)bind(component, view, R.layout.item_view0087_1);
  }
}
