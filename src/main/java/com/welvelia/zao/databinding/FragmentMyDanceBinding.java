/*
 * Holds the views of the fragment_my_dance layout: an included empty-view binding, a
 * CustomRecyclerView and a CustomRefreshLayout, plus a bindable click listener. The static
 * factories inflate that fixed layout or bind an existing view of it. FragmentMyDanceBindingImpl
 * provides the slot mapping, the dirty tracking and the propagation to the nested binding.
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

public abstract class FragmentMyDanceBinding extends ViewDataBinding {

    /**
     * This is a nested binding object for the included layout rather than a view. Its root view
     * and its own fields are reached through it.
     */
    @NonNull
    public final com.norvevik.library.databinding.EmptyViewBinding emptyView;
    @NonNull
    public final com.norvevik.library.view.CustomRecyclerView listView;
    @NonNull
    public final com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView;

    /**
     * Stored by the subclass setter and read back by getOnClickListener. It is null until set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount counts observable children, and the Impl passes 1 for the nested empty-view
     * binding.
     */
    protected FragmentMyDanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.databinding.EmptyViewBinding emptyView
        , com.norvevik.library.view.CustomRecyclerView listView
        , com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.swipeRefreshView = swipeRefreshView;
    }

    /**
     * Abstract so the subclass can mark the binding dirty and request a rebind along with storing
     * the value.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FragmentMyDanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. attachToRoot has the same meaning as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyDanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyDanceBinding>inflateInternal(inflater, R.layout.fragment_my_dance, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyDanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout parameters are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyDanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyDanceBinding>inflateInternal(inflater, R.layout.fragment_my_dance, null, false, component);
    }

    /**
     * The view must come from fragment_my_dance, because the layout id passed on is fixed.
     */
    public static FragmentMyDanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyDanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyDanceBinding)bind(component, view, R.layout.fragment_my_dance);
    }
}
