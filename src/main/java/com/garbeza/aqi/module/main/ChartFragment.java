/*
 * Shows a city's recent hourly air-quality readings as a curve or a column chart, with a table of
 * the same rows below. onCreateView reads the city id, initView binds the views and the chart
 * toggle, and getData sets up the pollutant tabs and calls getCountryInfo. getCountryInfo asks the
 * repository for a source flag, loads hourly rows from one of two endpoints, fills the table in
 * reverse order and builds seven per-pollutant series in hourItems, then draws the AQI series.
 * Picking a tab redraws the chosen series through show24HourData, which fills or drops missing
 * readings and hands arrays to showHoursAqiChart for both chart views.
 */
package com.garbeza.aqi.module.main;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.ViewLess;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.model.HourDataItem;
import com.garbeza.aqi.model.HourItem;
import com.garbeza.aqi.model.LastastHourData;
import com.garbeza.aqi.refactoring.base.model.SourceBean;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.BezierView.Bezier;
import com.garbeza.aqi.view.ColumnChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChartFragment extends Fragment {
    private Bezier bezier;
    private ImageView changeChart;

    private boolean isAqi = false;
    private int hourType = 0; //0:AQI;1:PM25;2:PM10;3:NO2;4:O3;5:SO2;6:CO

    private TextView unitTextView;
    private SegmentTabLayout concentrationHourTypeTabLayout;
    private SegmentTabLayout concentrationDayTypeTabLayout;
    private RecyclerView recyclerView;

    private ColumnChart columnChart;
    private TextView PM25;
    private TextView PM10;
    private TextView NO2;
    private TextView O3;
    private TextView SO2;
    private String citycode;
    private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
    public SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHH");
    /**
     * Produces the Time string stored in every HourDataItem, in the default time zone;
     * getHourByDate relies on its single space to cut out the HH:mm part.
     */
    public SimpleDateFormat newFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Gives each item's day label, which reaches both charts as the second row of the time matrix.
     */
    public SimpleDateFormat dateFormatterFor7Day = new SimpleDateFormat("M月d日");
    /**
     * Seven series in tab order, rebuilt on each response and read by position in show24HourData;
     * its items are edited in place there, so a later redraw of the same tab sees the earlier
     * fills and removals.
     */
    ArrayList<HourItem> hourItems = new ArrayList<>();
    /**
     * Table row time label, month/day and hour, used by MyAdapter.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH");
    private SimpleDateFormat usesimpleDateFormat = new SimpleDateFormat("yyyyMMddHH");
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view =  inflater.inflate(R.layout.fragment_chart,container,false);
        // Needs arguments holding a "Cityid" string; getArguments() must be non-null here or the
        // view is never built.
        citycode = getArguments().getString("Cityid");
      // initView must run before getData, which uses the tab layout and recycler view it looks up.
      initView(view);
        getData();
        return view;
    }

    private void initView(View rootView) {
        bezier = (Bezier) rootView.findViewById(R.id.bezier);
        PM25 = (TextView) rootView.findViewById(R.id.pm25);
        PM10 = (TextView) rootView.findViewById(R.id.PM10);
        NO2 = (TextView) rootView.findViewById(R.id.NO2);
        O3 = (TextView) rootView.findViewById(R.id.O3);
        SO2 = (TextView) rootView.findViewById(R.id.SO2);
        PM25.setText(BizUtils.getStringFromParameter("PM25"));
        PM10.setText(BizUtils.getStringFromParameter("PM10"));
        NO2.setText(BizUtils.getStringFromParameter("NO2"));
        O3.setText(BizUtils.getStringFromParameter("O3"));
        SO2.setText(BizUtils.getStringFromParameter("SO2"));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        changeChart = (ImageView) rootView.findViewById(R.id.changeChart);
        unitTextView = ViewLess.$(rootView,R.id.linechart_unit);

        columnChart = (ColumnChart) rootView.findViewById(R.id.columnChart);
        concentrationHourTypeTabLayout = ViewLess.$(rootView,R.id.linechart_hour_type_tab);
                    // The icon swaps with each toggle; only GONE and VISIBLE are handled, so a
                    // chart left INVISIBLE makes the click do nothing.
                    changeChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (columnChart.getVisibility()==View.GONE){
                    columnChart.setVisibility(View.VISIBLE);
                    bezier.setVisibility(View.GONE);
                    changeChart.setImageResource(R.mipmap.zhexian);
                }else if(columnChart.getVisibility()==View.VISIBLE){
                    columnChart.setVisibility(View.GONE);
                    bezier.setVisibility(View.VISIBLE);
                    changeChart.setImageResource(R.mipmap.zhuzhuang);
                }
            }
        });
    }

    private void getData() {
        // Tab labels in the same order as hourItems and stdValueArray; the tab listener uses
        // title[position] as the description on both charts.
        title = new String[]{"AQI"
                , BizUtils.getStringFromParameter("PM2.5")
                , BizUtils.getStringFromParameter("PM10")
                , BizUtils.getStringFromParameter("NO2")
                , BizUtils.getStringFromParameter("O3")
                , BizUtils.getStringFromParameter("SO2")
                , "CO"};
        concentrationHourTypeTabLayout.setTabData(title);
        // The listener field is set at declaration, so it already exists when attached here.
        concentrationHourTypeTabLayout.setOnTabSelectListener(mHourTypeTabSelectListener);
        // The request only starts the asynchronous load; results come back through observeOn on
        // the main thread, after this method has returned and the layout manager below is in
        // place.
        getCountryInfo(citycode);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Copy of the response rows, reversed for the table; the chart series are built from the
     * response in its own order, and reversing this separate ArrayList leaves the response list as
     * it was.
     */
    List<LastastHourData.HourContent> countryCityHourData;
    public void getCountryInfo(final String cityCode) {
        // The source lookup runs first; only its answer decides which hourly endpoint is called,
        // so the two requests are chained, not parallel.
        WeatherRepository.getInstance().getSource().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SourceBean>() {
            @Override
            public void call(final SourceBean bean) {
                // Any code other than 200 ends here: no hourly request is made and the views keep
                // what they showed.
                if (bean.getCode() == 200) {
                    // A data value of "1" selects getCountryCityGroupInfo, whose rows come from
                    // getContent(); any other value uses getobsCityData72More, whose rows come
                    // from getData().
                    if (bean.getData().equals("1")) {
                        WeatherRepository.getInstance().getCountryCityGroupInfo(cityCode,"72"+"").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LastastHourData>() {

                            @Override
                            public void onCompleted() {
                                Log.e("yang", "onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors are only logged; the table and charts keep their earlier
                                // contents.
                                Log.e("yang", "error123 " + e.getMessage());
                            }

                            @Override
                            public void onNext(LastastHourData cityHourlyDataLastTimeList) {
                                countryCityHourData = new ArrayList<>();
                                for (int i = 0; i < cityHourlyDataLastTimeList.getContent().size(); i++) {
                                    countryCityHourData.add(cityHourlyDataLastTimeList.getContent().get(i));
                                }
                                Collections.reverse(countryCityHourData);
                                // A new adapter is made for every response rather than updating
                                // the old one, so the table always matches the latest answer.
                                adapter = new MyAdapter(getContext(), countryCityHourData);
                                recyclerView.setAdapter(adapter);

                                HourItem aqiHour = new HourItem();
                                HourItem pm25Hour = new HourItem();
                                HourItem pm10Hour = new HourItem();
                                HourItem o3Hour = new HourItem();
                                HourItem so2Hour = new HourItem();
                                HourItem no2Hour = new HourItem();
                                HourItem coHour = new HourItem();

                                aqiHour.Parameter = "AQI";
                                pm25Hour.Parameter = "PM2.5";
                                pm10Hour.Parameter = "PM10";
                                o3Hour.Parameter = "O3";
                                so2Hour.Parameter = "SO2";
                                no2Hour.Parameter = "NO2";
                                coHour.Parameter = "CO";

                                // One list per pollutant, each receiving exactly one item per
                                // response row, so all seven series have the same length and share
                                // time labels.
                                ArrayList<HourDataItem> aqiList = new ArrayList<>();
                                ArrayList<HourDataItem> pm25List = new ArrayList<>();
                                ArrayList<HourDataItem> pm10List = new ArrayList<>();
                                ArrayList<HourDataItem> o3List = new ArrayList<>();
                                ArrayList<HourDataItem> so2List = new ArrayList<>();
                                ArrayList<HourDataItem> no2List = new ArrayList<>();
                                ArrayList<HourDataItem> coList = new ArrayList<>();

                                for (int i = 0; i < cityHourlyDataLastTimeList.getContent().size(); i++) {
                                    LastastHourData.HourContent item = cityHourlyDataLastTimeList.getContent().get(i);
                                    // Both labels come from the same observation time, so the hour
                                    // and day rows of the chart stay aligned item for item.
                                    String timeString = newFormatter.format(new Date(item.getObsTime()));
                                    String monthDayString = dateFormatterFor7Day.format(new Date(item.getObsTime()));
                                    HourDataItem aqiData = new HourDataItem();
                                    aqiData.MonthDay = monthDayString;
                                    aqiData.Time = timeString;
                                    // For AQI both Value and Aqi hold the AQI, so this series
                                    // plots the same numbers whether show24HourData runs in AQI or
                                    // Value mode.
                                    aqiData.Value = item.getAqi();
                                    aqiData.Aqi = item.getAqi();
                                    aqiList.add(aqiData);

                                    HourDataItem pm25Data = new HourDataItem();
                                    pm25Data.MonthDay = monthDayString;
                                    pm25Data.Time = timeString;
                                    pm25Data.Value = item.getPm25();
                                    // Value holds the reading and Aqi the getPm25Iaqi figure; the
                                    // pollutant series below follow the same pattern, and the Aqi
                                    // field is what show24HourData turns into a colour level.
                                    pm25Data.Aqi = item.getPm25Iaqi();
                                    pm25List.add(pm25Data);

                                    HourDataItem pm10Data = new HourDataItem();
                                    pm10Data.MonthDay = monthDayString;
                                    pm10Data.Time = timeString;
                                    pm10Data.Value = item.getPm10();
                                    pm10Data.Aqi = item.getPm10Iaqi();
                                    pm10List.add(pm10Data);

                                    HourDataItem o3Data = new HourDataItem();
                                    o3Data.MonthDay = monthDayString;
                                    o3Data.Time = timeString;
                                    o3Data.Value = item.getO3();
                                    o3Data.Aqi = item.getO3Iaqi();
                                    o3List.add(o3Data);

                                    HourDataItem so2Data = new HourDataItem();
                                    so2Data.MonthDay = monthDayString;
                                    so2Data.Time = timeString;
                                    so2Data.Value = item.getSo2();
                                    so2Data.Aqi = item.getSo2Iaqi();
                                    so2List.add(so2Data);

                                    HourDataItem no2Data = new HourDataItem();
                                    no2Data.MonthDay = monthDayString;
                                    no2Data.Time = timeString;
                                    no2Data.Value = item.getNo2();
                                    no2Data.Aqi = item.getNo2Iaqi();
                                    no2List.add(no2Data);

                                    HourDataItem coData = new HourDataItem();
                                    coData.MonthDay = monthDayString;
                                    coData.Time = timeString;
                                    // getCo is cast to float before storing; CO is also the only
                                    // series drawn as non-integer.
                                    coData.Value = (float)item.getCo();
                                    coData.Aqi = item.getCoIaqi();
                                    coList.add(coData);

                                }

                                aqiHour.Data = aqiList;
                                pm25Hour.Data = pm25List;
                                pm10Hour.Data = pm10List;
                                o3Hour.Data = o3List;
                                so2Hour.Data = so2List;
                                no2Hour.Data = no2List;
                                coHour.Data = coList;

                                // The add order (NO2 before O3) must stay in line with the tab
                                // titles and stdValueArray, because show24HourData looks items up
                                // by tab position. A new answer replaces the items of the last.
                                hourItems.clear();
                                hourItems.add(aqiHour);
                                hourItems.add(pm25Hour);
                                hourItems.add(pm10Hour);
                                hourItems.add(no2Hour);
                                hourItems.add(o3Hour);
                                hourItems.add(so2Hour);
                                hourItems.add(coHour);
                                // The first draw shows the AQI series in AQI mode, so gaps are
                                // judged by Aqi and filled with stdValueArray[0].
                                show24HourData(0, true);

                            }
                        });
                    } else {
                        WeatherRepository.getInstance().getobsCityData72More(cityCode).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LastastHourData>() {

                            @Override
                            public void onCompleted() {
                                Log.e("yang", "onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("yang", "error123 " + e.getMessage());
                            }

                            @Override
                            public void onNext(LastastHourData cityHourlyDataLastTimeList) {
                                countryCityHourData = new ArrayList<>();
                                // Same build as the other branch, reading rows from getData()
                                // instead of getContent().
                                for (int i = 0; i < cityHourlyDataLastTimeList.getData().size(); i++) {
                                    countryCityHourData.add(cityHourlyDataLastTimeList.getData().get(i));
                                }
                                Collections.reverse(countryCityHourData);
                                adapter = new MyAdapter(getContext(), countryCityHourData);
                                recyclerView.setAdapter(adapter);


                                HourItem aqiHour = new HourItem();
                                HourItem pm25Hour = new HourItem();
                                HourItem pm10Hour = new HourItem();
                                HourItem o3Hour = new HourItem();
                                HourItem so2Hour = new HourItem();
                                HourItem no2Hour = new HourItem();
                                HourItem coHour = new HourItem();

                                aqiHour.Parameter = "AQI";
                                pm25Hour.Parameter = "PM2.5";
                                pm10Hour.Parameter = "PM10";
                                o3Hour.Parameter = "O3";
                                so2Hour.Parameter = "SO2";
                                no2Hour.Parameter = "NO2";
                                coHour.Parameter = "CO";

                                ArrayList<HourDataItem> aqiList = new ArrayList<>();
                                ArrayList<HourDataItem> pm25List = new ArrayList<>();
                                ArrayList<HourDataItem> pm10List = new ArrayList<>();
                                ArrayList<HourDataItem> o3List = new ArrayList<>();
                                ArrayList<HourDataItem> so2List = new ArrayList<>();
                                ArrayList<HourDataItem> no2List = new ArrayList<>();
                                ArrayList<HourDataItem> coList = new ArrayList<>();

                                for (int i = 0; i < cityHourlyDataLastTimeList.getData().size(); i++) {
                                    LastastHourData.HourContent item = cityHourlyDataLastTimeList.getData().get(i);
                                    String timeString = newFormatter.format(new Date(item.getObsTime()));
                                    String monthDayString = dateFormatterFor7Day.format(new Date(item.getObsTime()));
                                    HourDataItem aqiData = new HourDataItem();
                                    aqiData.MonthDay = monthDayString;
                                    aqiData.Time = timeString;
                                    aqiData.Value = item.getAqi();
                                    aqiData.Aqi = item.getAqi();
                                    aqiList.add(aqiData);

                                    HourDataItem pm25Data = new HourDataItem();
                                    pm25Data.MonthDay = monthDayString;
                                    pm25Data.Time = timeString;
                                    pm25Data.Value = item.getPm25();
                                    pm25Data.Aqi = item.getPm25Iaqi();
                                    pm25List.add(pm25Data);

                                    HourDataItem pm10Data = new HourDataItem();
                                    pm10Data.MonthDay = monthDayString;
                                    pm10Data.Time = timeString;
                                    pm10Data.Value = item.getPm10();
                                    pm10Data.Aqi = item.getPm10Iaqi();
                                    pm10List.add(pm10Data);

                                    HourDataItem o3Data = new HourDataItem();
                                    o3Data.MonthDay = monthDayString;
                                    o3Data.Time = timeString;
                                    o3Data.Value = item.getO3();
                                    o3Data.Aqi = item.getO3Iaqi();
                                    o3List.add(o3Data);

                                    HourDataItem so2Data = new HourDataItem();
                                    so2Data.MonthDay = monthDayString;
                                    so2Data.Time = timeString;
                                    so2Data.Value = item.getSo2();
                                    so2Data.Aqi = item.getSo2Iaqi();
                                    so2List.add(so2Data);

                                    HourDataItem no2Data = new HourDataItem();
                                    no2Data.MonthDay = monthDayString;
                                    no2Data.Time = timeString;
                                    no2Data.Value = item.getNo2();
                                    no2Data.Aqi = item.getNo2Iaqi();
                                    no2List.add(no2Data);

                                    HourDataItem coData = new HourDataItem();
                                    coData.MonthDay = monthDayString;
                                    coData.Time = timeString;
                                    coData.Value = (float)item.getCo();
                                    coData.Aqi = item.getCoIaqi();
                                    coList.add(coData);

                                }

                                aqiHour.Data = aqiList;
                                pm25Hour.Data = pm25List;
                                pm10Hour.Data = pm10List;
                                o3Hour.Data = o3List;
                                so2Hour.Data = so2List;
                                no2Hour.Data = no2List;
                                coHour.Data = coList;

                                // Cleared before refilling so the positions 0 to 6 keep matching
                                // the tab order described above.
                                hourItems.clear();
                                hourItems.add(aqiHour);
                                hourItems.add(pm25Hour);
                                hourItems.add(pm10Hour);
                                hourItems.add(no2Hour);
                                hourItems.add(o3Hour);
                                hourItems.add(so2Hour);
                                hourItems.add(coHour);

                                // Same first draw as the other branch: AQI series, AQI mode.
                                show24HourData(0, true);
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Cleans one series and turns it into the arrays showHoursAqiChart needs: negative entries at
     * either end are replaced with a fallback value, negative entries between valid ones are
     * removed, then times, values and grade levels are collected with the maximum value. isAqi
     * chooses whether Aqi or Value is checked and plotted; hourType indexes both hourItems and
     * stdValueArray. Any exception, such as an out-of-range hourType, is caught and the chart is
     * left unchanged.
     */
    public void show24HourData(int hourType, boolean isAqi) {
        try {
            // Fallback values per tab position; in AQI mode index 0 is always used, otherwise the
            // entry at hourType.
            int[] stdValueArray = new int[]{50, 35, 50, 160, 150, 100, 5};
            List<HourDataItem> hourDataItemList = hourItems.get(hourType).getData();
            // An empty series skips the cleaning and goes straight to the chart with empty arrays.
            if (hourDataItemList.size() == 0) {
                showHoursAqiChart(new String[0][], new float[0][], 0, 0, true, 0);
                return;
            }
            //从左向右，checked,修改数据中-999的值
            boolean checked = false;
            // Left pass: if the first entry is negative it and every negative entry directly after
            // it get the fallback; the first non-negative entry ends the run and no later entry is
            // touched by this pass.
            for (int i = 0, size = hourDataItemList.size(); i < size; i++) {
                if (isAqi) {
                    //找到一个修改一个
                    if (i == 0 && hourDataItemList.get(i).getAqi() < 0) {
                        hourDataItemList.get(i).setAqi(stdValueArray[0]);
                        checked = true;
                    } else if (checked) {
                        if (hourDataItemList.get(i).getAqi() < 0) {
                            hourDataItemList.get(i).setAqi(stdValueArray[0]);
                        } else {
                            checked = false;
                        }
                    }
                } else {
                    if (i == 0 && hourDataItemList.get(i).getValue() < 0) {
                        hourDataItemList.get(i).setValue(stdValueArray[hourType]);
                        checked = true;
                    } else if (checked) {
                        if (hourDataItemList.get(i).getValue() < 0) {
                            hourDataItemList.get(i).setValue(stdValueArray[hourType]);
                        } else {
                            checked = false;
                        }
                    }
                }
            }
            //从右向左，checked,修改数据
            checked = false;
            // Right pass mirrors the left one from the last entry; it stops before index 0, which
            // the left pass already settled. Example NO2 tab (position 3, fallback 160) in Value
            // mode: [-999, 20, -999, 35, -999, -999] becomes [160, 20, -999, 35, 160, 160] after
            // both passes.
            for (int i = hourDataItemList.size() - 1; i > 0; i--) {
                if (isAqi) {
                    if (i == hourDataItemList.size() - 1 && hourDataItemList.get(i).getAqi() < 0) {
                        hourDataItemList.get(i).setAqi(stdValueArray[0]);
                        checked = true;
                    } else if (checked) {
                        if (hourDataItemList.get(i).getAqi() < 0) {
                            hourDataItemList.get(i).setAqi(stdValueArray[0]);
                        } else {
                            checked = false;
                        }
                    }
                } else {
                    if (i == hourDataItemList.size() - 1 && hourDataItemList.get(i).getValue() < 0) {
                        hourDataItemList.get(i).setValue(stdValueArray[hourType]);
                        checked = true;
                    } else if (checked) {
                        if (hourDataItemList.get(i).getValue() < 0) {
                            hourDataItemList.get(i).setValue(stdValueArray[hourType]);
                        } else {
                            checked = false;
                        }
                    }
                }
            }

            //数据中可能含有空值，需要删除,还需要判断aqi < 0 -999即空数据的情况;
            List<HourDataItem> resultList = new ArrayList<>();
            // Only negatives not reached by either pass remain, i.e. gaps between valid readings;
            // they are collected and removed, so the example above ends as [160, 20, 35, 160,
            // 160]. Index 0 always survives, since it was either non-negative or filled.
            for (int i = 0; i < hourDataItemList.size(); i++) {
                HourDataItem item = hourDataItemList.get(i);
                if (isAqi) {
                    if (item.getAqi() < 0) {
                        //这些是无效数据，需要remove掉
                        resultList.add(item);
                    }
                } else {
                    if (item.getValue() < 0) {
                        resultList.add(item);
                    }
                }
            }
            //去除无效数据
            hourDataItemList.removeAll(resultList);
            // Four parallel arrays with one slot per remaining item: hour label, day label,
            // plotted value, grade level.
            String[] hourDataTime = new String[hourDataItemList.size()];
            String[] hourDataDate = new String[hourDataItemList.size()];
            float[] hourDataValue = new float[hourDataItemList.size()];
            float[] hourDataLevel = new float[hourDataItemList.size()];
            // Seeding with the first item is sound because the list cannot be empty here: the
            // empty case returned early and index 0 is never removed.
            float valueMax = isAqi ? hourDataItemList.get(0).getAqi() : hourDataItemList.get(0).getValue();
            float valueMin = valueMax;

            for (int i = 0, size = hourDataItemList.size(); i < size; i++) {
                HourDataItem hourDataItem = hourDataItemList.get(i);
                hourDataTime[i] = getHourByDate(hourDataItem.getTime());
                hourDataDate[i] = hourDataItem.getMonthDay();
                hourDataValue[i] = isAqi ? hourDataItem.getAqi() : hourDataItem.getValue();

                if (hourDataValue[i] < valueMin) {
                    valueMin = hourDataValue[i];
                }

                if (hourDataValue[i] > valueMax) {
                    valueMax = hourDataValue[i];
                }

                // The level always comes from Aqi, even in Value mode, so column colours follow
                // the sub-index while heights follow the plotted number.
                hourDataLevel[i] = BizUtils.getGradleLevel(hourDataItem.getAqi());
            }

            float resultValues[][] = new float[][]{hourDataValue, hourDataLevel};
            String resultTime[][] = new String[][]{hourDataTime, hourDataDate};
            // Truncates the maximum, e.g. 12.7 becomes 12, before the axis is rounded in
            // showHoursAqiChart.
            int max = (int) valueMax;
            int paraType = hourType;
            // Only CO (position 6) is flagged non-integer; showHoursAqiChart turns that into
            // setCO(true) on the curve.
            boolean bInteger = hourType == 6 ? false : true;
            showHoursAqiChart(resultTime, resultValues, paraType, max, bInteger, stdValueArray[hourType]);
        }catch (Exception e){

        }

    }

    /**
     * Takes the part after the space of a newFormatter string, the HH:mm clock time; a string
     * without a space throws, which show24HourData catches.
     */
    private String getHourByDate(String itemTimeString) {
        return itemTimeString.split(" ")[1];
    }
    /**
     * HourValueTime_sz holds hour labels in row 0 and day labels in row 1; d holds values in row 0
     * and grade levels in row 1. index is only logged, and value is not read in this method. Both
     * chart views get the same data, then visibility is reset to match the toggle.
     */
    public void showHoursAqiChart(String[][] HourValueTime_sz, float[][] d, int index, int max, boolean bInteger, int value) {
        System.out.println(50 - (max % 50) + max + "小明");


        float[] aTmpAry = null;
        // Rounds up to the next multiple of 50, always strictly above max: 73 gives 100, and 100
        // gives 150 since 100 % 50 is 0.
        int maxY = 50 - (max % 50) + max;
        // Small maxima, e.g. CO readings where max truncates to 1, get a fixed 0 to 5 axis in
        // steps of 1 instead of a 0 to 50 one.
        if (max < 5) {
            maxY = 5;
            float aTmpAry2[] = {0, 1, 2, 3, 4, 5};
            aTmpAry = aTmpAry2;
        } else {
            // maxY is a multiple of 50 here, so each integer division by 5 is exact: maxY 150
            // gives ticks 0, 30, 60, 90, 120, 150.
            float aTmpAry2[] = {0, maxY * 1 / 5, maxY * 2 / 5, maxY * 3 / 5, maxY * 4 / 5, maxY};
            aTmpAry = aTmpAry2;
        }
        List<PointF> mPoints = new ArrayList<PointF>();
        // Each point carries only its value as y; x is left 0 here, with the hour labels passed
        // separately.
        for (int i = 0; i < d[0].length; i++) {
            PointF p = new PointF();
            mPoints.add(new PointF(0, d[0][i]));
        }
        bezier.setXAxisValueList(HourValueTime_sz[0]);
        bezier.setmPoints(mPoints);
        bezier.setMaxY(maxY);
        bezier.setCO(!bInteger);
        // The curve gets colours from BizUtils per level, while the column chart below is given
        // the raw levels.
        int[] levels = new int[d[1].length];

        for (int i = 0; i < d[1].length; i++) {
            levels[i] = BizUtils.getGradleColorByLevel((int) d[1][i]);
        }
        bezier.setLevels(levels);
        bezier.setDrawDayLine(true);
        bezier.setDates(Arrays.asList(HourValueTime_sz[1]));
        bezier.notificationViewChange(getContext());
        columnChart.setTimeValues(HourValueTime_sz[0]);
        columnChart.setAQIValues(d[1]);
        // Row 0 of d, the plotted values, goes to setXValues and the levels to setAQIValues; the
        // time labels come from the same rows as for the curve.
        columnChart.setXValues(d[0]);
        columnChart.setDateValues(HourValueTime_sz[1]);
        columnChart.setYValues(aTmpAry);
        Log.e("yang", "index index  " + index);
        columnChart.notificationViewChange();
        // A redraw keeps the chart chosen with the toggle: the columns unless the curve is shown.
        columnChart.setVisibility(bezier.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
    private String[] title;
    /**
     * Switching tabs redraws the chosen series; any exception is caught, leaving the charts as
     * they were.
     */
    private OnTabSelectListener mHourTypeTabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            try {
                isAqi = false;

                if (bezier != null) {
                    // title is filled in getData before tabs exist, so title[position] is set by
                    // the time a tab can be picked.
                    bezier.setCurrentDescrible(title[position]);
                }
                if (columnChart != null) {
                    columnChart.setDescribe(title[position]);
                    columnChart.setCurrentDescrible(title[position]);
                }

                // The field keeps the last chosen tab position.
                hourType = position;

                // The unit label is cleared and hidden on every tab switch.
                unitTextView.setText("");
                unitTextView.setVisibility(View.GONE);
                // Tab redraws always use Value mode; on the AQI tab that still plots the AQI,
                // since those items hold it in both fields, but the fill falls back to
                // stdValueArray[position].
                show24HourData(hourType, false);
            }catch (Exception e){

            }
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    /**
     * Binds one table row per response row, in the reversed order of countryCityHourData; views
     * are looked up on every bind, and the anonymous ViewHolder holds nothing else.
     */
    private class MyAdapter extends RecyclerView.Adapter {

        private Context context;
        /**
         * The same list instance the fragment built; a new response creates a new adapter instead
         * of changing this one.
         */
        private List<LastastHourData.HourContent> lists;

        public MyAdapter(Context context, List<LastastHourData.HourContent> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i){
            View view = LayoutInflater.from(context).inflate(R.layout.more_item, parent, false);
            RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view){};
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

            TextView aqi = viewHolder.itemView.findViewById(R.id.aqi);
            TextView pm25 = viewHolder.itemView.findViewById(R.id.pm25);
            TextView pm10 = viewHolder.itemView.findViewById(R.id.pm10);
            TextView no2 = viewHolder.itemView.findViewById(R.id.no2);
            TextView o3 = viewHolder.itemView.findViewById(R.id.o3);
            TextView so2 = viewHolder.itemView.findViewById(R.id.so2);
            TextView co = viewHolder.itemView.findViewById(R.id.co);
            TextView time = viewHolder.itemView.findViewById(R.id.time);

            // Only the exact -999 marker is shown as "--"; any other number, including other
            // negatives, is printed as it is, per field.
            if (lists.get(i).getAqi()==-999){
                aqi.setText("--");
            }else {
                aqi.setText(lists.get(i).getAqi()+"");
            }
            if (lists.get(i).getPm10()==-999){
                pm10.setText("--");
            }else {
                pm10.setText(lists.get(i).getPm10()+"");
            }
            if (lists.get(i).getPm25()==-999){
                pm25.setText("--");
            }else {
                pm25.setText(lists.get(i).getPm25()+"");
            }
            if (lists.get(i).getO3()==-999){
                o3.setText("--");
            }else {
                o3.setText(lists.get(i).getO3()+"");
            }
            if (lists.get(i).getNo2()==-999){
                no2.setText("--");
            }else {
                no2.setText(lists.get(i).getNo2()+"");
            }
            if (lists.get(i).getSo2()==-999){
                so2.setText("--");
            }else {
                so2.setText(lists.get(i).getSo2()+"");
            }
            if (lists.get(i).getCo()==-999){
                co.setText("--");
            }else {
                co.setText(lists.get(i).getCo()+"");
            }
            // Uses the fragment's MM/dd HH formatter, so the row shows month, day and hour in the
            // default time zone.
            time.setText(simpleDateFormat.format(new Date(lists.get(i).getObsTime())));
            LinearLayout linearLayout = viewHolder.itemView.findViewById(R.id.container);
            // Even positions get the white background and odd ones the gray, giving alternating
            // stripes from the first row.
            if (i%2==0){
                linearLayout.setBackgroundResource(R.drawable.grade_recycle_bg_white);
            }else {
                linearLayout.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return lists != null ? lists.size() : 0;
        }
    }
}
