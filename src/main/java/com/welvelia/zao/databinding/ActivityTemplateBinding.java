/*
 * Holds the action bar and the click-listener variable for the activity_template layout, with
 * static factories. The inflate overloads build the view tree from that layout, and bind attaches
 * to a tree that is already inflated. Every path ends in ViewDataBinding, which returns the
 * concrete subclass that implements setOnClickListener and the rebind cycle.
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

public abstract class ActivityTemplateBinding extends ViewDataBinding {

    /**
     * Action bar taken from the mapped layout. The constructor sets it once, so it always points
     * at the view mapped when the binding was built.
     */
    @NonNull
    public final com.norvevik.library.view.ActionBarView actionBar;

    /**
     * Last listener passed to setOnClickListener. It stays null until one is set, and
     * getOnClickListener reads it back unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.view.ActionBarView actionBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
    }

    /**
     * Subclasses store the listener, mark it dirty and schedule a rebind. Which views receive it,
     * if any, is decided in the subclass's executeBindings.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root has no parent and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
    }

    public static ActivityTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from activity_template.
        return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
    }
}
