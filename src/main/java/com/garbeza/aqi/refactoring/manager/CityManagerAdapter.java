/*
 * RecyclerView adapter for the city list. Each row shows the city name, its AQI text and coloured
 * background, a location label on a matching first row, and a delete icon that appears only in
 * edit mode. Row taps and delete taps go to the OnCityManagerListener that CityManagerActivity
 * installs; with no listener they do nothing.
 */
package com.garbeza.aqi.refactoring.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbeza.aqi.databinding.ItemCityManagerBinding;
import com.garbeza.aqi.refactoring.base.AppConstants;
import com.garbeza.aqi.refactoring.base.BaseBindingHolder;
import com.garbeza.aqi.refactoring.base.adapter.BaseAdapter;
import com.garbeza.aqi.refactoring.base.model.BasePolluteBean;
import com.garbeza.aqi.refactoring.base.utils.AirQualityExtensionUtils;

import java.util.List;

public class CityManagerAdapter extends BaseAdapter<BasePolluteBean, ItemCityManagerBinding> {

    private final Context mContext;
    private Boolean mEditType = false;
    private OnCityManagerListener mCityManagerListener;

    public CityManagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public BaseBindingHolder<ItemCityManagerBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseBindingHolder<>(ItemCityManagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder<ItemCityManagerBinding> holder, int position, ItemCityManagerBinding binding, BasePolluteBean dataBean) {
        // The label shows only on row 0, and only when a location city code is known and equals
        // that row's code; every other row hides it, which matters because views are recycled.
        if (position == 0 && !AppConstants.locationCityCode.isEmpty() &&
                AppConstants.locationCityCode.equals(dataBean.getCityCode())) {
            binding.tvLocation.setVisibility(View.VISIBLE);
            binding.tvLocation.setText(AppConstants.locationDistrict);
        } else {
            binding.tvLocation.setVisibility(View.GONE);
        }
        binding.tvCity.setText(dataBean.getCity());
        // The AQI is turned into a string before judgeData formats it, while the background colour
        // uses the raw value.
        binding.tvAqi.setText(AirQualityExtensionUtils.judgeData(String.valueOf(dataBean.getAqi())));
        AirQualityExtensionUtils.setAirQualityBg(mContext, binding.viewAqi, dataBean.getAqi());
        if (mEditType) {
            binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }

        binding.ivDelete.setOnClickListener(view -> {
            if (mCityManagerListener != null) {
                // Passes the whole backing list and the position captured at bind time; the icon
                // and the swipe text both lead to the same deletion path.
                mCityManagerListener.onDeleteCity(getData(), position);
            }
        });
        binding.tvDelete.setOnClickListener(view -> {
            if (mCityManagerListener != null) {
                mCityManagerListener.onDeleteCity(getData(), position);
            }
        });
        binding.clItem.setOnClickListener(view -> {
            if (mCityManagerListener != null) {
                mCityManagerListener.onItemClick(dataBean, position);
            }
        });
    }

    /**
     * Rebinds every row so the delete icons show or hide at once.
     */
    public void setEditEnable(boolean editEnable) {
        mEditType = editEnable;
        notifyDataSetChanged();
    }

    /**
     * Removes from the same list handed to onDeleteCity, then rebinds everything so later rows
     * capture their new positions.
     */
    public void deleteItem(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    public void setCityManagerListener(OnCityManagerListener listener) {
        mCityManagerListener = listener;
    }

    /**
     * Package-private, so only classes in this package, such as CityManagerActivity, can implement
     * it.
     */
    interface OnCityManagerListener {
        void onDeleteCity(List<BasePolluteBean> polluteBeanList, int position);

        void onItemClick(BasePolluteBean polluteBean,int position);
    }
}
