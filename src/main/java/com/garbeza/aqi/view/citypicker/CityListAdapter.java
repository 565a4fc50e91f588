/*
 * Feeds a ListView whose first two rows are fixed and whose remaining rows are the given cities,
 * offset by two. The constructor builds letterIndexes, so an index bar can jump to a letter
 * through getLetterPosition. updateLocateState changes what row 0 shows and what a tap on it does.
 * Every tap, whether on a listed city, a hot city or the located city, goes to the one
 * OnCityClickListener.
 */
package com.garbeza.aqi.view.citypicker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.garbeza.aqi.R;
import com.garbeza.aqi.databinding.CpItemCityListviewBinding;
import com.garbeza.aqi.databinding.CpItemHotCityGridviewBinding;
import com.garbeza.aqi.databinding.CpViewHotCityBinding;
import com.garbeza.aqi.databinding.CpViewLocateCityBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * List of the old city picker. Row 0 shows the located city, row 1 the grid of hot cities, and the
 * later rows the cities (list position - 2), each group headed by its letter. Located-city states:
 * 111 locating, 666 failed (a tap locates again), 888 located (a tap picks that city).
 */
public class CityListAdapter extends BaseAdapter {
    /**
     * Rows 0 and 1 use their own position as view type; getItemViewType maps every later row to
     * VIEW_TYPE_CITY.
     */
    private static final int VIEW_TYPE_LOCATE = 0;
    private static final int VIEW_TYPE_HOT = 1;
    private static final int VIEW_TYPE_CITY = 2;
    private static final List<String> HOT_CITIES = Arrays.asList(
            "北京市", "上海市", "广州市", "深圳市", "杭州市", "南京市", "天津市", "武汉市", "重庆市");

    private final Context mContext;
    private final List<CityBean> mCities;
    /**
     * Maps a header label to the list position of its first row; the two fixed keys point at the
     * located row and the hot row.
     */
    private final HashMap<String, Integer> letterIndexes = new HashMap<>();
    private OnCityClickListener onCityClickListener;
    /**
     * Starts in the locating state until updateLocateState is called.
     */
    private int locateState = 111;
    private String locatedCity;

    public CityListAdapter(Context context, List<CityBean> cities) {
        mContext = context;
        mCities = cities;
        letterIndexes.put("定位", 0);
        letterIndexes.put("热门", 1);
        // Assumes the cities are grouped by tag. Only the first city of each run is recorded, at i
        // + 2 to skip the two fixed rows, so tags A, A, B give A at 2 and B at 4. A tag that
        // appears again after another run is overwritten with the later position.
        for (int i = 0; i < cities.size(); i++) {
            String tag = cities.get(i).getHeadTag();
            String previous = i > 0 ? cities.get(i - 1).getHeadTag() : "";
            if (!TextUtils.equals(tag, previous)) {
                letterIndexes.put(tag, i + 2);
            }
        }
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        onCityClickListener = listener;
    }

    /** state: 111 locating, 666 failed, 888 located (city is then the located city's name). */
    public void updateLocateState(int state, String city) {
        locateState = state;
        locatedCity = city;
        // Rebuilds the rows so row 0 shows the new state.
        notifyDataSetChanged();
    }

    /** List position of the first city under letter, or -1 when none is. */
    public int getLetterPosition(String letter) {
        Integer position = letterIndexes.get(letter);
        return position == null ? -1 : position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover view types 0 to 2 so the ListView keeps a recycling pool for each type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position < VIEW_TYPE_CITY ? position : VIEW_TYPE_CITY;
    }

    @Override
    public int getCount() {
        // The two fixed rows are counted even without a city list.
        return mCities == null ? 2 : mCities.size() + 2;
    }

    @Override
    public CityBean getItem(int position) {
        // The fixed rows have no CityBean behind them.
        return position < 2 || mCities == null ? null : mCities.get(position - 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (getItemViewType(position)) {
            // The located and hot rows are inflated anew on every call, ignoring convertView.
            case VIEW_TYPE_LOCATE: {
                CpViewLocateCityBinding binding = CpViewLocateCityBinding.inflate(inflater, parent, false);
                switch (locateState) {
                    case 111:
                        binding.tvLocatedCity.setText(mContext.getString(R.string.cp_locating));
                        break;
                    case 666:
                        binding.tvLocatedCity.setText(R.string.cp_located_failed);
                        break;
                    case 888:
                        binding.tvLocatedCity.setText(locatedCity);
                        break;
                    default:
                        break;
                }
                // While locating (111) a tap does nothing. After a failure it asks to locate
                // again; after success it picks the located city.
                binding.layoutLocate.setOnClickListener(v -> {
                    if (onCityClickListener == null) {
                        return;
                    }
                    if (locateState == 666) {
                        onCityClickListener.onLocateClick();
                    } else if (locateState == 888) {
                        onCityClickListener.onCityClick(locatedCity);
                    }
                });
                return binding.getRoot();
            }
            case VIEW_TYPE_HOT: {
                CpViewHotCityBinding binding = CpViewHotCityBinding.inflate(inflater, parent, false);
                binding.gridviewHotCity.setAdapter(new ArrayAdapter<String>(mContext, 0, HOT_CITIES) {
                    @Override
                    public View getView(int index, View view, ViewGroup grid) {
                        CpItemHotCityGridviewBinding item = CpItemHotCityGridviewBinding.inflate(inflater, grid, false);
                        item.tvHotCityName.setText(HOT_CITIES.get(index));
                        return item.getRoot();
                    }
                });
                // The grid index points straight into HOT_CITIES, the same list that fills the
                // grid.
                binding.gridviewHotCity.setOnItemClickListener((grid, view, index, id) -> {
                    if (onCityClickListener != null) {
                        onCityClickListener.onCityClick(HOT_CITIES.get(index));
                    }
                });
                return binding.getRoot();
            }
            default: {
                CpItemCityListviewBinding binding;
                // City rows reuse convertView and keep their binding in the view's tag.
                if (convertView == null) {
                    binding = CpItemCityListviewBinding.inflate(inflater, parent, false);
                    convertView = binding.getRoot();
                    convertView.setTag(binding);
                } else {
                    binding = (CpItemCityListviewBinding) convertView.getTag();
                }
                final CityBean city = mCities.get(position - 2);
                // The letter header shows only on the first city of each tag run, found by
                // comparing with the city one row above. The first city row always shows it.
                String previous = position > 2 ? mCities.get(position - 3).getHeadTag() : "";
                if (TextUtils.equals(city.getHeadTag(), previous)) {
                    binding.tvItemCityListviewLetter.setVisibility(View.GONE);
                } else {
                    binding.tvItemCityListviewLetter.setVisibility(View.VISIBLE);
                    binding.tvItemCityListviewLetter.setText(city.getHeadTag());
                }
                binding.tvItemCityListviewName.setText(city.getCityName());
                // Only the name text is clickable, and the listener receives the city's name
                // rather than the bean.
                binding.tvItemCityListviewName.setOnClickListener(v -> {
                    if (onCityClickListener != null) {
                        onCityClickListener.onCityClick(city.getCityName());
                    }
                });
                return convertView;
            }
        }
    }

    public interface OnCityClickListener {
        void onCityClick(String name);

        void onLocateClick();
    }
}
