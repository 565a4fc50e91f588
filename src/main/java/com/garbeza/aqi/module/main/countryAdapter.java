/*
 * Binds one row per county, showing the city heading, county name, AQI badge, main pollutant and
 * that pollutant's concentration. The list is read as ordered runs of counties for each city, and
 * a row shows the city heading only when its city differs from the one in the row above. Badge
 * backgrounds are drawables looked up by name, using a grade level that BizUtils derives from the
 * air-quality state.
 */
package com.garbeza.aqi.module.main;

import android.content.Context;
import android.text.TextUtils;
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
import com.garbeza.aqi.model.countrymodel;

import java.util.ArrayList;

public class countryAdapter extends RecyclerView.Adapter<countryAdapter.MyViewHolder> {

    protected Context context;
    protected ArrayList<countrymodel.ContentBean.CountyDataBean> cities;

    public countryAdapter(Context context, ArrayList<countrymodel.ContentBean.CountyDataBean> cityArrayList) {
        this.context = context; this.cities = cityArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.country_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the first row hides its separator line.
        if(position==0){
            holder.line.setVisibility(View.GONE);
        }else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // pre stays empty for position 0, so the first row shows its city unless that city is
        // itself empty. Later rows compare with the row above, so cities A, A, B show headings
        // only on rows 0 and 2.
        String pre="";
        String city=cities.get(position).getCity();
        if(position>=1){
            pre=cities.get(position-1).getCity();
        }
        boolean isEquals= TextUtils.equals(city,pre);
        if(!isEquals){
            holder.content.setVisibility(View.VISIBLE);
            holder.city.setText(city);
        }else {
            holder.content.setVisibility(View.GONE);
        }
        holder.country.setText(cities.get(position).getCounty());
        // Even rows are gray and odd rows are white, while the heading area is always white.
        if(position % 2 == 0){
            holder.item.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
        } else {
            holder.item.setBackgroundResource(R.drawable.grade_recycle_bg_white);
        }
        holder.content.setBackgroundResource(R.drawable.grade_recycle_bg_white);
        // The resource name is grade_level_bg_ followed by the level; getIdentifier returns 0 when
        // no drawable has that name.
        holder.AQI.setBackgroundResource(context.getResources()
                .getIdentifier("grade_level_bg_" + BizUtils.getGradleLevelByState(cities.get(position).getAirQuality())
                        ,"drawable",context.getPackageName()));
        // A negative AQI marks a missing value: the row shows -- on the level-0 badge, replacing
        // the badge set just above.
        if(cities.get(position).getAqi() < 0){
            holder.AQI.setText("--");
            holder.AQI.setBackgroundResource(context.getResources()
                    .getIdentifier("grade_level_bg_" + 0
                            ,"drawable",context.getPackageName()));
        } else {
            holder.AQI.setText(""+cities.get(position).getAqi());
        }
        // Must not be null. Only the first name in a comma-separated list is used, so PM10,O3 is
        // treated as PM10.
        String primarypol = cities.get(position).getPriPoll();
        if(primarypol.contains(",")){
            primarypol = primarypol.split(",")[0];
        }
        // Both the PM2.5 and PM25 spellings get the formatted PM2.5 span; other names go through
        // BizUtils for their display text.
        if(primarypol.equals("PM2.5")||primarypol.equals("PM25")){
            holder.primarypol.setText(BizUtils.getPm25Span("PM2.5",7));
        }else {
            holder.primarypol.setText(BizUtils.getStringFromParameter(primarypol));
        }

        // The concentration shown belongs to the main pollutant, in mg/m³ for CO and μg/m³ for the
        // others; names that match none of these show --.
        if(primarypol.equals("PM2.5")||primarypol.equals("PM25")){
            holder.pripronum.setText(cities.get(position).getPm25() + "μg/m³");
        }else if(primarypol.equals("PM10")){
            holder.pripronum.setText(cities.get(position).getPm10() + "μg/m³");
        }else if(primarypol.equals("O3")){
            holder.pripronum.setText(cities.get(position).getO3() + "μg/m³");
        }else if(primarypol.equals("SO2")){
            holder.pripronum.setText(cities.get(position).getSo2() + "μg/m³");
        }else if(primarypol.equals("NO2")){
            holder.pripronum.setText(cities.get(position).getNo2() + "μg/m³");
        }else if(primarypol.equals("CO")){
            holder.pripronum.setText(cities.get(position).getCo() + "mg/m³");
        }else {
            holder.pripronum.setText("--");
        }
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * Holds the views that each bind sets, looked up once when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView PM25VALUE,PM10VALUE,SO2VALUE,NO2VALUE,COVALUE,O3VALUE;
        private TextView PM25id,PM10id,SO2id,NO2id,COid,O3id;
        private ImageView flower;
        private RelativeLayout corner_color;
        private TextView country;
        private TextView city;
        private TextView AQI;
        private TextView primarypol;
        private TextView pripronum;
        private LinearLayout line;
        private LinearLayout content;
        private LinearLayout item;
        public MyViewHolder(View itemView) {
            super(itemView);
            country = (TextView) itemView.findViewById(R.id.country);
            city = (TextView) itemView.findViewById(R.id.city);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            content = (LinearLayout) itemView.findViewById(R.id.content);
            AQI = (TextView) itemView.findViewById(R.id.aqi);
            line = (LinearLayout) itemView.findViewById(R.id.line);
            primarypol = (TextView) itemView.findViewById(R.id.pripol);
            pripronum = (TextView) itemView.findViewById(R.id.pripronum);
        }
    }
}
