/*
 * Exposes twenty-nine named views of the activity_result layout and one bindable click listener
 * shared by several of them. An instance comes from inflate, which builds the tree from
 * R.layout.activity_result, or from bind, which wraps a tree already inflated from that layout.
 * The library supplies the concrete subclass, which locates every view in a mapped array, passes
 * them to the constructor here, and implements setOnClickListener. Screen code reads these final
 * fields directly to fill text, start SVGA animations or change the progress and countdown views,
 * while taps on several of the views reach that one listener.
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

public abstract class ActivityResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bgImage;
    @NonNull
    public final com.welvelia.zao.view.CalendarTextView bigEmjio;
    /**
     * An SVGA view separate from bigEmjio; the subclass attaches no listener to it.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView bigEmjioAnim;
    /**
     * This replay text also receives the shared click listener, so the listener must tell it apart
     * from the other views by the View it gets.
     */
    @NonNull
    public final android.widget.TextView btnReplay;
    /**
     * Although this is an SVGA animation view, it receives the shared click listener too.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView btnWechat;
    /**
     * Three LinearLayouts with similar names sit side by side (container6, container12,
     * container30), and each maps to a different view, so keep the names apart when editing.
     */
    @NonNull
    public final android.widget.LinearLayout container12;
    @NonNull
    public final android.widget.LinearLayout container30;
    @NonNull
    public final android.widget.LinearLayout container6;
    /**
     * This countdown view is also clickable through the shared listener.
     */
    @NonNull
    public final com.welvelia.zao.view.CountTimeView countDownView;
    @NonNull
    public final android.view.View coverView;
    @NonNull
    public final android.widget.TextView hint1;
    @NonNull
    public final android.widget.TextView hint12;
    /**
     * This view receives the shared click listener as well.
     */
    @NonNull
    public final android.widget.ImageView likeIcon;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView niceAction;
    /**
     * This is the app's own progress view; it is only exposed here, and no listener is attached to
     * it.
     */
    @NonNull
    public final com.welvelia.zao.view.CustomProgressView progress;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    public final android.widget.TextView rankText1;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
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
     * Two more SVGA views, distinct from svga1 to svga5, that get no listener.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaCool1;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaCool2;
    /**
     * The container receives the shared listener, while the two text views inside it are only
     * exposed.
     */
    @NonNull
    public final android.widget.LinearLayout thousandTimesContainer;
    @NonNull
    public final android.widget.TextView thousandTimesText1;
    @NonNull
    public final android.widget.TextView thousandTimesText2;

    /**
     * One listener serves every clickable view in the layout. It stays null until
     * setOnClickListener is called.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Only stores views that the subclass has located. With twenty-nine parameters, many of the
     * same type, a swapped argument compiles but wires the wrong view, so the order must match the
     * field list.
     */
    protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bgImage
        , com.welvelia.zao.view.CalendarTextView bigEmjio
        , com.opensource.svgaplayer.SVGAImageView bigEmjioAnim
        , android.widget.TextView btnReplay
        , com.opensource.svgaplayer.SVGAImageView btnWechat
        , android.widget.LinearLayout container12
        , android.widget.LinearLayout container30
        , android.widget.LinearLayout container6
        , com.welvelia.zao.view.CountTimeView countDownView
        , android.view.View coverView
        , android.widget.TextView hint1
        , android.widget.TextView hint12
        , android.widget.ImageView likeIcon
        , android.widget.TextView name
        , android.widget.TextView niceAction
        , com.welvelia.zao.view.CustomProgressView progress
        , android.widget.TextView rankText
        , android.widget.TextView rankText1
        , androidx.core.widget.NestedScrollView scrollView
        , com.opensource.svgaplayer.SVGAImageView svga1
        , com.opensource.svgaplayer.SVGAImageView svga2
        , com.opensource.svgaplayer.SVGAImageView svga3
        , com.opensource.svgaplayer.SVGAImageView svga4
        , com.opensource.svgaplayer.SVGAImageView svga5
        , com.opensource.svgaplayer.SVGAImageView svgaCool1
        , com.opensource.svgaplayer.SVGAImageView svgaCool2
        , android.widget.LinearLayout thousandTimesContainer
        , android.widget.TextView thousandTimesText1
        , android.widget.TextView thousandTimesText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.bigEmjio = bigEmjio;
        this.bigEmjioAnim = bigEmjioAnim;
        this.btnReplay = btnReplay;
        this.btnWechat = btnWechat;
        this.container12 = container12;
        this.container30 = container30;
        this.container6 = container6;
        this.countDownView = countDownView;
        this.coverView = coverView;
        this.hint1 = hint1;
        this.hint12 = hint12;
        this.likeIcon = likeIcon;
        this.name = name;
        this.niceAction = niceAction;
        this.progress = progress;
        this.rankText = rankText;
        this.rankText1 = rankText1;
        this.scrollView = scrollView;
        this.svga1 = svga1;
        this.svga2 = svga2;
        this.svga3 = svga3;
        this.svga4 = svga4;
        this.svga5 = svga5;
        this.svgaCool1 = svgaCool1;
        this.svgaCool2 = svgaCool2;
        this.thousandTimesContainer = thousandTimesContainer;
        this.thousandTimesText1 = thousandTimesText1;
        this.thousandTimesText2 = thousandTimesText2;
    }

    /**
     * The concrete subclass stores the listener, sets a dirty bit and requests a rebind; the seven
     * clickable views get it only when that pass runs.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    /**
     * Returns the stored value even before the rebind that applies it to views has run.
     */
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller adds the returned root to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, component);
    }

    public static ActivityResultBinding bind(@NonNull View view) {
        // The view must be the root of an activity_result tree, otherwise the cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResultBinding)bind(component, view, R.layout.activity_result);
    }
}
