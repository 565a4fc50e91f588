/*
 * Holds typed references to the views of the fragment_city_refactoring layout, so fragment code
 * reaches each view through a final field instead of looking it up by id. The static inflate
 * overloads build a new view tree from that layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view tree that already exists. The overloads without a component argument
 * forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). The class is
 * abstract: a subclass resolves every view first and hands them all to the protected constructor,
 * which only stores them.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.garbeza.aqi.R;
import com.garbeza.aqi.refactoring.base.widget.CustomBarChart;
import com.garbeza.aqi.refactoring.base.widget.CustomRecyclerView;

/**
 * Every field is final and is set exactly once in the constructor, so a binding keeps pointing at
 * the same view objects for as long as it lives.
 */
public abstract class FragmentCityRefactoringBinding extends ViewDataBinding {
  /**
   * The Impl subclass fills this from slot 38 of its mapped views, the slot for bar_chart_day;
   * barChartHour below comes from slot 35.
   */
  @NonNull
  public final CustomBarChart barChartDay;

  @NonNull
  public final CustomBarChart barChartHour;

  @NonNull
  public final ConstraintLayout clAirQualitySuggest;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final ConstraintLayout clDayChart;

  @NonNull
  public final ConstraintLayout clFeatureForecast;

  @NonNull
  public final ConstraintLayout clHourChart;

  @NonNull
  public final ConstraintLayout clPolluteIndex;

  @NonNull
  public final ConstraintLayout clPriPoll;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWeather;

  @NonNull
  public final ImageView ivAirQualitySuggest;

  /**
   * This field's type is TextView, so code using it must call TextView methods, not ImageView
   * ones.
   */
  @NonNull
  public final TextView ivCalendar;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbHour;

  /**
   * Typed as CustomRecyclerView, unlike rcyPolluteIndex below, which is a plain RecyclerView; code
   * that needs the custom type's methods must go through this field.
   */
  @NonNull
  public final CustomRecyclerView rcyForecast;

  @NonNull
  public final RecyclerView rcyPolluteIndex;

  @NonNull
  public final RadioGroup rgChart;

  /**
   * This is the layout's root view: the Impl subclass fills it from slot 0, the only slot that has
   * no entry in its id table.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayoutDay;

  @NonNull
  public final TabLayout tabLayoutHour;

  @NonNull
  public final TextView tvAirQualitySuggest;

  @NonNull
  public final TextView tvAqiLevel;

  @NonNull
  public final TextView tvAqiValue;

  @NonNull
  public final TextView tvAreaForecast;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvEnterDetail;

  @NonNull
  public final TextView tvFeatureForecast;

  @NonNull
  public final TextView tvHealthEffect;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvPolluteIndex;

  @NonNull
  public final TextView tvPolluteIndexUnit;

  @NonNull
  public final TextView tvPriPoll;

  @NonNull
  public final TextView tvPriPollValue;

  @NonNull
  public final TextView tvRecommendMeasure;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final View viewSuggest;

  /**
   * Arguments are matched by position. Many share a type, such as the TextViews, so passing two of
   * them in swapped order would still compile but would bind the wrong views. A subclass must pass
   * them in the same order as this parameter list.
   */
  protected FragmentCityRefactoringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBarChart barChartDay, CustomBarChart barChartHour,
      ConstraintLayout clAirQualitySuggest, ConstraintLayout clChart, ConstraintLayout clDayChart,
      ConstraintLayout clFeatureForecast, ConstraintLayout clHourChart,
      ConstraintLayout clPolluteIndex, ConstraintLayout clPriPoll, ConstraintLayout clTop,
      ConstraintLayout clWeather, ImageView ivAirQualitySuggest, TextView ivCalendar,
      RadioButton rbDay, RadioButton rbHour, CustomRecyclerView rcyForecast,
      RecyclerView rcyPolluteIndex, RadioGroup rgChart, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayoutDay, TabLayout tabLayoutHour, TextView tvAirQualitySuggest,
      TextView tvAqiLevel, TextView tvAqiValue, TextView tvAreaForecast, TextView tvCompare,
      TextView tvEnterDetail, TextView tvFeatureForecast, TextView tvHealthEffect,
      TextView tvHumidity, TextView tvPlaceHolder, TextView tvPolluteIndex,
      TextView tvPolluteIndexUnit, TextView tvPriPoll, TextView tvPriPollValue,
      TextView tvRecommendMeasure, TextView tvTemperature, TextView tvUpdateTime,
      TextView tvWindSpeed, View viewSuggest) {
    // ViewDataBinding's constructor must run first. _localFieldCount is the number of observable
    // fields it tracks; the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartDay = barChartDay;
    this.barChartHour = barChartHour;
    this.clAirQualitySuggest = clAirQualitySuggest;
    this.clChart = clChart;
    this.clDayChart = clDayChart;
    this.clFeatureForecast = clFeatureForecast;
    this.clHourChart = clHourChart;
    this.clPolluteIndex = clPolluteIndex;
    this.clPriPoll = clPriPoll;
    this.clTop = clTop;
    this.clWeather = clWeather;
    this.ivAirQualitySuggest = ivAirQualitySuggest;
    this.ivCalendar = ivCalendar;
    this.rbDay = rbDay;
    this.rbHour = rbHour;
    this.rcyForecast = rcyForecast;
    this.rcyPolluteIndex = rcyPolluteIndex;
    this.rgChart = rgChart;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayoutDay = tabLayoutDay;
    this.tabLayoutHour = tabLayoutHour;
    this.tvAirQualitySuggest = tvAirQualitySuggest;
    this.tvAqiLevel = tvAqiLevel;
    this.tvAqiValue = tvAqiValue;
    this.tvAreaForecast = tvAreaForecast;
    this.tvCompare = tvCompare;
    this.tvEnterDetail = tvEnterDetail;
    this.tvFeatureForecast = tvFeatureForecast;
    this.tvHealthEffect = tvHealthEffect;
    this.tvHumidity = tvHumidity;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvPolluteIndex = tvPolluteIndex;
    this.tvPolluteIndexUnit = tvPolluteIndexUnit;
    this.tvPriPoll = tvPriPoll;
    this.tvPriPollValue = tvPriPollValue;
    this.tvRecommendMeasure = tvRecommendMeasure;
    this.tvTemperature = tvTemperature;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWindSpeed = tvWindSpeed;
    this.viewSuggest = viewSuggest;
  }

  /**
   * The usual entry point when a parent is known; it behaves like the four-argument form with the
   * default binding component.
   */
  @NonNull
  public static FragmentCityRefactoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_city_refactoring under root and returns the binding created for
   * that layout, typed by the explicit generic argument.
   */
  @NonNull
  @Deprecated
  public static FragmentCityRefactoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityRefactoringBinding>inflateInternal(inflater, R.layout.fragment_city_refactoring, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentCityRefactoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityRefactoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCityRefactoringBinding>inflateInternal(inflater, R.layout.fragment_city_refactoring, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_city_refactoring, because this
   * layout id is what the lookup is keyed on.
   */
  public static FragmentCityRefactoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityRefactoringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this binding. The cast
    // only succeeds when the view was inflated from this layout.
    return (FragmentCityRefactoringBinding)bind(component, view, R.layout.fragment_city_refactoring);
  }
}
