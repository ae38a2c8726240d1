/*
 * Exposes seventeen views of R.layout.item_view105, including a RoundImageViewXutils in iconLeft,
 * and one bindable click listener. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads. Those give
 * the layout id to ViewDataBinding to build the concrete object. ItemView105BindingImpl fills the
 * fields and implements setOnClickListener; only containerView receives the listener there, so
 * every other field is only a view reference.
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
 * Base binding for R.layout.item_view105. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView105Binding extends ViewDataBinding {
  /**
   * Found by id in the subclass, at slot 1. Like every field but containerView, it is never given
   * a listener by this binding.
   */
  @NonNull
  public final android.widget.ImageView avaterContainer;

  @NonNull
  public final android.widget.ImageView btnMore;

  @NonNull
  public final android.widget.RelativeLayout commentContainer;

  @NonNull
  public final android.widget.TextView commentCount;

  /**
   * The one view the subclass wires to mOnClickListener.
   */
  @NonNull
  public final android.widget.RelativeLayout containerView;

  @NonNull
  public final android.widget.TextView hint1;

  @NonNull
  public final android.widget.TextView hint2;

  @NonNull
  public final android.widget.TextView hint3;

  @NonNull
  public final android.widget.TextView hint4;

  @NonNull
  public final android.widget.TextView hint5;

  @NonNull
  public final android.widget.TextView hint8;

  @NonNull
  public final android.widget.TextView hint9;

  /**
   * Typed as RoundImageViewXutils, so the subclass cast throws ClassCastException if the view
   * mapped to this slot is of another class.
   */
  @NonNull
  public final com.norvevik.library.view.RoundImageViewXutils iconLeft;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.ImageView rightIcon;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Stays null until set. getOnClickListener returns whatever was last stored, even before a bind
   * pass has run.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The superclass keeps _localFieldCount, which the subclass passes as 0 because nothing
   * observable is bound.
   */
  protected ItemView105Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView avaterContainer
      , android.widget.ImageView btnMore
      , android.widget.RelativeLayout commentContainer
      , android.widget.TextView commentCount
      , android.widget.RelativeLayout containerView
      , android.widget.TextView hint1
      , android.widget.TextView hint2
      , android.widget.TextView hint3
      , android.widget.TextView hint4
      , android.widget.TextView hint5
      , android.widget.TextView hint8
      , android.widget.TextView hint9
      , com.norvevik.library.view.RoundImageViewXutils iconLeft
      , android.view.View line
      , android.widget.ImageView rightIcon
      , android.widget.TextView time
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterContainer = avaterContainer;
    this.btnMore = btnMore;
    this.commentContainer = commentContainer;
    this.commentCount = commentCount;
    this.containerView = containerView;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.hint8 = hint8;
    this.hint9 = hint9;
    this.iconLeft = iconLeft;
    this.line = line;
    this.rightIcon = rightIcon;
    this.time = time;
    this.title = title;
  }

  /**
   * Implementations store the listener and request a rebind rather than updating containerView at
   * once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemView105Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView105Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView105Binding>inflateInternal(inflater, R.layout.item_view105, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView105Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView105Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view is detached.
    return ViewDataBinding.<ItemView105Binding>inflateInternal(inflater, R.layout.item_view105, null, false, component);
  }

  public static ItemView105Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView105Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view with this layout id and casts it.
    return (ItemView105Binding)bind(component, view, R.layout.item_view105);
  }
}
