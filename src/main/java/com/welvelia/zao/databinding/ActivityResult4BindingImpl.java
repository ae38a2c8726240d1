/*
 * Binds the activity_result4 view tree and applies one shared click listener to four views. The
 * constructor maps the tree into a 22-slot array: slots 0 to 4 are views found without an id, and
 * slots 5 to 21 come from the id table. It then keeps the root and one image privately and calls
 * invalidateAll. setOnClickListener sets dirty bit 0 and invalidateAll sets bit 1, each followed
 * by a rebind request. executeBindings takes and clears the bits under the instance lock, then
 * sets the listener on all four views at once.
 */
package com.welvelia.zao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ActivityResult4BindingImpl extends ActivityResult4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table covers only slots 5 to 21. Slots 1 to 4 have no entry because mapBindings
        // finds them without an id, and those are exactly the views that get the listener.
        sViewsWithIds.put(R.id.bg_image, 5);
        sViewsWithIds.put(R.id.cover_view, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.hint1, 9);
        sViewsWithIds.put(R.id.rank_text1, 10);
        sViewsWithIds.put(R.id.rank_text, 11);
        sViewsWithIds.put(R.id.nice_action, 12);
        sViewsWithIds.put(R.id.big_emjio, 13);
        sViewsWithIds.put(R.id.container6, 14);
        sViewsWithIds.put(R.id.container12, 15);
        sViewsWithIds.put(R.id.hint12, 16);
        sViewsWithIds.put(R.id.svga1, 17);
        sViewsWithIds.put(R.id.svga2, 18);
        sViewsWithIds.put(R.id.svga3, 19);
        sViewsWithIds.put(R.id.svga4, 20);
        sViewsWithIds.put(R.id.svga5, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityResult4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 22 slots, one more than the highest index (21) in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityResult4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.welvelia.zao.view.CalendarTextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            );
        // Clears the tags on the slot 1 to 4 views once they have been found, so those tags are
        // free again.
        this.btnMore.setTag(null);
        this.btnWechat.setTag(null);
        this.likeIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root back to this binding, so bind on the same root can find it.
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
        // Only variable id 1 is handled. Other ids return false, and a non-listener value with id
        // 1 throws ClassCastException.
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
            // Starting from the constructor's 0x2, this makes the flags 0x3, so the next pass
            // still applies everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are tracked, so this never asks for a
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
        // Reads the field once so that all four views get the same listener, even if it changes
        // during the pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // With the mask 0x3, either bit set applies the listener to every view; when the flags are
        // 0 the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(onClickListener);
            this.btnMore.setOnClickListener(onClickListener);
            this.btnWechat.setOnClickListener(onClickListener);
            this.likeIcon.setOnClickListener(onClickListener);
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
