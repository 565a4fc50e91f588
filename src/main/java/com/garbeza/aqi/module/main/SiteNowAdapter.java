/*
 * A RecyclerView adapter that binds City readings into site rows, with an optional header that
 * shows six overall pollutant values. getItemViewType returns the header type for position 0 only
 * while a header view is set, and onCreateViewHolder then wraps that view instead of inflating a
 * row. Row binding runs only for positions above zero, reads city.get(position) directly and
 * reports clicks as position - 1. Any reading equal to -999 is shown as "--".
 */
package com.garbeza.aqi.module.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.general.data_click;
import com.garbeza.aqi.model.City;
import com.garbeza.aqi.refactoring.base.utils.AirQualityExtensionUtils;

import java.util.ArrayList;

public class SiteNowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    /**
     * Rows to display. The caller's list is stored as is, so later changes to it show up at the
     * next bind.
     */
    protected ArrayList<City> city;
    /**
     * Optional header. While it is null, every position is a normal row.
     */
    private View mHeaderView;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;
    /**
     * Header values. They stay 0 until setProvince is called and then display as "0.0".
     */
    private float pm25, so2, pm10, no2, o3, co;
    private data_click data_click;

    SiteNowAdapter(Context context, ArrayList<City> data, data_click data_click) {
        this.context = context;
        this.city = data;
        this.data_click = data_click;
    }

    /**
     * Rebinds position 0 so that it can switch between row and header.
     */
    void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemChanged(0);
    }

    /**
     * Only stores the values and does not notify. They appear the next time the header is bound,
     * for example after setHeaderView.
     */
    void setProvince(float pm25, float so2, float pm10, float no2, float o3, float co) {
        this.pm25 = pm25;
        this.so2 = so2;
        this.pm10 = pm10;
        this.no2 = no2;
        this.o3 = o3;
        this.co = co;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both conditions are needed: the header type is only returned while mHeaderView is set,
        // and the header holder needs that view to wrap.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new HeaderViewHolder(mHeaderView);
        }
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.site_now_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            if (viewHolder instanceof MyViewHolder) {
                final MyViewHolder holder = (MyViewHolder) viewHolder;

                if (city == null) {
                    return;
                }

                if (position > 0) {

                    holder.sitename.setText(city.get(position).Name);
                    holder.primarypol.setText(city.get(position).primarypol);

                    holder.item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The click reports one less than the adapter position. For example, a
                            // tap on position 3 reports 2, which leaves room for the header slot
                            // at position 0.
                            data_click.gridOnclickListener(position - 1, holder.item);
                        }
                    });

                    // -999 marks a missing reading. The same check follows for each pollutant.
                    if (city.get(position).AQI == -999) {
                        holder.AQI.setText("--");
                        // AQILEVEL is not bound in the item layout
                        if (holder.AQILEVEL != null) {
                            holder.AQILEVEL.setText("--");
                        }
                    } else {
                        holder.AQI.setText("" + city.get(position).AQI);
                    }

                    if (city.get(position).PM25 == -999) {
                        holder.PM25VALUE.setText("--");
                    } else {
                        holder.PM25VALUE.setText("" + city.get(position).PM25);
                    }

                    if (city.get(position).SO2 == -999) {
                        holder.SO2VALUE.setText("--");
                    } else {
                        holder.SO2VALUE.setText("" + city.get(position).SO2);
                    }

                    if (city.get(position).PM10 == -999) {
                        holder.PM10VALUE.setText("--");
                    } else {
                        holder.PM10VALUE.setText("" + city.get(position).PM10);
                    }

                    if (city.get(position).NO2 == -999) {
                        holder.NO2VALUE.setText("--");
                    } else {
                        holder.NO2VALUE.setText("" + city.get(position).NO2);
                    }

                    if (city.get(position).O3 == -999) {
                        holder.O3VALUE.setText("--");
                    } else {
                        holder.O3VALUE.setText("" + city.get(position).O3);
                    }

                    if (city.get(position).CO == -999.0) {
                        holder.COVALUE.setText("--");
                    } else {

                        // Keeps the first three characters of the decimal text without rounding.
                        // For example, 1.25 shows as "1.2" and 0.8 shows as "0.8".
                        holder.COVALUE.setText((city.get(position).CO + "").substring(0, 3));
                    }

                    // Pollutant titles come from BizUtils by parameter key. The CO title is not
                    // set here.
                    holder.PM10id.setText(BizUtils.getStringFromParameter("PM10"));
                    holder.PM25id.setText(BizUtils.getStringFromParameter("PM25"));
                    holder.O3id.setText(BizUtils.getStringFromParameter("O3"));
                    holder.SO2id.setText(BizUtils.getStringFromParameter("SO2"));
                    holder.NO2id.setText(BizUtils.getStringFromParameter("NO2"));

                    // A negative AQI, including the -999 marker, shows "--". Any other value is
                    // turned into grade text by BizUtils.
                    if (city.get(position).AQI < 0) {
                        holder.tv_sta_type.setText("--");
                    } else {
                        holder.tv_sta_type.setText(BizUtils.getGradleText(city.get(position).AQI));
                    }

                    BizUtils.getGradleLevel(city.get(position).AQI);
                    BizUtils.getGradleLevel(Integer.valueOf(city.get(position).PM25IAQI));
                    BizUtils.getGradleLevel(Integer.valueOf(city.get(position).PM25IAQI));
                    BizUtils.getGradleLevel(Integer.valueOf(city.get(position).PM25IAQI));
                    BizUtils.getGradleLevel(Integer.valueOf(city.get(position).PM25IAQI));
                    BizUtils.getGradleLevel(Integer.valueOf(city.get(position).PM25IAQI));
                    BizUtils.getGradleLevel(Integer.valueOf(city.get(position).PM25IAQI));

                    // The row background colour follows the AQI value.
                    AirQualityExtensionUtils.setAirQualityBg(context, holder.viewcolor,
                            city.get(position).getAQI());
                }
            }
        } else if (getItemViewType(position) == TYPE_HEADER) {

            if (viewHolder instanceof HeaderViewHolder) {

                HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;

                // Each value is shown with one decimal, so 35.46 becomes "35.5".
                headerHolder.mTvPM25Num.setText(floatToString(pm25));
                headerHolder.mTvSO2Num.setText(floatToString(so2));
                headerHolder.mTvPM10Num.setText(floatToString(pm10));
                headerHolder.mTvNO2Num.setText(floatToString(no2));
                headerHolder.mTvO3Num.setText(floatToString(o3));
                headerHolder.mTvCONum.setText(floatToString(co));

                headerHolder.mTvPM10.setText(BizUtils.getStringFromParameter("PM10"));
                headerHolder.mTvPM25.setText(BizUtils.getStringFromParameter("PM25"));
                headerHolder.mTvO3.setText(BizUtils.getStringFromParameter("O3"));
                headerHolder.mTvSO2.setText(BizUtils.getStringFromParameter("SO2"));
                headerHolder.mTvNO2.setText(BizUtils.getStringFromParameter("NO2"));
            }
        }
    }

    /**
     * Looks up the header's title and value views by the same ids that the row layout uses for its
     * pollutant fields.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvPM25Num;
        private TextView mTvPM10Num;
        private TextView mTvSO2Num;
        private TextView mTvNO2Num;
        private TextView mTvO3Num;
        private TextView mTvCONum;
        private TextView mTvPM25;
        private TextView mTvPM10;
        private TextView mTvSO2;
        private TextView mTvNO2;
        private TextView mTvO3;
        private TextView mTvCO;

        HeaderViewHolder(View itemView) {
            super(itemView);
            mTvPM25 = itemView.findViewById(R.id.tv_pm25_title);
            mTvPM25Num = itemView.findViewById(R.id.tv_pm25_value);
            mTvSO2 = itemView.findViewById(R.id.tv_so2_title);
            mTvSO2Num = itemView.findViewById(R.id.tv_so2_value);
            mTvPM10 = itemView.findViewById(R.id.tv_pm10_title);
            mTvPM10Num = itemView.findViewById(R.id.tv_pm10_value);
            mTvNO2Num = itemView.findViewById(R.id.tv_no2_value);
            mTvNO2 = itemView.findViewById(R.id.tv_no2_title);
            mTvO3 = itemView.findViewById(R.id.tv_o3_title);
            mTvO3Num = itemView.findViewById(R.id.tv_o3_value);
            mTvCONum = itemView.findViewById(R.id.tv_co_value);
            mTvCO = itemView.findViewById(R.id.tv_co_title);
        }
    }


    /**
     * String.format uses the device's default locale, so the decimal mark follows the device
     * settings.
     */
    private String floatToString(float data) {
        return String.format("%.1f", data);
    }

    @Override
    public int getItemCount() {
        // The count equals the list size, and a header does not add an extra slot.
        return city.size();
    }

    /**
     * Only the views looked up in the constructor are bound. The other fields stay null and are
     * not used during binding, apart from the guarded AQILEVEL.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView sitename;

        private TextView AQILEVEL;
        private TextView cityname;
        private TextView NO2id;
        private TextView PM25id;
        private TextView PM10id;
        private TextView O3id;
        private TextView SO2id;
        private TextView COid;

        private TextView NO2VALUE;
        private TextView PM25VALUE;
        private TextView PM10VALUE;
        private TextView O3VALUE;
        private TextView SO2VALUE;
        private TextView COVALUE;

        private TextView AQI;
        private ImageView flower;
        private ImageView gpsicon;
        private ImageView imgpm25;
        private ImageView imgso2;
        private ImageView imgpm10;
        private RelativeLayout corner_color;
        private ImageView imgno2;
        private ImageView imgo3;
        private ImageView imgco;
        private TextView primarypol;

        private TextView tv_sta_type;
        private LinearLayout viewcolor;
        private LinearLayout item;

        public MyViewHolder(View view) {
            super(view);
            sitename = (TextView) view.findViewById(R.id.tv_sta_name);
            item = (LinearLayout) view.findViewById(R.id.item);
            primarypol = (TextView) view.findViewById(R.id.tv_pri_poll);
            AQI = (TextView) view.findViewById(R.id.tv_aqi_value);
            PM25VALUE = (TextView) view.findViewById(R.id.tv_pm25_value);
            SO2VALUE = (TextView) view.findViewById(R.id.tv_so2_value);
            PM10VALUE = (TextView) view.findViewById(R.id.tv_pm10_value);
            NO2VALUE = (TextView) view.findViewById(R.id.tv_no2_value);
            NO2id = (TextView) view.findViewById(R.id.tv_no2_title);
            PM25id = (TextView) view.findViewById(R.id.tv_pm25_title);
            PM10id = (TextView) view.findViewById(R.id.tv_pm10_title);
            O3id = (TextView) view.findViewById(R.id.tv_o3_title);
            SO2id = (TextView) view.findViewById(R.id.tv_so2_title);
            O3VALUE = (TextView) view.findViewById(R.id.tv_o3_value);
            COVALUE = (TextView) view.findViewById(R.id.tv_co_value);
            viewcolor = (LinearLayout) view.findViewById(R.id.view_color);
            tv_sta_type = (TextView) view.findViewById(R.id.tv_sta_type);

        }
    }
}
