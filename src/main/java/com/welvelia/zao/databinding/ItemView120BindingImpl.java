/*
 * Binds the item_view120 row: it finds the nine id'd views plus the root, then sets one shared
 * click listener on avaterView and container1. The root is kept and its tag cleared, but it never
 * gets the listener. Bits in mDirtyFlags, set by setOnClickListener and invalidateAll, decide when
 * executeBindings reapplies that listener.
 */
package com.welvelia.zao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ItemView120BindingImpl extends ItemView120Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 3 because slots 1 and 2, avaterView and container1, carry the listener
        // binding and are not in this map; mapBindings places them by their layout tags, like the
        // root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avater_container, 3);
        sViewsWithIds.put(R.id.hint5, 4);
        sViewsWithIds.put(R.id.left_icon, 5);
        sViewsWithIds.put(R.id.name_view, 6);
        sViewsWithIds.put(R.id.score_view, 7);
        sViewsWithIds.put(R.id.sort_id, 8);
        sViewsWithIds.put(R.id.svga_center, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemView120BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slots 0 to 9; slot 9 is svgaCenter, the highest in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemView120BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.norvevik.library.view.RoundImageViewXutils) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            );
        // Both listener targets had layout tags for mapping; those are cleared here, as is the
        // root's below.
        this.avaterView.setTag(null);
        this.container1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets 0x2 outright; any pending 0x1 is dropped, but executeBindings tests 0x3, so both views
     * still get the current listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only id 1; any other id returns false and changes nothing.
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

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local field count is 0, so the switch has no cases and returns false for every call.
     */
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
            // Cleared while the lock is still held, so a flag set afterwards waits for the next
            // pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // Both get the same listener instance, so its onClick must tell them apart by the View
            // argument; e.g. a tap on container1 passes container1.
            this.avaterView.setOnClickListener(onClickListener);
            this.container1.setOnClickListener(onClickListener);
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
