/*
 * Feeds a list view the cities matching a search: the list given at construction or by changeData
 * is held by reference, and each row shows only the city name, reusing one inflated binding per
 * recycled row.
 */
package com.garbeza.aqi.view.citypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garbeza.aqi.databinding.CpItemSearchResultListviewBinding;

import java.util.List;

/**
 * Search results of the old city picker: one row per matching city name.
 */
public class ResultListAdapter extends BaseAdapter {
    private final Context mContext;
    private List<CityBean> mCities;

    public ResultListAdapter(Context context, List<CityBean> cities) {
        mContext = context;
        mCities = cities;
    }

    /**
     * Replaces the list reference and notifies the view so it asks again for count and rows;
     * passing null shows an empty list.
     */
    public void changeData(List<CityBean> cities) {
        mCities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public CityBean getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CpItemSearchResultListviewBinding binding;
        // A new row stores its binding in the view's tag, so a recycled row skips inflation and
        // view lookup.
        if (convertView == null) {
            binding = CpItemSearchResultListviewBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (CpItemSearchResultListviewBinding) convertView.getTag();
        }
        binding.tvItemResultListviewName.setText(mCities.get(position).getCityName());
        return convertView;
    }
}
