/*
 * Binds the activity_share_pkactivity layout. The constructor collects the layout's views into one
 * array, keeps the views it needs and registers the included item_view208 binding as a child, then
 * marks everything dirty. setOnClickListener and changes in the child binding set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits. When the
 * listener bit or the full-refresh bit is set, it assigns the one listener to six views, and it
 * always lets the child rebind afterwards. Every read or write of mDirtyFlags happens under the
 * lock on this.
 */
package com.welvelia.zao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ActivitySharePkactivityBindingImpl extends ActivitySharePkactivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the 10 slots mapBindings fills. Entry 0 says the view in slot 0, the
        // root, includes item_view208, and that layout's binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_view208"},
            new int[] {7},
            new int[] {com.welvelia.zao.R.layout.item_view208});
        // Views that carry only an id, with no binding tag, are found by id and put in these
        // slots: share_day_container in 8 and image_result in 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_day_container, 8);
        sViewsWithIds.put(R.id.image_result, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySharePkactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 10 entries indexed as in the static
        // tables. The private constructor then reads views from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySharePkactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 covers observed field 0, which setContainedBinding below assigns
        // to sharePoolContainer. Slot 8 holds a plain view, so it is wrapped with
        // ShareDayContainerBinding.bind. That binding is never registered as a child, so
        // invalidateAll and executeBindings here never touch it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (bindings[8] != null) ? com.welvelia.zao.databinding.ShareDayContainerBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[1]
            , (com.welvelia.zao.databinding.ItemView208Binding) bindings[7]
            );
        // These tags only marked views for mapBindings to find; clearing them leaves each view's
        // tag free once lookup is done.
        this.shareDay.setTag(null);
        this.sharePool.setTag(null);
        // Registers the included binding as observed field 0, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.sharePoolContainer);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x4 means a full refresh, and executeBindings'
                // mask 0x6 includes it, so all listeners are reapplied.
                mDirtyFlags = 0x4L;
        }
        // Cascades the full refresh to the child binding, which keeps its own dirty flags.
        sharePoolContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the child has some; checking only
        // mDirtyFlags would miss changes waiting in sharePoolContainer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sharePoolContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setOnClickListener passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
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
            // Sets bit 0x2 under the lock before the rebind is requested, so the executeBindings
            // pass that follows sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child binding observes with the same lifecycle as this one.
        sharePoolContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists (count 1 in the constructor), and it is sharePoolContainer.
        switch (localFieldId) {
            case 0 :
                return onChangeSharePoolContainer((com.welvelia.zao.databinding.ItemView208Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharePoolContainer(com.welvelia.zao.databinding.ItemView208Binding SharePoolContainer, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled; other ids return false
        // and leave the flags alone.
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
        synchronized(this) {
            // Copies and clears in one locked step. A setter that runs during this pass sets fresh
            // bits and so triggers the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after only setOnClickListener, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the
        // listener is assigned. After only a child change, dirtyFlags is 0x1, and 0x1 & 0x6 = 0,
        // so these calls are skipped. A null listener is assigned the same way and replaces the
        // views' listeners with null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.sharePool.setOnClickListener(onClickListener);
            this.shareDay.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.mboundView4.setOnClickListener(onClickListener);
            this.mboundView5.setOnClickListener(onClickListener);
            this.mboundView6.setOnClickListener(onClickListener);
        }
        // Runs on every pass whatever the bits are, so the child binding can apply its own pending
        // changes.
        executeBindingsOn(sharePoolContainer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharePoolContainer
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
