/*
 * Renders the city picker list in three row kinds. Position 0 is the location row, position 1
 * hosts a nested grid of hot cities, and every later position is a city whose letter header shows
 * only on the first city of each initial. The constructor inserts the two header entries into the
 * caller's list and builds the letter-to-position index that the side letter bar uses.
 * updateLocationState decides the location row's text and what a tap on it does, and every tap is
 * reported through OnCityClickListener.
 */
package com.garbeza.aqi.refactoring.picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.refactoring.base.dao.CityListEntity;

import java.util.HashMap;
import java.util.List;

public class CityListMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, so the two inserted headers are visible to anyone else holding it.
     */
    private final List<CityListEntity> mListEntity;
    /**
     * Maps an uppercased first letter to the first adapter position with that initial.
     */
    private final HashMap<String, Integer> letterIndexes;
    private OnCityClickListener mOnCityClickListener;
    private final Context mContext;
    /**
     * Every other position uses view type 2, which the default branches handle.
     */
    private final int TYPE_LOCATION = 0, TYPE_HOT = 1;
    /**
     * One instance, reused each time the hot row is bound.
     */
    private final HotCityAdapter hotCityAdapter; //热门城市点击事件回调到此
    /**
     * 111 shows locating, 666 shows failed and a tap retries, 888 shows the located city and a tap
     * selects it; it starts at 111.
     */
    private int mLocateState = 111;
    /**
     * Only read when the state is 888.
     */
    private CityListEntity mLocationCity;

    /**
     * Expects the list sorted by initial, as CityListViewModel sorts it, so each letter forms one
     * contiguous run; every initial needs at least one character because substring(0, 1) is taken.
     */
    public CityListMainAdapter(Context context, List<CityListEntity> cityEntities) {
        mContext = context;
        //以传入的城市列表作为数据源
        mListEntity = cityEntities;
        //首位添加定位相关
        cityEntities.add(0, new CityListEntity("", "定位", " ", "", "", "", "", ""));
        //第二位添加热门城市相关
        cityEntities.add(1, new CityListEntity("", "热门", " ", "", "", "", "", ""));
        //获取列表数据长度
        final int listSize = cityEntities.size();
        //城市列表首字母索引表
        letterIndexes = new HashMap<>();

        //循环判断当前城市首字母是否被添加，即判断当前城市是否为该首字母的第一个
        for (int i = 0; i < listSize; i++) {
            //获取当前城市的首字母
            String currentLetter = mListEntity.get(i).getInitial().substring(0, 1);
            //获取前一个城市首字母，如果是第一个数据，对比前一个城市首字母为""
            String previousLetter = i >= 1 ? mListEntity.get(i - 1).getInitial().substring(0, 1) : "";
            //当前城市首字符于上一个城市首字符不相等，说明当前城市是该首字母的第一个
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                //加入到索引表
                letterIndexes.put(currentLetter.toUpperCase(), i);
            }
        }
        // Worked example: both headers have initial " ", so " " maps to 0 and the second header is
        // skipped; if the next two cities start with "a" and the one after with "b", the index
        // holds "A"→2 and "B"→4.
        hotCityAdapter = new HotCityAdapter(context);
        notifyDataSetChanged();
    }

    /**
     * Rebinds everything although only row 0 depends on this state; null is accepted for 111 and
     * 666, but 888 needs an entity because binding reads its name.
     */
    public void updateLocationState(int locateState, CityListEntity entity) {
        //更新定位按钮状态
        mLocateState = locateState;
        //更新定位数据
        mLocationCity = entity;
        notifyDataSetChanged();
    }

    /**
     * Keys are uppercase, so the letter must be passed in uppercase; a letter with no cities gives
     * -1.
     */
    public int getLetterPosition(String letter) {
        final Integer position = letterIndexes.get(letter);
        return position == null ? -1 : position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 0 and 1 for the two header positions, anything
        // else a city row.
        switch (viewType) {
            case TYPE_LOCATION:
                final View mLocationView = LayoutInflater.from(mContext).inflate(R.layout.item_city_list_location, parent, false);
                return new LocationViewHolder(mLocationView);
            case TYPE_HOT:
                final View mHotCityView = LayoutInflater.from(mContext).inflate(R.layout.item_city_list_hot, parent, false);
                return new HotCityViewHolder(mHotCityView);
            default:
                final View mView = LayoutInflater.from(mContext).inflate(R.layout.item_main_city_list, parent, false);
                return new MainCityViewHolder(mView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_LOCATION:
                if (holder instanceof LocationViewHolder) {
                    final LocationViewHolder mLocationViewHolder = (LocationViewHolder) holder;
                    //判断当前点击定位按钮的结果状态，并设置相应文字
                    switch (mLocateState) {
                        case 111:
                            mLocationViewHolder.tvLocation.setText(mContext.getString(R.string.cp_locating));
                            break;
                        case 666:
                            mLocationViewHolder.tvLocation.setText(R.string.cp_located_failed);
                            break;
                        case 888:
                            mLocationViewHolder.tvLocation.setText(mLocationCity.getCityName());
                            break;
                        default:
                            break;
                    }
                    // The listener is set again on every bind and reads mLocateState at tap time,
                    // so a tap while in state 111 does nothing.
                    mLocationViewHolder.tvLocation.setOnClickListener(v -> {
                        //定位失败的状态下，点击定位按钮可以重新定位，定位成功时点击城市按钮为添加城市的操作
                        if (mLocateState == 666) {
                            if (mOnCityClickListener != null) {
                                mOnCityClickListener.onLocationClick();
                            }
                        } else if (mLocateState == 888) { // 定位成功点击后，相当于点击选中的城市的操作
                            if (mOnCityClickListener != null) {
                                mOnCityClickListener.onCityClick(mLocationCity);
                            }
                        }
                    });
                }
                break;
            case TYPE_HOT:
                if (holder instanceof HotCityViewHolder) {
                    final HotCityViewHolder mHotCityViewHolder = (HotCityViewHolder) holder;
                    // A three-column grid; the layout manager and the shared hot-city adapter are
                    // set again each time this row is bound.
                    mHotCityViewHolder.mRcyHotCity.setLayoutManager(new GridLayoutManager(mContext, 3));
                    mHotCityViewHolder.mRcyHotCity.setAdapter(hotCityAdapter);
                    // Hot-city taps are forwarded as ordinary city clicks, and null entities are
                    // ignored.
                    hotCityAdapter.setOnHotCityListener(cityEntity -> {
                        if (cityEntity != null) {
                            if (mOnCityClickListener != null) { //热门城市的点击响应在这里引发
                                mOnCityClickListener.onCityClick(cityEntity);
                            }
                        }
                    });
                }
                break;
            default:
                if (holder instanceof MainCityViewHolder) { //城市列表相关
                    final MainCityViewHolder mMainCityViewHolder = (MainCityViewHolder) holder;
                    //获取到当前首字母，以及上一个首字母
                    final String currentLetter = mListEntity.get(position).getInitial().substring(0, 1);
                    // Uses the same first-letter comparison as the constructor, so headers appear
                    // on exactly the positions stored in letterIndexes.
                    final String previousLetter = position >= 1 ? mListEntity.get(position - 1).getInitial().substring(0, 1) : "";
                    //比较当前位置的首字母和前一个位置的首字母，判断当前位置是否是该首字母的第一个
                    if (!TextUtils.equals(currentLetter, previousLetter)) { //不等说明是当前首字母的第一个
                        mMainCityViewHolder.mTvCityLetter.setVisibility(View.VISIBLE); //设置当前显示首字母
                        mMainCityViewHolder.mTvCityLetter.setText(currentLetter.toUpperCase());
                    } else { //否则，隐藏
                        mMainCityViewHolder.mTvCityLetter.setVisibility(View.GONE);
                    }
                    //设置城市名字
                    mMainCityViewHolder.mTvCityName.setText(mListEntity.get(position).getCityName());
                    mMainCityViewHolder.mTvCityName.setOnClickListener(v -> {
                        if (mOnCityClickListener != null) {
                            // Uses the position captured when this row was bound to pick the
                            // clicked entity.
                            mOnCityClickListener.onCityClick(mListEntity.get(position));
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mListEntity == null ? 0 : mListEntity.size();
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        mOnCityClickListener = onCityClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the type, matching the two entries the constructor inserted at
        // indexes 0 and 1.
        if (position == 0)
            return TYPE_LOCATION;
        else if (position == 1)
            return TYPE_HOT;
        return 2;
    }

    /**
     * Holds a city row's name view and its optional letter header.
     */
    static class MainCityViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvCityName;
        public TextView mTvCityLetter;

        public MainCityViewHolder(View itemView) {
            super(itemView);
            mTvCityName = itemView.findViewById(R.id.tvMainCityName);
            mTvCityLetter = itemView.findViewById(R.id.tvCityLetter);
        }
    }

    static class HotCityViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView mRcyHotCity;

        public HotCityViewHolder(@NonNull View itemView) {
            super(itemView);
            mRcyHotCity = itemView.findViewById(R.id.rcyHotCity);
        }
    }


    static class LocationViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLocation;

        public LocationViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLocation = itemView.findViewById(R.id.tvLocation);
        }
    }

    /**
     * onLocationClick is sent only in the failed state, and onCityClick for list rows, hot cities
     * and the located city.
     */
    public interface OnCityClickListener {
        void onCityClick(CityListEntity cityEntity);

        void onLocationClick();
    }
}
