/*
 * Holds a line chart and two text views from R.layout.item_view171 as public final fields, and
 * offers the usual inflate and bind entry points. Inflation goes through inflateInternal with this
 * layout id, and binding an existing view goes through the base bind. Overloads without a
 * component use DataBindingUtil's default one. The subclass fills the view fields from its mapped
 * array during construction, so they stay fixed for the binding's whole life.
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
 * Base binding for R.layout.item_view171. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView171Binding extends ViewDataBinding {
  /**
   * Chart view found under R.id.chart1; it is non-null once the binding is constructed.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart chart1;

  @NonNull
  public final android.widget.TextView hint1;

  @NonNull
  public final android.widget.TextView hint2;

  /**
   * The views arrive in this parameter order, which differs from the slot order the subclass maps
   * them in, so the subclass must cast the right slot for each parameter.
   */
  protected ItemView171Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.github.mikephil.charting.charts.LineChart chart1
      , android.widget.TextView hint1
      , android.widget.TextView hint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.hint1 = hint1;
    this.hint2 = hint2;
  }

  @NonNull
  public static ItemView171Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView171Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView171Binding>inflateInternal(inflater, R.layout.item_view171, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView171Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView171Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the root is detached and gets no container layout params.
    return ViewDataBinding.<ItemView171Binding>inflateInternal(inflater, R.layout.item_view171, null, false, component);
  }

  public static ItemView171Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView171Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from item_view171.
    return (ItemView171Binding)bind(component, view, R.layout.item_view171);
  }
}
