/*
 * Concrete binding for activity_language that keeps one click listener and applies it to the
 * English and Simplified rows. The constructor maps the inflated views into slots, clears their
 * binding tags and calls invalidateAll. Setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock, and it
 * sets the listener on both rows when either bit is set. The action bar is only looked up by id
 * and is never bound.
 */
package com.norvevik.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvevik.library.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only action_bar is found by id, and it goes into slot 3; slots 0 to 2 come from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array before the private constructor runs, because the super
        // call already needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is English and slot 1 is Simplified; if a view type in the layout changes, the
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.norvevik.library.view.ItemView) bindings[2]
            , (com.norvevik.library.view.ItemView) bindings[1]
            , (com.norvevik.library.view.ActionBarView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views; setRootTag
        // then records this binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        this.English.setTag(null);
        this.Simplified.setTag(null);
        setRootTag(root);
        // Forces a first pass, which pushes the listener to both rows on the next rebind; the
        // listener is still null at this point unless it was set before.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; bit 0x2 alone is enough because
                // executeBindings tests 0x1 and 0x2 together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken the flags, for example right after construction
            // or after setOnClickListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that notifyPropertyChanged sends for the listener; any other id
        // returns false.
        if (1 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The field is assigned before the dirty bit is set, so the pass triggered by bit 0x1
        // reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 1 are told first, then a rebind is scheduled; calls made before it runs
        // collapse into one pass that uses the last listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to and it always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; a setter that runs during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x3 covers both bits, so flags of 0x1 after setOnClickListener or 0x2 after
        // invalidateAll both pass, and flags of 0 skip the calls.
        if ((dirtyFlags & 0x3L) != 0) {
            this.English.setOnClickListener(onClickListener);
            this.Simplified.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
