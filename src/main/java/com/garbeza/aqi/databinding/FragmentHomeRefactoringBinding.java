/*
 * Declares the typed view fields for the fragment_home_refactoring data-binding layout and the
 * static entry points that create its binding; a concrete subclass supplies the views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each given this layout's id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Results are cast to this abstract type, so callers
 * work with these fields and never name the concrete class.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garbeza.aqi.R;
import com.zhpan.indicator.IndicatorView;

public abstract class FragmentHomeRefactoringBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ImageView ivAddCity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllSta;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses pass views already resolved from the layout, and this constructor only stores them.
   * Argument order must match the parameter list exactly: there are three ImageViews and three
   * TextViews, so swapping two of them would compile and bind the wrong views.
   */
  protected FragmentHomeRefactoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicator, ImageView ivAddCity, ImageView ivClose, ImageView ivLocation,
      ConstraintLayout rlContent, Toolbar toolbar, TextView tvAllSta, TextView tvCityName,
      TextView tvDistrict, ViewPager viewpager) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivAddCity = ivAddCity;
    this.ivClose = ivClose;
    this.ivLocation = ivLocation;
    this.rlContent = rlContent;
    this.toolbar = toolbar;
    this.tvAllSta = tvAllSta;
    this.tvCityName = tvCityName;
    this.tvDistrict = tvDistrict;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentHomeRefactoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without a custom DataBindingComponent need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRefactoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentHomeRefactoringBinding>inflateInternal(inflater, R.layout.fragment_home_refactoring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRefactoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRefactoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<FragmentHomeRefactoringBinding>inflateInternal(inflater, R.layout.fragment_home_refactoring, null, false, component);
  }

  @NonNull
  public static FragmentHomeRefactoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRefactoringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, so the view must come from
    // fragment_home_refactoring for the cast to yield a matching binding.
    return (FragmentHomeRefactoringBinding)bind(component, view, R.layout.fragment_home_refactoring);
  }
}
