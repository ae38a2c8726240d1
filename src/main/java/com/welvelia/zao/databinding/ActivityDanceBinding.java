/*
 * Gives typed access to the activity_dance layout: the abstract class holds final references to
 * eight views, plus one bindable click listener. The views include the root RelativeLayout
 * rootContainer and the plain View tempClick. Static inflate and bind build instances from
 * R.layout.activity_dance through ViewDataBinding, and the component-free overloads forward
 * DataBindingUtil.getDefaultComponent(). The listener is set through the abstract
 * setOnClickListener; ActivityDanceBindingImpl stores it and later attaches it to tempClick and
 * one unnamed ImageView.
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

public abstract class ActivityDanceBinding extends ViewDataBinding {

    @NonNull
    public final com.norvevik.library.view.CustomRecyclerView avaterList;
    @NonNull
    public final android.widget.RelativeLayout controlContainer;
    @NonNull
    public final com.norvevik.library.view.CustomRecyclerView listView;
    @NonNull
    public final android.widget.RelativeLayout rootContainer;
    @NonNull
    public final android.widget.ImageView screenshots;
    @NonNull
    public final android.widget.TextView seekTime;
    @NonNull
    public final com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView;
    @NonNull
    public final android.view.View tempClick;

    /**
     * Read by getOnClickListener as stored; only the subclass setter writes it.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivityDanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.view.CustomRecyclerView avaterList
        , android.widget.RelativeLayout controlContainer
        , com.norvevik.library.view.CustomRecyclerView listView
        , android.widget.RelativeLayout rootContainer
        , android.widget.ImageView screenshots
        , android.widget.TextView seekTime
        , com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView
        , android.view.View tempClick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avaterList = avaterList;
        this.controlContainer = controlContainer;
        this.listView = listView;
        this.rootContainer = rootContainer;
        this.screenshots = screenshots;
        this.seekTime = seekTime;
        this.swipeRefreshView = swipeRefreshView;
        this.tempClick = tempClick;
    }

    /**
     * Views pick up the new listener on the next binding pass, not inside this call.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityDanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDanceBinding>inflateInternal(inflater, R.layout.activity_dance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the tree comes back detached and without parent layout parameters.
        return ViewDataBinding.<ActivityDanceBinding>inflateInternal(inflater, R.layout.activity_dance, null, false, component);
    }

    public static ActivityDanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding of an already-inflated activity_dance view; the cast depends on the
        // layout id matching.
        return (ActivityDanceBinding)bind(component, view, R.layout.activity_dance);
    }
}
