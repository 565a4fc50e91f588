/*
 * Shows a list of monitoring sites with their air-quality readings, grouped under header rows, in
 * a RecyclerView. onCreate inflates the layout, stores the activity in a static field, sets up
 * preferences and the title bar, then initList takes the group data from the static siteGroupList.
 * filterList flattens those groups into showList, one synthetic header entry per group followed by
 * its matching sites. rececly binds showList to the row layout, printing "--" for negative
 * readings and colouring each value by its grade. mHandler runs takesite when it receives message
 * code 3.
 */
package com.garbeza.aqi.module.site;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.DisplayLess;
import com.zallavex.lesscode.core.ResourceLess;
import com.zallavex.lesscode.core.ViewLess;
import com.zallavex.lesscode.core.other.DividerItemDecoration;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseActivity;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.model.City;
import com.garbeza.aqi.model.RealTime;
import com.garbeza.aqi.model.SiteGroup;
import com.garbeza.aqi.model.SiteGroupList;
import com.garbeza.aqi.model.SiteList;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Siteaqi extends BaseActivity {
    public SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHH");
    public SimpleDateFormat newFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public SimpleDateFormat dateOldformatter = new SimpleDateFormat("yyyyMMdd");
    public SimpleDateFormat dateNewFormatter = new SimpleDateFormat("d日");
    public SimpleDateFormat dayNewFormatter = new SimpleDateFormat("yyyy-MM-dd");
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
    private DividerItemDecoration dividerItemDecoration;
    public static SiteList list;
    /**
     * Id given to the synthetic header entries that filterList puts into showList.
     */
    public static final int GROUP_ID = -1;
    private List<City> showList;
    private List<SiteGroup> originList;
    /**
     * Static, so it must be assigned before the activity is created; initList reads it once in
     * onCreate and later changes to the field are not picked up.
     */
    public static SiteGroupList siteGroupList;
    public static Siteaqi siteaqi;
    public String cityName;
    public RealTime realTime;
    public String stationCode;
    public SharedPreferencesUtil sp;
    public HashMap<String,City> siteMap = new HashMap<>() ;
    public Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_siteaqi);
        // Each new instance overwrites this static field, so it holds the most recently
        // created activity until that activity is destroyed.
        siteaqi=this;
        sp=new SharedPreferencesUtil(Siteaqi.this,"repwd");
        initHeaderView("国控点", true);
        headerView.setTitleColor(getResources().getColor(R.color.global_primary_text_color_white));

        initList();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this instance, so destroying an
        // older activity does not clear a newer one.
        if (siteaqi == this) {
            siteaqi = null;
        }
        super.onDestroy();
    }

    /**
     * A Handler made with no explicit Looper uses the Looper of the creating thread, here the
     * activity's UI thread. Codes other than 3 are ignored.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                takesite();
            }
        }
    };

    public void getSiteGroupInfo() {

    }
    public void takesite(){

    }
    private void rececly() {
        //初始化RecyclerView
        recyclerView = ViewLess.$(this, R.id.site);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The colour has alpha 0x33, roughly 20% opaque white; setHeight makes the divider 1dp
        // tall.
        dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, new ColorDrawable(Color.parseColor("#33ffffff")));
        dividerItemDecoration.setHeight(DisplayLess.$dp2px(1));
        recyclerView.addItemDecoration(dividerItemDecoration);
        //绑定Adapter
        adapter = AdapterLess.$recycler(this, showList, R.layout.siteitem, new AdapterLess.RecyclerCallBack<City>() {
            @Override
            public void onBindViewHolder(final int position, AdapterLess.RecyclerViewHolder recyclerViewHolder, final City city) {
                TextView sitename=(TextView) recyclerViewHolder.$view(R.id.name);
                TextView aqi=(TextView) recyclerViewHolder.$view(R.id.aqi);
                TextView pm25=(TextView) recyclerViewHolder.$view(R.id.pm25);
                TextView pm10=(TextView) recyclerViewHolder.$view(R.id.pm10);
                TextView o3=(TextView) recyclerViewHolder.$view(R.id.o3);
                TextView so2=(TextView) recyclerViewHolder.$view(R.id.so2);
                TextView no2=(TextView) recyclerViewHolder.$view(R.id.no2);
                TextView co=(TextView) recyclerViewHolder.$view(R.id.co);

                LinearLayout block=(LinearLayout)recyclerViewHolder.$view(R.id.block);
                //设置保留小数位
                final DecimalFormat df = new DecimalFormat("0.0");
                //设置站点名
                sitename.setText(city.getName());

                //设置AQI
                if(city.getAQI()<0){
                    aqi.setText("--");
                }
                else {
                    // The empty-string concatenation makes a String, so the number is never passed
                    // to the setText overload that takes a resource id.
                    aqi.setText(""+city.getAQI());
                }
                //设置pm2.5
                if(city.getPM25()<0){
                    pm25.setText("--");
                }
                else {
                    pm25.setText(""+city.getPM25());
                }
                //设置pm10
                if(city.getPM10()<0){
                    pm10.setText("--");
                }
                else {
                    pm10.setText(""+city.getPM10());
                }
                //设置O3
                if(city.getO3()<0){
                    o3.setText("--");
                }
                else {
                    o3.setText(""+city.getO3());
                }
                //设置so2
                if(city.getSO2()<0){
                    so2.setText("--");
                }
                else {
                    so2.setText(""+city.getSO2());
                }
                //设置no2
                if(city.getNO2()<0){
                    no2.setText("--");
                }
                else {
                    no2.setText(""+city.getNO2());
                }
                //设置co
                if(city.getCO()<0){
                    co.setText("--");
                }
                else {
                    co.setText(""+df.format(city.getCO()));
                }


                //设置aqi等级颜色
                aqi.setTextColor(BizUtils.getGradleColor(city.AQI));
                // The grade level picks a drawable by name, e.g. level 3 loads grade_level_bg_3,
                // so a drawable must exist for every level getGradleLevel can return.
                int gradleLevel=BizUtils.getGradleLevel(city.getAQI());
                block.setBackgroundResource(ResourceLess.$id(Siteaqi.this,"grade_level_bg_"+gradleLevel, ResourceLess.TYPE.DRAWABLE));

                //设置pm2.5等级颜色
                pm25.setTextColor(BizUtils.getGradleColor(city.PM25IAQI));
                //设置pm10等级颜色
                pm10.setTextColor(BizUtils.getGradleColor(city.PM10IAQI));
                //设置o3等级颜色
                o3.setTextColor(BizUtils.getGradleColor(city.O3IAQI));
                //设置so2等级颜色
                so2.setTextColor(BizUtils.getGradleColor(city.SO2IAQI));
                //设置no2等级颜色
                no2.setTextColor(BizUtils.getGradleColor(city.NO2IAQI));
                //设置co等级颜色
                co.setTextColor(BizUtils.getGradleColor(city.COIAQI));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initList() {
        showList = new ArrayList<>();
        // With no group data, originList is empty and filterList adds nothing.
        if (siteGroupList != null) {
            originList = siteGroupList;
        } else {
            originList = new ArrayList<SiteGroup>();
        }
    }

    // Builds showList: a header entry (id GROUP_ID) per group, followed by its sites matching filterStr;
    // a header without any matching site is dropped again.
    private void filterList(String filterStr, boolean refresh) {
        showList.clear();

        for (int i = 0; i < originList.size(); i++) {
            SiteGroup mSiteGroup = originList.get(i);
            List<City> mCityList = mSiteGroup.getItems();

            // Groups with no items get no header at all.
            if (mCityList == null || mCityList.size() == 0) {
                continue;
            }

            City mGroupCity = new City();
            mGroupCity.setId(GROUP_ID);
            mGroupCity.setName(mSiteGroup.getGroupName());
            showList.add(mGroupCity);

            // With an empty filter the header is kept even if none of its sites are added.
            boolean hasAdd = TextUtils.isEmpty(filterStr);
            for (City mCity : mCityList) {
                String siteName = mCity.getName();
                // Sites with an empty name are always skipped, even when there is no filter.
                if (TextUtils.isEmpty(siteName) || !siteName.contains(filterStr)) {
                    continue;
                }

                showList.add(mCity);
                hasAdd = true;
            }

            // Nothing was added after the header, so it is the last element and removing the last
            // entry drops it. For example, groups A ("x1", "y1") and B ("y2") with filter "x" give
            // [A header, x1]; B's header is added and then removed.
            if (!hasAdd) {
                showList.remove(showList.size() - 1);
            }
        }

        // refresh must stay false until rececly has created the adapter, because adapter is null
        // before that.
        if (refresh) {
            adapter.notifyDataSetChanged();
        }
    }
}
