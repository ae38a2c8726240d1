/*
 * Binds the activity_result view tree and applies one shared click listener to seven views. The
 * constructor maps the tree into a 32-slot array: slots 0 to 7 are found without an id, and slots
 * 8 to 31 come from the id table. It then clears the tags of the tag-found views, keeps the root
 * and two images privately, and calls invalidateAll. setOnClickListener sets dirty bit 0 and
 * invalidateAll sets bit 1, each followed by a rebind request. executeBindings takes and clears
 * the bits under the instance lock, then sets the same listener on all seven views.
 */
package com.welvelia.zao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ActivityResultBindingImpl extends ActivityResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 31 come from this table. Slots 1 to 7 have no entry, and those are exactly
        // the views wired to the listener.
        sViewsWithIds.put(R.id.bg_image, 8);
        sViewsWithIds.put(R.id.cover_view, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.hint1, 12);
        sViewsWithIds.put(R.id.rank_text1, 13);
        sViewsWithIds.put(R.id.rank_text, 14);
        sViewsWithIds.put(R.id.nice_action, 15);
        sViewsWithIds.put(R.id.big_emjio, 16);
        sViewsWithIds.put(R.id.thousand_times_text1, 17);
        sViewsWithIds.put(R.id.thousand_times_text2, 18);
        sViewsWithIds.put(R.id.container6, 19);
        sViewsWithIds.put(R.id.container12, 20);
        sViewsWithIds.put(R.id.container30, 21);
        sViewsWithIds.put(R.id.hint12, 22);
        sViewsWithIds.put(R.id.progress, 23);
        sViewsWithIds.put(R.id.big_emjio_anim, 24);
        sViewsWithIds.put(R.id.svga_cool1, 25);
        sViewsWithIds.put(R.id.svga_cool2, 26);
        sViewsWithIds.put(R.id.svga1, 27);
        sViewsWithIds.put(R.id.svga2, 28);
        sViewsWithIds.put(R.id.svga3, 29);
        sViewsWithIds.put(R.id.svga4, 30);
        sViewsWithIds.put(R.id.svga5, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 32 slots, one more than the highest index (31) in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.welvelia.zao.view.CalendarTextView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.welvelia.zao.view.CountTimeView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.welvelia.zao.view.CustomProgressView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[27]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[28]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[29]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[30]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[31]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[25]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags on the tag-found views after mapping, so those tags are free again.
        this.btnReplay.setTag(null);
        this.btnWechat.setTag(null);
        this.countDownView.setTag(null);
        this.likeIcon.setTag(null);
        this.thousandTimesContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root to this binding, so a later bind on the same root returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags because bit 1 alone makes the next pass apply
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. Other ids return false, and a value that is not a
        // listener with id 1 throws ClassCastException.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // If an earlier pass already cleared the flags to 0, this makes them 0x1. That is
            // enough to rewire all seven views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are tracked, so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that all seven views get the same instance, even if it changes
        // during the pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // With the mask 0x3, either bit set applies the listener. Passing null removes the
        // listener from all seven views together.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.btnWechat.setOnClickListener(onClickListener);
            this.likeIcon.setOnClickListener(onClickListener);
            this.thousandTimesContainer.setOnClickListener(onClickListener);
            this.btnReplay.setOnClickListener(onClickListener);
            this.countDownView.setOnClickListener(onClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
