/*
 * Gives the city manager screen typed access to its layout. The static inflate and bind methods
 * build a binding for R.layout.activity_city_manager, and the constructor stores the four views it
 * receives. The two variables sit in protected fields that the subclass's setters fill and the
 * getters read back. A caller inflates once, sets the variables through setEditEnable and
 * setHolder, and then reaches the views through the public fields.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.refactoring.manager.CityManagerActivity;

/**
 * Data-binding base for the city manager screen. It holds the views and the two bound variables;
 * the concrete subclass supplies the setters.
 */
public abstract class ActivityCityManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ImageView ivAddCity;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvEdit;

  /**
   * True while the list is in edit mode, where each row shows its delete button.
   */
  @Bindable
  protected boolean mEditEnable;

  @Bindable
  protected CityManagerActivity mHolder;

  /**
   * _localFieldCount is the number of observable fields the layout tracks, and the subclass passes
   * 0. The view arguments come in alphabetical order, not in the order of their binding slots.
   */
  protected ActivityCityManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBack, ImageView ivAddCity, RecyclerView mRecyclerView, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBack = clBack;
    this.ivAddCity = ivAddCity;
    this.mRecyclerView = mRecyclerView;
    this.tvEdit = tvEdit;
  }

  public abstract void setEditEnable(boolean editEnable);

  /**
   * Returns the last value given to setEditEnable, and false before any call.
   */
  public boolean getEditEnable() {
    return mEditEnable;
  }

  public abstract void setHolder(@Nullable CityManagerActivity holder);

  /**
   * Stays null until setHolder is called.
   */
  @Nullable
  public CityManagerActivity getHolder() {
    return mHolder;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityManagerBinding>inflateInternal(inflater, R.layout.activity_city_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityManagerBinding>inflateInternal(inflater, R.layout.activity_city_manager, null, false, component);
  }

  public static ActivityCityManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an activity_city_manager layout for the cast to hold.
   */
  @Deprecated
  public static ActivityCityManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCityManagerBinding)bind(component, view, R.layout.activity_city_manager);
  }
}
