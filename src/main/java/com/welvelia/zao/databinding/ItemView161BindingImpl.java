/*
 * Gathers nineteen id'd views plus the root into a twenty-slot array, passes them to the base
 * constructor and puts the single click listener on the root containerView. setOnClickListener and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits and applies the listener if either bit is set. The
 * constructor's closing invalidateAll makes sure the first pass assigns the listener, even while
 * it is still null.
 */
package com.welvelia.zao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ItemView161BindingImpl extends ItemView161Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 19 follow the order of these entries, and slot 0 is the root, which is why
        // mapBindings is asked for 20 slots.
        sViewsWithIds.put(R.id.avater_container, 1);
        sViewsWithIds.put(R.id.icon_left, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.btn_more, 5);
        sViewsWithIds.put(R.id.comment_container, 6);
        sViewsWithIds.put(R.id.hint1, 7);
        sViewsWithIds.put(R.id.hint2, 8);
        sViewsWithIds.put(R.id.hint3, 9);
        sViewsWithIds.put(R.id.hint4, 10);
        sViewsWithIds.put(R.id.hint5, 11);
        sViewsWithIds.put(R.id.hint6, 12);
        // hint10 to hint22 take slots 13 to 17, after hint6 in slot 12.
        sViewsWithIds.put(R.id.hint10, 13);
        sViewsWithIds.put(R.id.hint11, 14);
        sViewsWithIds.put(R.id.hint20, 15);
        sViewsWithIds.put(R.id.hint21, 16);
        sViewsWithIds.put(R.id.hint22, 17);
        sViewsWithIds.put(R.id.comment_count, 18);
        sViewsWithIds.put(R.id.line, 19);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemView161BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemView161BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameter order, so the slots are
        // out of sequence. For example, hint1 comes from 7, then hint10 and hint11 from 13 and 14
        // before hint2 from 8, and the root in slot 0 becomes containerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.norvevik.library.view.RoundImageViewXutils) bindings[2]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared through containerView, which already holds slot 0.
        this.containerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass, because executeBindings tests the mask 0x3 and so
                // applies the listener even if it never changed.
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
        // Id 1 is the click listener, matching notifyPropertyChanged(1). Other ids return false
        // and leave the binding as it was, and a non-listener object passed under id 1 fails the
        // cast.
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
            // OR keeps any 0x2 still pending from invalidateAll.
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
            // Clearing under the lock means a change that arrives while the views update sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: the flags are 0x1 after a new listener or 0x2 after invalidateAll, and both are
        // non-zero under 0x3, so containerView gets the current listener. A null listener removes
        // the previous one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.containerView.setOnClickListener(onClickListener);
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
