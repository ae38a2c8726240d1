/*
 * Mirrors the item_view0087_2 binding for layout item_view0087_2small, exposing the hour TextView.
 * Instances come from inflating that layout or from binding a view already inflated from it.
 * Overloads with no component argument resolve DataBindingUtil.getDefaultComponent() and call the
 * component-taking overloads, which pass the layout id to ViewDataBinding. The subclass provides
 * hour through the protected constructor.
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
 * Base binding for R.layout.item_view0087_2small. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView00872smallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hour;

  /**
   * The subclass passes 0 local fields and the view it cast from slot 1 of its bindings array.
   */
  protected ItemView00872smallBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView hour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hour = hour;
  }

  @NonNull
  public static ItemView00872smallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00872smallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView00872smallBinding>inflateInternal(inflater, R.layout.item_view0087_2small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView00872smallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView00872smallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is unattached and its layout params are not resolved
    // against any view group.
    return ViewDataBinding.<ItemView00872smallBinding>inflateInternal(inflater, R.layout.item_view0087_2small, null, false, component);
  }

  public static ItemView00872smallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView00872smallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemView00872smallBinding)bind(component, view, R.layout.item_view0087_2small);
  }
}
