/*
 * Holds the action bar, background image, SVGA animation view and click-listener variable for the
 * activity_waiting layout. The static inflate factories build the tree, and bind adopts one
 * already built. The concrete subclass returned through ViewDataBinding implements
 * setOnClickListener.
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

public abstract class ActivityWaitingBinding extends ViewDataBinding {

    @NonNull
    public final com.norvevik.library.view.ActionBarView actionBar;
    /**
     * Background image view, taken from slot 1 of the subclass's binding array.
     */
    @NonNull
    public final android.widget.ImageView imageBg;
    /**
     * SVGAImageView from the svgaplayer library, set once like the other view fields.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView waitingBg;

    /**
     * Null until set; getOnClickListener returns the stored value without touching any view.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivityWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.view.ActionBarView actionBar
        , android.widget.ImageView imageBg
        , com.opensource.svgaplayer.SVGAImageView waitingBg
    ) {
        // The parent keeps the root and component; the final view fields must be assigned in this
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.imageBg = imageBg;
        this.waitingBg = waitingBg;
    }

    /**
     * Implementations record the listener and request a rebind.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree is added to root; the component is passed to
        // inflateInternal as is.
        return ViewDataBinding.<ActivityWaitingBinding>inflateInternal(inflater, R.layout.activity_waiting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching: the caller adds the returned root itself.
        return ViewDataBinding.<ActivityWaitingBinding>inflateInternal(inflater, R.layout.activity_waiting, null, false, component);
    }

    public static ActivityWaitingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWaitingBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root of an activity_waiting tree.
        return (ActivityWaitingBinding)bind(component, view, R.layout.activity_waiting);
    }
}
