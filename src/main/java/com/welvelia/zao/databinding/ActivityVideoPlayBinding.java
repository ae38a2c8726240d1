/*
 * Holds the action bar, play icon, surface view and click-listener variable for the
 * activity_video_play layout. The static inflate factories build the tree from that layout, and
 * bind adopts one already built. The concrete subclass chosen through ViewDataBinding implements
 * setOnClickListener and passes the listener on to the surface view.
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

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {

    @NonNull
    public final com.norvevik.library.view.ActionBarView actionBar;
    @NonNull
    public final android.widget.ImageView ivPlayIcon;
    /**
     * Kept under the layout's spelling, svSureface. The subclass sets this view's click listener
     * from mOnClickListener.
     */
    @NonNull
    public final android.view.SurfaceView svSureface;

    /**
     * The only bindable variable; a null value clears the surface view's listener at the next
     * rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.view.ActionBarView actionBar
        , android.widget.ImageView ivPlayIcon
        , android.view.SurfaceView svSureface
    ) {
        // The final fields must be assigned here; the subclass passes them from slots 3, 2 and 1
        // in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.ivPlayIcon = ivPlayIcon;
        this.svSureface = svSureface;
    }

    /**
     * The subclass stores the listener and schedules a rebind. The listener reaches the surface
     * view only when that rebind runs.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the three-argument overload but with an explicit component, which is passed to
        // inflateInternal as is.
        return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back unattached, with no parent layout parameters.
        return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
    }

    public static ActivityVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an activity_video_play tree.
        return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
    }
}
