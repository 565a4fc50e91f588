/*
 * Binds one pollutant tile per AirQualityBean: the measured value as text, a colour swatch chosen
 * from that pollutant's AQI, and a title. Any name containing "PM2" gets a fixed "PM2.5" span from
 * BizUtils, and every other name goes through setAirPolluteType.
 */
package com.garbeza.aqi.refactoring.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.databinding.ItemHomeIndexBinding;
import com.garbeza.aqi.refactoring.base.BaseBindingHolder;
import com.garbeza.aqi.refactoring.base.adapter.BaseAdapter;
import com.garbeza.aqi.refactoring.base.model.AirQualityBean;
import com.garbeza.aqi.refactoring.base.utils.AirQualityExtensionUtils;

public class CityIndexAdapter extends BaseAdapter<AirQualityBean, ItemHomeIndexBinding> {

    /**
     * Passed to setAirQualityBg when the swatch is coloured.
     */
    private final Context mContext;

    public CityIndexAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public BaseBindingHolder<ItemHomeIndexBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeIndexBinding binding = ItemHomeIndexBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseBindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder<ItemHomeIndexBinding> holder, int position, ItemHomeIndexBinding binding, AirQualityBean dataBean) {
        binding.tvPolluteValue.setText(AirQualityExtensionUtils.judgeData(dataBean.getPolluteValue()));
        AirQualityExtensionUtils.setAirQualityBg(mContext, binding.viewColor, dataBean.getPolluteAqi());
        // contains is case-sensitive, so only names with uppercase "PM2", such as "PM2.5" or
        // "PM25", take the span branch.
        if (dataBean.getPolluteName().contains("PM2")) {
            binding.tvPolluteTitle.setText(BizUtils.getPm25Span("PM2.5", 7));
        } else {
            binding.tvPolluteTitle.setText(AirQualityExtensionUtils.setAirPolluteType(dataBean.getPolluteName()));
        }
    }
}
