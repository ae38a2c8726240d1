/*
 * Connects the fragment_recent view tree to its binding object: it finds the views when it is
 * built, binds an included empty_view2 layout as a child, and tracks a click-listener variable
 * with dirty bits. A listener set or a change in the child sets a bit under the object lock and
 * requests a rebind. executeBindings later clears the bits and runs the child's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the child, so parent and
 * child behave as one unit.
 */
package com.welvelia.zao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class FragmentRecentBindingImpl extends FragmentRecentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the view count passed to mapBindings. The root (index 0) includes the
        // empty_view2 layout, and its binding is placed in slot 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view2"},
            new int[] {3},
            new int[] {com.welvelia.zao.R.layout.empty_view2});
        // Views with ids but no expressions get fixed slots, so the constructor can pick them out
        // by index: the refresh layout goes to 1 and the list to 2.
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

    public FragmentRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 4. Slot 0 is the root,
        // slots 1 and 2 come from sViewsWithIds, and slot 3 holds the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which
        // onFieldChange switches on. Each cast depends on the slot numbers set in the static
        // block.
        super(bindingComponent, root, 1
            , (com.norvevik.library.view.CustomRecyclerView) bindings[2]
            , (com.welvelia.zao.databinding.EmptyView2Binding) bindings[3]
            , (com.welvelia.zao.view.CustomRefreshLayout) bindings[1]
            );
        // This has to run after super, because super assigns noneLoginView. It makes the child
        // report its rebinds through this binding.
        setContainedBinding(this.noneLoginView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Flag 0x4 has no variable of its own. Setting it makes hasPendingBindings true and forces a
     * full pass. The child is invalidated as well, so both rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        noneLoginView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the included one still has work. The flag is read
     * under the lock so that a bit just set by a setter on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noneLoginView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted, and it is routed to setOnClickListener. Any other id returns
        // false, which tells the caller this layout has no such variable. A value of the wrong
        // type fails the cast.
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
        // Bit 0x2 marks the listener as changed. notifyPropertyChanged(1) tells observers of the
        // bindable property, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included layout's bindings follow the same lifecycle.
        noneLoginView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered in the constructor. No other field is
        // observed, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoneLoginView((com.welvelia.zao.databinding.EmptyView2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoneLoginView(com.welvelia.zao.databinding.EmptyView2Binding NoneLoginView, int fieldId) {
        // Only field id 0, a change to the whole child, sets bit 0x1. Returning true asks for a
        // rebind, and any other field id is ignored.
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
        // The flags are copied and cleared under the lock. A bit set by a setter after this point
        // therefore survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings in the same pass as the parent.
        executeBindingsOn(noneLoginView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noneLoginView
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
