/*
 * Gives typed access to the activity_login_input_code layout through five view references and one
 * bindable click listener. Its static inflate and bind methods resolve instances from
 * R.layout.activity_login_input_code through ViewDataBinding. The overloads without a component
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Subclasses supply
 * setOnClickListener. getOnClickListener only returns the protected field, so an implementation
 * has to write mOnClickListener for the getter to see the listener.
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

public abstract class ActivityLoginInputCodeBinding extends ViewDataBinding {

    @NonNull
    public final com.norvevik.library.view.ActionBarView actionBar;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final com.norvevik.library.view.CountTimeView btnSend;
    @NonNull
    public final android.widget.TextView hintView;
    @NonNull
    public final com.norvevik.library.view.CustomEditText inputCode;

    /**
     * Null until a subclass assigns it.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The five views come in already resolved and are stored as given; _localFieldCount counts the
     * observable objects watched by the subclass.
     */
    protected ActivityLoginInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.view.ActionBarView actionBar
        , android.widget.TextView btnConfirm
        , com.norvevik.library.view.CountTimeView btnSend
        , android.widget.TextView hintView
        , com.norvevik.library.view.CustomEditText inputCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnConfirm = btnConfirm;
        this.btnSend = btnSend;
        this.hintView = hintView;
        this.inputCode = inputCode;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginInputCodeBinding>inflateInternal(inflater, R.layout.activity_login_input_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the result is detached.
        return ViewDataBinding.<ActivityLoginInputCodeBinding>inflateInternal(inflater, R.layout.activity_login_input_code, null, false, component);
    }

    public static ActivityLoginInputCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of an already-inflated activity_login_input_code view; the cast
        // needs that layout id to match.
        return (ActivityLoginInputCodeBinding)bind(component, view, R.layout.activity_login_input_code);
    }
}
