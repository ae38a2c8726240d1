/*
 * Gives typed access to the activity_create_room layout: the abstract class keeps final references
 * to eight of its views and one bindable click listener. Its static inflate and bind methods
 * create instances through ViewDataBinding, keyed by R.layout.activity_create_room. Each overload
 * without a component argument only adds DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. The listener is written through the abstract
 * setOnClickListener; ActivityCreateRoomBindingImpl implements it by storing the listener and
 * scheduling a rebind that attaches it to the clickable views.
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

public abstract class ActivityCreateRoomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnMenu;
    @NonNull
    public final android.widget.TextView btnStart;
    @NonNull
    public final com.norvevik.library.view.FlowLayout flowLayout;
    @NonNull
    public final android.widget.ImageView imageBg;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final com.norvevik.library.view.CustomRecyclerView listView;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView rightIcon;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Written by the subclass setter and read back unchanged by getOnClickListener; null until a
     * listener is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The views arrive already resolved from the inflated tree and are stored as given.
     * _localFieldCount is the number of observable objects the subclass watches;
     * ActivityCreateRoomBindingImpl passes 0.
     */
    protected ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnMenu
        , android.widget.TextView btnStart
        , com.norvevik.library.view.FlowLayout flowLayout
        , android.widget.ImageView imageBg
        , android.widget.ImageView leftIcon
        , com.norvevik.library.view.CustomRecyclerView listView
        , com.opensource.svgaplayer.SVGAImageView rightIcon
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenu = btnMenu;
        this.btnStart = btnStart;
        this.flowLayout = flowLayout;
        this.imageBg = imageBg;
        this.leftIcon = leftIcon;
        this.listView = listView;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
    }

    /**
     * The listener reaches the views only on the next binding pass, not during this call.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the returned tree is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
    }

    public static ActivityCreateRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_create_room.
        return (ActivityCreateRoomBinding)bind(component, view, R.layout.activity_create_room);
    }
}
