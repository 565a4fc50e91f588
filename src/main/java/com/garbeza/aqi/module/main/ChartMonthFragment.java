/*
 * Shows 30 days of air quality for one city as a horizontally scrolling bar chart plus a table of
 * daily readings. onCreateView reads the city id from the arguments, finds the views, sets the
 * pollutant tabs and starts the request. The response arrives on the main thread and is split into
 * seven per-pollutant series in hourItems, in the same order as the tab titles; the table adapter
 * gets the raw records in reversed order. Selecting a tab indexes hourItems by position and
 * redraws the chart through showDaysData and showDaysAqiChart. onDestroyView cancels the pending
 * request.
 */
package com.garbeza.aqi.module.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.db.chart.Tools;
import com.db.chart.model.BarSet;
import com.db.chart.view.AxisController;
import com.db.chart.view.StackBarChartView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.ViewLess;
import com.garbeza.aqi.MyApp;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.model.DaysDataItem;
import com.garbeza.aqi.model.DaysItem;
import com.garbeza.aqi.model.LastastHourData;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.BezierView.Bezier;
import com.garbeza.aqi.view.ColumnChart;
import com.garbeza.aqi.view.MyHorizontalScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChartMonthFragment extends Fragment {

    private StackBarChartView daysAqiChart; //30天简版柱状图
    private TextView PM25, PM10, NO2, O3, SO2;
    private TextView unitTextView2;
    private MyHorizontalScrollView scrollview_30day;
    private boolean isAqi = false;
    private ImageView changeChart;
    private RecyclerView recyclerView;
    public LinearLayout charcontain;

    private ColumnChart columnChart;
    private Bezier bezier;
    private String citycode;
    private Subscription subscription;

    /**
     * Index into hourItems and the tab titles: 0 is AQI and 6 is CO.
     */
    private int hourType = 0; // 小时类型

    private SegmentTabLayout concentrationDayTypeTabLayout;
    private SegmentTabLayout concentrationHourTypeTabLayout; //小时数据分段器

    private String[] title;  //小时数据title

    public SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHH");
    public SimpleDateFormat newFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
    public SimpleDateFormat dateFormatterFor7Day = new SimpleDateFormat("M月d日");

    /**
     * Empty until the first response; then it holds seven series in the order AQI, PM2.5, PM10,
     * NO2, O3, SO2, CO and is replaced on each response.
     */
    ArrayList<DaysDataItem> hourItems = new ArrayList<DaysDataItem>();

    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH");
    private SimpleDateFormat simpleDateFormatDays = new SimpleDateFormat("MM/dd");

    private SimpleDateFormat usesimpleDateFormat = new SimpleDateFormat("yyyyMMddHH");
    public SimpleDateFormat dateOldformatter = new SimpleDateFormat("yyyyMMdd");
    public SimpleDateFormat dayNewFormatter = new SimpleDateFormat("yyyy-MM-dd");


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.fragment_monthchart, container, false);

        // The arguments Bundle must carry the key Cityid; it is read before getData, which sends
        // it with the request.
        citycode = getArguments().getString("Cityid");

        initView(contentView);
        getData();

        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops a late response from touching views that are gone, and setting the
        // field to null means the next destroy will not unsubscribe it again.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }

    /**
     * Shows the series for the tapped tab; positions follow the title array, so 0 is AQI, 6 is CO
     * and the rest are pollutants measured in μg/m³.
     */
    private OnTabSelectListener mHourTypeTabSelectListener = new OnTabSelectListener() {

        @Override
        public void onTabSelect(int position) {
            // 防止闪退

            try {
                isAqi = false;
                hourType = position;
                if (position == 0) {
                    // AQI is an index with no unit, so the unit label is cleared.
                    unitTextView2.setText("");
                } else if (position == 6) {
                    unitTextView2.setText("mg/m³");
                } else {
                    unitTextView2.setText("μg/m³");
                }
                // Passing false makes each bar height the measured value, while the sub-index
                // still goes into the second array.
                showDaysData(hourType, false);

            } catch (Exception e) {


            }


        }

        @Override
        public void onTabReselect(int position) {
        }
    };


    /**
     * Turns one series into bar labels, heights and sub-index values and hands them to
     * showDaysAqiChart. With isAqi true, heights come from Aqi; otherwise they come from Value. In
     * both modes an item with a negative Value is drawn as 0 in both arrays, so Value -1 with Aqi
     * 40 gives height 0 and sub-index 0.
     */
    public void showDaysData(int target, boolean isAqi) {


        // target must be below hourItems.size(), so this only works after a response has filled
        // the list.
        List<DaysItem> dataItems = hourItems.get(target).getData();
        if (dataItems.size() == 0) {
            // An empty series redraws the chart with no labels and returns before item 0 is read.
            showDaysAqiChart(new String[]{}, new float[][]{}, true, new float[][]{});
            return;
        }
        String[] labels = new String[dataItems.size()];
        float[] data = new float[dataItems.size()];

        float[] aqidata = new float[dataItems.size()];

        float floor;  // bar chart顶层数值最小值
        float ceil;  // bar chart顶层数值最大值
        if (isAqi) {
            floor = dataItems.get(0).getAqi();
            ceil = dataItems.get(0).getAqi();
        } else {
            floor = dataItems.get(0).getValue();
            ceil = dataItems.get(0).getValue();
        }

        for (int i = 0; i < dataItems.size(); i++) {
            DaysItem dataItem = dataItems.get(i);
            // Day is formatted yyyy-MM-dd, so appending 日 gives eleven characters, and
            // getDayByDate keeps characters 5 to 9, the MM-dd part.
            labels[i] = getDayByDate(dataItem.getDay() + "日");
            if (isAqi) {
                if (dataItem.getValue() < 0) {
                    data[i] = 0;
                    aqidata[i] = 0;
                } else {
                    data[i] = (dataItem.getAqi());
                    aqidata[i] = (dataItem.getAqi());
                }
            } else {
                if (dataItem.getValue() < 0) {
                    data[i] = 0;
                    aqidata[i] = 0;
                } else {
                    data[i] = (dataItem.getValue());
                    aqidata[i] = (dataItem.getAqi());
                }
            }
            if (data[i] < floor) {
                floor = data[i];
            }
            if (data[i] > ceil) {
                ceil = data[i];
            }
        }


        // Only CO, at index 6, passes false for bInteger; every other series passes true.
        showDaysAqiChart(labels, new float[][]{data}, target == 6 ? false : true, new float[][]{aqidata});
    }


    /**
     * Needs at least ten characters; a shorter string makes substring throw.
     */
    private String getDayByDate(String date) {
        return date.substring(5, 10);
    }

    /**
     * Fetches the latest daily data for the given day count and city on a new thread and handles
     * it on the main thread, where views may be touched; errors and completion change nothing on
     * screen. The Subscription is kept so onDestroyView can cancel it.
     */
    public void requestCityDailyLatestData(String days, String citycode) {
        subscription = WeatherRepository.getInstance()
                .getCityDailyLatestData(days, citycode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LastastHourData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LastastHourData cityHourlyDataLastTimes) {
                        // A fresh list replaces the old one, so a repeated response does not
                        // append a second set of seven series.
                        hourItems = new ArrayList<DaysDataItem>();

                        DaysDataItem aqi = new DaysDataItem();
                        DaysDataItem pm25 = new DaysDataItem();
                        DaysDataItem pm10 = new DaysDataItem();
                        DaysDataItem o3 = new DaysDataItem();
                        DaysDataItem so2 = new DaysDataItem();
                        DaysDataItem no2 = new DaysDataItem();
                        DaysDataItem co = new DaysDataItem();

                        aqi.Parameter = "AQI";
                        pm25.Parameter = "PM2.5";
                        pm10.Parameter = "PM10";
                        o3.Parameter = "O3";
                        so2.Parameter = "SO2";
                        no2.Parameter = "NO2";
                        co.Parameter = "CO";

                        ArrayList<DaysItem> AqiHour = new ArrayList<>();
                        ArrayList<DaysItem> pm25Hour = new ArrayList<>();
                        ArrayList<DaysItem> pm10Hour = new ArrayList<>();
                        ArrayList<DaysItem> o3Hour = new ArrayList<>();
                        ArrayList<DaysItem> so2Hour = new ArrayList<>();
                        ArrayList<DaysItem> no2Hour = new ArrayList<>();
                        ArrayList<DaysItem> coHour = new ArrayList<>();

                        // Each record adds one item to every series, so all seven series have the
                        // same length and the same day labels.
                        for (int b = 0; b < cityHourlyDataLastTimes.getContent().size(); b++) {
                            LastastHourData.HourContent content = (LastastHourData.HourContent) cityHourlyDataLastTimes.getContent().get(b);
                            // The Date constructor treats getObsTime as epoch milliseconds; only
                            // the date part, formatted yyyy-MM-dd, is kept as the label.
                            Date date = new Date(content.getObsTime());
                            String time1 = dayNewFormatter.format(date);

                            String time = time1;
                            DaysItem aqiDaysItem = new DaysItem();
                            aqiDaysItem.Day = time;
                            // For AQI, Value and Aqi both hold the AQI, so the bars come out the
                            // same in either isAqi mode.
                            aqiDaysItem.Value = content.getAqi();
                            aqiDaysItem.Aqi = (content.getAqi());
                            AqiHour.add(aqiDaysItem);

                            DaysItem pm25DaysItem = new DaysItem();
                            pm25DaysItem.Day = time;
                            pm25DaysItem.Value = content.getPm25();
                            pm25DaysItem.Aqi = (content.getPm25Iaqi());
                            pm25Hour.add(pm25DaysItem);

                            DaysItem pm10DaysItem = new DaysItem();
                            pm10DaysItem.Day = time;
                            pm10DaysItem.Value = content.getPm10();
                            pm10DaysItem.Aqi = (content.getPm10Iaqi());
                            pm10Hour.add(pm10DaysItem);

                            DaysItem o3DaysItem = new DaysItem();
                            o3DaysItem.Day = time;
                            // O3 takes its value from getO38h, while its sub-index comes from
                            // getO3Iaqi.
                            o3DaysItem.Value = content.getO38h();
                            o3DaysItem.Aqi = (content.getO3Iaqi());
                            o3Hour.add(o3DaysItem);

                            DaysItem so2DaysItem = new DaysItem();
                            so2DaysItem.Day = time;
                            so2DaysItem.Value = content.getSo2();
                            so2DaysItem.Aqi = (content.getSo2Iaqi());
                            so2Hour.add(so2DaysItem);

                            DaysItem no2DaysItem = new DaysItem();
                            no2DaysItem.Day = time;
                            no2DaysItem.Value = content.getNo2();
                            no2DaysItem.Aqi = (content.getNo2Iaqi());
                            no2Hour.add(no2DaysItem);

                            DaysItem coDaysItem = new DaysItem();
                            coDaysItem.Day = time;
                            // getCo is cast to float before it is stored in Value.
                            coDaysItem.Value = (float) content.getCo();
                            coDaysItem.Aqi = (content.getCoIaqi());
                            coHour.add(coDaysItem);
                        }
                        aqi.Data = AqiHour;
                        pm25.Data = pm25Hour;
                        pm10.Data = pm10Hour;
                        o3.Data = o3Hour;
                        so2.Data = so2Hour;
                        no2.Data = no2Hour;
                        co.Data = coHour;

                        // This add order is what ties tab positions to series; NO2 goes before O3
                        // here to match the title array, even though the variables above were
                        // created in another order.
                        hourItems.add(aqi);
                        hourItems.add(pm25);
                        hourItems.add(pm10);
                        hourItems.add(no2);
                        hourItems.add(o3);
                        hourItems.add(so2);
                        hourItems.add(co);

                        // The record list is reversed in place only after the series are built, so
                        // the chart keeps the response order while the table lists the records
                        // reversed.
                        Collections.reverse(cityHourlyDataLastTimes.getContent());

                        adapter = new MyAdapter(getContext(), cityHourlyDataLastTimes.getContent());

                        recyclerView.setAdapter(adapter);
                        // Draws the AQI series, index 0, in isAqi mode.
                        showDaysData(0, true);
                    }
                });

    }

    /**
     * 30天的色块柱状图呈现
     */
    public void showDaysAqiChart(String[] labels, float[][] data, boolean bInteger, float[][] aqivalue) {
        // reset clears the previous bars so each call shows only the new series.
        daysAqiChart.reset();


        // Only the first row of data and aqivalue is read; the labels, heights and sub-indexes
        // line up by position.
        BarSet dataSet = new BarSet(labels, data[0], aqivalue[0]);
        // The ARGB colour has alpha 0x4C, which makes the white mostly transparent.
        dataSet.setColor(0x4CFFFFFF);

        daysAqiChart.addData(dataSet);
        // Spacing and corner radius are given in dp and converted to pixels for the screen
        // density.
        daysAqiChart.setBarSpacing(Tools.fromDpToPx(15));
        daysAqiChart.setRoundCorners(Tools.fromDpToPx(1));
        daysAqiChart.setXAxis(true).setXLabels(AxisController.LabelPosition.OUTSIDE)
                .setYAxis(false).setYLabels(AxisController.LabelPosition.NONE)
                .setLabelsColor(Color.parseColor("#333333"))
                .setAxisColor(Color.parseColor("#333333"))
                .setAxisThickness(2.0f);

        daysAqiChart.show();

        // Bar width plus padding on both sides, in pixels, taken from dimension resources.
        int width = (int) (getResources().getDimension(R.dimen.bar_width) + getResources().getDimension(R.dimen.bar_padding) * 2);

        // The horizontal scroll offset is that width minus the screen width from MyApp, and the
        // vertical offset stays 0.
        scrollview_30day.scrollTo(width - MyApp.getInstance().getScreenWidth(), 0);

    }

    private void initView(View view) {
        daysAqiChart = ViewLess.$(view, R.id.stackbarchart_days_aqi);
        PM25 = (TextView) view.findViewById(R.id.pm25);
        PM10 = (TextView) view.findViewById(R.id.PM10);
        NO2 = (TextView) view.findViewById(R.id.NO2);
        O3 = (TextView) view.findViewById(R.id.O3);
        SO2 = (TextView) view.findViewById(R.id.SO2);

        unitTextView2 = ViewLess.$(view, R.id.linechart_unit2);

        charcontain = ViewLess.$(view, R.id.charcontain);
        charcontain.setFocusable(true);

        // Label texts come from BizUtils, keyed by parameter code.
        PM25.setText(BizUtils.getStringFromParameter("PM25"));
        PM10.setText(BizUtils.getStringFromParameter("PM10"));
        NO2.setText(BizUtils.getStringFromParameter("NO2"));
        O3.setText(BizUtils.getStringFromParameter("O3"));
        SO2.setText(BizUtils.getStringFromParameter("SO2"));

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        scrollview_30day = view.findViewById(R.id.scrollviewday);

        changeChart = view.findViewById(R.id.changeChart);

        columnChart = (ColumnChart) view.findViewById(R.id.columnChart);
        concentrationHourTypeTabLayout = ViewLess.$(view, R.id.linechart_hour_type_tab);

    }

    private void getData() {
        // 小时
        title = new String[]{
                "AQI",
                BizUtils.getStringFromParameter("PM2.5"),
                BizUtils.getStringFromParameter("PM10"),
                BizUtils.getStringFromParameter("NO2"),
                BizUtils.getStringFromParameter("O3"),
                BizUtils.getStringFromParameter("SO2"),
                "CO"
        };

        concentrationHourTypeTabLayout.setTabData(title);
        concentrationHourTypeTabLayout.setOnTabSelectListener(mHourTypeTabSelectListener);

        // 30 is the day count sent with the request; the result arrives after this method returns.
        requestCityDailyLatestData("30", citycode);

        // The layout manager is set here, but the adapter is attached only when the response
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    /**
     * Table of raw records, one row per record, showing each pollutant value as text, the day as
     * MM/dd and alternating row backgrounds. It keeps the list it is given, which onNext has
     * already reversed.
     */
    private class MyAdapter extends RecyclerView.Adapter {

        private Context context;
        private List<LastastHourData.HourContent> lists;

        public MyAdapter(Context context, List<LastastHourData.HourContent> lists) {
            this.context = context;
            this.lists = lists;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.more_item, parent, false);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the row
            // views are looked up on each bind instead of being cached in the holder.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            TextView aqi = holder.itemView.findViewById(R.id.aqi);
            TextView pm25 = holder.itemView.findViewById(R.id.pm25);
            TextView pm10 = holder.itemView.findViewById(R.id.pm10);
            TextView no2 = holder.itemView.findViewById(R.id.no2);
            TextView o3 = holder.itemView.findViewById(R.id.o3);
            TextView so2 = holder.itemView.findViewById(R.id.so2);
            TextView co = holder.itemView.findViewById(R.id.co);
            TextView time = holder.itemView.findViewById(R.id.time);
            aqi.setText(lists.get(position).getAqi() + "");
            pm10.setText(lists.get(position).getPm10() + "");
            pm25.setText(lists.get(position).getPm25() + "");
            o3.setText(lists.get(position).getO38h() + "");
            no2.setText(lists.get(position).getNo2() + "");
            so2.setText(lists.get(position).getSo2() + "");
            co.setText(lists.get(position).getCo() + "");
            // The observation time is shown as month and day only.
            time.setText(simpleDateFormatDays.format(new Date(lists.get(position).getObsTime())));


            LinearLayout container = holder.itemView.findViewById(R.id.container);
            // Even positions get the white background and odd ones the gray, so the first row is
            // white.
            if (position % 2 == 0) {
                container.setBackgroundResource(R.drawable.grade_recycle_bg_white);
            } else {
                container.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
            }

        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows.
            return lists != null ? lists.size() : 0;
        }
    }
}
