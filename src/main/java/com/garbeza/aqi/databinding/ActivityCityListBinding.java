/*
 * Declares the data-binding class for the city list screen. It exposes the layout's views as
 * fields and holds two bindable variables, a search-mode flag and the owning CityListActivity,
 * whose setters ActivityCityListBindingImpl implements. All static inflate and bind methods
 * delegate to ViewDataBinding with the activity_city_list layout. The non-deprecated overloads
 * pass DataBindingUtil's default component, and the library supplies the concrete binding class
 * for the layout.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.refactoring.base.widget.SideLetterBar;
import com.garbeza.aqi.refactoring.picker.CityListActivity;

public abstract class ActivityCityListBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar cityToolbar;

    @NonNull
    public final ConstraintLayout clBack;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSearchClear;

    @NonNull
    public final RecyclerView mRcyCity;

    @NonNull
    public final RecyclerView mRcySearch;

    @NonNull
    public final SideLetterBar sideLetterBar;

    @NonNull
    public final TextView tvLetterOverlay;

    /**
     * Read by getSearchEnable and by the subclass when it recomputes visibility. In the shown code
     * only setSearchEnable writes it, and that setter also marks the binding dirty so the views
     * follow the new value.
     */
    @Bindable
    protected boolean mSearchEnable;

    /**
     * Stored for use by the screen; setting it in the subclass neither marks the binding dirty nor
     * requests a rebind.
     */
    @Bindable
    protected CityListActivity mHolder;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track;
     * ActivityCityListBindingImpl passes 0.
     */
    protected ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar cityToolbar, ConstraintLayout clBack, ConstraintLayout clSearch, EditText etSearch,
            ImageView ivBack, ImageView ivIcon, ImageView ivSearchClear, RecyclerView mRcyCity,
            RecyclerView mRcySearch, SideLetterBar sideLetterBar, TextView tvLetterOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityToolbar = cityToolbar;
        this.clBack = clBack;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivSearchClear = ivSearchClear;
        this.mRcyCity = mRcyCity;
        this.mRcySearch = mRcySearch;
        this.sideLetterBar = sideLetterBar;
        this.tvLetterOverlay = tvLetterOverlay;
    }

    public abstract void setSearchEnable(boolean searchEnable);

    public boolean getSearchEnable() {
        return mSearchEnable;
    }

    public abstract void setHolder(CityListActivity holder);

    public CityListActivity getHolder() {
        return mHolder;
    }

    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, inflateInternal adds the inflated layout to root; the default
        // component keeps the call equivalent to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the result is a detached layout whose root the caller must add, for
        // example through setContentView.
        return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, null, false, component);
    }

    public static ActivityCityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCityListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_city_list; the cast relies on the library
        // mapping that layout to this class.
        return (ActivityCityListBinding)bind(component, view, R.layout.activity_city_list);
    }
}
