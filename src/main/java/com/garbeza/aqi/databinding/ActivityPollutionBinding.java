/*
 * Declares the typed view fields of the pollution screen for the data-binding library: a calendar,
 * two month-step buttons with a month label, station and primary-pollutant labels, an AQI value
 * and title/value pairs for six pollutants. The class is abstract, and its protected constructor
 * only stores the views a concrete subclass passes in. The static inflate and bind methods go
 * through ViewDataBinding's inflateInternal and bind helpers keyed on R.layout.activity_pollution,
 * and those helpers decide which concrete binding is built. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbeza.aqi.R;
import com.garbeza.aqi.view.CalendarView;

/**
 * Unlike the ViewBinding classes here, this one extends ViewDataBinding, so it takes part in the
 * library's rebind scheduling and root tagging.
 */
public abstract class ActivityPollutionBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageButton imgSelectLastMonth;

  @NonNull
  public final ImageButton imgSelectNextMonth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivColorTable;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAqiValue;

  @NonNull
  public final TextView tvCityTitle;

  /**
   * Each pollutant has a Title and a Value TextView, and the two are set up as separate fields.
   */
  @NonNull
  public final TextView tvCoTitle;

  @NonNull
  public final TextView tvCoValue;

  @NonNull
  public final TextView tvNo2Title;

  @NonNull
  public final TextView tvNo2Value;

  @NonNull
  public final TextView tvO3Title;

  @NonNull
  public final TextView tvO3Value;

  @NonNull
  public final TextView tvPm10Title;

  @NonNull
  public final TextView tvPm10Value;

  @NonNull
  public final TextView tvPm25Title;

  @NonNull
  public final TextView tvPm25Value;

  @NonNull
  public final TextView tvPriPoll;

  @NonNull
  public final TextView tvPriPollTitle;

  @NonNull
  public final TextView tvPriPollValue;

  @NonNull
  public final TextView tvSo2Title;

  @NonNull
  public final TextView tvSo2Value;

  @NonNull
  public final TextView tvStaName;

  @NonNull
  public final TextView tvStaType;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final TextView txtSelectMonth;

  @NonNull
  public final ScrollView use;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewLine;

  /**
   * The parameters follow field-name order, not layout order, so a subclass must supply views in
   * exactly this sequence. _localFieldCount is the number of observable fields the binding tracks
   * and is handed unchanged to the base class.
   */
  protected ActivityPollutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ConstraintLayout clTop, ImageButton imgSelectLastMonth,
      ImageButton imgSelectNextMonth, ImageView ivBack, ImageView ivColorTable, TextView time,
      TextView tvAqiValue, TextView tvCityTitle, TextView tvCoTitle, TextView tvCoValue,
      TextView tvNo2Title, TextView tvNo2Value, TextView tvO3Title, TextView tvO3Value,
      TextView tvPm10Title, TextView tvPm10Value, TextView tvPm25Title, TextView tvPm25Value,
      TextView tvPriPoll, TextView tvPriPollTitle, TextView tvPriPollValue, TextView tvSo2Title,
      TextView tvSo2Value, TextView tvStaName, TextView tvStaType, TextView tvWebTitle,
      TextView txtSelectMonth, ScrollView use, View viewColor, View viewLine) {
    // The base constructor takes the component and root first, and only then are the view fields
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clTop = clTop;
    this.imgSelectLastMonth = imgSelectLastMonth;
    this.imgSelectNextMonth = imgSelectNextMonth;
    this.ivBack = ivBack;
    this.ivColorTable = ivColorTable;
    this.time = time;
    this.tvAqiValue = tvAqiValue;
    this.tvCityTitle = tvCityTitle;
    this.tvCoTitle = tvCoTitle;
    this.tvCoValue = tvCoValue;
    this.tvNo2Title = tvNo2Title;
    this.tvNo2Value = tvNo2Value;
    this.tvO3Title = tvO3Title;
    this.tvO3Value = tvO3Value;
    this.tvPm10Title = tvPm10Title;
    this.tvPm10Value = tvPm10Value;
    this.tvPm25Title = tvPm25Title;
    this.tvPm25Value = tvPm25Value;
    this.tvPriPoll = tvPriPoll;
    this.tvPriPollTitle = tvPriPollTitle;
    this.tvPriPollValue = tvPriPollValue;
    this.tvSo2Title = tvSo2Title;
    this.tvSo2Value = tvSo2Value;
    this.tvStaName = tvStaName;
    this.tvStaType = tvStaType;
    this.tvWebTitle = tvWebTitle;
    this.txtSelectMonth = txtSelectMonth;
    this.use = use;
    this.viewColor = viewColor;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds as its default, and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight to the inflater here.
    // inflateInternal then binds the resulting layout root.
    return ViewDataBinding.<ActivityPollutionBinding>inflateInternal(inflater, R.layout.activity_pollution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPollutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned binding's root is left detached for the
    // caller to place.
    return ViewDataBinding.<ActivityPollutionBinding>inflateInternal(inflater, R.layout.activity_pollution, null, false, component);
  }

  @NonNull
  public static ActivityPollutionBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere. The view passed in should be the
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPollutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper picks the binding for the given layout id and returns it as a ViewDataBinding, so
    // it is cast back to this abstract type.
    return (ActivityPollutionBinding)bind(component, view, R.layout.activity_pollution);
  }
}
