/*
 * Holds typed references to every view in the fragment_mine layout that carries an id or a binding
 * expression, plus one bindable variable, a click listener. The static inflate and bind factories
 * all pass R.layout.fragment_mine to ViewDataBinding, which returns a FragmentMineBinding for that
 * layout. FragmentMineBindingImpl supplies the mapped view array, the listener setter and the
 * rebinding logic. Callers inflate or bind first and then call setOnClickListener. On the next
 * binding pass that one listener is applied to the account text, the avater image and the ten icon
 * views.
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

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * All view fields are final and non-null, assigned once by the constructor from views already
     * found in the inflated tree, so callers reach views through these fields instead of
     * findViewById.
     */
    @NonNull
    public final android.widget.TextView accountView;
    @NonNull
    public final com.norvevik.library.view.ActionBarView actionBar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView avaterContainer;
    @NonNull
    public final com.norvevik.library.view.RoundImageViewXutils avaterView;
    /**
     * The container fields are exposed for direct use only; the subclass never attaches the
     * listener to them or changes them.
     */
    @NonNull
    public final android.widget.LinearLayout container30;
    @NonNull
    public final android.widget.RelativeLayout container31;
    @NonNull
    public final android.widget.RelativeLayout container32;
    @NonNull
    public final android.widget.RelativeLayout container33;
    @NonNull
    public final android.widget.RelativeLayout container34;
    /**
     * The hint text views are plain references; no binding expression writes their text, so any
     * content comes from the layout or from calling code.
     */
    @NonNull
    public final android.widget.TextView hint30;
    @NonNull
    public final android.widget.TextView hint32;
    @NonNull
    public final android.widget.TextView hint51;
    @NonNull
    public final android.widget.TextView hint52;
    @NonNull
    public final android.widget.TextView hint53;
    @NonNull
    public final android.widget.TextView hint54;
    @NonNull
    public final android.widget.TextView hint55;
    @NonNull
    public final android.widget.TextView hint56;
    @NonNull
    public final android.widget.TextView hint61;
    @NonNull
    public final android.widget.TextView hint62;
    @NonNull
    public final android.widget.TextView hint63;
    @NonNull
    public final android.widget.TextView hint64;
    /**
     * These ten icons, together with accountView and avaterView, are the only views that receive
     * mOnClickListener in executeBindings.
     */
    @NonNull
    public final android.widget.ImageView icon51;
    @NonNull
    public final android.widget.ImageView icon52;
    @NonNull
    public final android.widget.ImageView icon53;
    @NonNull
    public final android.widget.ImageView icon54;
    @NonNull
    public final android.widget.ImageView icon55;
    @NonNull
    public final android.widget.ImageView icon56;
    @NonNull
    public final android.widget.ImageView icon61;
    @NonNull
    public final android.widget.ImageView icon62;
    @NonNull
    public final android.widget.ImageView icon63;
    @NonNull
    public final android.widget.ImageView icon64;
    /**
     * The tab strip and pager are stored side by side, but nothing here links them, so any pairing
     * between the two is done by the caller.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Backing field for the bindable listener. It stays null until setOnClickListener runs. It is
     * protected so that the subclass setter can write it and its executeBindings can read it.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Receives views that the subclass has already cast from its mapped array, in this exact
     * parameter order. _localFieldCount tells the base class how many observable child objects to
     * track, and the Impl passes 0.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView accountView
        , com.norvevik.library.view.ActionBarView actionBar
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView avaterContainer
        , com.norvevik.library.view.RoundImageViewXutils avaterView
        , android.widget.LinearLayout container30
        , android.widget.RelativeLayout container31
        , android.widget.RelativeLayout container32
        , android.widget.RelativeLayout container33
        , android.widget.RelativeLayout container34
        , android.widget.TextView hint30
        , android.widget.TextView hint32
        , android.widget.TextView hint51
        , android.widget.TextView hint52
        , android.widget.TextView hint53
        , android.widget.TextView hint54
        , android.widget.TextView hint55
        , android.widget.TextView hint56
        , android.widget.TextView hint61
        , android.widget.TextView hint62
        , android.widget.TextView hint63
        , android.widget.TextView hint64
        , android.widget.ImageView icon51
        , android.widget.ImageView icon52
        , android.widget.ImageView icon53
        , android.widget.ImageView icon54
        , android.widget.ImageView icon55
        , android.widget.ImageView icon56
        , android.widget.ImageView icon61
        , android.widget.ImageView icon62
        , android.widget.ImageView icon63
        , android.widget.ImageView icon64
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The base constructor has to run before any field is assigned. It takes the component,
        // the root view and the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountView = accountView;
        this.actionBar = actionBar;
        this.appBarLayout = appBarLayout;
        this.avaterContainer = avaterContainer;
        this.avaterView = avaterView;
        this.container30 = container30;
        this.container31 = container31;
        this.container32 = container32;
        this.container33 = container33;
        this.container34 = container34;
        this.hint30 = hint30;
        this.hint32 = hint32;
        this.hint51 = hint51;
        this.hint52 = hint52;
        this.hint53 = hint53;
        this.hint54 = hint54;
        this.hint55 = hint55;
        this.hint56 = hint56;
        this.hint61 = hint61;
        this.hint62 = hint62;
        this.hint63 = hint63;
        this.hint64 = hint64;
        this.icon51 = icon51;
        this.icon52 = icon52;
        this.icon53 = icon53;
        this.icon54 = icon54;
        this.icon55 = icon55;
        this.icon56 = icon56;
        this.icon61 = icon61;
        this.icon62 = icon62;
        this.icon63 = icon63;
        this.icon64 = icon64;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Declared abstract because setting the listener must also mark the binding dirty and request
     * a rebind, and only the subclass owns the dirty mask.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    /**
     * Returns the last listener passed to setOnClickListener, or null. It does not report
     * listeners that were set directly on the views.
     */
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The usual entry point from a fragment's view creation, where attachToRoot is normally false
     * so the fragment attaches the view itself. It uses the default binding component.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends either here or in the two-argument variant, and both use the
        // fixed layout id. Renaming the layout therefore means changing both calls.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout parameters are not resolved against
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * Use this for a view inflated elsewhere. The view must come from fragment_mine, because the
     * layout id passed on is fixed.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
