/*
 * Declares typed handles to the activity_web_del views and a bindable click listener, plus static
 * entry points that inflate that layout or wrap a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand R.layout.activity_web_del to ViewDataBinding. The library then builds the
 * concrete subclass, which fills these final fields through the protected constructor and
 * implements setOnClickListener.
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

public abstract class ActivityWebDelBinding extends ViewDataBinding {

    @NonNull
    public final com.norvevik.library.view.ActionBarView actionBar;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.FrameLayout web;

    /**
     * Listener for the layout, read back through getOnClickListener; it stays null until
     * setOnClickListener is called.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivityWebDelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.view.ActionBarView actionBar
        , android.widget.TextView btnConfirm
        , android.widget.FrameLayout web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnConfirm = btnConfirm;
        this.web = web;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the view picks it
     * up on the next binding pass rather than at the moment of the call.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityWebDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebDelBinding>inflateInternal(inflater, R.layout.activity_web_del, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is unattached and the caller must add it to a
     * container itself.
     */
    @NonNull
    public static ActivityWebDelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebDelBinding>inflateInternal(inflater, R.layout.activity_web_del, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_web_del, using the default component.
     */
    public static ActivityWebDelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebDelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebDelBinding)bind(component, view, R.layout.activity_web_del);
    }
}
