/*
 * Binds item_view0087_6, whose listContainer holds an included item_view0087_rank layout with its
 * own binding. The constructor lets mapBindings build a five-slot array, with the child binding in
 * slot 2. It passes the views to the base class and registers the child with setContainedBinding.
 * Invalidation, pending checks, the lifecycle owner and each rebind pass are all forwarded to that
 * child, so the pair behaves as one binding.
 */
package com.welvelia.zao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ItemView00876BindingImpl extends ItemView00876Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is listContainer, 2 is the included binding, 3 is image3
        // and 4 is num.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the view in slot 1, the include tagged item_view0087_rank is bound into slot 2
        // using layout R.layout.item_view0087_rank.
        sIncludes.setIncludes(1, 
            new String[] {"item_view0087_rank"},
            new int[] {2},
            new int[] {R.layout.item_view0087_rank});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image3, 3);
        sViewsWithIds.put(R.id.num, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.welvelia.zao.databinding.ItemView0087RankBinding mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemView00876BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemView00876BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // listContainer has no entry in sViewsWithIds and is found by tag, so that tag is cleared
        // just like the root's.
        this.listContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welvelia.zao.databinding.ItemView0087RankBinding) bindings[2];
        // Makes this binding the child's container, so a rebind requested by the child is
        // requested on this binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Without this, the child would keep stale values after a full invalidate.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings within this same pass.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
