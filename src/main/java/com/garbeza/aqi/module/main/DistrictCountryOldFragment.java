/*
 * Shows a ranked list of counties under a province-wide value, for one of five periods (today,
 * yesterday, month, quarter, year), one metric and one of two sort variants. The fields timetype,
 * pripro and Flog hold the current choice. The radio-group and click handlers change these fields,
 * then call getData for today and yesterday or getMonthData for the longer periods; each
 * dispatches to one of six fetch methods. Every fetch runs on a new thread and, on the main
 * thread, writes the header time, the province value and a new adapter. initView must run before
 * any fetch, and initPickerDate before initPicker.
 */
package com.garbeza.aqi.module.main;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.DisplayLess;
import com.zallavex.lesscode.core.other.DividerItemDecoration;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseFragment;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.model.CountryIndex;
import com.garbeza.aqi.model.CountryYesData;
import com.garbeza.aqi.model.ExcelRankData;
import com.garbeza.aqi.model.QuarterBean;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.pickerview.OptionsPickerView;
import com.garbeza.aqi.view.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the checked-change listener for both radio groups and the click listener for mTvTime and
 * changetext; initView registers all four. Because the two groups share one onCheckedChanged,
 * every button id handled there must be unique across both groups.
 */
public class DistrictCountryOldFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {


    /**
     * Argument key read in onCreate. The fragment must be created with an arguments Bundle,
     * because onCreate calls getInt on getArguments() directly and a null Bundle throws
     * NullPointerException; a Bundle without this key yields 0.
     */
    public static final String KEY_TAB_INDEX = "key_tab_index";
    private int tabIndex = 0;
    private RadioGroup mRgTime;
    private RadioGroup mRgType;
    private RadioButton mRbPM25, mRbO3, mRbToday;
    private TextView tvCommonRank;//多个时间排名 公共
    private TextView tvProvinceRank;//多个时间排名 全省
    private RadioButton mRbFineRate;
    private TextView mTvTime, changetext, citylist;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
    private ImageView arraw;
    /**
     * Sort flag, starting true so the first load uses the *down fetch methods. onClick on
     * changetext flips it and swaps the arrow icon; true selects the *down methods and false the
     * province-parameter or order "1" methods. It is compared with equals, so it must never be set
     * to null.
     */
    private Boolean Flog = true;
    /**
     * Metric key sent to the server and used by every callback to pick which value to show. Month,
     * quarter and year use "pm25", "o3" or "rate"; yesterday uses "goodRate" for its third choice;
     * today uses only "pm25" and "o3". Each time-tab switch except today resets it to "pm25".
     */
    private String pripro = "pm25";//数值对照
    private DividerItemDecoration dividerItemDecoration;
    /**
     * Current period, one of "today", "yesterday", "month", "quarter" or "year". It decides
     * whether getData or getMonthData loads, which picker a tap on mTvTime opens, and whether the
     * rank labels are shown.
     */
    private String timetype = "today";
    /**
     * Selected month as yyyyMM, written by initView and the month picker; getMonthData appends
     * "01" to make the first day.
     */
    private String monthtime;//月份
    /**
     * Selected quarter as yyyyMMdd on the quarter's first day, so the last four characters are one
     * of 0101, 0401, 0701 or 1001; onCheckedChanged reads them back to build the quarter label.
     */
    private String quartertime;//季度
    /**
     * Selected year as four digits; getMonthData appends "0101" and the year callbacks use it in
     * the header.
     */
    private String yeartime;//年份
    /**
     * Sent as the cityType request parameter; initView sets it to "county" and nothing in this
     * class changes it afterwards.
     */
    private String citytype;
    private TimePickerView pvTime;
    private TimePickerView YearTime;
    private OptionsPickerView mPvOptions;
    private LinearLayout linear;
    private ImageView selected_src;
    private RelativeLayout title;
    /**
     * Shared yyyyMM formatter used to write and parse monthtime and, through its first four
     * characters, to take the year from the year picker; it uses the device default locale and
     * time zone.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
    /**
     * Year entries for the quarter picker, one per selectable year. Index i here matches index i
     * of options2Items, which holds that year's quarter labels, so both lists must stay the same
     * length and order.
     */
    private ArrayList<QuarterBean> options1Items = new ArrayList<>();
    /**
     * Second level of the quarter picker: for each year in options1Items, the quarter labels
     * offered. initPickerDate appends to it rather than replacing it.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Holds the request started by getcityrank, the only fetch whose subscription is kept, so
     * onDestroyView can cancel it.
     */
    private Subscription cityRankSubscription;

    /**
     * Cancels the kept request before the view goes away, so its onNext cannot write into views
     * that are being destroyed. Setting the field to null makes a second call a no-op.
     */
    @Override
    public void onDestroyView() {
        if (cityRankSubscription != null) {
            cityRankSubscription.unsubscribe();
            cityRankSubscription = null;
        }
        super.onDestroyView();
    }

    /**
     * Sets up in a fixed order. initView binds the views and default periods that every callback
     * writes to. initPickerDate builds the year and quarter lists that initPicker reads for its
     * default selection. Only then does getData run, which with the initial state (today, Flog
     * true, "pm25") calls getcityrankdown("pm25").
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_district_country, container, false);
        initView(root);
        initPickerDate();
        initPicker();
        getData();
        return root;

    }

    /**
     * Builds the two-level quarter picker data. It makes a JSON array of objects whose "name" is a
     * year label and whose "city" is the list of that year's quarter labels, parses it into
     * QuarterBean through parseData, and copies each bean's getCity list into options2Items.
     * Example with current year Y and month 8: quarter = 2, so year Y offers the first two
     * quarters, years 2020 to Y-1 offer all four and 2019 offers only the fourth.
     */
    private void initPickerDate() {
        try {
            // All four quarter labels, used for every full year after 2019.
            JSONArray enumerates = new JSONArray();
            enumerates.put("第一季度");
            enumerates.put("第二季度");
            enumerates.put("第三季度");
            enumerates.put("第四季度");
            // Single-element list holding only the fourth-quarter label, used for 2019, the first
            // year in the range.
            JSONArray qua4 = new JSONArray();
            qua4.put("第四季度");
            // Formats today's date as yyyy-MM-dd and splits on "-" to get the year and the month
            // number, from 1 to 12.
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String creDate = sdf.format(date);
            String date2[] = creDate.split("-");
            int year = Integer.parseInt(date2[0]);
            int month = Integer.parseInt(date2[1]);
            // Filled with the labels of quarters of the current year that have already ended, in
            // order; it stays empty from January to March.
            JSONArray enumSelect = new JSONArray();
            // Integer division gives how many quarters of the current year have ended: months 1–3
            // give 0, 4–6 give 1, 7–9 give 2 and 10–12 give 3.
            int quarter = (month - 1) / 3;
            if (quarter > 0) {
                for (int i = 0; i < quarter; i++) {
                    if (i == 0) {
                        enumSelect.put("第一季度");
                    } else if (i == 1) {
                        enumSelect.put("第二季度");
                    } else if (i == 2) {
                        enumSelect.put("第三季度");
                    } else if (i == 3) {
                        enumSelect.put("第四季度");
                    }
                }
            }
            JSONArray dates = new JSONArray();
            // When no quarter of the current year has ended, the list stops at last year, so no
            // year appears with an empty second column. Example: in month 2 of year Y the years
            // run 2019 to Y-1.
            if (enumSelect.length() == 0) {
                int temp = year - 1;
                for (int i = 2019; i < temp + 1; i++) {
                    if (i == 2019) {
                        JSONObject object = new JSONObject();
                        object.put("name", i + "年");
                        object.put("city", qua4);
                        dates.put(object);
                    } else {
                        JSONObject object = new JSONObject();
                        object.put("name", i + "年");
                        object.put("city", enumerates);
                        dates.put(object);
                    }
                }

            } else {
                // At least one quarter has ended, so the current year is included and offers only
                // the finished quarters held in enumSelect.
                for (int i = 2019; i < year + 1; i++) {
                    if (i == 2019) {
                        JSONObject object = new JSONObject();
                        object.put("name", i + "年");
                        object.put("city", qua4);
                        dates.put(object);
                    } else if (i == year) {
                        JSONObject object = new JSONObject();
                        object.put("name", i + "年");
                        object.put("city", enumSelect);
                        dates.put(object);
                    } else {
                        JSONObject object = new JSONObject();
                        object.put("name", i + "年");
                        object.put("city", enumerates);
                        dates.put(object);
                    }
                }
            }
            //--------将数据传给时间选择器-----------
            options1Items = parseData(dates.toString());
            // Copies each bean's quarter list into a new list in the same order, so
            // options2Items.get(i) always lines up with options1Items.get(i) when the picker
            // reports two indices.
            for (int i = 0; i < options1Items.size(); i++) {
                ArrayList<String> option2s = new ArrayList<>();
                for (int j = 0; j < options1Items.get(i).getCity().size(); j++) {
                    String date3 = options1Items.get(i).getCity().get(j);
                    option2s.add(date3);
                }
                options2Items.add(option2s);
            }
            ArrayList<ArrayList<String>> options2 = options2Items;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a JSON array string and maps each element through Gson into a QuarterBean, in array
     * order. Any exception, such as malformed text or an element that is not an object, is printed
     * and the beans parsed so far are returned, so the result may be empty but is never null.
     */
    public ArrayList<QuarterBean> parseData(String result) {//Gson 解析
        ArrayList<QuarterBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                QuarterBean entity = gson.fromJson(data.optJSONObject(i).toString(), QuarterBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the tab index passed with KEY_TAB_INDEX.
        tabIndex = getArguments().getInt(KEY_TAB_INDEX);
    }

    /**
     * Loads the two short periods only: with timetype "today" or "yesterday", Flog picks the *down
     * method or the one given the province name "江苏". Any other timetype does nothing here; those
     * go through getMonthData.
     */
    private void getData() {
        if (timetype.equals("today")) {
            if (Flog.equals(true)) {

                getcityrankdown(pripro);
            } else if (Flog.equals(false)) {
                getcityrank(pripro, "江苏");
            }

        } else if (timetype.equals("yesterday")) {
            if (Flog.equals(true)) {
                getCountyYesterdayDataDown(pripro);
            } else if (Flog.equals(false)) {
                getCountyYesterdayData(pripro, "江苏");
            }
        }
    }

    /**
     * Loads month, quarter or year rankings. It turns the stored period into a yyyyMMdd start date
     * (monthtime yyyyMM gets "01", yeartime yyyy gets "0101", quartertime is already a full date)
     * and passes it with timetype, citytype and pripro. Flog true calls getdisforeDatadown; false
     * calls getdisforeData with order "1". Other timetypes do nothing.
     */
    private void getMonthData() {
        if (timetype.equals("month")) {
            if (Flog.equals(true)) {
                getdisforeDatadown(monthtime + "01", timetype, citytype, pripro);
            } else if (Flog.equals(false)) {
                getdisforeData(monthtime + "01", timetype, citytype, pripro, "1");
            }
        } else if (timetype.equals("quarter")) {

            if (Flog.equals(true)) {
                getdisforeDatadown(quartertime, timetype, citytype, pripro);
            } else if (Flog.equals(false)) {
                getdisforeData(quartertime, timetype, citytype, pripro, "1");
            }

        } else if (timetype.equals("year")) {
            if (Flog.equals(true)) {
                getdisforeDatadown(yeartime + "0101", timetype, citytype, pripro);
            } else if (Flog.equals(false)) {
                getdisforeData(yeartime + "0101", timetype, citytype, pripro, "1");
            }
        }
    }

    //江苏省内各区县今日排名数据
    public void getcityrank(String pripro, String province) {
        // Fetches today's county ranking for the given province and keeps the subscription for
        // onDestroyView. Work runs on a new thread and results arrive on the main thread. onError
        // is empty, so after a failure the previous header and list stay on screen.
        cityRankSubscription = WeatherRepository.getInstance().getCountyTodayData(pripro, province).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CountryIndex>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CountryIndex result) {

                // Both timestamps go through timeStamp2Date, which reads them as milliseconds. The
                // header becomes "yyyy-MM-dd HH:mm-HH:mm", with the end shown as time only.
                String startime = timeStamp2Date(result.getContent().getTimeStart(), "yyyy-MM-dd HH:mm");
                String endtime = timeStamp2Date(result.getContent().getTimeEnd(), "HH:mm");
                mTvTime.setText(startime + "-" + endtime);
                // Reads the field pripro, not the parameter of the same name, so the province
                // value follows the metric selected when the response arrives.
                if (DistrictCountryOldFragment.this.pripro.equals("pm25")) {
                    citylist.setText(String.valueOf(result.getProvince().getPm25()));
                } else if (DistrictCountryOldFragment.this.pripro.equals("o3")) {
                    citylist.setText(String.valueOf(result.getProvince().getO38h()));
                } else if (DistrictCountryOldFragment.this.pripro.equals("rate")) {
                    citylist.setText(String.valueOf(result.getProvince().getGoodRate()));
                }
                // The two rank headings appear only outside the today view; this callback reads
                // the field timetype at response time.
                if (timetype.equals("today")){
                    tvCommonRank.setVisibility(View.GONE);
                    tvProvinceRank.setVisibility(View.GONE);
                }else {
                    tvCommonRank.setVisibility(View.VISIBLE);
                    tvProvinceRank.setVisibility(View.VISIBLE);
                }
                // A new adapter is built for every response and replaces the old one, so the list
                // always shows exactly the latest dataList.
                adapter = AdapterLess.$recycler(getActivity(), result.getContent().getDataList(), R.layout.fragment_rank_realtime_list, new AdapterLess.RecyclerCallBack<CountryIndex.ContentBean.DataListBean>() {
                    @Override
                    public void onBindViewHolder(int i, AdapterLess.RecyclerViewHolder holder, CountryIndex.ContentBean.DataListBean s) {
                        TextView city = (TextView) holder.$view(R.id.province);
                        TextView index = (TextView) holder.$view(R.id.city);
                        LinearLayout container = (LinearLayout) holder.$view(R.id.container);
                        TextView pol = (TextView) holder.$view(R.id.primarypol);
                        TextView value = (TextView) holder.$view(R.id.index);
                        TextView rank = (TextView) holder.$view(R.id.rank);
                        // Resets every text view to a normal typeface because holders are reused
                        // across rows.
                        index.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //设置默认
                        city.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        pol.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        value.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        TextView tvRank = (TextView) holder.$view(R.id.tvRank);
                        // Per-row rank label follows the same today-versus-other rule as the
                        // column headings.
                        if (timetype.equals("today")) {
                            tvRank.setVisibility(View.GONE);
                        } else {
                            tvRank.setVisibility(View.VISIBLE);
                        }
                        rank.setText(String.valueOf(Integer.valueOf(s.getRank())));
                        city.setText(s.getCity());
                        index.setText(s.getCounty());
                        // The primary-pollutant view is hidden in every row of this ranking.
                        pol.setVisibility(View.GONE);
                        // Alternating backgrounds by adapter position: even rows white, odd rows
                        // gray. Both branches set a background because a reused holder may carry
                        // the other colour.
                        if (i % 2 == 0) {
                            container.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                        } else {
                            container.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                        }
                    }

                });
                recyclerView.setAdapter(adapter);
            }

        });

    }

    //江苏省内各区县今日排名数据降序
    public void getcityrankdown(String pripro) {
        // Today's ranking through the same repository call with "day" as its second argument. The
        // result is rendered exactly as in getcityrank, but the subscription is not kept.
        WeatherRepository.getInstance().getCountyTodayData(pripro, "day").subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CountryIndex>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CountryIndex result) {
                // Same province-value choice as getcityrank, read from the field pripro.
                if (DistrictCountryOldFragment.this.pripro.equals("pm25")) {
                    citylist.setText(String.valueOf(result.getProvince().getPm25()));
                } else if (DistrictCountryOldFragment.this.pripro.equals("o3")) {
                    citylist.setText(String.valueOf(result.getProvince().getO38h()));
                } else if (DistrictCountryOldFragment.this.pripro.equals("rate")) {
                    citylist.setText(String.valueOf(result.getProvince().getGoodRate()));
                }
                if (timetype.equals("today")){
                    tvCommonRank.setVisibility(View.GONE);
                    tvProvinceRank.setVisibility(View.GONE);
                }else {
                    tvCommonRank.setVisibility(View.VISIBLE);
                    tvProvinceRank.setVisibility(View.VISIBLE);
                }
                String startime = timeStamp2Date(result.getContent().getTimeStart(), "yyyy-MM-dd HH:mm");
                String endtime = timeStamp2Date(result.getContent().getTimeEnd(), "HH:mm");
                mTvTime.setText(startime + "-" + endtime);
                // Builds the row binder for today's data; the rows fill the same view ids in the
                // same way as in getcityrank.
                adapter = AdapterLess.$recycler(getActivity(), result.getContent().getDataList(), R.layout.fragment_rank_realtime_list, new AdapterLess.RecyclerCallBack<CountryIndex.ContentBean.DataListBean>() {
                    @Override
                    public void onBindViewHolder(int i, AdapterLess.RecyclerViewHolder holder, CountryIndex.ContentBean.DataListBean s) {
                        TextView city = (TextView) holder.$view(R.id.province);
                        TextView index = (TextView) holder.$view(R.id.city);
                        LinearLayout container = (LinearLayout) holder.$view(R.id.container);
                        TextView pol = (TextView) holder.$view(R.id.primarypol);
                        TextView value = (TextView) holder.$view(R.id.index);
                        TextView rank = (TextView) holder.$view(R.id.rank);
                        index.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //设置默认
                        city.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        pol.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        value.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        TextView tvRank = (TextView) holder.$view(R.id.tvRank);
                        if (timetype.equals("today")) {
                            tvRank.setVisibility(View.GONE);
                        } else {
                            tvRank.setVisibility(View.VISIBLE);
                        }
                        rank.setText(String.valueOf(Integer.valueOf(s.getRank())));
                        city.setText(s.getCity());
                        index.setText(s.getCounty());
                        pol.setVisibility(View.GONE);
                        if (i % 2 == 0) {
                            container.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                        } else {
                            container.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                        }
                    }

                });
                recyclerView.setAdapter(adapter);
            }

        });
    }

    //江苏省内所有地区昨日排名历史数据
    public void getCountyYesterdayData(String pripro, String province) {
        // Fetches yesterday's county ranking for the given province. The header shows only the
        // day, formatted yyyy-MM-dd, and the province value depends on pripro, where the third
        // metric key is "goodRate" in this mode.
        WeatherRepository.getInstance().getCountyYesterdayData(pripro, province).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CountryYesData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CountryYesData result) {

                String yestime = timeStamp2Date(result.getContent().getTime(), "yyyy-MM-dd");
                mTvTime.setText(yestime);
                //全省昨日平均数据
                if (DistrictCountryOldFragment.this.pripro.equals("pm25")) {
                    citylist.setText(String.valueOf(result.getProvince().getPm25()));
                } else if (DistrictCountryOldFragment.this.pripro.equals("o3")) {
                    citylist.setText(String.valueOf(result.getProvince().getO38h()));
                } else if (DistrictCountryOldFragment.this.pripro.equals("goodRate")) {
                    // Trims the decimal only for the two whole extremes. Example: a rate whose
                    // string form is "100.0" shows "100", "0.0" shows "0", and "87.5" is shown
                    // unchanged.
                    if (String.valueOf(result.getProvince().getGoodRate()).equals("100.0")) {
                        citylist.setText("100");
                    } else if (String.valueOf(result.getProvince().getGoodRate()).equals("0.0")) {
                        citylist.setText("0");
                    } else {
                        citylist.setText(String.valueOf(result.getProvince().getGoodRate()));
                    }

                }

                if (timetype.equals("today")){
                    tvCommonRank.setVisibility(View.GONE);
                    tvProvinceRank.setVisibility(View.GONE);
                }else {
                    tvCommonRank.setVisibility(View.VISIBLE);
                    tvProvinceRank.setVisibility(View.VISIBLE);
                }
                // Row binder for yesterday's data. Unlike the today binders, the county name goes
                // into the view with id province and the city name into the view with id city.
                adapter = AdapterLess.$recycler(getActivity(), result.getContent().getDataList(), R.layout.fragment_rank_realtime_list, new AdapterLess.RecyclerCallBack<CountryYesData.ContentBean.DataListBean>() {
                    @Override
                    public void onBindViewHolder(int i, AdapterLess.RecyclerViewHolder holder, CountryYesData.ContentBean.DataListBean s) {
                        TextView city = (TextView) holder.$view(R.id.province);
                        TextView index = (TextView) holder.$view(R.id.city);
                        LinearLayout container = (LinearLayout) holder.$view(R.id.container);
                        TextView pol = (TextView) holder.$view(R.id.primarypol);
                        TextView value = (TextView) holder.$view(R.id.index);
                        TextView rank = (TextView) holder.$view(R.id.rank);
                        index.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //设置默认
                        city.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        pol.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        value.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        TextView tvRank = (TextView) holder.$view(R.id.tvRank);
                        if (timetype.equals("today")) {
                            tvRank.setVisibility(View.GONE);
                        } else {
                            tvRank.setVisibility(View.VISIBLE);
                        }
                        rank.setText(String.valueOf(Integer.valueOf(s.getRank())));
                        index.setText(s.getCity());
                        city.setText(s.getCounty());
                        pol.setVisibility(View.GONE);
                        if (i % 2 == 0) {
                            container.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                        } else {
                            container.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                        }
                    }

                });
                recyclerView.setAdapter(adapter);
            }


        });
    }

    //江苏省内所有地区昨日排名历史数据降序
    public void getCountyYesterdayDataDown(String pripro) {
        // Yesterday's ranking through the repository's separate down method, which takes only the
        // metric. The rows are rendered with the same binder layout as getCountyYesterdayData.
        WeatherRepository.getInstance().getCountyYesterdayDataDown(pripro).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CountryYesData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CountryYesData result) {

                // Header is the single day of the data, formatted yyyy-MM-dd.
                String yestime = timeStamp2Date(result.getContent().getTime(), "yyyy-MM-dd");
                mTvTime.setText(yestime);

                //全省昨日平均数据
                if (DistrictCountryOldFragment.this.pripro.equals("pm25")) {
                    citylist.setText(String.valueOf(result.getProvince().getPm25()));
                } else if (DistrictCountryOldFragment.this.pripro.equals("o3")) {
                    citylist.setText(String.valueOf(result.getProvince().getO38h()));
                } else if (DistrictCountryOldFragment.this.pripro.equals("goodRate")) {
                    // Only the "100.0" form is shortened here, to "100"; every other rate is shown
                    // through String.valueOf as it is.
                    if (String.valueOf(result.getProvince().getGoodRate()).equals("100.0")) {
                        citylist.setText("100");
                    } else {
                        citylist.setText(String.valueOf(result.getProvince().getGoodRate()));
                    }

                }
                if (timetype.equals("today")){
                    tvCommonRank.setVisibility(View.GONE);
                    tvProvinceRank.setVisibility(View.GONE);
                }else {
                    tvCommonRank.setVisibility(View.VISIBLE);
                    tvProvinceRank.setVisibility(View.VISIBLE);
                }
                // Row binder for the yesterday down data, with county and city in the same views
                // as getCountyYesterdayData.
                adapter = AdapterLess.$recycler(getActivity(), result.getContent().getDataList(), R.layout.fragment_rank_realtime_list, new AdapterLess.RecyclerCallBack<CountryYesData.ContentBean.DataListBean>() {
                    @Override
                    public void onBindViewHolder(int i, AdapterLess.RecyclerViewHolder holder, CountryYesData.ContentBean.DataListBean s) {
                        TextView city = (TextView) holder.$view(R.id.province);
                        TextView index = (TextView) holder.$view(R.id.city);
                        LinearLayout container = (LinearLayout) holder.$view(R.id.container);
                        TextView pol = (TextView) holder.$view(R.id.primarypol);
                        TextView value = (TextView) holder.$view(R.id.index);
                        TextView rank = (TextView) holder.$view(R.id.rank);
                        index.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //设置默认
                        city.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        pol.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        value.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        TextView tvRank = (TextView) holder.$view(R.id.tvRank);
                        if (timetype.equals("today")) {
                            tvRank.setVisibility(View.GONE);
                        } else {
                            tvRank.setVisibility(View.VISIBLE);
                        }
                        rank.setText(String.valueOf(Integer.valueOf(s.getRank())));
                        index.setText(s.getCity());
                        city.setText(s.getCounty());
                        pol.setVisibility(View.GONE);
                        if (i % 2 == 0) {
                            container.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                        } else {
                            container.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                        }
                    }

                });
                recyclerView.setAdapter(adapter);
            }


        });
    }

    //江苏省内月份季节年份历史数据
    public void getdisforeData(String time, String timetype, String citytype, String pripro, String order) {
        // Request parameters for the ranking call. The method's timetype and pripro parameters
        // shadow the fields of the same name, so the callbacks below use
        // DistrictCountryOldFragment.this to read the fields at response time. The order argument
        // is sent as "desc".
        HashMap<String, Object> map = new HashMap<>();
        map.put("time", time);
        map.put("timeType", timetype);
        map.put("cityType", citytype);
        map.put("sortColumn", pripro);
        map.put("desc", order);
        // Same threading as the other fetches: the request runs on a new thread and onNext runs on
        // the main thread. Errors are ignored by the empty onError.
        WeatherRepository.getInstance().getExcelRankData(map).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ExcelRankData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ExcelRankData result) {

                // Only the year view gets its header here, completing the "yeartime年1月1日-" prefix
                // with the end date formatted as MM月dd日. Month and quarter headers are set by the
                // pickers and by onCheckedChanged.
                if (DistrictCountryOldFragment.this.timetype.equals("year")) {
                    mTvTime.setText(yeartime + "年1月1日-" + timeStamp2Date(result.getEnd(), "MM月dd日"));
                }

                if (DistrictCountryOldFragment.this.pripro.equals("pm25")) {
                    citylist.setText(String.valueOf(result.getProvince().getPm25()));
                } else if (DistrictCountryOldFragment.this.pripro.equals("o3")) {
                    // This response type names its fields getO3 and getRate, unlike getO38h and
                    // getGoodRate in the today and yesterday models.
                    citylist.setText(String.valueOf(result.getProvince().getO3()));
                } else if (DistrictCountryOldFragment.this.pripro.equals("rate")) {
                    citylist.setText(String.valueOf(result.getProvince().getRate()));
                }

                // Always a longer period here, so this takes the else branch and shows the rank
                // headings.
                if (DistrictCountryOldFragment.this.timetype.equals("today")){
                    tvCommonRank.setVisibility(View.GONE);
                    tvProvinceRank.setVisibility(View.GONE);
                }else {
                    tvCommonRank.setVisibility(View.VISIBLE);
                    tvProvinceRank.setVisibility(View.VISIBLE);
                }
                // The content list itself is the row source; each row is an
                // ExcelRankData.ContentBean.
                adapter = AdapterLess.$recycler(getActivity(), result.getContent(), R.layout.fragment_rank_realtime_list, new AdapterLess.RecyclerCallBack<ExcelRankData.ContentBean>() {
                    @Override
                    public void onBindViewHolder(int i, AdapterLess.RecyclerViewHolder holder, ExcelRankData.ContentBean s) {
                        TextView city = (TextView) holder.$view(R.id.province);
                        TextView index = (TextView) holder.$view(R.id.city);
                        LinearLayout container = (LinearLayout) holder.$view(R.id.container);
                        TextView pol = (TextView) holder.$view(R.id.primarypol);
                        TextView value = (TextView) holder.$view(R.id.index);
                        TextView rank = (TextView) holder.$view(R.id.rank);
                        index.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //设置默认
                        city.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        pol.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        value.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        TextView tvRank = (TextView) holder.$view(R.id.tvRank);
                        // Shows the per-row rank label, since timetype is never "today" on this
                        // path.
                        if (DistrictCountryOldFragment.this.timetype.equals("today")) {
                            tvRank.setVisibility(View.GONE);
                        } else {
                            tvRank.setVisibility(View.VISIBLE);
                        }

                        // Unlike the today and yesterday binders, these rows also fill the value
                        // view (id index) with the selected metric, chosen by the field pripro at
                        // bind time.
                        if (DistrictCountryOldFragment.this.pripro.equals("pm25")) {
                            value.setText(String.valueOf(s.getPm25()));
                        } else if (DistrictCountryOldFragment.this.pripro.equals("o3")) {
                            value.setText(String.valueOf(s.getO3()));
                        } else if (DistrictCountryOldFragment.this.pripro.equals("rate")) {
                            // Same whole-value trimming as the province rate in yesterday mode:
                            // "100.0" becomes "100" and "0.0" becomes "0".
                            if (String.valueOf(s.getRate()).equals("100.0")) {
                                value.setText("100");
                            } else if (String.valueOf(s.getRate()).equals("0.0")) {
                                value.setText("0");

                            } else {
                                value.setText(String.valueOf(s.getRate()));
                            }

                        }

                        // String concatenation turns the rank into text for display.
                        rank.setText("" + s.getRank());
                        city.setText(s.getCity());
                        index.setText(s.getCounty());
                        // Forces the city view visible on every bind, since holders are reused.
                        city.setVisibility(View.VISIBLE);
                        pol.setVisibility(View.GONE);
                        if (i % 2 == 0) {
                            container.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                        } else {
                            container.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                        }
                    }

                });
                recyclerView.setAdapter(adapter);
            }


        });
    }

    //江苏省内月份季节年份历史数据降序
    public void getdisforeDatadown(String time, String timetype, String citytype, String pripro) {
        // Passes the four values to the repository's separate down method. There is no order
        // argument, and the rendering matches getdisforeData.
        WeatherRepository.getInstance().getExcelRankDataDown(time, timetype, citytype, pripro).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ExcelRankData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ExcelRankData result) {

                // Year header, as in getdisforeData.
                if (DistrictCountryOldFragment.this.timetype.equals("year")) {
                    mTvTime.setText(yeartime + "年1月1日-" + timeStamp2Date(result.getEnd(), "MM月dd日"));
                }

                if (DistrictCountryOldFragment.this.pripro.equals("pm25")) {
                    citylist.setText(String.valueOf(result.getProvince().getPm25()));
                } else if (DistrictCountryOldFragment.this.pripro.equals("o3")) {
                    citylist.setText(String.valueOf(result.getProvince().getO3()));
                } else if (DistrictCountryOldFragment.this.pripro.equals("rate")) {
                    citylist.setText(String.valueOf(result.getProvince().getRate()));
                }
                if (DistrictCountryOldFragment.this.timetype.equals("today")){
                    tvCommonRank.setVisibility(View.GONE);
                    tvProvinceRank.setVisibility(View.GONE);
                }else {
                    tvCommonRank.setVisibility(View.VISIBLE);
                    tvProvinceRank.setVisibility(View.VISIBLE);
                }
                // Row binder identical in behaviour to the one in getdisforeData, including the
                // rate trimming.
                adapter = AdapterLess.$recycler(getActivity(), result.getContent(), R.layout.fragment_rank_realtime_list, new AdapterLess.RecyclerCallBack<ExcelRankData.ContentBean>() {
                    @Override
                    public void onBindViewHolder(int i, AdapterLess.RecyclerViewHolder holder, ExcelRankData.ContentBean s) {
                        TextView city = (TextView) holder.$view(R.id.province);
                        TextView index = (TextView) holder.$view(R.id.city);
                        LinearLayout container = (LinearLayout) holder.$view(R.id.container);
                        TextView pol = (TextView) holder.$view(R.id.primarypol);
                        TextView value = (TextView) holder.$view(R.id.index);
                        TextView rank = (TextView) holder.$view(R.id.rank);
                        index.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //设置默认
                        city.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        pol.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        value.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        TextView tvRank = (TextView) holder.$view(R.id.tvRank);
                        if (DistrictCountryOldFragment.this.timetype.equals("today")) {
                            tvRank.setVisibility(View.GONE);
                        } else {
                            tvRank.setVisibility(View.VISIBLE);
                        }
                        if (DistrictCountryOldFragment.this.pripro.equals("pm25")) {
                            value.setText(String.valueOf(s.getPm25()));
                        } else if (DistrictCountryOldFragment.this.pripro.equals("o3")) {
                            value.setText(String.valueOf(s.getO3()));

                        } else if (DistrictCountryOldFragment.this.pripro.equals("rate")) {

                            if (String.valueOf(s.getRate()).equals("100.0")) {
                                value.setText("100");
                            } else if (String.valueOf(s.getRate()).equals("0.0")) {
                                value.setText("0");

                            } else {
                                value.setText(String.valueOf(s.getRate()));
                            }
                        }
                        // Rank is shown through String.valueOf.
                        rank.setText(String.valueOf(s.getRank()));
                        city.setText(s.getCity());
                        index.setText(s.getCounty());
                        city.setVisibility(View.VISIBLE);
                        pol.setVisibility(View.GONE);
                        if (i % 2 == 0) {
                            container.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                        } else {
                            container.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                        }
                    }

                });
                recyclerView.setAdapter(adapter);
            }


        });
    }

    /**
     * Binds every view field, registers the listeners and sets the defaults for the today tab. It
     * then computes the default month, quarter and year and builds the month and year pickers. It
     * must run before any fetch and before onCheckedChanged fires, because both use these fields.
     */
    private void initView(View view) {

        mRgTime = (RadioGroup) view.findViewById(R.id.mRgTime);
        mRgType = (RadioGroup) view.findViewById(R.id.mRgType);
        mRbPM25 = (RadioButton) view.findViewById(R.id.mRbPM25);
        mRbToday = (RadioButton) view.findViewById(R.id.mRbToday);
        tvCommonRank = (TextView)view.findViewById(R.id.tvCommonRank);
        tvProvinceRank = (TextView)view.findViewById(R.id.tvProvinceRank);
        mRbFineRate = (RadioButton) view.findViewById(R.id.mRbFineRate);
        citylist = (TextView) view.findViewById(R.id.citylist);
        mRbO3 = (RadioButton) view.findViewById(R.id.mRbO3);
        mTvTime = (TextView) view.findViewById(R.id.mTvTime);
        linear = (LinearLayout) view.findViewById(R.id.linear);
        selected_src = (ImageView) view.findViewById(R.id.selected_src);
        // Matches the initial today state: no framed background and no drop-down icon around the
        // time text.
        linear.setBackground(null);
        selected_src.setVisibility(View.GONE);
        recyclerView = (RecyclerView) view.findViewById(R.id.mRcyDistrict);
        arraw = (ImageView) view.findViewById(R.id.arraw);
        changetext = (TextView) view.findViewById(R.id.changetext);
        title = (RelativeLayout) view.findViewById(R.id.title);
        // A vertical LinearLayoutManager lays out the ranking rows.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Divider drawn in white with a height of 0 dp, so rows sit directly against each other.
        dividerItemDecoration = new DividerItemDecoration(getActivity(), 1, new ColorDrawable(Color.WHITE));
        dividerItemDecoration.setHeight(DisplayLess.$dp2px(0));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Registers the listeners only after all fields they touch are bound.
        mRgType.setOnCheckedChangeListener(this);
        mRgTime.setOnCheckedChangeListener(this);
        mTvTime.setOnClickListener(this);
        changetext.setOnClickListener(this);
        // Labels come from BizUtils parameters. The third radio button is labelled with the O3
        // parameter because, in the today view, it selects "o3"; the other tabs relabel it as the
        // good-rate option.
        mRbPM25.setText(BizUtils.getStringFromParameter("PM25"));
        mRbFineRate.setText(BizUtils.getStringFromParameter("O3"));
        changetext.setText(BizUtils.getStringFromParameter("PM25") +"(μg/m³)" );
        // Default month: before the 6th of the month it goes back two months, otherwise one. For
        // example, on the 3rd of month M it picks M-2 and on the 10th it picks M-1; Calendar.add
        // rolls the year back when needed.
        Calendar cal = Calendar.getInstance();
        if (cal.get(Calendar.DAY_OF_MONTH) < 6) {
            cal.add(Calendar.MONTH, -2);
        } else {
            cal.add(Calendar.MONTH, -1);
        }
        monthtime = simpleDateFormat.format(cal.getTime());
        //==============当季类型=========================
        Calendar cals = Calendar.getInstance();
        // Default quarter: it goes back three months, or four before the 6th, then takes the
        // quarter containing that month. Calendar.MONTH counts from 0, so the ranges 0–2, 3–5, 6–8
        // and 9–11 are the four quarters. Example: on the 10th of May it lands on February, which
        // gives year + "0101"; on the 10th of January it lands on October of the year before,
        // which gives that year + "1001".
        if (cals.get(Calendar.DAY_OF_MONTH) < 6) {
            cals.add(Calendar.MONTH, -4);
        } else {
            cals.add(Calendar.MONTH, -3);
        }
        if (cals.get(Calendar.MONTH) >= 0 && cals.get(Calendar.MONTH) < 3) {
            quartertime = +cals.get(Calendar.YEAR) + "0101";
        } else if (cals.get(Calendar.MONTH) > 2 && cals.get(Calendar.MONTH) < 6) {
            quartertime = cals.get(Calendar.YEAR) + "0401";
        } else if (cals.get(Calendar.MONTH) > 5 && cals.get(Calendar.MONTH) < 9) {
            quartertime = cals.get(Calendar.YEAR) + "0701";
        } else if (cals.get(Calendar.MONTH) > 8 && cals.get(Calendar.MONTH) < 12) {
            quartertime = cals.get(Calendar.YEAR) + "1001";
        }
        //------------年份-------------
        Calendar calY = Calendar.getInstance();
        // Default year is the current calendar year.
        yeartime = calY.get(Calendar.YEAR) + "";
        // Fixed to "county"; sent as cityType on every month, quarter and year request.
        citytype = "county";
        /**
         * 初始化月份时间控件
         */
        initTimePicker();
        /**
         * 初始化年份时间控件
         */
        initYearTimePicker();
    }


    /**
     * Builds the year-and-month picker used in the month view. Its range starts at the first day
     * of the earliest allowed month and ends on day 28 of the latest allowed month. Selecting a
     * month updates monthtime and the header, then reloads through getMonthData.
     */
    private void initTimePicker() {
        //控制时间范围
        Date date = new Date();
        // currentDay is moved back by the same 6th-of-month rule as initView, so the picker opens
        // on the same month as the default monthtime.
        Calendar currentDay = Calendar.getInstance();
        currentDay.setTime(date);
        //起始日期为2019年12月1日
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months count from 0, so 11 here is December; hour and minute keep their current
        // values.
        selectedDate.set(2019, 11, 1);
        // End of the range; it is always pinned to day 28, a day that exists in every month, so
        // the set call never rolls into the next month.
        Calendar endDate = Calendar.getInstance();
        //每月6号之前可选至2个月前，否则可选至上个月
        if (currentDay.get(Calendar.DAY_OF_MONTH) < 6) {
            // Two months back before the 6th, matching the default in initView; the else branch
            // uses one month.
            currentDay.add(Calendar.MONTH, -2);
            endDate.set(currentDay.get(Calendar.YEAR), currentDay.get(Calendar.MONTH), 28);
        } else {
            currentDay.add(Calendar.MONTH, -1);
            endDate.set(currentDay.get(Calendar.YEAR), currentDay.get(Calendar.MONTH), 28);
        }
        //时间选择器
        pvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                System.out.println(simpleDateFormat.format(date));
                // Stores the month as yyyyMM, the form getMonthData expects before it appends
                // "01".
                monthtime = simpleDateFormat.format(date);
                SimpleDateFormat simple = new SimpleDateFormat("yyyy年MM月");
                try {
                    // Parses monthtime back and reformats it as yyyy年MM月 for the header. The text
                    // was just produced by the same formatter, but parse declares a checked
                    // ParseException that must be caught.
                    mTvTime.setText(simple.format(simpleDateFormat.parse(monthtime)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Reloads with the new month, using the current pripro and Flog.
                getMonthData();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "", "", "点", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#dedede"))
                .setContentSize(16)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2.0f)
                .setDate(currentDay)
                .setTitleText("年份选择")
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleSize(18)
                .setSubmitColor(Color.parseColor("#00A7FF"))
                .setSubCalSize(16)
                .setCancelColor(Color.parseColor("#333333"))
                .setRangDate(selectedDate, endDate) //设置日期范围
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
    }

    /**
     * Formats a time value with the given pattern, falling back to yyyy-MM-dd HH:mm:ss when the
     * pattern is null or empty. The value goes straight into new Date(long), which reads it as
     * milliseconds since the epoch, and the formatter uses the device default time zone.
     */
    public static String timeStamp2Date(long seconds, String format) {
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }


    /**
     * Builds the year-only picker for the year view. Its range runs from the start of 2020 to day
     * 28 of the current month of this year; selecting a year updates yeartime and the header
     * prefix, then reloads.
     */
    private void initYearTimePicker() {
        Date date = new Date();
        Calendar dr = Calendar.getInstance();
        dr.setTime(date);
        Calendar startdate = Calendar.getInstance();
        // Calendar month 0 is January, so the range starts on the first day of 2020.
        startdate.set(2020, 0, 1);
        Calendar enddate = Calendar.getInstance();
        enddate.set(dr.get(Calendar.YEAR), dr.get(Calendar.MONTH), 28);
        YearTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the chosen date as yyyyMM and keeps the first four characters, which are
                // the year.
                yeartime = simpleDateFormat.format(date).substring(0, 4);
                // Only the start of the header is set here; the year callbacks add the end date
                // when the response arrives.
                mTvTime.setText(simpleDateFormat.format(date).substring(0, 4) + "年1月1日-");
                getMonthData();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "", "", "点", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#dedede"))
                .setContentSize(16)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2.0f)
                .setDate(dr)
                .setTitleText("年份选择")
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleSize(18)
                .setSubmitColor(Color.parseColor("#00A7FF"))
                .setSubCalSize(16)
                .setCancelColor(Color.parseColor("#333333"))
                .setRangDate(startdate, enddate) //设置日期范围
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
    }


    /**
     * Handles both radio groups. Each time-tab case sets timetype first, then calls
     * mRbPM25.setChecked(true). If PM2.5 was not already checked, that fires this method again for
     * mRbPM25, which loads with the new timetype; the case's own load call then runs as well.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.mRbToday:
                // The today view hides the O3 button and uses the third button for O3, labelled
                // accordingly below.
                timetype = "today";
                mRbO3.setVisibility(View.GONE);
                // Resets the metric selection to PM2.5 whenever the period changes.
                mRbPM25.setChecked(true);
                linear.setBackground(null);
                selected_src.setVisibility(View.GONE);
                mRbFineRate.setText(BizUtils.getStringFromParameter("O3"));
                title.setVisibility(View.VISIBLE);
                getData();
                break;
            // Yesterday resets pripro, shows the O3 button and relabels the third button as the
            // good-rate option, which maps to "goodRate" in the mRbFineRate case.
            case R.id.mRbYesterday:
                timetype = "yesterday";
                pripro = "pm25";
                linear.setBackground(null);
                selected_src.setVisibility(View.GONE);
                mRbO3.setVisibility(View.VISIBLE);
                mRbO3.setText(BizUtils.getStringFromParameter("O3"));
                // Good-rate label for the third button in every view except today.
                mRbFineRate.setText("优良率%");
                mRbPM25.setChecked(true);
                title.setVisibility(View.VISIBLE);
                getData();
                break;
            // Month view: framed time text with a drop-down icon, which a tap opens as the month
            // picker. The title row is hidden, and the header is rebuilt from monthtime.
            case R.id.mRbMouth:
                timetype = "month";
                pripro = "pm25";
                mRbO3.setVisibility(View.VISIBLE);
                mRbO3.setText(BizUtils.getStringFromParameter("O3"));
                linear.setBackground(getResources().getDrawable(R.drawable.grey_round_hollow_background));
                selected_src.setImageDrawable(getResources().getDrawable(R.drawable.spanner_select_icon));
                mRbFineRate.setText("优良率%");
                mRbPM25.setChecked(true);
                selected_src.setVisibility(View.VISIBLE);
                // The title row is hidden for month and quarter, but shown for today, yesterday
                // and year.
                title.setVisibility(View.GONE);
                SimpleDateFormat simple = new SimpleDateFormat("yyyy年MM月");
                try {
                    // Same yyyyMM to yyyy年MM月 conversion as in the month picker callback.
                    mTvTime.setText(simple.format(simpleDateFormat.parse(monthtime)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getMonthData();

                break;
            // Year view: framed time text that opens the year picker. The header shows the
            // "yeartime年1月1日-" prefix until the response adds the end date.
            case R.id.mRbYear:
                timetype = "year";
                pripro = "pm25";
                title.setVisibility(View.VISIBLE);
                mRbO3.setVisibility(View.VISIBLE);
                selected_src.setVisibility(View.VISIBLE);
                mRbO3.setText(BizUtils.getStringFromParameter("O3"));
                linear.setBackground(getResources().getDrawable(R.drawable.grey_round_hollow_background));
                selected_src.setImageDrawable(getResources().getDrawable(R.drawable.spanner_select_icon));
                mRbFineRate.setText("优良率%");
                mRbPM25.setChecked(true);
                mTvTime.setText(yeartime + "年1月1日-");
                getMonthData();
                break;
            // Quarter view: framed time text that opens the options picker. The header is derived
            // from quartertime before loading.
            case R.id.mRbQuarter:
                timetype = "quarter";
                pripro = "pm25";
                mRbO3.setVisibility(View.VISIBLE);
                selected_src.setVisibility(View.VISIBLE);
                title.setVisibility(View.GONE);
                mRbO3.setText(BizUtils.getStringFromParameter("O3"));
                linear.setBackground(getResources().getDrawable(R.drawable.grey_round_hollow_background));
                selected_src.setImageDrawable(getResources().getDrawable(R.drawable.spanner_select_icon));
                mRbFineRate.setText("优良率%");
                mRbPM25.setChecked(true);
                // The last four characters of quartertime select the label. Example: a value
                // ending in "0701" gives the four-digit year, then 年, then the third-quarter
                // label.
                if (quartertime.substring(4, 8).equals("0101")) {
                    mTvTime.setText(quartertime.substring(0, 4) + "年" + "第一季度");
                } else if (quartertime.substring(4, 8).equals("0401")) {
                    mTvTime.setText(quartertime.substring(0, 4) + "年" + "第二季度");
                } else if (quartertime.substring(4, 8).equals("0701")) {
                    mTvTime.setText(quartertime.substring(0, 4) + "年" + "第三季度");
                } else if (quartertime.substring(4, 8).equals("1001")) {
                    mTvTime.setText(quartertime.substring(0, 4) + "年" + "第四季度");
                }
                getMonthData();

                break;
            // Metric buttons change pripro and the column title, then reload through whichever
            // loader fits the current period.
            case R.id.mRbPM25:
                pripro = "pm25";
                changetext.setText(BizUtils.getStringFromParameter("PM25") +"(μg/m³)" );
                // Today and yesterday load through getData; the other three periods through
                // getMonthData.
                if (timetype.equals("today") || timetype.equals("yesterday")) {
                    getData();
                } else if (timetype.equals("month") || timetype.equals("year") || timetype.equals("quarter")) {
                    getMonthData();
                }

                break;
            // O3 is chosen by this button only outside the today view, where the button is
            // visible.
            case R.id.mRbO3:
                pripro = "o3";
                changetext.setText(BizUtils.getStringFromParameter("O3") +"(μg/m³)");
                if (timetype.equals("today") || timetype.equals("yesterday")) {
                    getData();
                } else if (timetype.equals("month") || timetype.equals("year") || timetype.equals("quarter")) {
                    getMonthData();
                }
                break;
            // The third button means different keys by period. In today it selects "o3", matching
            // its O3 label there. In month, quarter and year it selects "rate", and in yesterday
            // "goodRate". These match the branches that each period's callbacks test.
            case R.id.mRbFineRate:
                if (timetype.equals("today")) {
                    pripro = "o3";
                    changetext.setText(BizUtils.getStringFromParameter("O3") +"(μg/m³)" );

                } else if (timetype.equals("month") || timetype.equals("quarter") || timetype.equals("year")) {
                    pripro = "rate";
                    changetext.setText("优良率%");
                } else if (timetype.equals("yesterday")) {
                    pripro = "goodRate";
                    changetext.setText("优良率%");
                }
                // Reloads with the key just chosen, through the loader for the current period.
                if (timetype.equals("today") || timetype.equals("yesterday")) {
                    getData();
                } else if (timetype.equals("month") || timetype.equals("year") || timetype.equals("quarter")) {
                    getMonthData();
                }
                break;
            default:
                break;

        }
    }

    /**
     * A tap on the time text opens the picker for the current period: month, quarter or year. In
     * today and yesterday nothing opens. A tap on the column title flips Flog, swaps the arrow
     * icon and reloads with the other sort variant.
     */
    @Override
    public void onClick(View v) {
        // Each picker is only shown when it exists; all three are built during onCreateView.
        if (v.getId() == R.id.mTvTime) {
            if (timetype.equals("month")) {
                if (pvTime != null) {
                    pvTime.show(v);
                }
            } else if (timetype.equals("quarter")) {
                if (mPvOptions != null) {
                    mPvOptions.show(v);
                }
            } else if (timetype.equals("year")) {
                if (YearTime != null) {
                    YearTime.show(v);
                }
            }

        } else if (v.getId() == R.id.changetext) {
            // Flips between the two sort variants; the arrow image shows the new state.
            if (Flog.equals(true)) {
                arraw.setImageResource(R.drawable.arrawdown);
                System.out.println("1");
                Flog = false;
            } else if (Flog.equals(false)) {
                System.out.println("2");
                arraw.setImageResource(R.drawable.arrawup);
                Flog = true;
            }
            // Reloads immediately so the list matches the new Flog value.
            if (timetype.equals("today") || timetype.equals("yesterday")) {
                getData();
            } else if (timetype.equals("month") || timetype.equals("year") || timetype.equals("quarter")) {
                getMonthData();
            }
        }
    }

    /**
     * Builds the year-and-quarter picker from options1Items and options2Items, so initPickerDate
     * must have filled them first. The default selection is the last year and its last quarter.
     * For example, with years from 2019 to Y where Y offers two quarters, the picker opens on
     * index Y-2019 and quarter index 1. With no years it opens on 0 and 0.
     */
    private void initPicker() {
        //默认选中最后一年的最后一个季度
        int option1 = 0;
        int option2 = 0;
        // Computes the default indices only when there is at least one year, so an empty list
        // never yields a negative index.
        if (options1Items.size() > 0) {
            option1 = options1Items.size() - 1;
            option2 = options2Items.get(options1Items.size() - 1).size() - 1;

        } else {
            option1 = 0;
            option2 = 0;
        }
        //条件选择器
        mPvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            // Receives the selected year and quarter indices; the third index is not used. It
            // takes the first four characters of the year entry's picker text as the year and maps
            // the quarter label to its first day. For example, the second-quarter label gives year
            // + "0401". It then updates the header and reloads.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String Date = options1Items.get(options1).getPickerViewText();
                // Reads the quarter label from the parallel list at the same indices the picker
                // reported.
                String increase = options2Items.get(options1).get(options2);
                Log.e("date_picker", Date + "===" + increase);
                if (increase.equals("第一季度")) {
                    quartertime = Date.substring(0, 4) + "0101";
                } else if (increase.equals("第二季度")) {
                    quartertime = Date.substring(0, 4) + "0401";
                } else if (increase.equals("第三季度")) {
                    quartertime = Date.substring(0, 4) + "0701";
                } else if (increase.equals("第四季度")) {
                    quartertime = Date.substring(0, 4) + "1001";
                }
                // The header joins the year text and the quarter label without a separator.
                mTvTime.setText(Date + increase);
                // Reloads with the new quartertime.
                getMonthData();
            }
        })
                .setDividerColor(Color.parseColor("#dedede"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setContentTextSize(16)
                .setIsQuarter(true)
                .setSelectOptions(option1, option2)
                .setOutSideCancelable(true)
                .build();
        // Hands the two parallel lists to the picker as its two levels; they must line up index by
        // index.
        mPvOptions.setPicker(options1Items, options2Items);//二级选择器
    }
}
