/*
 * RecyclerView adapter for a fixed grid of nine popular cities, built in the constructor and never
 * changed afterwards, so the grid always has nine cells. Each cell shows the city name from its
 * CityListEntity. Tapping a cell hands that entity to the listener set through
 * setOnHotCityListener, which may be registered after the grid is shown because it is read at
 * click time.
 */
package com.garbeza.aqi.refactoring.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.refactoring.base.dao.CityListEntity;

import java.util.ArrayList;
import java.util.List;

class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    private final Context mContext;
    /**
     * Filled once in the constructor with nine entries in display order; no method adds or removes
     * items, which keeps getItemCount at nine.
     */
    private final List<CityListEntity> mCityListEntity;
    private OnHotCityClickListener mClickListener;

    public HotCityAdapter(Context context) {
        mCityListEntity = new ArrayList<>();
        mContext = context;
        // Every entry passes eight strings to CityListEntity in the same order; the cell shows
        // only getCityName(), but the whole entity, all eight fields included, reaches the click
        // listener.
        mCityListEntity.add(new CityListEntity(
                "110000",
                "北京市",
                "beijingshi",
                "北京",
                "0",
                "0",
                "",
                ""));
        mCityListEntity.add(new CityListEntity(
                "310000",
                "上海市",
                "shanghaishi",
                "上海",
                "0",
                "0",
                "",
                ""));
        mCityListEntity.add(new CityListEntity(
                "440100",
                "广州市",
                "guangzhoushi",
                "广东",
                "0",
                "0",
                "",
                ""));
        mCityListEntity.add(new CityListEntity(
                "440300",
                "深圳市",
                "shenzhoushi",
                "广东",
                "0",
                "0",
                "",
                ""));
        mCityListEntity.add(new CityListEntity(
                "330100",
                "杭州市",
                "hangzhoushi",
                "浙江",
                "0",
                "0",
                "",
                ""));
        // Unlike the other eight entries, this one passes "1" as the fifth and sixth arguments and
        // a non-empty seventh argument, so code receiving it from the click listener sees
        // different values there.
        mCityListEntity.add(new CityListEntity(
                "320100",
                "南京市",
                "nanjingshi",
                "江苏",
                "1",
                "1",
                "58238",
                ""));
        mCityListEntity.add(new CityListEntity(
                "120000",
                "天津市",
                "tianjinshi",
                "天津",
                "0",
                "0",
                "",
                ""));
        mCityListEntity.add(new CityListEntity(
                "420100",
                "武汉市",
                "wuhanshi",
                "湖北",
                "0",
                "0",
                "",
                ""));
        mCityListEntity.add(new CityListEntity(
                "500000",
                "重庆市",
                "chongqingshi",
                "重庆",
                "0",
                "0",
                "",
                ""));
    }

    @Override
    public HotCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city_grid, parent, false);
        return new HotCityViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mCityListEntity.size();
    }

    @Override
    public void onBindViewHolder(HotCityViewHolder holder, int position) {
        // The size check never fails with the nine built-in entries; the lambda below captures
        // this bind's position and re-reads the list on each tap.
        if (mCityListEntity.size() > 0) {
            holder.mTvHotCityName.setText(mCityListEntity.get(position).getCityName());
            holder.mTvHotCityName.setOnClickListener(view -> {
                if (mClickListener != null) {
                    mClickListener.onHotCityClick(mCityListEntity.get(position));
                }
            });
        }
    }

    static class HotCityViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTvHotCityName;

        public HotCityViewHolder(View itemView) {
            super(itemView);
            mTvHotCityName = itemView.findViewById(R.id.tvHotCityName);
        }
    }

    /**
     * Public callback for taps on a hot city cell, receiving the tapped entry as it is stored in
     * the list.
     */
    public interface OnHotCityClickListener{

        void onHotCityClick(CityListEntity cityEntity);
    }

    public void setOnHotCityListener(OnHotCityClickListener listener){
        mClickListener = listener;
    }


}
