/*
 * Wires the settings layout's views into the base binding and gives one shared click listener to
 * its ten clickable rows. The public constructor has mapBindings walk the inflated tree into a
 * 23-slot array. The private constructor then hands those slots to the superclass and clears the
 * tags of the tagged views. A 64-bit dirty mask, guarded by synchronized(this), records pending
 * work: setOnClickListener sets 0x1 and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings later takes and clears the mask, and if either bit was set it assigns the
 * current listener to every row.
 */
package com.welvelia.zao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends views found by id to slots 11 through 22; slots 0 through 10 are filled from views
        // that carry binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 11);
        sViewsWithIds.put(R.id.right_icon1, 12);
        sViewsWithIds.put(R.id.right_icon7, 13);
        sViewsWithIds.put(R.id.right_icon3, 14);
        sViewsWithIds.put(R.id.cache_size, 15);
        sViewsWithIds.put(R.id.right_icon4, 16);
        sViewsWithIds.put(R.id.version, 17);
        sViewsWithIds.put(R.id.point, 18);
        sViewsWithIds.put(R.id.right_icon5, 19);
        sViewsWithIds.put(R.id.right_icon6, 20);
        sViewsWithIds.put(R.id.hint50, 21);
        sViewsWithIds.put(R.id.right_icon8, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 23 covers slots 0 through 22, which are the eleven tagged views plus
        // the twelve id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments must match the superclass constructor, and each cast picks
        // that view's slot. The 0 declares no observed local fields, which is why onFieldChange
        // has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.norvevik.library.view.ActionBarView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[17]
            );
        // Only the views that were found by tag are cleared, which frees their tag for other use.
        // The id-mapped views in slots 11 to 22 keep their tags.
        this.accountSetting.setTag(null);
        this.btnAgreement.setTag(null);
        this.btnClean.setTag(null);
        this.btnLoginOut.setTag(null);
        this.btnMusic.setTag(null);
        this.btnShare.setTag(null);
        this.btnSkip.setTag(null);
        this.btnUpdate.setTag(null);
        this.btnUserInfo.setTag(null);
        this.btnWechatAdd.setTag(null);
        // The root LinearLayout in slot 0 is held privately because the base class exposes no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding. The invalidateAll that follows
        // schedules the first bind, so the listener is applied once even if it is still null.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2 instead of OR-ing it in. A pending 0x1 is dropped, but
     * executeBindings tests 0x3, so either bit still triggers the same full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any mask bit is set. The field starts as all ones, so a new instance
     * counts as pending even before its first invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. Any other id returns false and changes nothing, and a
     * non-listener object passed for id 1 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a bind that sees the bit also reads the
     * new listener. requestRebind only schedules executeBindings; it does not run it here.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is read and zeroed under the lock, so a setter that runs during the pass sets a
     * fresh bit and gets another pass. For example, a mask of 0x1 gives 0x1 & 0x3 = 1, and all ten
     * rows receive the listener; a null listener removes their click handlers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnUserInfo.setOnClickListener(onClickListener);
            this.accountSetting.setOnClickListener(onClickListener);
            this.btnMusic.setOnClickListener(onClickListener);
            this.btnClean.setOnClickListener(onClickListener);
            this.btnUpdate.setOnClickListener(onClickListener);
            this.btnShare.setOnClickListener(onClickListener);
            this.btnWechatAdd.setOnClickListener(onClickListener);
            this.btnAgreement.setOnClickListener(onClickListener);
            this.btnSkip.setOnClickListener(onClickListener);
            this.btnLoginOut.setOnClickListener(onClickListener);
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
