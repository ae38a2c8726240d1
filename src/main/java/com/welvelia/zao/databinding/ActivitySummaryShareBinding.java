/*
 * Gives typed access to the activity_summary_share layout. Twenty views are public fields, and a
 * bindable click listener is left for the subclass to apply. Callers get an instance from the
 * inflate overloads or from bind. The shorter overloads fill in the default component, and all of
 * them end in ViewDataBinding.inflateInternal or bind with R.layout.activity_summary_share. Only
 * image and hint32 among these fields, plus private views in the subclass, receive the listener;
 * the rest are plain handles for callers to fill or configure.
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

public abstract class ActivitySummaryShareBinding extends ViewDataBinding {

    @NonNull
    public final com.norvevik.library.view.RoundImageViewXutils avaterView;
    @NonNull
    public final android.widget.LinearLayout bottomContainer;
    @NonNull
    public final android.widget.RelativeLayout container100;
    @NonNull
    public final android.widget.TextView hint1;
    @NonNull
    public final android.widget.TextView hint101;
    @NonNull
    public final android.widget.TextView hint102;
    @NonNull
    public final android.widget.TextView hint103;
    @NonNull
    public final android.widget.TextView hint2;
    @NonNull
    public final android.widget.TextView hint3;
    @NonNull
    public final android.widget.TextView hint31;
    @NonNull
    public final android.widget.TextView hint32;
    @NonNull
    public final android.widget.TextView hint33;
    @NonNull
    public final android.widget.TextView hint4;
    @NonNull
    public final android.widget.TextView hint70;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.norvevik.library.view.CustomRecyclerView listView;
    @NonNull
    public final android.widget.LinearLayout monthHintContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.LinearLayout weekHintContainer;

    /**
     * Read through getOnClickListener; only the subclass setter writes it, and that setter also
     * marks it dirty for the next rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Parameters follow the order of the field declarations, not the subclass's slot order. The
     * subclass must pass each slot in the matching position, or a view lands in the wrong field or
     * fails its cast.
     */
    protected ActivitySummaryShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norvevik.library.view.RoundImageViewXutils avaterView
        , android.widget.LinearLayout bottomContainer
        , android.widget.RelativeLayout container100
        , android.widget.TextView hint1
        , android.widget.TextView hint101
        , android.widget.TextView hint102
        , android.widget.TextView hint103
        , android.widget.TextView hint2
        , android.widget.TextView hint3
        , android.widget.TextView hint31
        , android.widget.TextView hint32
        , android.widget.TextView hint33
        , android.widget.TextView hint4
        , android.widget.TextView hint70
        , android.widget.ImageView image
        , com.norvevik.library.view.CustomRecyclerView listView
        , android.widget.LinearLayout monthHintContainer
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.widget.LinearLayout weekHintContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avaterView = avaterView;
        this.bottomContainer = bottomContainer;
        this.container100 = container100;
        this.hint1 = hint1;
        this.hint101 = hint101;
        this.hint102 = hint102;
        this.hint103 = hint103;
        this.hint2 = hint2;
        this.hint3 = hint3;
        this.hint31 = hint31;
        this.hint32 = hint32;
        this.hint33 = hint33;
        this.hint4 = hint4;
        this.hint70 = hint70;
        this.image = image;
        this.listView = listView;
        this.monthHintContainer = monthHintContainer;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
        this.weekHintContainer = weekHintContainer;
    }

    /**
     * Abstract so the subclass can store the listener and schedule the rebind that spreads it over
     * the clickable views.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivitySummaryShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySummaryShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySummaryShareBinding>inflateInternal(inflater, R.layout.activity_summary_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySummaryShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySummaryShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the tree comes back detached.
        return ViewDataBinding.<ActivitySummaryShareBinding>inflateInternal(inflater, R.layout.activity_summary_share, null, false, component);
    }

    public static ActivitySummaryShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySummaryShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast narrows the base-class result.
        return (ActivitySummaryShareBinding)bind(component, view, R.layout.activity_summary_share);
    }
}
