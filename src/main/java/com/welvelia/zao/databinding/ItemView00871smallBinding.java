/*
 * Same shape as the item_view0087_1 binding, but tied to layout item_view0087_1small. It exposes
 * calendarView and coverView and creates instances by inflating that layout or by binding a view
 * already inflated from it. Overloads that lack a component look up
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions, which give
 * the layout id to ViewDataBinding. The views arrive from the subclass through the protected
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
 * Base binding for R.layout.item_view0087_1small. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView00871smallBinding extends ViewDataBinding {
  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final android.view.View coverView;

  protected ItemView00871smallBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.haibin.calendarview.CalendarView calendarView
      , android.view.View coverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.coverView = coverView;
  }

  @NonNull
  public static ItemView00871smallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree joins root; if it is false, a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00871smallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView00871smallBinding>inflateInternal(inflater, R.layout.item_view0087_1small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView00871smallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00871smallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ItemView00871smallBinding>inflateInternal(inflater, R.layout.item_view0087_1small, null, false, component);
  }

  public static ItemView00871smallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView00871smallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView00871smallBinding)bind(component, view, R.layout.item_view0087_1small);
  }
}
