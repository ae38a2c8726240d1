/*
 * Resolves the views of fragment_mine into FragmentMineBinding's fields and keeps one click
 * listener applied to twelve clickable views. A static table gives each id-bearing view a slot in
 * the array that mapBindings fills, and the private constructor casts those slots into the base
 * fields. A 64-bit dirty mask, guarded by synchronized(this), records what changed.
 * setOnClickListener and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the mask, then re-applies the listener when either bit is set.
 */
package com.welvelia.zao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvelia.zao.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included-layout table is built.
        sIncludes = null;
        // Ids map to slots 12 to 34. Slots 0 to 11 do not appear here: the constructor reads the
        // root from slot 0, the account text from slot 1 and the ten icons from slots 2 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.avater_view, 14);
        sViewsWithIds.put(R.id.avater_container, 15);
        sViewsWithIds.put(R.id.hint30, 16);
        sViewsWithIds.put(R.id.hint32, 17);
        sViewsWithIds.put(R.id.container30, 18);
        sViewsWithIds.put(R.id.hint51, 19);
        sViewsWithIds.put(R.id.hint52, 20);
        sViewsWithIds.put(R.id.hint53, 21);
        sViewsWithIds.put(R.id.hint54, 22);
        sViewsWithIds.put(R.id.hint55, 23);
        sViewsWithIds.put(R.id.hint56, 24);
        sViewsWithIds.put(R.id.container31, 25);
        sViewsWithIds.put(R.id.hint61, 26);
        sViewsWithIds.put(R.id.container32, 27);
        sViewsWithIds.put(R.id.hint62, 28);
        sViewsWithIds.put(R.id.hint63, 29);
        sViewsWithIds.put(R.id.hint64, 30);
        sViewsWithIds.put(R.id.container33, 31);
        sViewsWithIds.put(R.id.container34, 32);
        sViewsWithIds.put(R.id.tab_layout, 33);
        sViewsWithIds.put(R.id.view_pager, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 35 slots, indices 0 to 34,
        // where 34 is the highest index in the table. Adding a view to the table means raising
        // this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. If a view's type in the XML
        // differed, construction would throw ClassCastException here. The 0 means no observable
        // child objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.norvevik.library.view.ActionBarView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.norvevik.library.view.RoundImageViewXutils) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (androidx.viewpager2.widget.ViewPager2) bindings[34]
            );
        // Clears the tags these views carried so they could be located during mapping, which
        // leaves getTag and setTag free for other uses.
        this.accountView.setTag(null);
        this.icon51.setTag(null);
        this.icon52.setTag(null);
        this.icon53.setTag(null);
        this.icon54.setTag(null);
        this.icon55.setTag(null);
        this.icon56.setTag(null);
        this.icon61.setTag(null);
        this.icon62.setTag(null);
        this.icon63.setTag(null);
        this.icon64.setTag(null);
        // Slot 0 is the root LinearLayout, which is kept privately and has its tag cleared in the
        // same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view back to this binding, so a later lookup on the same view can find the
        // existing binding instead of mapping again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 1 rather than ORing it in. The field starts as all
                // ones, so after construction the mask is exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views. The mask returns to zero
            // only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id this class passes to notifyPropertyChanged for the listener. Any
        // other id returns false so that callers can tell the variable was not accepted. A
        // non-listener object with id 1 fails the cast.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before bit 0 is set, so the pass triggered below reads the new
        // value. Passing null is allowed and clears the listeners on that pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's bindable property 1 that the listener changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable objects, since the count passed up was 0, so no field
        // change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, and the views are updated outside it. A
        // change that arrives during the pass sets a fresh bit and requests another pass, so it is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 covers bit 0 (listener changed) and bit 1 (invalidateAll). For example, after
        // construction the mask is 0x2, 0x2 & 0x3 is 2, and the current listener, possibly null,
        // is applied to all twelve views.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.accountView.setOnClickListener(onClickListener);
            this.avaterView.setOnClickListener(onClickListener);
            this.icon51.setOnClickListener(onClickListener);
            this.icon52.setOnClickListener(onClickListener);
            this.icon53.setOnClickListener(onClickListener);
            this.icon54.setOnClickListener(onClickListener);
            this.icon55.setOnClickListener(onClickListener);
            this.icon56.setOnClickListener(onClickListener);
            this.icon61.setOnClickListener(onClickListener);
            this.icon62.setOnClickListener(onClickListener);
            this.icon63.setOnClickListener(onClickListener);
            this.icon64.setOnClickListener(onClickListener);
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
