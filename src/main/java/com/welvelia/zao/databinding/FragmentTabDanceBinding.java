/*
 * Declares the handles for the fragment_tab_dance layout: an included empty-view binding, a list
 * and a refresh layout. It also has a bindable click listener and static factories. The factories
 * create the concrete binding through ViewDataBinding, and that binding fills the final fields
 * through the protected constructor and implements the setter. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class FragmentTabDanceBinding extends ViewDataBinding {

    /**
     * This is the included layout's binding, not a View. Its views are reached through that
     * binding.
     */
    @NonNull
    public final com.norvevik.library.databinding.EmptyViewBinding emptyView;
    @NonNull
    public final com.norvevik.library.view.CustomRecyclerView listView;
    @NonNull
    public final com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView;

    /**
     * Backing field for the bindable listener. The concrete setter writes it together with a dirty
     * bit so rebinds notice the change.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount tells ViewDataBinding how many child slots the subclass observes.
     */
    protected FragmentTabDanceBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Implementations must mark the listener dirty and request a rebind, not just store it.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Attaches to root only when attachToRoot is true. If it is false, root still supplies the
     * layout parameters.
     */
    @NonNull
    public static FragmentTabDanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTabDanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabDanceBinding>inflateInternal(inflater, R.layout.fragment_tab_dance, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller inserts the returned root.
     */
    @NonNull
    public static FragmentTabDanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTabDanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabDanceBinding>inflateInternal(inflater, R.layout.fragment_tab_dance, null, false, component);
    }

    /**
     * Binds an existing view inflated from fragment_tab_dance instead of creating a new tree.
     */
    public static FragmentTabDanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTabDanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTabDanceBinding)bind(component, view, R.layout.fragment_tab_dance);
    }
}
