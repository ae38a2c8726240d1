/*
 * Resolves fragment_my_dance into its base fields and manages the nested empty-view binding
 * alongside its own state. The constructor registers the included binding as an observed child in
 * local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to that child. A dirty mask under synchronized(this) uses bit 0 for a child change, bit
 * 1 for the listener and bit 2 for invalidateAll. The pass clears the mask and runs the child's
 * bindings.
 */
package com.welvelia.zao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class FragmentMyDanceBindingImpl extends FragmentMyDanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // An include table sized for 4 slots. The root, slot 0, contains one include, empty_view,
        // placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {3},
            new int[] {com.welvelia.zao.R.layout.empty_view});
        // The two id-bearing views take slots 1 and 2, leaving slot 3 for the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_view, 1);
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMyDanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, 0 to 3, which matches the include table size and the highest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyDanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable child, the empty-view binding in slot
        // 3.
        super(bindingComponent, root, 1
            , (com.norvevik.library.databinding.EmptyViewBinding) bindings[3]
            , (com.norvevik.library.view.CustomRecyclerView) bindings[2]
            , (com.welvelia.zao.view.CustomRefreshLayout) bindings[1]
            );
        // Registers the nested binding as a child of this one, so its changes come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the catch-all bit. Because the mask is overwritten rather than ORed,
                // the all-ones initial value becomes 0x4 on construction.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh reaches the included layout as well.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so this returns true even when this binding's own
        // mask is zero.
        if (emptyView.hasPendingBindings()) {
            return true;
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
            // The listener uses bit 1 here, since bit 0 belongs to the child-change flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so the included layout observes the same lifecycle
        // as this binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the empty-view binding registered in the constructor. Any other
                // id reports no change.
                return onChangeEmptyView((com.norvevik.library.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.norvevik.library.databinding.EmptyViewBinding EmptyView, int fieldId) {
        // Only fieldId 0 marks the child dirty, and it sets bit 0. Other ids return false and
        // leave the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock. The pass then runs whatever bindings are
        // pending in the child.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
