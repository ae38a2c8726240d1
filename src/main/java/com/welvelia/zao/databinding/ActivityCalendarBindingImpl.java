/*
 * Concrete binding for activity_calendar that spreads one click listener over nine views.
 * mapBindings fills an eighteen-slot array: slots 0 through 9 are views carrying binding tags,
 * slots 10 through 17 are taken by id from sViewsWithIds. The private constructor casts slots into
 * the base-class fields, keeps the tagged views that have no public field as mboundView fields,
 * and clears their tags. invalidateAll and setOnClickListener set bits in mDirtyFlags and request
 * a rebind; executeBindings snapshots and clears the bits and, if any is set, gives the same
 * listener to all nine clickable views.
 */
package com.welvelia.zao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 10 because slots 0 to 9 are reserved for tagged views; changing the
        // layout shifts these numbers and the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_image, 10);
        sViewsWithIds.put(R.id.calendar_view, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.anim_container, 13);
        sViewsWithIds.put(R.id.svga_center, 14);
        sViewsWithIds.put(R.id.sel_container, 15);
        sViewsWithIds.put(R.id.sel_container2, 16);
        sViewsWithIds.put(R.id.loop_view, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, one per tagged view (0 to 9) and one per id registered above (10 to 17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot's view type, for example slot 7 is btnDance and slot 6 is
        // btnDayRemind; a mismatch throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.haibin.calendarview.CalendarView) bindings[11]
            , (android.view.View) bindings[8]
            , (com.weigan.loopview.LoopView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Tagged views exposed as public fields have their binding tags cleared here, the private
        // ones just below.
        this.btnDance.setTag(null);
        this.btnDayRemind.setTag(null);
        this.btnRight.setTag(null);
        this.coverView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full
        // binding pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; because the mask in executeBindings is 0x3,
                // this bit alone triggers applying the listener to every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from invalidateAll or from the listener
            // setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only variable id 1 is known; anything else returns false.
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
            // OR keeps a pending invalidate-all bit, so flags become 0x3 if invalidateAll has not
            // yet been serviced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset in one locked step, so work queued after this point is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: flags 0x2 from the constructor give 0x2 & 0x3 = 2, so all nine
        // setOnClickListener calls run, with null if no listener has been set yet; flags 0 skip
        // them all.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(onClickListener);
            this.titleView.setOnClickListener(onClickListener);
            this.btnRight.setOnClickListener(onClickListener);
            this.mboundView4.setOnClickListener(onClickListener);
            this.mboundView5.setOnClickListener(onClickListener);
            this.btnDayRemind.setOnClickListener(onClickListener);
            this.btnDance.setOnClickListener(onClickListener);
            this.coverView.setOnClickListener(onClickListener);
            this.mboundView9.setOnClickListener(onClickListener);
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
