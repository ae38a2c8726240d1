/*
 * Exposes the views of the activity_share4 layout that callers reach directly, plus a bindable
 * click listener that the concrete subclass spreads across the clickable views. This layout has
 * the image, contain10 and three included layouts, and no shareDay or shareSingle fields. The
 * factories without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call inflateInternal or bind with R.layout.activity_share4.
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
 * Abstract: the static factories return the implementation built for activity_share4.
 */
public abstract class ActivityShare4Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout contain10;
    @NonNull
    public final android.widget.ImageView imageResult;
    /**
     * Included layouts are exposed as binding objects, so their inner views are reached through
     * them.
     */
    @NonNull
    public final com.welvelia.zao.databinding.ItemView111Binding shareContainer1;
    @NonNull
    public final com.welvelia.zao.databinding.ShareDayContainerBinding shareContainer2;
    @NonNull
    public final com.welvelia.zao.databinding.ShareDayContainerBinding shareContainer3;

    /**
     * The subclass writes this field and announces the change with notifyPropertyChanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the implementation passes
     * 0.
     */
    protected ActivityShare4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout contain10
        , android.widget.ImageView imageResult
        , com.welvelia.zao.databinding.ItemView111Binding shareContainer1
        , com.welvelia.zao.databinding.ShareDayContainerBinding shareContainer2
        , com.welvelia.zao.databinding.ShareDayContainerBinding shareContainer3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contain10 = contain10;
        this.imageResult = imageResult;
        this.shareContainer1 = shareContainer1;
        this.shareContainer2 = shareContainer2;
        this.shareContainer3 = shareContainer3;
    }

    /**
     * The implementation stores the listener and schedules the rebind that hands it to the views.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityShare4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShare4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShare4Binding>inflateInternal(inflater, R.layout.activity_share4, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShare4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShare4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShare4Binding>inflateInternal(inflater, R.layout.activity_share4, null, false, component);
    }

    /**
     * Does not inflate. The view must be the root of an inflated activity_share4 layout.
     */
    public static ActivityShare4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShare4Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShare4Binding)bind(component, view, R.layout.activity_share4);
    }
}
