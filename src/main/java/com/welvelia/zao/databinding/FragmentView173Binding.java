/*
 * Declares the single image handle and the bindable click listener for the fragment_view173
 * layout, along with static factories that inflate or bind it. The factories go through
 * ViewDataBinding to get the concrete binding, which fills the field through the protected
 * constructor and implements the setter. Overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class FragmentView173Binding extends ViewDataBinding {

    /**
     * The image view found by id. The concrete binding attaches the click listener to it.
     */
    @NonNull
    public final android.widget.ImageView scaleImage;

    /**
     * Backing field read during binding. The concrete setter writes it along with a dirty bit.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected FragmentView173Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView scaleImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleImage = scaleImage;
    }

    /**
     * Implementations must flag the change so that the next pass copies the listener onto the
     * image.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Attaches to root only if attachToRoot is true. Otherwise root only supplies the layout
     * parameters.
     */
    @NonNull
    public static FragmentView173Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentView173Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentView173Binding>inflateInternal(inflater, R.layout.fragment_view173, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root.
     */
    @NonNull
    public static FragmentView173Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentView173Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentView173Binding>inflateInternal(inflater, R.layout.fragment_view173, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_view173 instead of inflating a new one.
     */
    public static FragmentView173Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentView173Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentView173Binding)bind(component, view, R.layout.fragment_view173);
    }
}
