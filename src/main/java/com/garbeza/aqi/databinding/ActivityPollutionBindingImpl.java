/*
 * Concrete binding for the pollution layout. A static table maps each view id to a slot in a
 * 32-entry array. The public constructor has mapBindings walk the inflated tree and fill that
 * array, with slot 0 holding the root LinearLayout, and the private constructor casts each slot
 * into the matching base-class field. No variables or observed fields are declared, so the rebind
 * cycle only moves one dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.garbeza.aqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbeza.aqi.R;

public class ActivityPollutionBindingImpl extends ActivityPollutionBinding  {

    /**
     * Null means the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is reserved for the root. The 31 ids here plus the root
        // make up the 32 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvWebTitle, 3);
        sViewsWithIds.put(R.id.tvCityTitle, 4);
        sViewsWithIds.put(R.id.use, 5);
        sViewsWithIds.put(R.id.img_select_last_month, 6);
        sViewsWithIds.put(R.id.txt_select_month, 7);
        sViewsWithIds.put(R.id.img_select_next_month, 8);
        sViewsWithIds.put(R.id.calendarView, 9);
        sViewsWithIds.put(R.id.ivColorTable, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.tv_sta_name, 12);
        sViewsWithIds.put(R.id.tv_sta_type, 13);
        sViewsWithIds.put(R.id.tv_pri_poll_title, 14);
        sViewsWithIds.put(R.id.tv_pri_poll, 15);
        sViewsWithIds.put(R.id.tv_pri_poll_value, 16);
        sViewsWithIds.put(R.id.tv_aqi_value, 17);
        sViewsWithIds.put(R.id.view_color, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.tv_pm25_title, 20);
        sViewsWithIds.put(R.id.tv_pm10_title, 21);
        sViewsWithIds.put(R.id.tv_no2_title, 22);
        sViewsWithIds.put(R.id.tv_so2_title, 23);
        sViewsWithIds.put(R.id.tv_o3_title, 24);
        sViewsWithIds.put(R.id.tv_co_title, 25);
        sViewsWithIds.put(R.id.tv_pm25_value, 26);
        sViewsWithIds.put(R.id.tv_pm10_value, 27);
        sViewsWithIds.put(R.id.tv_no2_value, 28);
        sViewsWithIds.put(R.id.tv_so2_value, 29);
        sViewsWithIds.put(R.id.tv_o3_value, 30);
        sViewsWithIds.put(R.id.tv_co_value, 31);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPollutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 32 must be greater than the highest slot used above, 31, or
        // mapBindings could not store the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPollutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the base constructor's parameter order. For example,
        // the first view argument is calendarView, and it comes from bindings[9] because
        // R.id.calendarView was put at 9 above. The 0 passed as _localFieldCount matches
        // onFieldChange never tracking anything.
        super(bindingComponent, root, 0
            , (com.garbeza.aqi.view.CalendarView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // The root has no public field in the base class, so it is kept here under its slot-0
        // name.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Data-binding layouts use view tags so mapBindings can find bound views. Once mapping is
        // done, the root's tag is cleared.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the library can look the binding up
        // from that view later.
        setRootTag(root);
        // This runs last so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // After construction, every read and write of mDirtyFlags is made while holding the lock
        // on this.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so scheduling does not hold the binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored, and the method reports true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so clearing the flag is the whole of
            // the work.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
