/*
 * Connects the update dialog layout to three variables, a holder, a new-version string and a
 * version-content string, through a bitmask of dirty flags. Each setter stores its value, sets its
 * bit and requests a rebind; executeBindings later reads and clears the mask under the instance
 * lock and writes only the changed values into the views. Click listeners on two text views are
 * cached wrappers that forward to the holder's cancelUpdate and updateNow.
 */
package com.garbeza.aqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbeza.aqi.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that have an ID but no binding expression to their slots in the
     * bindings array, here 5 and 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUpdate, 5);
        sViewsWithIds.put(R.id.tvNewVersionTitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached click listeners
    @Nullable
    private OnClickListenerImpl mHolderCancelUpdateAndroidViewViewOnClickListener;
    /**
     * Both listener caches are created lazily in executeBindings and reused on later passes, with
     * only their holder swapped.
     */
    @Nullable
    private OnClickListenerImpl1 mHolderUpdateNowAndroidViewViewOnClickListener;

    /**
     * 7 is the size of the array mapBindings fills: slot 0 is the root, slots 5 and 6 come from
     * sViewsWithIds, and the rest are the bound text views.
     */
    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpdateLater.setTag(null);
        this.tvVersionContent.setTag(null);
        this.tvVersionName.setTag(null);
        this.tvVersionNow.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all texts and listeners even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is assigned rather than OR-ed; every update mask (0x9, 0xa, 0xc) contains
                // it, so it alone makes each branch run.
                mDirtyFlags = 0x8L;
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
        // Unknown IDs return false and change nothing; a value of the wrong type for a known ID
        // throws ClassCastException.
        if (2 == variableId) {
            setHolder((com.garbeza.aqi.refactoring.UpdateDialog) variable);
        }
        else if (3 == variableId) {
            setNewVersion((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setVersionContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.garbeza.aqi.refactoring.UpdateDialog Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Setters OR in their own bit, so calls before one pass combine, e.g. setHolder then
            // setNewVersion leaves 0x3 and both updates run together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setNewVersion(@Nullable java.lang.String newVersion) {
        this.mNewVersion = newVersion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVersionContent(@Nullable java.lang.String versionContent) {
        this.mVersionContent = versionContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during this pass sets
            // a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garbeza.aqi.refactoring.UpdateDialog holder = mHolder;
        java.lang.String newVersion = mNewVersion;
        java.lang.String versionContent = mVersionContent;
        OnClickListenerImpl holderCancelUpdateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 holderUpdateNowAndroidViewViewOnClickListener = null;

        // 0x9 is holder (0x1) or invalidate (0x8); with a null holder both locals stay null, so
        // the listeners set below clear earlier click handling.
        if ((dirtyFlags & 0x9L) != 0) {



                if (holder != null) {
                    // read holder::cancelUpdate
                    holderCancelUpdateAndroidViewViewOnClickListener = (((mHolderCancelUpdateAndroidViewViewOnClickListener == null) ? (mHolderCancelUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderCancelUpdateAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::updateNow
                    holderUpdateNowAndroidViewViewOnClickListener = (((mHolderUpdateNowAndroidViewViewOnClickListener == null) ? (mHolderUpdateNowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHolderUpdateNowAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // After only setNewVersion the mask is 0x2: 0x2 & 0xa is nonzero so this runs, while 0x2 &
        // 0xc and 0x2 & 0x9 are zero and those branches are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionName, newVersion);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionContent, versionContent);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvUpdateLater.setOnClickListener(holderCancelUpdateAndroidViewViewOnClickListener);
            this.tvVersionNow.setOnClickListener(holderUpdateNowAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Returning null for a null holder means a wrapper without a target is never handed out as
         * a listener.
         */
        private com.garbeza.aqi.refactoring.UpdateDialog value;
        public OnClickListenerImpl setValue(com.garbeza.aqi.refactoring.UpdateDialog value) {
            this.value = value;
            return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the holder from the latest pass, since the wrapper instance is reused
            // across passes.
            this.value.cancelUpdate(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garbeza.aqi.refactoring.UpdateDialog value;
        public OnClickListenerImpl1 setValue(com.garbeza.aqi.refactoring.UpdateDialog value) {
            this.value = value;
            return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateNow(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): newVersion
        flag 2 (0x4L): versionContent
        flag 3 (0x8L): null
    flag mapping end*/
}
