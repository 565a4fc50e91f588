/*
 * Shows a list of City station records as rows of the site_now_item layout in a RecyclerView. The
 * constructor keeps the context, the list and a data_click callback. onCreateViewHolder inflates a
 * row, and MyViewHolder looks up its child views once. onBindViewHolder then fills them from the
 * City at that position. It shows the station name, the primary pollutant with codes swapped for
 * BizUtils display strings, and each reading, with "--" for the -999 missing marker. It also sets
 * the grade text and the AQI background colour, and sends row clicks to the callback.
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

public class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.MyViewHolder> {

    /**
     * Used both to inflate rows and to colour each row's background by AQI.
     */
    protected Context context;
    /**
     * Only the reference is stored, so getItemCount and every bind read the caller's list as it is
     * at that moment.
     */
    protected ArrayList<City> city;
    /**
     * Receives each row click as the bound position plus the row's item view.
     */
    private data_click data_click;

    public SiteAdapter(Context c, ArrayList<City> stations, data_click data_click) {
        context = c;
        city = stations;
        this.data_click = data_click;
    }

    /**
     * Holds the child views looked up when a row is inflated, so rebinding a recycled row only
     * sets text and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView sitename;
        private LinearLayout item;
        private TextView primarypol;
        private TextView AQI;
        private ImageView gpsicon;
        private TextView PM25VALUE;
        private TextView SO2VALUE;
        private TextView PM10VALUE;
        private TextView NO2VALUE;
        private ImageView flower;
        private ImageView imgco;
        private ImageView imgno2;
        private ImageView imgpm10;
        private ImageView imgpm25;
        private ImageView imgo3;
        private ImageView imgso2;
        private TextView NO2id;
        private TextView PM10id;
        private TextView PM25id;
        private TextView O3id;
        private TextView SO2id;
        private TextView COid;
        private TextView O3VALUE;
        private TextView COVALUE;
        private TextView AQILEVEL;
        private TextView cityname;
        private LinearLayout viewcolor;
        private TextView tv_sta_type;
        private RelativeLayout corner_color;


        public MyViewHolder(View itemView) {
            super(itemView);
            sitename = (TextView) itemView.findViewById(R.id.tv_sta_name);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            primarypol = (TextView) itemView.findViewById(R.id.tv_pri_poll);
            AQI = (TextView) itemView.findViewById(R.id.tv_aqi_value);
            PM25VALUE = (TextView) itemView.findViewById(R.id.tv_pm25_value);
            SO2VALUE = (TextView) itemView.findViewById(R.id.tv_so2_value);
            PM10VALUE = (TextView) itemView.findViewById(R.id.tv_pm10_value);
            NO2VALUE = (TextView) itemView.findViewById(R.id.tv_no2_value);
            NO2id = (TextView) itemView.findViewById(R.id.tv_no2_title);
            PM25id = (TextView) itemView.findViewById(R.id.tv_pm25_title);
            PM10id = (TextView) itemView.findViewById(R.id.tv_pm10_title);
            O3id = (TextView) itemView.findViewById(R.id.tv_o3_title);
            SO2id = (TextView) itemView.findViewById(R.id.tv_so2_title);
            O3VALUE = (TextView) itemView.findViewById(R.id.tv_o3_value);
            COVALUE = (TextView) itemView.findViewById(R.id.tv_co_value);
            viewcolor = (LinearLayout) itemView.findViewById(R.id.view_color);
            tv_sta_type = (TextView) itemView.findViewById(R.id.tv_sta_type);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; attachToRoot is false because
        // RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.site_now_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int positions) {
        int position=positions;
        holder.sitename.setText(city.get(position).Name);
        String primarypol2;
        // A null or empty pollutant string shows "--" instead.
        if (city.get(position).primarypol != null && city.get(position).primarypol.length() > 0) {
            primarypol2 = city.get(position).primarypol;
            // Each known code found in the string is replaced by its BizUtils display text. For
            // example, "PM2.5,O3" has both codes replaced, and text that matches no code is left
            // unchanged.
            if (primarypol2.contains("NO2")) {
                primarypol2 = primarypol2.replace("NO2", BizUtils.getStringFromParameter("NO2"));
            }
            if (primarypol2.contains("PM2.5")) {
                primarypol2 = primarypol2.replace("PM2.5", BizUtils.getStringFromParameter("PM2.5"));
            }
            if (primarypol2.contains("O3")) {
                primarypol2 = primarypol2.replace("O3", BizUtils.getStringFromParameter("O3"));
            }
            if (primarypol2.contains("SO2")) {
                primarypol2 = primarypol2.replace("SO2", BizUtils.getStringFromParameter("SO2"));
            }
            if (primarypol2.contains("PM10")) {
                primarypol2 = primarypol2.replace("PM10", BizUtils.getStringFromParameter("PM10"));
            }
            holder.primarypol.setText(primarypol2);
        } else {
            holder.primarypol.setText("--");
        }

        // The listener is set again on every bind, so a recycled row reports the position it was
        // last bound to.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data_click.gridOnclickListener(position, holder.item);
            }
        });
        // -999 marks a missing value for every integer reading, and each such reading shows "--"
        // instead of the number.
        if (city.get(position).AQI == -999) {
            holder.AQI.setText("--");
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
        // CO is compared as a double, so the marker is written as -999d.
        if (city.get(position).CO == -999d) {
            holder.COVALUE.setText("--");
        } else {

            // String concatenation gives the Double's text form, and only its first three
            // characters are shown. For example, 1.25 becomes "1.25" and then "1.2", while 0.8
            // stays "0.8".
            String COStr = "" + city.get(position).CO;

            holder.COVALUE.setText(COStr.substring(0, 3));
        }
        // Titles come from BizUtils per row. Note that the PM2.5 title uses the key "PM25", while
        // the pollutant replacement above uses "PM2.5".
        holder.PM10id.setText(BizUtils.getStringFromParameter("PM10"));
        holder.PM25id.setText(BizUtils.getStringFromParameter("PM25"));
        holder.O3id.setText(BizUtils.getStringFromParameter("O3"));
        holder.SO2id.setText(BizUtils.getStringFromParameter("SO2"));
        holder.NO2id.setText(BizUtils.getStringFromParameter("NO2"));
        // Any negative AQI, not just -999, shows "--" as the grade text; zero and above get the
        // BizUtils grade text.
        if (city.get(position).AQI < 0) {
            holder.tv_sta_type.setText("--");
        } else {
            holder.tv_sta_type.setText(BizUtils.getGradleText(city.get(position).AQI));
        }

        // Grade levels are computed but their results are not used
        BizUtils.getGradleLevel(city.get(position).AQI);
        BizUtils.getGradleLevel(Integer.valueOf(city.get(position).PM25IAQI));
        BizUtils.getGradleLevel(Integer.valueOf(city.get(position).PM25IAQI));
        BizUtils.getGradleLevel(Integer.valueOf(city.get(position).PM25IAQI));
        BizUtils.getGradleLevel(Integer.valueOf(city.get(position).PM25IAQI));
        BizUtils.getGradleLevel(Integer.valueOf(city.get(position).PM25IAQI));
        BizUtils.getGradleLevel(Integer.valueOf(city.get(position).PM25IAQI));
        // The row background colour is chosen from the AQI value by AirQualityExtensionUtils.
        AirQualityExtensionUtils.setAirQualityBg(context,holder.viewcolor,city.get(position).getAQI());
    }

    @Override
    public int getItemCount() {
        // One row per City in the list, so an empty list shows no rows.
        return city.size();
    }
}
