/*
 * Wraps the forecast_weather_item layout in a holder of its root LinearLayout and twelve child
 * views: nine TextViews, the rank1 and rank2 LinearLayouts and the weathericon1 image. inflate
 * builds the tree from the resource, attaches it only on request, and passes it to bind. bind
 * resolves the twelve children one by one in field order and throws a NullPointerException with
 * the resource name of the first one absent, so a returned binding always has every field set.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

/**
 * Field order, constructor parameter order and lookup order in bind all match; adding a view means
 * keeping the three in step so same-typed arguments do not silently shift.
 */
public final class ForecastWeatherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aqiTableAqi;

  @NonNull
  public final TextView aqiTableDate;

  @NonNull
  public final TextView aqiTableHumidity;

  @NonNull
  public final TextView aqiTablePrimaryParamter;

  @NonNull
  public final TextView fengli;

  @NonNull
  public final LinearLayout rank1;

  @NonNull
  public final LinearLayout rank2;

  @NonNull
  public final TextView tvAirLevel;

  @NonNull
  public final TextView weather1;

  @NonNull
  public final TextView weather2;

  @NonNull
  public final ImageView weathericon1;

  @NonNull
  public final TextView wind;

  private ForecastWeatherItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aqiTableAqi, @NonNull TextView aqiTableDate,
      @NonNull TextView aqiTableHumidity, @NonNull TextView aqiTablePrimaryParamter,
      @NonNull TextView fengli, @NonNull LinearLayout rank1, @NonNull LinearLayout rank2,
      @NonNull TextView tvAirLevel, @NonNull TextView weather1, @NonNull TextView weather2,
      @NonNull ImageView weathericon1, @NonNull TextView wind) {
    this.rootView = rootView;
    this.aqiTableAqi = aqiTableAqi;
    this.aqiTableDate = aqiTableDate;
    this.aqiTableHumidity = aqiTableHumidity;
    this.aqiTablePrimaryParamter = aqiTablePrimaryParamter;
    this.fengli = fengli;
    this.rank1 = rank1;
    this.rank2 = rank2;
    this.tvAirLevel = tvAirLevel;
    this.weather1 = weather1;
    this.weather2 = weather2;
    this.weathericon1 = weathericon1;
    this.wind = wind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached item with no parent layout params.
   */
  @NonNull
  public static ForecastWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true requires it to be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.forecast_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastWeatherItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the twelve lookups; e.g. with rank2 and wind both absent,
    // the six lookups before rank2 succeed and the message names rank2.
    int id;
    missingId: {
      id = R.id.aqi_table_aqi;
      TextView aqiTableAqi = ViewBindings.findChildViewById(rootView, id);
      if (aqiTableAqi == null) {
        break missingId;
      }

      id = R.id.aqi_table_date;
      TextView aqiTableDate = ViewBindings.findChildViewById(rootView, id);
      if (aqiTableDate == null) {
        break missingId;
      }

      id = R.id.aqi_table_humidity;
      TextView aqiTableHumidity = ViewBindings.findChildViewById(rootView, id);
      if (aqiTableHumidity == null) {
        break missingId;
      }

      id = R.id.aqi_table_primaryParamter;
      TextView aqiTablePrimaryParamter = ViewBindings.findChildViewById(rootView, id);
      if (aqiTablePrimaryParamter == null) {
        break missingId;
      }

      id = R.id.fengli;
      TextView fengli = ViewBindings.findChildViewById(rootView, id);
      if (fengli == null) {
        break missingId;
      }

      // rank1 and rank2 are taken as LinearLayouts; a view with that ID but another type fails at
      // this assignment with ClassCastException.
      id = R.id.rank1;
      LinearLayout rank1 = ViewBindings.findChildViewById(rootView, id);
      if (rank1 == null) {
        break missingId;
      }

      id = R.id.rank2;
      LinearLayout rank2 = ViewBindings.findChildViewById(rootView, id);
      if (rank2 == null) {
        break missingId;
      }

      id = R.id.tv_air_level;
      TextView tvAirLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAirLevel == null) {
        break missingId;
      }

      id = R.id.weather1;
      TextView weather1 = ViewBindings.findChildViewById(rootView, id);
      if (weather1 == null) {
        break missingId;
      }

      id = R.id.weather2;
      TextView weather2 = ViewBindings.findChildViewById(rootView, id);
      if (weather2 == null) {
        break missingId;
      }

      id = R.id.weathericon1;
      ImageView weathericon1 = ViewBindings.findChildViewById(rootView, id);
      if (weathericon1 == null) {
        break missingId;
      }

      id = R.id.wind;
      TextView wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      // Only reached after all twelve lookups pass; the root itself must be a LinearLayout for
      // this cast.
      return new ForecastWeatherItemBinding((LinearLayout) rootView, aqiTableAqi, aqiTableDate,
          aqiTableHumidity, aqiTablePrimaryParamter, fengli, rank1, rank2, tvAirLevel, weather1,
          weather2, weathericon1, wind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
