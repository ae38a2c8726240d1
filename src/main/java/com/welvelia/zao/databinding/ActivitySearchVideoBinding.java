/*
 * Gives typed access to five views of the activity_search_video layout: a search bar, a refresh
 * layout around a list, and two text views. It also holds one bindable click listener. An instance
 * comes from inflate, which builds the tree from R.layout.activity_search_video, or from bind,
 * which wraps a tree already inflated from that layout. The concrete subclass implements
 * setOnClickListener and decides which views receive the listener.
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

public abstract class ActivitySearchVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final android.widget.TextView hintView;
    @NonNull
    public final com.norvevik.library.view.CustomRecyclerView listView;
    /**
     * The search bar view; a screen would read the query from here.
     */
    @NonNull
    public final com.norvevik.library.view.SearchBarView search;
    @NonNull
    public final com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView;

    /**
     * Holds the listener most recently given to setOnClickListener, and is null until one is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Only stores views that are already located. emptyView and hintView share a type, so swapping
     * them compiles but wires the wrong text view.
     */
    protected ActivitySearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyView
        , android.widget.TextView hintView
        , com.norvevik.library.view.CustomRecyclerView listView
        , com.norvevik.library.view.SearchBarView search
        , com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.hintView = hintView;
        this.listView = listView;
        this.search = search;
        this.swipeRefreshView = swipeRefreshView;
    }

    /**
     * Implemented by the concrete subclass; this class only declares it and stores nothing itself.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchVideoBinding>inflateInternal(inflater, R.layout.activity_search_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchVideoBinding>inflateInternal(inflater, R.layout.activity_search_video, null, false, component);
    }

    public static ActivitySearchVideoBinding bind(@NonNull View view) {
        // The view must be the root of an activity_search_video tree, otherwise the cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchVideoBinding)bind(component, view, R.layout.activity_search_video);
    }
}
