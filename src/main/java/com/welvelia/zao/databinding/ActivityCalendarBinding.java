/*
 * Binding base for the activity_calendar layout, giving typed access to thirteen views found in
 * it: buttons, a calendar view, a loop picker, an SVGA animation view, a ViewPager2, containers
 * and a cover view. A single bindable click listener is shared by the clickable ones; the concrete
 * subclass implements the setter and applies the listener during its rebind. Static inflate and
 * bind overloads all delegate to ViewDataBinding with R.layout.activity_calendar, supplying
 * DataBindingUtil's default component when the caller gives none.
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

public abstract class ActivityCalendarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout animContainer;
    @NonNull
    public final android.widget.TextView btnDance;
    @NonNull
    public final android.widget.TextView btnDayRemind;
    @NonNull
    public final android.widget.ImageView btnRight;
    @NonNull
    public final com.haibin.calendarview.CalendarView calendarView;
    @NonNull
    public final android.view.View coverView;
    @NonNull
    public final com.weigan.loopview.LoopView loopView;
    @NonNull
    public final android.widget.RelativeLayout selContainer;
    @NonNull
    public final android.widget.RelativeLayout selContainer2;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaCenter;
    @NonNull
    public final android.widget.ImageView tabImage;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Read by executeBindings in the subclass after a rebind request; stays null until a listener
     * is set, so views get a null listener on the first pass.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Parameters are in field-name order, not layout order; the subclass casts each binding slot
     * into this exact position, so adding or reordering a view means changing both lists together.
     */
    protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout animContainer
        , android.widget.TextView btnDance
        , android.widget.TextView btnDayRemind
        , android.widget.ImageView btnRight
        , com.haibin.calendarview.CalendarView calendarView
        , android.view.View coverView
        , com.weigan.loopview.LoopView loopView
        , android.widget.RelativeLayout selContainer
        , android.widget.RelativeLayout selContainer2
        , com.opensource.svgaplayer.SVGAImageView svgaCenter
        , android.widget.ImageView tabImage
        , android.widget.TextView titleView
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animContainer = animContainer;
        this.btnDance = btnDance;
        this.btnDayRemind = btnDayRemind;
        this.btnRight = btnRight;
        this.calendarView = calendarView;
        this.coverView = coverView;
        this.loopView = loopView;
        this.selContainer = selContainer;
        this.selContainer2 = selContainer2;
        this.svgaCenter = svgaCenter;
        this.tabImage = tabImage;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    /**
     * Setting it dirties flag 0x1 in the subclass and requests a rebind; the views see the new
     * listener only when bindings execute.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_calendar and returns its binding; when attachToRoot is true the root
        // view is also added to root.
        return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent is used, so the caller attaches the returned root view.
        return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
    }

    public static ActivityCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the layout id yields; view must be the root of an
        // activity_calendar hierarchy.
        return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
    }
}
