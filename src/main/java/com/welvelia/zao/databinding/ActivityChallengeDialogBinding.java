/*
 * Binding base for the activity_challenge_dialog layout, exposing fourteen views found in it
 * (buttons, rank texts, containers, a cover view and six SVGA animation views) as final fields
 * plus one bindable click listener. The concrete subclass supplies the listener setter and
 * attaches the listener to the clickable views during its rebind. Each static inflate or bind
 * overload reaches ViewDataBinding with R.layout.activity_challenge_dialog and a binding
 * component, the default one from DataBindingUtil when omitted.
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

public abstract class ActivityChallengeDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnNext3;
    @NonNull
    public final android.widget.LinearLayout container5;
    @NonNull
    public final android.widget.RelativeLayout container7;
    @NonNull
    public final android.view.View coverView;
    @NonNull
    public final android.widget.LinearLayout flowLayout3;
    @NonNull
    public final android.widget.TextView niceAction;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    public final android.widget.TextView rankText1;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView share3;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svga1;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svga2;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svga3;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svga4;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svga5;

    /**
     * Shared by every clickable view in the layout; the subclass reads it in executeBindings, so
     * views get null until a listener is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Parameter order follows field names; the subclass passes binding slots in exactly this
     * order, for example slot 2 as btnNext3 and slot 4 as share3, so the two lists must change
     * together.
     */
    protected ActivityChallengeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnNext3
        , android.widget.LinearLayout container5
        , android.widget.RelativeLayout container7
        , android.view.View coverView
        , android.widget.LinearLayout flowLayout3
        , android.widget.TextView niceAction
        , android.widget.TextView rankText
        , android.widget.TextView rankText1
        , com.opensource.svgaplayer.SVGAImageView share3
        , com.opensource.svgaplayer.SVGAImageView svga1
        , com.opensource.svgaplayer.SVGAImageView svga2
        , com.opensource.svgaplayer.SVGAImageView svga3
        , com.opensource.svgaplayer.SVGAImageView svga4
        , com.opensource.svgaplayer.SVGAImageView svga5
    ) {
        // Passes the local field count on; the subclass gives 0 since nothing observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext3 = btnNext3;
        this.container5 = container5;
        this.container7 = container7;
        this.coverView = coverView;
        this.flowLayout3 = flowLayout3;
        this.niceAction = niceAction;
        this.rankText = rankText;
        this.rankText1 = rankText1;
        this.share3 = share3;
        this.svga1 = svga1;
        this.svga2 = svga2;
        this.svga3 = svga3;
        this.svga4 = svga4;
        this.svga5 = svga5;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind; callers may pass
     * null to clear it.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityChallengeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChallengeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the dialog layout; with attachToRoot true its root view joins root.
        return ViewDataBinding.<ActivityChallengeDialogBinding>inflateInternal(inflater, R.layout.activity_challenge_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChallengeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChallengeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the returned root view is detached and the caller adds it.
        return ViewDataBinding.<ActivityChallengeDialogBinding>inflateInternal(inflater, R.layout.activity_challenge_dialog, null, false, component);
    }

    public static ActivityChallengeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChallengeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_challenge_dialog hierarchy for the cast to hold.
        return (ActivityChallengeDialogBinding)bind(component, view, R.layout.activity_challenge_dialog);
    }
}
