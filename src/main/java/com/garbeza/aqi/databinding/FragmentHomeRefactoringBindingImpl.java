/*
 * Concrete binding for fragment_home_refactoring, which has no variables. A static table gives
 * each id'd view a slot, and the public constructor maps the layout into an array of that size.
 * The private constructor then passes each slot to the matching parent field and marks the binding
 * dirty. invalidateAll sets bit 0 of mDirtyFlags, hasPendingBindings reports it, and
 * executeBindings clears it, all under a lock on this.
 */
package com.garbeza.aqi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbeza.aqi.R;

public class FragmentHomeRefactoringBindingImpl extends FragmentHomeRefactoringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so the nine ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.iv_add_city, 4);
        sViewsWithIds.put(R.id.iv_location, 5);
        sViewsWithIds.put(R.id.tv_city_name, 6);
        sViewsWithIds.put(R.id.tv_district, 7);
        sViewsWithIds.put(R.id.tv_all_sta, 8);
        sViewsWithIds.put(R.id.indicator, 9);
    }

    public FragmentHomeRefactoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine id slots in sViewsWithIds; an id mapped to slot 10 or
        // higher would fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRefactoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Each cast index must agree with sViewsWithIds: R.id.indicator
        // maps to 9, so bindings[9] is the IndicatorView, and slot 0, the root, becomes rlContent.
        super(bindingComponent, root, 0
            , (com.zhpan.indicator.IndicatorView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // rlContent is the root itself, so this clears the root's tag once it has been mapped.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for all bindings, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and the value is dropped; there is no variable field to
        // store it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so clearing the flag finishes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
