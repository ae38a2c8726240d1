/*
 * Gives typed access to the fragment_main views (an included EmptyViewBinding, a
 * CustomRecyclerView, a CustomRefreshLayout, a text view and a RelativeLayout) and a bindable
 * click listener. Static helpers inflate fragment_main or wrap a view inflated from it. The
 * overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.fragment_main to ViewDataBinding; the library then builds
 * the concrete subclass. The listener is stored through the abstract setter and read back through
 * getOnClickListener.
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

public abstract class FragmentMainBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included empty_view layout rather than a view; its root view is
     * reached through getRoot() on that binding.
     */
    @NonNull
    public final com.norvevik.library.databinding.EmptyViewBinding emptyView;
    @NonNull
    public final com.norvevik.library.view.CustomRecyclerView listView;
    @NonNull
    public final android.widget.TextView messNum;
    @NonNull
    public final android.widget.RelativeLayout noticeContainer;
    @NonNull
    public final com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView;

    /**
     * The subclass attaches this listener to several views during each binding pass, so one
     * listener receives clicks from all of them.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.databinding.EmptyViewBinding emptyView
        , com.norvevik.library.view.CustomRecyclerView listView
        , android.widget.TextView messNum
        , android.widget.RelativeLayout noticeContainer
        , com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.messNum = messNum;
        this.noticeContainer = noticeContainer;
        this.swipeRefreshView = swipeRefreshView;
    }

    /**
     * The new listener takes effect on the next binding pass, not at the moment of the call.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root itself.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
