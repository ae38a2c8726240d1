/*
 * Declares the typed handle for the activity_share_pkactivity layout. Public final fields expose
 * the views and two nested bindings that callers use directly, and a bindable click-listener slot
 * is left for a subclass to fill through setOnClickListener. The static inflate and bind overloads
 * create an instance or attach one to an existing view. Each short overload adds the default
 * component and forwards to a longer one, so every creation path ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id.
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

public abstract class ActivitySharePkactivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageResult;
    @NonNull
    public final android.widget.TextView shareDay;
    @NonNull
    public final com.welvelia.zao.databinding.ShareDayContainerBinding shareDayContainer;
    @NonNull
    public final android.widget.TextView sharePool;
    /**
     * Holds the binding of the included item_view208 layout; the subclass registers it as an
     * observed child binding.
     */
    @NonNull
    public final com.welvelia.zao.databinding.ItemView208Binding sharePoolContainer;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount tells the base class how many observed fields to track. The view arguments
     * arrive already resolved, because the subclass pulls them out of its mapped view array by
     * index.
     */
    protected ActivitySharePkactivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageResult
        , android.widget.TextView shareDay
        , com.welvelia.zao.databinding.ShareDayContainerBinding shareDayContainer
        , android.widget.TextView sharePool
        , com.welvelia.zao.databinding.ItemView208Binding sharePoolContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageResult = imageResult;
        this.shareDay = shareDay;
        this.shareDayContainer = shareDayContainer;
        this.sharePool = sharePool;
        this.sharePoolContainer = sharePoolContainer;
    }

    /**
     * Abstract so the subclass can both store the listener and schedule the rebind that copies it
     * onto the clickable views.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivitySharePkactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySharePkactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_share_pkactivity and returns the binding attached to its
        // root, typed to this class.
        return ViewDataBinding.<ActivitySharePkactivityBinding>inflateInternal(inflater, R.layout.activity_share_pkactivity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySharePkactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySharePkactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned tree has no parent.
        return ViewDataBinding.<ActivitySharePkactivityBinding>inflateInternal(inflater, R.layout.activity_share_pkactivity, null, false, component);
    }

    public static ActivitySharePkactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySharePkactivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_share_pkactivity layout. The base-class bind
        // returns a plain ViewDataBinding, hence the cast.
        return (ActivitySharePkactivityBinding)bind(component, view, R.layout.activity_share_pkactivity);
    }
}
