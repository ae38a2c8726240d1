/*
 * Wires the item_view135 layout so that one click listener reaches both avaterView and
 * container10. Construction maps the view tree once into a 14-slot array, casts the slots into the
 * superclass's fields, clears the binding tags and queues a first pass through invalidateAll.
 * Later setter calls only set a bit in mDirtyFlags and request a rebind. executeBindings reads and
 * clears those bits under the object's lock before applying the listener.
 */
package com.welvelia.zao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ItemView135BindingImpl extends ItemView135Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // View ids map to slots 3 to 13. Slots 0 to 2 hold the root, avaterView and container10,
        // which mapBindings finds by tag.
        sViewsWithIds.put(R.id.avater_container, 3);
        sViewsWithIds.put(R.id.hint1, 4);
        sViewsWithIds.put(R.id.hint2, 5);
        sViewsWithIds.put(R.id.hint3, 6);
        sViewsWithIds.put(R.id.hint5, 7);
        sViewsWithIds.put(R.id.left_icon, 8);
        sViewsWithIds.put(R.id.name_view, 9);
        sViewsWithIds.put(R.id.right_calendar_text, 10);
        sViewsWithIds.put(R.id.score_view, 11);
        sViewsWithIds.put(R.id.sort_id, 12);
        sViewsWithIds.put(R.id.svga_center, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemView135BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The top index used is 13, so the array must be at least 14 long.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemView135BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.norvevik.library.view.RoundImageViewXutils) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.welvelia.zao.view.CalendarTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            );
        // The binding tags are cleared once the views are found. setRootTag then stores this
        // binding on the root so it can be fetched from the view later.
        this.avaterView.setTag(null);
        this.container10.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Right after construction the flags are 0x2, so hasPendingBindings returns true
                // until executeBindings zeroes them.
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
            // The snapshot and reset happen together, so no bit set by a concurrent setter is
            // wiped without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x3 matches either the listener bit 0x1 or the full-refresh bit 0x2. A null
        // listener is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.avaterView.setOnClickListener(onClickListener);
            this.container10.setOnClickListener(onClickListener);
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
