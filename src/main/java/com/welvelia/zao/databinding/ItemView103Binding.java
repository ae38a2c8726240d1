/*
 * Exposes the seventeen views of R.layout.item_view103 plus one bindable click listener. Static
 * inflate and bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the component-taking overloads. Those pass R.layout.item_view103 to ViewDataBinding
 * so it can build the concrete object. ItemView103BindingImpl supplies the views in constructor
 * order and implements setOnClickListener, while getOnClickListener reads the shared
 * mOnClickListener field.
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
 * Base binding for R.layout.item_view103. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView103Binding extends ViewDataBinding {
  /**
   * Receives mOnClickListener in ItemView103BindingImpl, as do containerView, content, hint4,
   * hint5, iconLeft and title. The other views only expose references.
   */
  @NonNull
  public final android.widget.RelativeLayout container1;

  @NonNull
  public final android.widget.RelativeLayout containerView;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.view.View danceContainer;

  @NonNull
  public final android.widget.TextView day;

  @NonNull
  public final android.widget.TextView hint;

  @NonNull
  public final android.widget.TextView hint4;

  @NonNull
  public final android.widget.TextView hint5;

  @NonNull
  public final android.widget.ImageView iconLeft;

  @NonNull
  public final android.widget.ImageView iconRight;

  @NonNull
  public final android.widget.ImageView iconRight2;

  @NonNull
  public final android.widget.TextView month;

  @NonNull
  public final android.widget.ImageView picture3;

  @NonNull
  public final androidx.cardview.widget.CardView rightContainer;

  @NonNull
  public final android.widget.TextView singleText;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Written by the subclass setter and read by getOnClickListener and executeBindings. It stays
   * null until setOnClickListener or setVariable runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Argument order must match the order in which the subclass casts from its bindings array. A
   * swapped pair of the same type would compile and still bind the wrong view.
   */
  protected ItemView103Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout container1
      , android.widget.RelativeLayout containerView
      , android.widget.TextView content
      , android.view.View danceContainer
      , android.widget.TextView day
      , android.widget.TextView hint
      , android.widget.TextView hint4
      , android.widget.TextView hint5
      , android.widget.ImageView iconLeft
      , android.widget.ImageView iconRight
      , android.widget.ImageView iconRight2
      , android.widget.TextView month
      , android.widget.ImageView picture3
      , androidx.cardview.widget.CardView rightContainer
      , android.widget.TextView singleText
      , android.widget.TextView time
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.containerView = containerView;
    this.content = content;
    this.danceContainer = danceContainer;
    this.day = day;
    this.hint = hint;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconRight2 = iconRight2;
    this.month = month;
    this.picture3 = picture3;
    this.rightContainer = rightContainer;
    this.singleText = singleText;
    this.time = time;
    this.title = title;
  }

  /**
   * Each implementation stores the listener, marks it dirty and requests a rebind, so views pick
   * it up on the next bind pass rather than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemView103Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView103Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView103Binding>inflateInternal(inflater, R.layout.item_view103, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView103Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView103Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root is left detached for the caller
    // to add.
    return ViewDataBinding.<ItemView103Binding>inflateInternal(inflater, R.layout.item_view103, null, false, component);
  }

  public static ItemView103Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView103Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the existing view with R.layout.item_view103 to ViewDataBinding and casts the binding
    // that comes back to this type.
    return (ItemView103Binding)bind(component, view, R.layout.item_view103);
  }
}
