/*
 * Gives typed access to the activity_share_room layout: three views as public fields and a
 * bindable click listener that the subclass applies. The inflate overloads and bind end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_share_room. The shorter overloads
 * fill in the default component before forwarding.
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

public abstract class ActivityShareRoomBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bgImage;
    @NonNull
    public final android.widget.LinearLayout container3;
    @NonNull
    public final android.widget.TextView numberView;

    /**
     * Read through getOnClickListener; only the subclass setter writes it, and that setter also
     * marks it for rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The view arguments arrive already resolved, because the subclass takes them from its mapped
     * view array by slot index.
     */
    protected ActivityShareRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bgImage
        , android.widget.LinearLayout container3
        , android.widget.TextView numberView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.container3 = container3;
        this.numberView = numberView;
    }

    /**
     * Abstract so the subclass can store the listener and schedule the rebind that copies it onto
     * the clickable views.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityShareRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareRoomBinding>inflateInternal(inflater, R.layout.activity_share_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShareRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned tree is detached.
        return ViewDataBinding.<ActivityShareRoomBinding>inflateInternal(inflater, R.layout.activity_share_room, null, false, component);
    }

    public static ActivityShareRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_share_room layout; the cast narrows the plain
        // ViewDataBinding result.
        return (ActivityShareRoomBinding)bind(component, view, R.layout.activity_share_room);
    }
}
