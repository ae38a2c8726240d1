/*
 * Exposes the views of the activity_share2 layout that callers reach directly, together with a
 * bindable click listener that the concrete subclass spreads across the clickable views. The
 * inflate overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads. Those overloads call inflateInternal with R.layout.activity_share2,
 * while bind wraps a view that has already been inflated.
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
 * Abstract: instances come from the static factories, which build the implementation for this
 * layout.
 */
public abstract class ActivityShare2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout contain10;
    @NonNull
    public final android.widget.ImageView imageResult;
    /**
     * Included layouts are exposed as their own binding objects, so their child views are reached
     * through these fields.
     */
    @NonNull
    public final com.welvelia.zao.databinding.ItemView111Binding shareContainer1;
    @NonNull
    public final com.welvelia.zao.databinding.ShareDayContainerBinding shareContainer2;
    @NonNull
    public final com.welvelia.zao.databinding.ShareDayContainerBinding shareContainer3;
    @NonNull
    public final android.widget.TextView shareDay;
    @NonNull
    public final android.widget.TextView shareSingle;

    /**
     * Subclasses write this field and then announce the change through notifyPropertyChanged, so
     * property-change callbacks can observe it.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount sizes the table of observed fields kept by ViewDataBinding; the
     * implementation passes 0.
     */
    protected ActivityShare2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout contain10
        , android.widget.ImageView imageResult
        , com.welvelia.zao.databinding.ItemView111Binding shareContainer1
        , com.welvelia.zao.databinding.ShareDayContainerBinding shareContainer2
        , com.welvelia.zao.databinding.ShareDayContainerBinding shareContainer3
        , android.widget.TextView shareDay
        , android.widget.TextView shareSingle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contain10 = contain10;
        this.imageResult = imageResult;
        this.shareContainer1 = shareContainer1;
        this.shareContainer2 = shareContainer2;
        this.shareContainer3 = shareContainer3;
        this.shareDay = shareDay;
        this.shareSingle = shareSingle;
    }

    /**
     * The implementation stores the listener and schedules a rebind that assigns it to the views.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityShare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShare2Binding>inflateInternal(inflater, R.layout.activity_share2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShare2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShare2Binding>inflateInternal(inflater, R.layout.activity_share2, null, false, component);
    }

    /**
     * Does not inflate. The view must be the root of an inflated activity_share2 layout, and the
     * layout id selects the binding class that is built.
     */
    public static ActivityShare2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShare2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShare2Binding)bind(component, view, R.layout.activity_share2);
    }
}
