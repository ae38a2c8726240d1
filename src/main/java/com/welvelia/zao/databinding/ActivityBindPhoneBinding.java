/*
 * Binding base for the activity_bind_phone layout: it hands out the id-bearing action bar and
 * phone input views as final fields and keeps one bindable click listener. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_bind_phone,
 * using DataBindingUtil's default component when none is given. The concrete subclass implements
 * setOnClickListener, which stores the listener and schedules the rebind that attaches it to the
 * layout's views.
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

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {

    @NonNull
    public final com.norvevik.library.view.ActionBarView actionBar;
    @NonNull
    public final com.norvevik.library.view.CustomEditText inputPhone;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.view.ActionBarView actionBar
        , com.norvevik.library.view.CustomEditText inputPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.inputPhone = inputPhone;
    }

    /**
     * Abstract so the subclass owns the dirty-flag bookkeeping; passing null is allowed and clears
     * the listener on the bound views at the next rebind.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the layout is inflated detached, so the caller
        // must add the returned root view somewhere itself.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to produce; the cast assumes view is
        // the root of an activity_bind_phone hierarchy.
        return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
    }
}
