/*
 * Resolves the views of fragment_city_refactoring into the fields of
 * FragmentCityRefactoringBinding. A static table maps each view id to a slot index. The public
 * constructor has mapBindings fill a 40-slot array from the view tree, and the private constructor
 * casts each slot to the field type it stands for. The layout has no variables or observed fields,
 * so the remaining methods only keep a dirty flag: the constructor sets it, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.garbeza.aqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garbeza.aqi.R;

@SuppressWarnings("unchecked")
public class FragmentCityRefactoringBindingImpl extends FragmentCityRefactoringBinding  {

    /**
     * Stays null because the layout pulls in no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 39, and slot 0 is
     * left for the root view, which mapBindings records without a table entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the bindings index that the private constructor casts.
        // For example, R.id.rb_hour maps to 31, and bindings[31] is passed as rbHour.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tv_update_time, 2);
        sViewsWithIds.put(R.id.cl_weather, 3);
        sViewsWithIds.put(R.id.tv_temperature, 4);
        sViewsWithIds.put(R.id.tv_wind_speed, 5);
        sViewsWithIds.put(R.id.tv_humidity, 6);
        sViewsWithIds.put(R.id.tv_aqi_value, 7);
        sViewsWithIds.put(R.id.tv_aqi_level, 8);
        sViewsWithIds.put(R.id.cl_pri_poll, 9);
        sViewsWithIds.put(R.id.tv_pri_poll, 10);
        sViewsWithIds.put(R.id.tv_pri_poll_value, 11);
        sViewsWithIds.put(R.id.tv_area_forecast, 12);
        sViewsWithIds.put(R.id.tv_compare, 13);
        sViewsWithIds.put(R.id.iv_calendar, 14);
        sViewsWithIds.put(R.id.cl_air_quality_suggest, 15);
        sViewsWithIds.put(R.id.iv_air_quality_suggest, 16);
        sViewsWithIds.put(R.id.tv_air_quality_suggest, 17);
        sViewsWithIds.put(R.id.view_suggest, 18);
        sViewsWithIds.put(R.id.tv_health_effect, 19);
        sViewsWithIds.put(R.id.tv_recommend_measure, 20);
        sViewsWithIds.put(R.id.cl_pollute_index, 21);
        sViewsWithIds.put(R.id.tv_pollute_index, 22);
        sViewsWithIds.put(R.id.tv_pollute_index_unit, 23);
        sViewsWithIds.put(R.id.rcy_pollute_index, 24);
        sViewsWithIds.put(R.id.cl_feature_forecast, 25);
        sViewsWithIds.put(R.id.tv_feature_forecast, 26);
        sViewsWithIds.put(R.id.tv_place_holder, 27);
        sViewsWithIds.put(R.id.rcy_forecast, 28);
        sViewsWithIds.put(R.id.cl_chart, 29);
        sViewsWithIds.put(R.id.rg_chart, 30);
        sViewsWithIds.put(R.id.rb_hour, 31);
        sViewsWithIds.put(R.id.rb_day, 32);
        sViewsWithIds.put(R.id.tv_enter_detail, 33);
        sViewsWithIds.put(R.id.cl_hour_chart, 34);
        sViewsWithIds.put(R.id.bar_chart_hour, 35);
        sViewsWithIds.put(R.id.tab_layout_hour, 36);
        sViewsWithIds.put(R.id.cl_day_chart, 37);
        sViewsWithIds.put(R.id.bar_chart_day, 38);
        sViewsWithIds.put(R.id.tab_layout_day, 39);
    }

    /**
     * The size is 40 because there are 39 id slots plus the root at slot 0. mapBindings walks the
     * tree under root and stores each view found with a listed id at its slot.
     */
    public FragmentCityRefactoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read out of order because the arguments follow the superclass parameter list, not
     * the id table. For example, barChartDay comes first and takes bindings[38].
     */
    private FragmentCityRefactoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garbeza.aqi.refactoring.base.widget.CustomBarChart) bindings[38]
            , (com.garbeza.aqi.refactoring.base.widget.CustomBarChart) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[31]
            , (com.garbeza.aqi.refactoring.base.widget.CustomRecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RadioGroup) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[39]
            , (com.google.android.material.tabs.TabLayout) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[18]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this object's lock, so a check in
        // hasPendingBindings cannot interleave with a reset here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings call instead of running the bindings immediately.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings pass sets the flags back to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing, since this class has no variable fields; the result is true whatever
     * variableId is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no observed fields, which matches the 0 passed as _localFieldCount, so no change
     * ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so a pass only resets the dirty flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
