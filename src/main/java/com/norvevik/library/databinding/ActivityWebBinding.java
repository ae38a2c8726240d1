/*
 * Abstract binding for the activity_web layout that exposes the action bar as a plain View and the
 * web LinearLayout, plus one bindable click listener. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with the activity_web layout, and the non-deprecated
 * ones fill in DataBindingUtil.getDefaultComponent(). The subclass writes the listener field, and
 * getOnClickListener reads it back.
 */
package com.norvevik.library.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvevik.library.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View actionBar;

  @NonNull
  public final LinearLayout web;

  /**
   * getOnClickListener returns this field unchanged; it is null until setOnClickListener is
   * called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, View actionBar, LinearLayout web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.web = web;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent layout params.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_web layout.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
