/*
 * Gives typed access to the activity_balance layout. Seven views, among them a SurfaceView, a
 * countdown view and a circle timer, become final fields. One click listener is held as a bindable
 * variable, and static factories inflate or bind by this layout's id. Overloads without a
 * component use DataBindingUtil's default component. The concrete subclass sets the listener on
 * countDownView, hint3 and one image view that has no field here, so those three share it.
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

public abstract class ActivityBalanceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnCircle;
    @NonNull
    public final com.welvelia.zao.view.CustomCircleTimeView circleTimeView;
    @NonNull
    public final com.welvelia.zao.view.CountTimeView countDownView;
    @NonNull
    public final android.widget.TextView hint3;
    @NonNull
    public final android.widget.ImageView icLoading;
    @NonNull
    public final android.view.SurfaceView svSureface;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * Null until setOnClickListener runs; getOnClickListener returns it unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnCircle
        , com.welvelia.zao.view.CustomCircleTimeView circleTimeView
        , com.welvelia.zao.view.CountTimeView countDownView
        , android.widget.TextView hint3
        , android.widget.ImageView icLoading
        , android.view.SurfaceView svSureface
        , android.widget.TextView textView
    ) {
        // The base class is set up before the view fields are stored; all seven views come from
        // the subclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCircle = btnCircle;
        this.circleTimeView = circleTimeView;
        this.countDownView = countDownView;
        this.hint3 = hint3;
        this.icLoading = icLoading;
        this.svSureface = svSureface;
        this.textView = textView;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so true adds the inflated layout to root as a child.
        return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, so the caller must place the returned view
        // itself.
        return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, component);
    }

    public static ActivityBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base ViewDataBinding that bind returns to this layout's type.
        return (ActivityBalanceBinding)bind(component, view, R.layout.activity_balance);
    }
}
