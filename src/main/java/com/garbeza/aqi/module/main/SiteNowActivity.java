/*
 * Shows the latest hourly air readings for every station of one city, split into a top and a
 * bottom list. After the views are set up, initData reads the city id from the intent and
 * getStationCode posts it to a station-list endpoint. The reply array is kept in jsonArray and its
 * stations are split by their remark value into two comma-joined code strings. getStaHourlyData
 * fetches each group separately, tagged 0 or 1. Each reply rebuilds showList or prishowList by
 * matching station codes back against jsonArray, and then rececly rebinds both lists.
 */
package com.garbeza.aqi.module.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseActivity;
import com.garbeza.aqi.general.data_click;
import com.garbeza.aqi.model.City;
import com.garbeza.aqi.model.CityHourlyDataLastTime;
import com.garbeza.aqi.model.GroupInfo;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.MyItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SiteNowActivity extends BaseActivity implements data_click {

    private RecyclerView toprecyclerView, bottomrecyclerView;
    /**
     * Station objects from the last station-list reply, each with stationCode, stationName and
     * remark. It is assigned on the HTTP callback thread and read later in onNext to look up
     * station names.
     */
    private JSONArray jsonArray = new JSONArray();
    private MyItemDecoration dividerItemDecoration;
    private MyItemDecoration bividerItemDecoration;
    private RelativeLayout back;
    private ImageView up, dowm;
    private TextView day, hour, useday, usehour;
    /**
     * Rows for group 0, shown in the top list.
     */
    private ArrayList<City> showList = new ArrayList<>();
    /**
     * Rows for group 1 (any remark other than "0"), shown in the bottom list.
     */
    private ArrayList<City> prishowList = new ArrayList<>();
    /**
     * Parses the time strings from the hourly records. today then reformats them so that a space
     * separates the day part from the hour.
     */
    private SimpleDateFormat todate = new SimpleDateFormat("yyyymmddHH");
    private SimpleDateFormat today = new SimpleDateFormat("yyyy-mm-dd HH");
    private GroupInfo.SiteBean siteBean = new GroupInfo.SiteBean();
    protected SiteAdapter siteAdapter, siteNowAdapter;
    private int Flog = 0;
    /**
     * City code taken from the CITYID intent extra. It is used both as the request field and as
     * the key of the station array in the reply.
     */
    String cityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_now);
        initView();
        initData();
        setEvent();
    }

    private void initView() {
        toprecyclerView = (RecyclerView) findViewById(R.id.toprecyclerView);
        bottomrecyclerView = (RecyclerView) findViewById(R.id.bottomrecyclerView);
        day = (TextView) findViewById(R.id.day);
        hour = (TextView) findViewById(R.id.hour);
        useday = (TextView) findViewById(R.id.useday);
        usehour = (TextView) findViewById(R.id.usehour);
        back = (RelativeLayout) findViewById(R.id.back);
        toprecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dividerItemDecoration = new MyItemDecoration(this, 0, 16);
        toprecyclerView.addItemDecoration(dividerItemDecoration);
        bottomrecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bividerItemDecoration = new MyItemDecoration(this, 0, 16);
        bottomrecyclerView.addItemDecoration(bividerItemDecoration);
    }

    public void getStationCode() {
        OkHttpClient client = new OkHttpClient();
        String url = "http://airapp.example:9018/Forcast1/getCityStations";
        // Concatenating with "" turns a missing extra (null) into the text "null" instead of
        // throwing.
        RequestBody requestBody = new FormBody.Builder().add("cityCode", "" + cityId).build();
        Request request = new Request.Builder().post(requestBody).url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseData = response.body().string();
                    JSONObject thisObj = new JSONObject(responseData);

                    // The reply object is keyed by the city code itself. A missing key or a bad
                    // body throws into the empty catch below, and no hourly request is made.
                    jsonArray = thisObj.getJSONArray("" + cityId);
                    String sta_11 = "";
                    String sta = "";
                    // remark "0" stations go to the top list, the rest to the bottom list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (jsonArray.getJSONObject(i).getString("remark").equals("0")) {
                            sta_11 = sta_11 + jsonArray.getJSONObject(i).getString("stationCode") + ",";
                        } else {
                            sta += jsonArray.getJSONObject(i).getString("stationCode") + ",";
                        }
                    }
                    // Drops the trailing comma, e.g. "101,102," becomes "101,102". An empty group
                    // is left as is and gets no hourly request.
                    if (!sta_11.isEmpty()) {
                        sta_11 = sta_11.substring(0, sta_11.length() - 1);
                    }
                    if (!sta.isEmpty()) {
                        sta = sta.substring(0, sta.length() - 1);
                    }

                    // Each non-empty group gets its own request, so the two lists load
                    // independently and can finish in either order.
                    if (!sta_11.isEmpty()) {
                        getStaHourlyData(sta_11, 0);
                    }
                    if (!sta.isEmpty()) {
                        getStaHourlyData(sta, 1);
                    }
                    response.body().close();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Requests hourly data for a comma-separated list of station codes on a new thread and
     * delivers the result on the main thread. num chooses the target: 0 fills showList and the top
     * list, any other value fills prishowList and the bottom list. Errors are ignored, so a failed
     * request leaves the previous rows in place.
     */
    public void getStaHourlyData(String SatationCode, final int num) {
        WeatherRepository.getInstance().getHourlyData(SatationCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CityHourlyDataLastTime>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<CityHourlyDataLastTime> cityHourlyDataLastTime) {
                        Log.e("yang", "success");
                        // Only the target list is cleared, so the other group's rows survive while
                        // its own request is still pending or after it has finished.
                        if (num == 0) {
                            if (!showList.isEmpty()) {
                                showList.clear();
                                Log.e("yang", "success clear");
                            }
                        } else {
                            if (!prishowList.isEmpty()) {
                                prishowList.clear();
                                Log.e("yang", "success clear");
                            }
                        }
                        Log.e("yang", "success clear showList" + showList.size());
                        try {
                            // For each hourly record, the whole jsonArray is scanned for stations
                            // with the same code. A record with no match adds no row, and a code
                            // listed twice in jsonArray adds two rows.
                            for (int saveJsonArray = 0; saveJsonArray < cityHourlyDataLastTime.size(); saveJsonArray++) {
                                CityHourlyDataLastTime jsonObject = cityHourlyDataLastTime.get(saveJsonArray);
                                for (int SiteJsonArray = 0; SiteJsonArray < jsonArray.length(); SiteJsonArray++) {
                                    JSONObject sTemobj = (JSONObject) jsonArray.get(SiteJsonArray);
                                    if (sTemobj.getString("stationCode").equals(jsonObject.stationCode)) {
                                        City city = new City();

                                        Log.e("yang", "StationCode " + jsonObject.stationCode);

                                        city.Name = sTemobj.getString("stationName");
                                        // The station code must parse as an int. Otherwise the
                                        // catch below is reached, rececly is skipped and the list
                                        // keeps only the rows built so far.
                                        city.Id = Integer.parseInt(sTemobj.getString("stationCode"));
                                        city.AQI = jsonObject.AQI;
                                        city.PM25 = jsonObject.PM25;
                                        city.PM10 = jsonObject.PM10;
                                        city.time = jsonObject.time;
                                        city.O3 = jsonObject.O3;
                                        city.SO2 = jsonObject.SO2;
                                        city.NO2 = jsonObject.NO2;
                                        city.CO = jsonObject.CO;
                                        city.PM25IAQI = jsonObject.PM25IAQI;
                                        city.PM10IAQI = jsonObject.PM10IAQI;
                                        city.O3IAQI = jsonObject.O3IAQI;
                                        city.SO2IAQI = jsonObject.SO2IAQI;
                                        city.NO2IAQI = jsonObject.NO2IAQI;
                                        city.COIAQI = jsonObject.COIAQI;
                                        city.primarypol = jsonObject.primaryPoll;
                                        if (num == 0) {
                                            showList.add(city);
                                        } else {
                                            prishowList.add(city);
                                        }
                                    }
                                }
                            }
                            // Redraws both lists, not just the one this reply changed.
                            rececly();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * For each non-empty list, it sets that list's update labels from one record's time and gives
     * its RecyclerView a fresh adapter. The time comes from the first row, or from the second row
     * when the first has none. If the time cannot be read, only the labels are skipped and the
     * adapter is still set.
     */
    private void rececly() {
        if (showList.size() != 0) {
            try {
                String ss = "";
                if (showList.get(0).getTime() == null) {
                    ss = showList.get(1).getTime();
                } else {
                    ss = showList.get(0).getTime();
                }
                ss = today.format(todate.parse(ss));
                // The text is split at the first space. The part before it goes to the day label,
                // and the rest, which keeps its leading space, gets ":00". For example, an hour
                // part of "14" shows as " 14:00".
                final String day1 = ss.substring(0, ss.indexOf(" "));
                final String hour1 = ss.substring(ss.indexOf(" "), ss.length()) + ":00";
                day.setText("更新：" + day1);
                hour.setText(hour1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!showList.isEmpty()) {
                // Removes every row with this fixed station name. After a removal, i is stepped
                // back so that the element shifted into index i is checked too. For example,
                // matches at 2 and 3 are both removed.
                for (int i = 0; i < showList.size(); i++) {
                    if (showList.get(i).Name.equals("城东财政所")) {
                        showList.remove(i);
                        i--;
                    }
                }
                // A new adapter is built on every redraw instead of notifying the old one. The
                // activity is passed as the click callback.
                siteNowAdapter = new SiteAdapter(this, showList, this);
                toprecyclerView.setAdapter(siteNowAdapter);
            }
        }
        if (prishowList.size() != 0) {
            try {
                String ss = "";
                if (prishowList.get(0).getTime() == null) {
                    ss = prishowList.get(1).getTime();
                } else {
                    ss = prishowList.get(0).getTime();
                }
                ss = today.format(todate.parse(ss));
                final String day1 = ss.substring(0, ss.indexOf(" "));
                final String hour1 = ss.substring(ss.indexOf(" "), ss.length()) + ":00";
                useday.setText("更新：" + day1);
                usehour.setText(hour1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!prishowList.isEmpty()) {
                siteAdapter = new SiteAdapter(this, prishowList, this);
                bottomrecyclerView.setAdapter(siteAdapter);
            }
        }

    }

    private void initData() {
        // The extra is null when the launching intent does not carry it.
        cityId = getIntent().getStringExtra("CITYID");
        getStationCode();
    }

    private void setEvent() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page and session tracking in the analytics agent. onPause ends it with the same
        // page name, so the two names must stay equal.
        MobclickAgent.onPageStart("站点实况页面");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("站点实况页面");
        MobclickAgent.onPause(this);
    }

    /**
     * Row clicks from both list adapters arrive here and are ignored.
     */
    @Override
    public void gridOnclickListener(int position, View view) {

    }
}
