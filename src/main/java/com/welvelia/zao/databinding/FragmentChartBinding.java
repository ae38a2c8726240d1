/*
 * Holds typed references to the fragment_chart views (a LineChart, a plain View, two LinearLayouts
 * and three text views) and a bindable click listener, and offers static inflate and bind entry
 * points for that layout. The overloads without a component read DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_chart. The library produces the concrete subclass, whose constructor fills
 * these final fields. The listener is written through the abstract setOnClickListener and read
 * back by getOnClickListener.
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

public abstract class FragmentChartBinding extends ViewDataBinding {

    /**
     * MPAndroidChart line chart; this binding only holds the reference, so callers set the chart's
     * data and styling.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chart1;
    @NonNull
    public final android.widget.LinearLayout container2;
    @NonNull
    public final android.widget.TextView hint20;
    @NonNull
    public final android.widget.TextView hint21;
    @NonNull
    public final android.widget.TextView hint22;
    @NonNull
    public final android.view.View point;
    @NonNull
    public final android.widget.LinearLayout textContainer;

    /**
     * Kept for callers through getOnClickListener; it is null until setOnClickListener is called.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected FragmentChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.LineChart chart1
        , android.widget.LinearLayout container2
        , android.widget.TextView hint20
        , android.widget.TextView hint21
        , android.widget.TextView hint22
        , android.view.View point
        , android.widget.LinearLayout textContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart1 = chart1;
        this.container2 = container2;
        this.hint20 = hint20;
        this.hint21 = hint21;
        this.hint22 = hint22;
        this.point = point;
        this.textContainer = textContainer;
    }

    /**
     * Implementations store the value and request a rebind. setVariable with id 1 also routes its
     * value here.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Inflates fragment_chart into root. When attachToRoot is false, the parent only supplies
     * layout params.
     */
    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_chart, using the default component.
     */
    public static FragmentChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChartBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChartBinding)bind(component, view, R.layout.fragment_chart);
    }
}
