/*
 * Binds one forecast day per list row: each CityForecastEntity becomes day-of-week, date, primary
 * pollutant, level, weather, temperature and wind text, and the level view gets a background
 * chosen from the entity's AQI value or range. BaseAdapter hands each row its entity, and rows are
 * inflated through view binding and held in a BaseBindingHolder. The row at position 0 gets its
 * own background drawable and every other row gets white.
 */
package com.garbeza.aqi.refactoring.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.garbeza.aqi.R;
import com.garbeza.aqi.databinding.ItemCityForecastBinding;
import com.garbeza.aqi.refactoring.base.BaseBindingHolder;
import com.garbeza.aqi.refactoring.base.adapter.BaseAdapter;
import com.garbeza.aqi.refactoring.base.model.CityForecastEntity;
import com.garbeza.aqi.refactoring.base.utils.AirQualityExtensionUtils;
import com.garbeza.aqi.refactoring.base.utils.DateUtils;

class CityForecastAdapter extends BaseAdapter<CityForecastEntity, ItemCityForecastBinding> {

    /**
     * Used only to resolve the row background drawables in onBindViewHolder.
     */
    private final Context mContext;

    public CityForecastAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public BaseBindingHolder<ItemCityForecastBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the list attaches the row view itself.
        ItemCityForecastBinding binding = ItemCityForecastBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseBindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder<ItemCityForecastBinding> holder, int position, ItemCityForecastBinding binding, CityForecastEntity dataBean) {
        binding.tvDay.setText(DateUtils.getWeek(dataBean.getDate()));
        binding.tvTime.setText(dataBean.getDate());
        // The pollutant first passes through judgeData and then through setPriPoll, so whatever
        // judgeData returns is what setPriPoll maps.
        binding.tvType.setText(AirQualityExtensionUtils.setPriPoll(AirQualityExtensionUtils.judgeData(dataBean.getPriPoll())));
        binding.tvLevel.setText(AirQualityExtensionUtils.judgeData(dataBean.getLevel()));
        // AQI arrives either as a range or as one number. "35~75" splits into low 35 and high 75,
        // while "50" is passed as both bounds, 50 and 50. A non-numeric part makes
        // Integer.parseInt throw.
        if (dataBean.getAqi().contains("~")) {
            String[] split = dataBean.getAqi().split("~");
            AirQualityExtensionUtils.setForecastBg(binding.tvLevel, Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        } else {
            int aqi = Integer.parseInt(dataBean.getAqi());
            AirQualityExtensionUtils.setForecastBg(binding.tvLevel, aqi, aqi);
        }
        binding.tvWeather.setText(AirQualityExtensionUtils.judgeWeatherData(dataBean.getWeather()));
        AirQualityExtensionUtils.setWeatherIcon(binding.ivWeather, dataBean.getWeatherIcon());
        binding.tvTemperature.setText(AirQualityExtensionUtils.judgeWeatherData(dataBean.getTemps()));
        binding.tvWind.setText(AirQualityExtensionUtils.judgeWeatherData(dataBean.getWindType()));
        binding.tvWindLevel.setText(AirQualityExtensionUtils.judgeWeatherData(dataBean.getWindSpeed()));
        // Row views are recycled, so both branches must set a background; otherwise a reused
        // first-row view would keep its distinct background.
        if (position == 0) {
            binding.clItem.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_home_forecast_bg));
        } else {
            binding.clItem.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.white));
        }
    }

}
