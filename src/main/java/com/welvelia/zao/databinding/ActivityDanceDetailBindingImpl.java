/*
 * Concrete binding for activity_dance_detail, which includes the empty_view layout as a child
 * binding. The constructor maps sixteen slots, hands fourteen entries to
 * ActivityDanceDetailBinding, registers emptyView as a contained binding and schedules a first
 * rebind. Three dirty bits drive the work: 0x1 when emptyView reports a change, 0x2 for a new
 * click listener and 0x4 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to emptyView, so the child never lags
 * behind its parent.
 */
package com.welvelia.zao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ActivityDanceDetailBindingImpl extends ActivityDanceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0 holds one include, empty_view, whose binding is placed
        // in slot 15 using the layout given.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {15},
            new int[] {com.welvelia.zao.R.layout.empty_view});
        // R.id.top_container maps to slot 5, which is cast to topContainer below. Slots 1 to 4 are
        // tagged views and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 5);
        sViewsWithIds.put(R.id.action_bar, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.name_view, 8);
        sViewsWithIds.put(R.id.level_view, 9);
        sViewsWithIds.put(R.id.time_view, 10);
        sViewsWithIds.put(R.id.num_view, 11);
        sViewsWithIds.put(R.id.swipe_refresh_view, 12);
        sViewsWithIds.put(R.id.list_view, 13);
        sViewsWithIds.put(R.id.svga_center, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: emptyView is the one watched object, as local field 0.
        super(bindingComponent, root, 1
            , (com.norvevik.library.view.ActionBarView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.norvevik.library.databinding.EmptyViewBinding) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.norvevik.library.view.CustomRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (com.welvelia.zao.view.CustomRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.btnAddDance.setTag(null);
        // Registers the included binding as a child so it is executed and tracked with this one.
        setContainedBinding(this.emptyView);
        this.likeCount.setTag(null);
        this.videoBgImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 mask in executeBindings, so the listener is reapplied.
                // emptyView is invalidated too, since it keeps its own flags.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // all zero.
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
            // Bit 0x2 here, since 0x1 is taken by emptyView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is emptyView; any other id falls through to false.
                return onChangeEmptyView((com.norvevik.library.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.norvevik.library.databinding.EmptyViewBinding EmptyView, int fieldId) {
        // Only field id 0 sets 0x1 and returns true; any other field id from the child is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The 0x6 mask excludes 0x1, so a change reported by emptyView alone does not touch the
        // listeners: with flags 0x1, 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.videoBgImage.setOnClickListener(onClickListener);
            this.likeCount.setOnClickListener(onClickListener);
            this.btnAddDance.setOnClickListener(onClickListener);
            this.mboundView4.setOnClickListener(onClickListener);
        }
        // Runs after the listener assignment and on every pass, whatever flags were set.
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
