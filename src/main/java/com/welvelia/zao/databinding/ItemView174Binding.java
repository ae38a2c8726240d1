/*
 * Holds seven views from R.layout.item_view174 in public final fields: an index text, a left icon,
 * an avatar image and its container, a name, a score and a record image. The subclass maps these
 * from the inflated tree and passes them to the constructor in alphabetical parameter order. The
 * static inflate overloads route to inflateInternal, and bind routes to the base bind, both with
 * R.layout.item_view174. When no component is given, they use DataBindingUtil's default one.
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
 * Base binding for R.layout.item_view174. Each id'd view is a final field set once in the constructor.
 */
public abstract class ItemView174Binding extends ViewDataBinding {
  /**
   * Plain ImageView from R.id.avater_container, separate from the round avaterView.
   */
  @NonNull
  public final android.widget.ImageView avaterContainer;

  @NonNull
  public final com.norvevik.library.view.RoundImageViewXutils avaterView;

  @NonNull
  public final android.widget.ImageView leftIcon;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.ImageView picRecord;

  @NonNull
  public final android.widget.TextView scoreView;

  /**
   * TextView from R.id.sort_id; the field holds a view, not a number.
   */
  @NonNull
  public final android.widget.TextView sortId;

  /**
   * Seven views follow the base arguments; the subclass supplies them from slots 3, 4, 2, 5, 7, 6
   * and 1, in that order.
   */
  protected ItemView174Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView avaterContainer
      , com.norvevik.library.view.RoundImageViewXutils avaterView
      , android.widget.ImageView leftIcon
      , android.widget.TextView nameView
      , android.widget.ImageView picRecord
      , android.widget.TextView scoreView
      , android.widget.TextView sortId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterContainer = avaterContainer;
    this.avaterView = avaterView;
    this.leftIcon = leftIcon;
    this.nameView = nameView;
    this.picRecord = picRecord;
    this.scoreView = scoreView;
    this.sortId = sortId;
  }

  @NonNull
  public static ItemView174Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView174Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView174Binding>inflateInternal(inflater, R.layout.item_view174, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView174Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView174Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent, nothing attached.
    return ViewDataBinding.<ItemView174Binding>inflateInternal(inflater, R.layout.item_view174, null, false, component);
  }

  public static ItemView174Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView174Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires the view to come from item_view174.
    return (ItemView174Binding)bind(component, view, R.layout.item_view174);
  }
}
