/*
 * Binds the item_view130 layout to one click listener that it spreads over three views:
 * mainContaner, popContainer and share. The public constructor walks the view tree once with
 * mapBindings. The private constructor casts each array slot to its view type and hands them to
 * the superclass, then calls invalidateAll to queue the first pass. setOnClickListener and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and applies the listener.
 */
package com.welvelia.zao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ItemView130BindingImpl extends ItemView130Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 are found by view id. Slots 0 to 3 hold the root and the three views that
        // mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.container10, 5);
        sViewsWithIds.put(R.id.day_view, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.month_view, 8);
        sViewsWithIds.put(R.id.value1, 9);
        sViewsWithIds.put(R.id.value2, 10);
        sViewsWithIds.put(R.id.value3, 11);
        sViewsWithIds.put(R.id.value4, 12);
        sViewsWithIds.put(R.id.year_view, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemView130BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 14 is the highest slot, 13, plus one. A view given a slot past the end would
        // overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemView130BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags that mapBindings used leaves them free for other code, and setRootTag
        // records this binding on the root view.
        this.mainContaner.setTag(null);
        this.popContainer.setTag(null);
        this.share.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value, so the first pass sees 0x2 & 0x3 = 2 and
                // applies mOnClickListener even while it is still null.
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
        // Only id 1 is known, and any other id returns false. A value for id 1 that is not a
        // listener fails the cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs afterwards
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.mainContaner.setOnClickListener(onClickListener);
            this.popContainer.setOnClickListener(onClickListener);
            this.share.setOnClickListener(onClickListener);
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
