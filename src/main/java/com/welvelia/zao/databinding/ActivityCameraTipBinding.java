/*
 * Binding base for the activity_camera_tip layout: exposes the id-bearing top image as a final
 * field and holds one bindable click listener that the concrete subclass applies during rebinds.
 * The inflate and bind overloads pass R.layout.activity_camera_tip and a binding component to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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

public abstract class ActivityCameraTipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView topImage;

    /**
     * Null until setOnClickListener runs; the subclass writes it directly and reads it in
     * executeBindings.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivityCameraTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView topImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
    }

    /**
     * The listener reaches views only after the rebind this requests has executed.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityCameraTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCameraTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraTipBinding>inflateInternal(inflater, R.layout.activity_camera_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCameraTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCameraTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityCameraTipBinding>inflateInternal(inflater, R.layout.activity_camera_tip, null, false, component);
    }

    public static ActivityCameraTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCameraTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_camera_tip hierarchy.
        return (ActivityCameraTipBinding)bind(component, view, R.layout.activity_camera_tip);
    }
}
