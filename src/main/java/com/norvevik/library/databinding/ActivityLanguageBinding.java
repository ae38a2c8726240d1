/*
 * Abstract binding for the activity_language layout: it exposes the two ItemView rows and the
 * ActionBarView as final fields and holds one bindable click listener. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the activity_language layout,
 * which returns the concrete subclass. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent(). Callers set the listener through setOnClickListener,
 * whose implementation schedules a rebind that pushes the listener onto both rows.
 */
package com.norvevik.library.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.norvevik.library.view.ActionBarView;
import com.norvevik.library.view.ItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvevik.library.R;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ItemView English;

  @NonNull
  public final ItemView Simplified;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * Shared with the subclass, which writes it in setOnClickListener and reads it in
   * executeBindings; getOnClickListener returns whatever was last set, and null before any call.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already resolved by the subclass, and the subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemView English, ItemView Simplified, ActionBarView actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.English = English;
    this.Simplified = Simplified;
    this.actionBar = actionBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning: with true the inflated root is added to
   * root, and with false root only supplies layout params.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_language layout.
   */
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
