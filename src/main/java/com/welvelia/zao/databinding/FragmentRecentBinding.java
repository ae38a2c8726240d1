/*
 * Holds the views of the fragment_recent layout, a CustomRecyclerView, a CustomRefreshLayout and
 * an included EmptyView2Binding kept in noneLoginView, along with a bindable click listener.
 * Static factories inflate this fixed layout or bind an existing view of it. A subclass supplies
 * the listener setter and the rebinding.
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

public abstract class FragmentRecentBinding extends ViewDataBinding {

    /**
     * Final references assigned once by the constructor. Callers read them instead of searching
     * the view tree.
     */
    @NonNull
    public final com.norvevik.library.view.CustomRecyclerView listView;
    /**
     * A nested binding of the app's own EmptyView2Binding type, not a plain view. Its views are
     * reached through its fields.
     */
    @NonNull
    public final com.welvelia.zao.databinding.EmptyView2Binding noneLoginView;
    @NonNull
    public final com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView;

    /**
     * Null until the subclass setter stores a listener. getOnClickListener returns it as is.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Parameters arrive already cast, and their order must match the subclass call.
     * _localFieldCount sets how many observable children the base class tracks.
     */
    protected FragmentRecentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.view.CustomRecyclerView listView
        , com.welvelia.zao.databinding.EmptyView2Binding noneLoginView
        , com.welvelia.zao.view.CustomRefreshLayout swipeRefreshView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.noneLoginView = noneLoginView;
        this.swipeRefreshView = swipeRefreshView;
    }

    /**
     * Abstract, so the storing and the rebind request both stay in the subclass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot follows LayoutInflater's meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecentBinding>inflateInternal(inflater, R.layout.fragment_recent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecentBinding>inflateInternal(inflater, R.layout.fragment_recent, null, false, component);
    }

    /**
     * For a view already inflated from fragment_recent. The layout id passed on is fixed.
     */
    public static FragmentRecentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRecentBinding)bind(component, view, R.layout.fragment_recent);
    }
}
