/*
 * Gives typed access to thirteen views of layout item_view130 and holds one bindable click
 * listener in mOnClickListener. The views include a CalendarView from the haibin calendarview
 * library. Instances come from inflate or bind, which pass the layout id to the data binding
 * library. The library creates the concrete subclass and hands the looked-up views to the
 * constructor. The subclass implements setOnClickListener, stores the value here for
 * getOnClickListener and chooses which views receive it during its rebind.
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
 * Base binding for R.layout.item_view130. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView130Binding extends ViewDataBinding {
  /**
   * Typed as com.haibin.calendarview.CalendarView, so the subclass's cast depends on the layout
   * declaring that exact class.
   */
  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final android.widget.RelativeLayout container10;

  @NonNull
  public final android.widget.TextView dayView;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.RelativeLayout mainContaner;

  @NonNull
  public final android.widget.TextView monthView;

  @NonNull
  public final android.widget.RelativeLayout popContainer;

  @NonNull
  public final android.widget.TextView share;

  @NonNull
  public final android.widget.TextView value1;

  @NonNull
  public final android.widget.TextView value2;

  @NonNull
  public final android.widget.TextView value3;

  @NonNull
  public final android.widget.TextView value4;

  @NonNull
  public final android.widget.TextView yearView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, and each is stored
   * once into a final field. _localFieldCount goes unchanged to the base class.
   */
  protected ItemView130Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.haibin.calendarview.CalendarView calendarView
      , android.widget.RelativeLayout container10
      , android.widget.TextView dayView
      , android.view.View line
      , android.widget.RelativeLayout mainContaner
      , android.widget.TextView monthView
      , android.widget.RelativeLayout popContainer
      , android.widget.TextView share
      , android.widget.TextView value1
      , android.widget.TextView value2
      , android.widget.TextView value3
      , android.widget.TextView value4
      , android.widget.TextView yearView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.container10 = container10;
    this.dayView = dayView;
    this.line = line;
    this.mainContaner = mainContaner;
    this.monthView = monthView;
    this.popContainer = popContainer;
    this.share = share;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.yearView = yearView;
  }

  /**
   * Abstract: the subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns null until a listener is set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemView130Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView130Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_view130 through the library. Root receives it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemView130Binding>inflateInternal(inflater, R.layout.item_view130, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView130Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView130Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemView130Binding>inflateInternal(inflater, R.layout.item_view130, null, false, component);
  }

  public static ItemView130Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView130Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an item_view130 inflation.
    return (ItemView130Binding)bind(component, view, R.layout.item_view130);
  }
}
