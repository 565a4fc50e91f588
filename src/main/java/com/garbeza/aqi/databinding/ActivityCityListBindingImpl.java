/*
 * Implements the city list binding. It gathers the layout's views into an indexed slot array once,
 * then tracks a dirty-flag bitmask of inputs changed since the last bind. setSearchEnable and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the flags
 * under the same lock and switches four views between list mode and search mode. setHolder only
 * stores its value.
 */
package com.garbeza.aqi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbeza.aqi.R;

public class ActivityCityListBindingImpl extends ActivityCityListBinding  {

    /**
     * Null because the layout includes no other layouts that need nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an ID but no bound expression fixed slots 5 to 11 in the bindings
     * array. Slots 0 to 4 hold the root and the four views whose visibility is bound, which the
     * constructor below reads by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_toolbar, 5);
        sViewsWithIds.put(R.id.cl_back, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.clSearch, 8);
        sViewsWithIds.put(R.id.ivIcon, 9);
        sViewsWithIds.put(R.id.etSearch, 10);
        sViewsWithIds.put(R.id.tvLetterOverlay, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array, one slot per bound
        // or ID-bearing view, so the private constructor picks views by index without searching
        // again.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are registered, which matches onFieldChange always
        // returning false. The indexes must match the static map; for example etSearch comes from
        // slot 10 because its ID was mapped to 10 above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.garbeza.aqi.refactoring.base.widget.SideLetterBar) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing these tags removes the markers mapBindings read from the layout. setRootTag
        // then records this binding on the root so a later bind of the same view can find it.
        this.ivSearchClear.setTag(null);
        this.mRcyCity.setTag(null);
        this.mRcySearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sideLetterBar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies visibility for the default
        // mSearchEnable of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so it replaces the all-ones initial value with 0x4.
                // Since 0x4 & 0x5 is nonzero, the next executeBindings updates every bound
                // visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setSearchEnable or invalidateAll call and the next executeBindings,
            // which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 4 is the same number setSearchEnable passes to notifyPropertyChanged. The (boolean)
        // cast unboxes, so a null variable throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        if (4 == variableId) {
            setSearchEnable((boolean) variable);
        }
        else if (2 == variableId) {
            setHolder((com.garbeza.aqi.refactoring.picker.CityListActivity) variable);
        }
        else {
            // Unknown IDs report false so the caller can tell this binding declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchEnable(boolean SearchEnable) {
        // The bit is set under the lock that executeBindings uses to read and clear the flags, so
        // a concurrent bind cannot lose it. notifyPropertyChanged(4) then informs listeners, and
        // requestRebind schedules executeBindings.
        this.mSearchEnable = SearchEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.garbeza.aqi.refactoring.picker.CityListActivity Holder) {
        // Stores the reference only, with no dirty bit, notification or rebind; nothing in
        // executeBindings reads mHolder.
        this.mHolder = Holder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter running during the bind sets a
            // fresh bit and gets its own rebind. mSearchEnable is read after the lock, so it
            // carries the newest value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchEnable = mSearchEnable;
        int ivSearchClearandRcyCityandsideLetterBarViewGONERcySearchViewVISIBLERcySearchViewGONEandRecyclerViewVISIBLE = 0;
        int ivSearchClearandRcyCityandsideLetterBarViewVISIBLERcySearchViewVISIBLERcySearchViewGONEandRecyclerViewGONE = 0;

        // 0x5 covers bit 0x1 from setSearchEnable and bit 0x4 from invalidateAll. Both branches
        // compute the same pair: searchEnable true gives GONE for the first variable and VISIBLE
        // for the second, and false gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {



                if (!searchEnable) {
                    // read searchEnable ? View.GONE : RecyclerView.VISIBLE
                    ivSearchClearandRcyCityandsideLetterBarViewGONERcySearchViewVISIBLERcySearchViewGONEandRecyclerViewVISIBLE = ((searchEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read searchEnable ? RecyclerView.VISIBLE : View.GONE
                    ivSearchClearandRcyCityandsideLetterBarViewVISIBLERcySearchViewVISIBLERcySearchViewGONEandRecyclerViewGONE = ((searchEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                else {
                    // read searchEnable ? View.GONE : RecyclerView.VISIBLE
                    ivSearchClearandRcyCityandsideLetterBarViewGONERcySearchViewVISIBLERcySearchViewGONEandRecyclerViewVISIBLE = ((searchEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read searchEnable ? RecyclerView.VISIBLE : View.GONE
                    ivSearchClearandRcyCityandsideLetterBarViewVISIBLERcySearchViewVISIBLERcySearchViewGONEandRecyclerViewGONE = ((searchEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With searchEnable true, the clear icon and search list show, while the city list and
            // side letter bar become GONE and take no space. With false the roles swap, so each
            // pair of views always has opposite visibility.
            this.ivSearchClear.setVisibility(ivSearchClearandRcyCityandsideLetterBarViewVISIBLERcySearchViewVISIBLERcySearchViewGONEandRecyclerViewGONE);
            this.mRcyCity.setVisibility(ivSearchClearandRcyCityandsideLetterBarViewGONERcySearchViewVISIBLERcySearchViewGONEandRecyclerViewVISIBLE);
            this.mRcySearch.setVisibility(ivSearchClearandRcyCityandsideLetterBarViewVISIBLERcySearchViewVISIBLERcySearchViewGONEandRecyclerViewGONE);
            this.sideLetterBar.setVisibility(ivSearchClearandRcyCityandsideLetterBarViewGONERcySearchViewVISIBLERcySearchViewGONEandRecyclerViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
