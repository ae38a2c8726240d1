/*
 * Binds the ItemView100 layout and routes one click listener to six of its views. mapBindings
 * fills a 22-slot array, with slots 0 to 5 coming from view tags and slots 6 to 21 from ids, and
 * the constructor passes them all to the base class in its parameter order. setOnClickListener or
 * setVariable stores the listener and sets flag 0x1, while invalidateAll sets flag 0x2. Either bit
 * makes executeBindings attach the current listener to the six tagged views.
 */
package com.welvelia.zao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class ItemView100BindingImpl extends ItemView100Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 6 because slots 0 to 5 are taken by views found through their tags,
        // slot 0 being the root.
        sViewsWithIds.put(R.id.avater_container, 6);
        sViewsWithIds.put(R.id.collaps, 7);
        sViewsWithIds.put(R.id.comment_count, 8);
        sViewsWithIds.put(R.id.container2, 9);
        sViewsWithIds.put(R.id.container50, 10);
        sViewsWithIds.put(R.id.container51, 11);
        sViewsWithIds.put(R.id.delete, 12);
        sViewsWithIds.put(R.id.flow_layout, 13);
        sViewsWithIds.put(R.id.image3, 14);
        sViewsWithIds.put(R.id.line_view, 15);
        sViewsWithIds.put(R.id.record_container, 16);
        sViewsWithIds.put(R.id.score1, 17);
        sViewsWithIds.put(R.id.score2, 18);
        sViewsWithIds.put(R.id.single_image, 19);
        sViewsWithIds.put(R.id.time, 20);
        sViewsWithIds.put(R.id.video_container, 21);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemView100BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemView100BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; a view of another type at
        // that slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.welvelia.zao.view.ContainerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (com.norvevik.library.view.FlowLayout) bindings[13]
            , (com.norvevik.library.view.RoundImageViewXutils) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            );
        // These six views carry binding tags, which are cleared once mapBindings has found them;
        // they are the views that receive the listener.
        this.btnMore.setTag(null);
        this.containerView.setTag(null);
        this.iconLeft.setTag(null);
        this.ivPlayIcon.setTag(null);
        this.title.setTag(null);
        this.videoBgImage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it does not mark the listener as changed, yet it
                // still passes the 0x3 test in executeBindings.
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
        // Id 1 is the same id that setOnClickListener passes to notifyPropertyChanged; any other
        // id returns false and its value is ignored. A value that is not an OnClickListener fails
        // the cast.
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
            // The OR keeps a pending 0x2 from an earlier invalidateAll; after setOnClickListener
            // alone, the flags are 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the listener changed, then schedules the rebind that
        // applies it.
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
        // The field is read once, so all six views get the same listener in this pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x3 covers both flags: 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so either a
        // new listener or a full invalidate reapplies it. A null listener removes the click
        // handlers from all six views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.containerView.setOnClickListener(onClickListener);
            this.btnMore.setOnClickListener(onClickListener);
            this.iconLeft.setOnClickListener(onClickListener);
            this.ivPlayIcon.setOnClickListener(onClickListener);
            this.title.setOnClickListener(onClickListener);
            this.videoBgImage.setOnClickListener(onClickListener);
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
