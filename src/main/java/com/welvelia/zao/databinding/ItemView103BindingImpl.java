/*
 * Wires one click listener to seven views of item_view103 through the dirty-flag bind cycle. The
 * constructor maps all seventeen views, clears the tags on the seven listener targets, tags the
 * root and calls invalidateAll. setOnClickListener and setVariable set bit 0x1, invalidateAll sets
 * 0x2, and each asks for a rebind. executeBindings snapshots and zeroes mDirtyFlags under the
 * object lock, then applies the listener when either bit was set.
 */
package com.welvelia.zao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ItemView103BindingImpl extends ItemView103Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 16 are views found by id only. Slots 0 to 6 come from binding tags and are
        // the ones that get a listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dance_container, 7);
        sViewsWithIds.put(R.id.day, 8);
        sViewsWithIds.put(R.id.hint, 9);
        sViewsWithIds.put(R.id.icon_right, 10);
        sViewsWithIds.put(R.id.icon_right2, 11);
        sViewsWithIds.put(R.id.month, 12);
        sViewsWithIds.put(R.id.picture3, 13);
        sViewsWithIds.put(R.id.right_container, 14);
        sViewsWithIds.put(R.id.single_text, 15);
        sViewsWithIds.put(R.id.time, 16);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemView103BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: 7 tagged slots plus the 10 id entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemView103BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, container1 is
        // slot 1 but comes first, while containerView, slot 0, is second.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Tag clearing covers exactly the seven tagged slots, matching the views that
        // executeBindings later wires.
        this.container1.setTag(null);
        this.containerView.setTag(null);
        this.content.setTag(null);
        this.hint4.setTag(null);
        this.hint5.setTag(null);
        this.iconLeft.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setOnClickListener is
                // overwritten. The 0x3 mask in executeBindings still passes on 0x2 alone, so the
                // listener is reapplied anyway.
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
        // Id 1 is the only variable accepted; any other id returns false and changes nothing. A
        // value that isn't a View.OnClickListener throws ClassCastException here.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag is set, so a bind pass triggered by this call reads
        // the new listener.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so all seven views
        // are set. A null listener replaces their handlers with null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.containerView.setOnClickListener(onClickListener);
            this.container1.setOnClickListener(onClickListener);
            this.content.setOnClickListener(onClickListener);
            this.hint4.setOnClickListener(onClickListener);
            this.hint5.setOnClickListener(onClickListener);
            this.iconLeft.setOnClickListener(onClickListener);
            this.title.setOnClickListener(onClickListener);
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
