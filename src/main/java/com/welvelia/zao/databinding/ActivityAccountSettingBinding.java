/*
 * Gives typed access to the activity_account_setting layout. The views with ids become final
 * fields, one click listener is held as a bindable variable, and static factories create or attach
 * instances. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones, which inflate or bind by this layout's id. The concrete subclass fills the
 * fields and applies the listener to the views; callers set it through setOnClickListener and read
 * it back from getOnClickListener.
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

public abstract class ActivityAccountSettingBinding extends ViewDataBinding {

    @NonNull
    public final com.norvevik.library.view.ActionBarView actionBar;
    @NonNull
    public final android.widget.TextView hint1;
    @NonNull
    public final android.widget.ImageView iconRight1;
    @NonNull
    public final android.widget.TextView phone;

    /**
     * Null until setOnClickListener is called; getOnClickListener returns whatever was stored,
     * null included.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.view.ActionBarView actionBar
        , android.widget.TextView hint1
        , android.widget.ImageView iconRight1
        , android.widget.TextView phone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.hint1 = hint1;
        this.iconRight1 = iconRight1;
        this.phone = phone;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so with true the inflated layout is added to root as a
        // child.
        return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
    }

    public static ActivityAccountSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast from the base ViewDataBinding type that bind returns.
        return (ActivityAccountSettingBinding)bind(component, view, R.layout.activity_account_setting);
    }
}
