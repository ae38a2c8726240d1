/*
 * Gives typed access to the activity_dance_detail layout: the abstract class keeps final
 * references to thirteen views and to emptyView, the binding of an included layout, plus one
 * bindable click listener. Static inflate and bind create instances from
 * R.layout.activity_dance_detail through ViewDataBinding, with the component-free overloads
 * supplying DataBindingUtil.getDefaultComponent(). The listener is set through the abstract
 * setOnClickListener. ActivityDanceDetailBindingImpl stores it, rebinds, and attaches it to
 * videoBgImage, likeCount, btnAddDance and one unnamed TextView, while keeping emptyView's own
 * bindings in step with this one.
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

public abstract class ActivityDanceDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.norvevik.library.view.ActionBarView actionBar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.TextView btnAddDance;
    /**
     * A ViewDataBinding, not a View: its views are reached through the nested binding, and it
     * rebinds as a child of this one.
     */
    @NonNull
    public final com.norvevik.library.databinding.EmptyViewBinding emptyView;
    @NonNull
    public final android.widget.TextView levelView;
    @NonNull
    public final android.widget.TextView likeCount;
    @NonNull
    public final com.norvevik.library.view.CustomRecyclerView listView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView numView;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaCenter;
    @NonNull
    public final com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.RelativeLayout topContainer;
    @NonNull
    public final android.widget.ImageView videoBgImage;

    /**
     * Stays null until set; getOnClickListener returns exactly what is stored.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * ActivityDanceDetailBindingImpl passes 1 as _localFieldCount, the one watched object being
     * emptyView.
     */
    protected ActivityDanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.view.ActionBarView actionBar
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.TextView btnAddDance
        , com.norvevik.library.databinding.EmptyViewBinding emptyView
        , android.widget.TextView levelView
        , android.widget.TextView likeCount
        , com.norvevik.library.view.CustomRecyclerView listView
        , android.widget.TextView nameView
        , android.widget.TextView numView
        , com.opensource.svgaplayer.SVGAImageView svgaCenter
        , com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView
        , android.widget.TextView timeView
        , android.widget.RelativeLayout topContainer
        , android.widget.ImageView videoBgImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.appbar = appbar;
        this.btnAddDance = btnAddDance;
        this.emptyView = emptyView;
        this.levelView = levelView;
        this.likeCount = likeCount;
        this.listView = listView;
        this.nameView = nameView;
        this.numView = numView;
        this.svgaCenter = svgaCenter;
        this.swipeRefreshView = swipeRefreshView;
        this.timeView = timeView;
        this.topContainer = topContainer;
        this.videoBgImage = videoBgImage;
    }

    /**
     * Assignment to the views waits for the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityDanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDanceDetailBinding>inflateInternal(inflater, R.layout.activity_dance_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the returned tree is detached.
        return ViewDataBinding.<ActivityDanceDetailBinding>inflateInternal(inflater, R.layout.activity_dance_detail, null, false, component);
    }

    public static ActivityDanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already-inflated activity_dance_detail view; the cast assumes
        // the layout id matches.
        return (ActivityDanceDetailBinding)bind(component, view, R.layout.activity_dance_detail);
    }
}
