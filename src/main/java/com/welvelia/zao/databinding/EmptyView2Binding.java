/*
 * Exposes the confirm button, the hint text and the root RelativeLayout of the empty_view2 layout,
 * with static methods that inflate that layout or wrap a view already inflated from it. The
 * overloads without a component look up DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass R.layout.empty_view2 to ViewDataBinding, so the library supplies the
 * concrete subclass. No bindable variables are declared, so callers use this binding for view
 * access and as an included layout.
 */
package com.welvelia.zao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public abstract class EmptyView2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.TextView hint;
    /**
     * Root view of the layout; the subclass takes it from slot 0, so it is also the binding's
     * root.
     */
    @NonNull
    public final android.widget.RelativeLayout noneLoginView;

    protected EmptyView2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , android.widget.TextView hint
        , android.widget.RelativeLayout noneLoginView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.hint = hint;
        this.noneLoginView = noneLoginView;
    }

    @NonNull
    public static EmptyView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyView2Binding>inflateInternal(inflater, R.layout.empty_view2, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyView2Binding>inflateInternal(inflater, R.layout.empty_view2, null, false, component);
    }

    /**
     * Wraps an existing view inflated from empty_view2, using the default component.
     */
    public static EmptyView2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyView2Binding bind(@NonNull View view, @Nullable Object component) {
        return (EmptyView2Binding)bind(component, view, R.layout.empty_view2);
    }
}
