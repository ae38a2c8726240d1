/*
 * Exposes the eight views of R.layout.item_view104 and one bindable click listener. Component-less
 * inflate and bind overloads fetch DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking ones, which pass the layout id to ViewDataBinding. ItemView104BindingImpl
 * supplies the views and implements setOnClickListener, and getOnClickListener reads the shared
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
 * Base binding for R.layout.item_view104. Each id'd view is a final field set once in the constructor. The
 * subclass decides which views receive mOnClickListener.
 */
public abstract class ItemView104Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avaterContainer;

  /**
   * btnMore, containerView, iconLeft and title are the views ItemView104BindingImpl gives
   * mOnClickListener. avaterContainer, commentContainer, content and time get none.
   */
  @NonNull
  public final android.widget.ImageView btnMore;

  @NonNull
  public final android.widget.LinearLayout commentContainer;

  @NonNull
  public final android.widget.RelativeLayout containerView;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.ImageView iconLeft;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Null until the subclass setter or setVariable assigns it. executeBindings copies it onto the
   * views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order must track the subclass casts. avaterContainer comes first here but sits in
   * slot 4 of the bindings array.
   */
  protected ItemView104Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView avaterContainer
      , android.widget.ImageView btnMore
      , android.widget.LinearLayout commentContainer
      , android.widget.RelativeLayout containerView
      , android.widget.TextView content
      , android.widget.ImageView iconLeft
      , android.widget.TextView time
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterContainer = avaterContainer;
    this.btnMore = btnMore;
    this.commentContainer = commentContainer;
    this.containerView = containerView;
    this.content = content;
    this.iconLeft = iconLeft;
    this.time = time;
    this.title = title;
  }

  /**
   * Implementations defer the view update to the next bind pass instead of touching the views
   * directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemView104Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView104Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemView104Binding>inflateInternal(inflater, R.layout.item_view104, root, attachToRoot, component);
  }

  @NonNull
  public static ItemView104Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemView104Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached.
    return ViewDataBinding.<ItemView104Binding>inflateInternal(inflater, R.layout.item_view104, null, false, component);
  }

  public static ItemView104Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemView104Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.item_view104 with the view and casts whatever binding comes back.
    return (ItemView104Binding)bind(component, view, R.layout.item_view104);
  }
}
