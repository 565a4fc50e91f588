/*
 * Base type for the forecast list item binding, holding the item's root layout and its nine child
 * views. Its static inflate and bind methods hand the layout id to the data binding runtime, which
 * creates the concrete subclass and fills these fields. The overloads without a component use
 * DataBindingUtil's default component; the deprecated ones let the caller supply it. Fields are
 * final and set only through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbeza.aqi.R;

public abstract class ItemCityForecastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  /**
   * Called by the concrete subclass with views already found; _localFieldCount is the number of
   * observed fields the superclass must track, and the views are stored as given without null
   * checks.
   */
  protected ItemCityForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivWeather, TextView tvDay, TextView tvLevel,
      TextView tvTemperature, TextView tvTime, TextView tvType, TextView tvWeather, TextView tvWind,
      TextView tvWindLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivWeather = ivWeather;
    this.tvDay = tvDay;
    this.tvLevel = tvLevel;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
  }

  @NonNull
  public static ItemCityForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_city_forecast and returns the binding the runtime
    // creates for that layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCityForecastBinding>inflateInternal(inflater, R.layout.item_city_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent, for example when the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout_* attributes get no parent
    // params.
    return ViewDataBinding.<ItemCityForecastBinding>inflateInternal(inflater, R.layout.item_city_forecast, null, false, component);
  }

  public static ItemCityForecastBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind takes the layout id to choose the binding class; the cast assumes that
    // id maps to a subclass of this type.
    return (ItemCityForecastBinding)bind(component, view, R.layout.item_city_forecast);
  }
}
