/*
 * Gives typed access to the activity_share_pool layout. It exposes no views and no variables, only
 * the root. Callers create it through the inflate overloads, which add the default component and
 * end in ViewDataBinding.inflateInternal with this layout id, or attach it to an existing view
 * with bind.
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

public abstract class ActivitySharePoolBinding extends ViewDataBinding {


    /**
     * There are no view fields, so the constructor passes only what the base class needs.
     */
    protected ActivitySharePoolBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySharePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySharePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySharePoolBinding>inflateInternal(inflater, R.layout.activity_share_pool, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySharePoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySharePoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the tree comes back detached.
        return ViewDataBinding.<ActivitySharePoolBinding>inflateInternal(inflater, R.layout.activity_share_pool, null, false, component);
    }

    public static ActivitySharePoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySharePoolBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast narrows the base-class result to this
        // type.
        return (ActivitySharePoolBinding)bind(component, view, R.layout.activity_share_pool);
    }
}
