/*
 * Declares the data-binding type for the activity_main_refactoring layout. It exposes the layout's
 * banner, bottom navigation view, button and pager as fields, which a subclass passes to the
 * constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and bind ends in the base class's bind. Both use the default binding component unless one is
 * given.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garbeza.aqi.R;

public abstract class ActivityMainRefactoringBinding extends ViewDataBinding {
    @NonNull
    public final BGABanner banner;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Subclasses pass the base class the binding component, the root view and the number of
     * observed local fields, then the four views already found in the tree.
     */
    protected ActivityMainRefactoringBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BGABanner banner, BottomNavigationView bottomNavigationView,
            Button btnOk, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bottomNavigationView = bottomNavigationView;
        this.btnOk = btnOk;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMainRefactoringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainRefactoringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes, attachToRoot goes straight through to inflateInternal,
        // which does the attaching.
        return ViewDataBinding.<ActivityMainRefactoringBinding>inflateInternal(inflater, R.layout.activity_main_refactoring, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainRefactoringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainRefactoringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityMainRefactoringBinding>inflateInternal(inflater, R.layout.activity_main_refactoring, null, false, component);
    }

    public static ActivityMainRefactoringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainRefactoringBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_main_refactoring; the cast assumes the
        // base class returns this layout's binding type.
        return (ActivityMainRefactoringBinding)bind(component, view, R.layout.activity_main_refactoring);
    }
}
