/*
 * Shows a ranked table of air-quality monitoring stations for one period, set by the time-type
 * argument: today, realTimeDay, nowmonth (month to date), or a chosen month, quarter or year.
 * initView binds views and builds the city, pollutant and station-class pickers; initData fills
 * the pollutant options and the starting period, then requestData sends the matching
 * WeatherRepository call on a new thread and handles the result on the main thread. Each response
 * is copied into three parallel lists: mDataList backs the adapter, mBaseList keeps all rows, and
 * refresh re-ranks mTempList when filtering by city. Period requests that return no rows fall back
 * to getYBYJRankData, whose first row is the province total.
 */
package com.garbeza.aqi.module.main;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseLazyFragment;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.config.DateUtils;
import com.garbeza.aqi.config.StringUtils;
import com.garbeza.aqi.model.ExcelRankData;
import com.garbeza.aqi.model.NewStaData;
import com.garbeza.aqi.model.QuarterBean;
import com.garbeza.aqi.model.RankPottingBean;
import com.garbeza.aqi.model.RankYBYJData;
import com.garbeza.aqi.model.StaData;
import com.garbeza.aqi.model.YBYJData;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.pickerview.OptionsPickerView;
import com.garbeza.aqi.view.pickerview.TimePickerView;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own click listener for the period box, the 同比 header and the value header, and as a
 * RadioGroup listener for the pollutant radio ids handled in onCheckedChanged.
 */
public class StationMainFragment extends BaseLazyFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Reads the time type from the arguments, keeping the field unchanged when the key is absent;
     * initData repeats this read before it switches on mTimeType.
     */
    @Override
    public void fetchData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(EXTRA_KEY_TIME_TYPE)) {
                mTimeType = bundle.getString(EXTRA_KEY_TIME_TYPE, "");
            }
        }
    }

    /**
     * The factory that stores the time type under EXTRA_KEY_TIME_TYPE; the rest of the fragment
     * switches on this value, so pass one of today, realTimeDay, nowmonth, month, quarter or year.
     */
    public static StationMainFragment newInstance(String timeType) {
        StationMainFragment fragment = new StationMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_TIME_TYPE, timeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bundle key shared by newInstance, fetchData and initData.
     */
    public static final String EXTRA_KEY_TIME_TYPE = "time_type";
    private TextView mTvTitle, mTvTime, mTvRank, mTvRate, mTvRateProvince;
    private LinearLayout llCommonRank, mLlSelected;
    private ImageView mIvSelected, mIvCommon, mIvRate;
    private RecyclerView rcyCity;
    private TextView tvCommonRate, tvCommonRank, district, districtcountry;
    private TextView stationtype;
    private CityMainAdapter mAdapter;
    /**
     * Sort column sent to the station endpoints and to requestAllTime; the pollutant picker and
     * the radio handler change it together with mSortType.
     */
    private String mSortColumn = "pm25";
    /**
     * Display direction for the value column: the daily and hourly requests choose their endpoint
     * variant from it, refresh reverses mDataList when it is false, and a repeat tap on the value
     * header flips it.
     */
    private boolean mOrder = true;
    /**
     * Working date parts, first parsed from DateUtils.getTime in initView and then moved back to
     * the latest finished report period by initMonthTime, initQuarterTime or initYearTime;
     * mQuarter is a 0-based index, so 0 is 第一季度 and 3 is 第四季度.
     */
    private int mYear, mMonth, mDay, mHour, mQuarter;
    /**
     * mTime is the period start as yyyyMMdd, always on day 01, for example yyyy0401 for the second
     * quarter; requestAllTime sends it and the fallback parses it back.
     */
    private String mTime, mTimeType;
    /**
     * 同比 sort direction: true sends TBdesc 0 and the fallback asks for desc, false sends TBdesc 1
     * and asc; mCwClick decides whether the direction is sent at all.
     */
    private boolean mCw = true;
    /**
     * Column name used only by the fallback ranking request; the value aqi-excRate also selects
     * the down arrow and the list reversal used for the rate.
     */
    private String mSortYBYJColumn = "pm25_24h-avg";
    /**
     * Becomes true once the 同比 header is tapped and false again after a tap on the value header;
     * while false, requests send no 同比 ordering.
     */
    private Boolean mCwClick = false;
    /**
     * pvOptions filters by city, pvNoLinkOptions picks the station class, pvCustomOptions picks
     * the pollutant, and mPvOptions is the two-level quarter picker, built only for the quarter
     * time type.
     */
    private OptionsPickerView pvOptions, pvNoLinkOptions, pvCustomOptions, mPvOptions;
    /**
     * Month and year pickers, built only for the month and year time types; onClick shows the one
     * that matches mTimeType.
     */
    private TimePickerView mPvTime, mYearTime;
    /**
     * StaType and StaTypeDay must change together: the type picker sets both, StaType feeds
     * requestAllTime and the fallback's qyRemark list, and StaTypeDay feeds the daily and hourly
     * endpoints.
     */
    private String StaType = "sta-g";//sta-g国控sta-s省控
    private String StaTypeDay = "0";//0国控1省控
    /**
     * Code for the selected value column, read by setAdapterNotify and by both province blocks.
     */
    private String mSortType = "1";
    /**
     * City filter labels; the first entry restores the full list in refresh, and each other entry
     * is matched as a substring of a row's city.
     */
    private ArrayList<String> options0Items = new ArrayList<>();
    /**
     * Pollutant picker labels, still empty when initPriPicker runs and filled by initData for the
     * current time type; only the period types get the 优良率 entry.
     */
    private ArrayList<String> options3Items = new ArrayList<>();
    /**
     * Station-class labels for pvNoLinkOptions, in the same order as the two branches of its
     * select handler.
     */
    private ArrayList<String> options4Items = new ArrayList<>();

    // 季度
    private ArrayList<QuarterBean> options1Items = new ArrayList<>();
    /**
     * Quarter labels for each year in options1Items, index-aligned with it, so
     * options2Items.get(i) holds the quarters offered under year i.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * yyyyMM formatter shared by the month picker, which builds mTime from it, and the year
     * picker, which takes the first four characters as the year.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");



    /**
     * Binds every view, sets the default header texts, parses the current date into the date
     * fields and builds the three always-present pickers; the click handlers here only show
     * pickers, and each picker's select handler does the work.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        mTvTitle = view.findViewById(R.id.tv_title);
        mLlSelected = view.findViewById(R.id.ll_selected);
        mTvTime = view.findViewById(R.id.mTvTime);
        mIvSelected = view.findViewById(R.id.iv_selected);
        llCommonRank = view.findViewById(R.id.llCommonRank);
        tvCommonRate = view.findViewById(R.id.tvCommonRate);
        tvCommonRank = view.findViewById(R.id.tvCommonRank);
        mTvRateProvince = view.findViewById(R.id.tv_rate_province);
        mTvRank = view.findViewById(R.id.tv_rank);
        rcyCity = view.findViewById(R.id.rcy_city);
        mTvRate = view.findViewById(R.id.tv_rate);
        mIvCommon = view.findViewById(R.id.ivCommon);
        mIvRate = view.findViewById(R.id.iv_rate);
        district = view.findViewById(R.id.district);
        districtcountry = view.findViewById(R.id.districtcountry);
        stationtype = view.findViewById(R.id.stationtype);
        districtcountry.setText(BizUtils.getStringFromParameter("PM2.5"));
        stationtype.setText("国控");//初始值
        mTvRate.setText(BizUtils.getPm25Span("PM2.5(μg/m³)", 7));

        // DateUtils.getTime must return at least four dash-separated integers,
        // year-month-day-hour; parseInt throws on anything else.
        String[] split = DateUtils.getTime().split("-");
        mYear = Integer.parseInt(split[0]);
        mMonth = Integer.parseInt(split[1]);
        mDay = Integer.parseInt(split[2]);
        mHour = Integer.parseInt(split[3]);
        //城市选择
        initOptionPicker();
        //参数选择
        initPriPicker();
        //监控类型
        initTypePicker();
        // Opening the picker is all this does; the city choice arrives in pvOptions' select
        // handler, which calls refresh without a new request.
        district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvOptions.show();
            }
        });
        districtcountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvCustomOptions.show();
            }
        });
        stationtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvNoLinkOptions.show();
            }
        });
    }

    /**
     * Needs the views from initView, since it builds the adapter on rcyCity and sets the period
     * label through the init*Time methods. The adapter gets the shared mDataList instance, so
     * later code must clear and refill that list, never replace it.
     */
    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(EXTRA_KEY_TIME_TYPE)) {
                mTimeType = bundle.getString(EXTRA_KEY_TIME_TYPE, "");
            }
        }

        mAdapter = new CityMainAdapter(mDataList, mContext,false);
        rcyCity.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCity.setAdapter(mAdapter);
        // The false flags here and in the constructor mark the rows as stations rather than cities
        // for CityMainAdapter.
        mAdapter.setCityOrCountry(false);
        // Each case fills the pollutant options and sets the header layout; the period cases also
        // compute the starting period, while today and realTimeDay need no time because their
        // endpoints take none.
        switch (mTimeType) {
            case "today":
                options3Items.add(BizUtils.getStringFromParameter("PM25"));
                options3Items.add(BizUtils.getStringFromParameter("PM10"));
                options3Items.add(BizUtils.getStringFromParameter("O3"));
                options3Items.add(BizUtils.getStringFromParameter("NO2"));
                llCommonRank.setVisibility(View.GONE);
                mLlSelected.setBackground(null);
                mIvSelected.setVisibility(View.GONE);
                break;
            case "month"://月报数据展示
                options3Items.add(BizUtils.getStringFromParameter("PM25"));
                options3Items.add(BizUtils.getStringFromParameter("PM10"));
                options3Items.add(BizUtils.getStringFromParameter("O3"));
                options3Items.add(BizUtils.getStringFromParameter("NO2"));
                options3Items.add("优良率");
                llCommonRank.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
                mLlSelected.setBackgroundResource(R.drawable.grey_round_hollow_background);
                mIvSelected.setVisibility(View.VISIBLE);
                mTvRank.setVisibility(View.VISIBLE);
                // initMonthTime moves mYear and mMonth to the newest month expected to have a
                // report and sets mDay to 1, so mTime becomes yyyyMM01, for example mMonth 3 with
                // mDay 10 gives yyyy0201.
                initMonthTime();
                initMonthPicker();
                mTime = mYear + getZeroDate(mMonth) +
                        getZeroDate(mDay);
                break;
            case "nowmonth"://当月统计累计
                options3Items.add(BizUtils.getStringFromParameter("PM25"));
                options3Items.add(BizUtils.getStringFromParameter("PM10"));
                options3Items.add(BizUtils.getStringFromParameter("O3"));
                options3Items.add(BizUtils.getStringFromParameter("NO2"));
                options3Items.add("优良率");
                llCommonRank.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mLlSelected.setBackground(null);
                mIvSelected.setVisibility(View.GONE);
                mTvRank.setVisibility(View.VISIBLE);
                // Month to date starts on the first of the current month; requestData sends it
                // with timeType month, and the response's end timestamp later replaces the label.
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMM01");
                Date date2 = new Date();
                mTime = simpleDateFormat1.format(date2);
                break;
            case "year"://年报数据展示
                options3Items.add(BizUtils.getStringFromParameter("PM25"));
                options3Items.add(BizUtils.getStringFromParameter("PM10"));
                options3Items.add(BizUtils.getStringFromParameter("O3"));
                options3Items.add(BizUtils.getStringFromParameter("NO2"));
                options3Items.add("优良率");
                llCommonRank.setVisibility(View.VISIBLE);
                mLlSelected.setBackgroundResource(R.drawable.grey_round_hollow_background);
                mIvSelected.setVisibility(View.VISIBLE);
                mTvRank.setVisibility(View.VISIBLE);
                // initYearTime sets mMonth and mDay to 1, so mTime becomes yyyy0101 for the chosen
                // report year.
                initYearTime();
                initYearPicker();
                mTime = mYear + getZeroDate(mMonth) +
                        getZeroDate(mDay);
                break;
            case "quarter"://季报数据展示
                options3Items.add(BizUtils.getStringFromParameter("PM25"));
                options3Items.add(BizUtils.getStringFromParameter("PM10"));
                options3Items.add(BizUtils.getStringFromParameter("O3"));
                options3Items.add(BizUtils.getStringFromParameter("NO2"));
                options3Items.add("优良率");
                llCommonRank.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
                mLlSelected.setBackgroundResource(R.drawable.grey_round_hollow_background);
                mIvSelected.setVisibility(View.VISIBLE);
                mTvRank.setVisibility(View.VISIBLE);
                //初始值
                initQuarterTime();
                // 季度选择器数据
                initQuarterDataPicker();
                // 自定义季度时间选择器
                initQuarterPicker();
                // Converts the 0-based quarter index to the first day of that quarter, matching
                // the strings the quarter picker's select handler builds.
                if (mQuarter == 0) {
                    mTime = mYear + "0101";
                } else if (mQuarter == 1) {
                    mTime = mYear + "0401";
                } else if (mQuarter == 2) {
                    mTime = mYear + "0701";
                } else if (mQuarter == 3) {
                    mTime = mYear + "1001";
                }
                break;
            // Daily ranking, like today, hides the 同比 box; it differs in hiding mTvRank and in
            // calling requestYesterday.
            case "realTimeDay":
                options3Items.add(BizUtils.getStringFromParameter("PM25"));
                options3Items.add(BizUtils.getStringFromParameter("PM10"));
                options3Items.add(BizUtils.getStringFromParameter("O3"));
                options3Items.add(BizUtils.getStringFromParameter("NO2"));
                llCommonRank.setVisibility(View.GONE);
                mTvRank.setVisibility(View.GONE);
                mLlSelected.setBackground(null);
                mIvSelected.setVisibility(View.GONE);
                break;
        }
        // First load for every time type; later loads come from picker choices and header taps.
        requestData();
    }
    /**
     * The adapter's backing list; refresh and the header taps reorder or refill it in place.
     */
    private List<RankPottingBean> mDataList = new ArrayList<>();
    /**
     * Unfiltered copy used to restore all rows when 省辖市 is chosen; its beans are separate objects,
     * so their ranks stay as the server sent them.
     */
    private List<RankPottingBean> mBaseList = new ArrayList<>();
    /**
     * Third copy of the rows whose ranks refresh rewrites when filtering; keeping separate bean
     * objects stops that renumbering from changing mBaseList.
     */
    private List<RankPottingBean> mTempList = new ArrayList<>();

    /**
     * Rebuilds mDataList for the selected city label and applies mOrder. Called after every daily,
     * hourly and main period response with the current district text, so a city filter survives
     * reloads; the fallback ranking path does not call it.
     */
    private void refresh(String string) {
        List<RankPottingBean> beanList = new ArrayList<>();
        // Exact match on the first picker label; any other text, including a label the picker did
        // not offer, is treated as a city substring.
        if (string.equals("省辖市")) {
            mDataList.clear();
            mDataList.addAll(mBaseList);
        } else {
            // Renumbers the matching rows from 1 in their current order, for example three matches
            // with server ranks 3, 7 and 12 become 1, 2 and 3.
            int rank = 0;
            for (int j = 0; j < mTempList.size(); j++) {
                if (mTempList.get(j).getCity().contains(string)) {
                    mTempList.get(j).setRank(++rank);
                    beanList.add(mTempList.get(j));
                }
            }
            mDataList.clear();
            mDataList.addAll(beanList);
        }
        // The lists arrive in the server's order, so reversing here gives the opposite direction
        // without another request.
        if (!mOrder) {
            Collections.reverse(mDataList);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the 国控/省控 picker; a choice updates the header text, both station-type fields and
     * reloads with the current period and column.
     */
    private void initTypePicker() {
        options4Items.add("国控");
        options4Items.add("省控");

        pvNoLinkOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String pspc = options4Items.get(options1);
                stationtype.setText(pspc);
                if (pspc == "国控") {
                    StaType = "sta-g";
                    StaTypeDay = "0";
                } else {
                    StaType = "sta-s";
                    StaTypeDay = "1";
                }
                // Reloads for every time type, since the station class is part of all request
                // parameters.
                requestData();
            }
        }).setTitleText("类型选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xFFEEEEEE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(0xFF057DFF)
                .setSubmitColor(0xFF057DFF)
                .setTextColorCenter(Color.LTGRAY)
                .isCenterLabel(false)
                .setLabels("", "市", "区")
                .build();
        pvNoLinkOptions.setPicker(options4Items);// 添加数据
    }

    /**
     * Builds the city filter picker from a fixed list; choosing an entry only filters rows already
     * loaded.
     */
    private void initOptionPicker() {
        options0Items.add("省辖市");
        options0Items.add("南京");
        options0Items.add("无锡");
        options0Items.add("徐州");
        options0Items.add("常州");
        options0Items.add("苏州");
        options0Items.add("南通");
        options0Items.add("连云港");
        options0Items.add("淮安");
        options0Items.add("盐城");
        options0Items.add("扬州");
        options0Items.add("镇江");
        options0Items.add("泰州");
        options0Items.add("宿迁");

        pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options0Items.get(options1);
                district.setText(tx);

                // No request is made; refresh filters the rows already held in mTempList and
                // mBaseList.
                refresh(tx);
            }
        }).setTitleText("城市选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xFFEEEEEE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(0xFF057DFF)
                .setSubmitColor(0xFF057DFF)
                .setTextColorCenter(Color.LTGRAY)
                .isCenterLabel(false)
                .setLabels("", "市", "区")
                .build();
        pvOptions.setPicker(options0Items);// 添加数据

    }

    /**
     * Builds the pollutant picker. Each choice sets the column for the station endpoints, the
     * fallback column, the mSortType code and the header labels, then reloads; labels that match
     * no case change only the header text and the arrow.
     */
    private void initPriPicker() {
        pvCustomOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String pp = options3Items.get(options1);
                districtcountry.setText(pp);

                // Cases match the shown label, so the strings from BizUtils.getStringFromParameter
                // that fill options3Items must equal these literals for a choice to take effect.
                switch (pp) {
                    case "PM₂.₅":
                        mSortColumn = "pm25";
                        if (!mTimeType.equals("today") && !mTimeType.equals("realTimeDay")) {
                            mSortYBYJColumn = "pm25_24h-avg";
                        } else {
                            mSortYBYJColumn = "pm25_24h-avg";
                        }
                        mSortType = "1";
                        mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("PM25")));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "PM₁₀":
                        mSortColumn = "pm10";
                        mSortType = "4";
                        if (!mTimeType.equals("today") && !mTimeType.equals("realTimeDay")) {
                            mSortYBYJColumn = "pm10_24h-avg";
                        } else {
                            mSortYBYJColumn = "pm10_24h-avg";
                        }
                        mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("PM10")));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "O₃":
                        // Hourly and daily data sort ozone by o38h; period types use o3 and also
                        // switch the fallback column, while today and realTimeDay leave
                        // mSortYBYJColumn as it was.
                        if (mTimeType.equals("today") || mTimeType.equals("realTimeDay")) {
                            mSortColumn = "o38h";
                        } else {
                            mSortColumn = "o3";
                            mSortYBYJColumn = "o3_8h_max-per";
                        }
                        mSortType = "2";
                        mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "NO₂":
                        mSortColumn = "no2";
                        mSortYBYJColumn = "no2_24h-avg";
                        mSortType = "5";
                        mTvRate.setText(String.format("%s(μg/m³)", "NO₂"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;

                    // For the period types this sorts by ylb and shows the extra rate column; the
                    // today branch instead sorts by ozone.
                    case "优良率":
                        if (mTimeType.equals("today")) {//时
                            mSortColumn = "o38h";
                            mSortType = "2";
                            tvCommonRate.setVisibility(View.GONE);
                            tvCommonRank.setText("同比%");
                            mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));
                        } else {
                            if (mTimeType.equals("month") || mTimeType.equals("quarter") || mTimeType.equals("year")) { //月、季、年
                                mSortColumn = "ylb";
                                mSortType = "3";
                                mTvRate.setText("优良率%");
                                mSortYBYJColumn = "aqi-excRate";
                                tvCommonRate.setVisibility(View.VISIBLE);
                                tvCommonRank.setText("同比");
                            } else {
                                mSortColumn = "ylb";
                                mSortType = "3";
                                mSortYBYJColumn = "aqi-excRate";
                                mTvRate.setText("优良率%");
                                tvCommonRate.setVisibility(View.VISIBLE);
                                tvCommonRank.setText("同比");
                            }
                        }
                        requestData();
                        break;
                }
                // The rate uses the down arrow and every other column the up arrow, matching the
                // arrow the value header sets on its first tap for each column.
                if (mSortYBYJColumn.equals("aqi-excRate")) {
                    mIvRate.setImageResource(R.drawable.arrawdown);
                } else {
                    mIvRate.setImageResource(R.drawable.arrawup);
                }
            }
        }).setTitleText("参数选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xFFEEEEEE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(0xFF057DFF)
                .setSubmitColor(0xFF057DFF)
                .setTextColorCenter(Color.LTGRAY)
                .isCenterLabel(false)
                .setLabels("", "市", "区")
                .build();
        pvCustomOptions.setPicker(options3Items);// 添加数据

    }

    /**
     * Registers the header clicks; only month, quarter and year make the period box clickable
     * because only those build a period picker. Switching on mTimeType throws if it is still null,
     * so the time-type argument must be set.
     */
    @Override
    protected void initListener() {
        super.initListener();
        mTvRate.setOnClickListener(this);
        llCommonRank.setOnClickListener(this);
        switch (mTimeType) {
            case "month":
            case "quarter":
            case "year":
                mLlSelected.setOnClickListener(this);
                break;
        }


    }


    /**
     * Builds the month picker, limited to the month just before the latest allowed report and
     * preselected on it. The limit moves back two months before day 6 and one month from day 6,
     * for example day 4 of month 5 ends the range at month 3.
     */
    private void initMonthPicker() {
        Date date = new Date();
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);

        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so month 12 rolls over to the January after the given year
        // under the default lenient calendar.
        startDate.set(2020, 12, 01);
        Calendar endDate = Calendar.getInstance();
        if (selectedDate.get(Calendar.DATE) < 6) {
            selectedDate.add(Calendar.MONTH, -2);
            // Day 28 exists in every month, so setting it never spills into the next month.
            endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 28);
        } else {
            selectedDate.add(Calendar.MONTH, -1);
            endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 28);
        }
        mPvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Clears the table before the request so old rows do not remain while the new
                // month loads.
                netstart();
                // Keeps only year and month first, because the label is built by parsing yyyyMM
                // back; 01 is added afterwards to give requestAllTime a full yyyyMMdd.
                mTime = simpleDateFormat.format(date);
                SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月");
                try {
                    mTvTime.setText(f.format(simpleDateFormat.parse(mTime)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mTime += "01";
                requestAllTime(mTimeType);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setLabel("年", "", "", "点", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#dedede"))
                .setContentSize(16)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate)
                .setTitleText("月份选择")
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleSize(18)
                .setSubmitColor(Color.parseColor("#00A7FF"))
                .setSubCalSize(16)
                .setCancelColor(Color.parseColor("#333333"))
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
    }

    /**
     * Builds the year and quarter lists for the quarter picker as JSON, one object per year from
     * 2021 to mYear, with a name such as 2021年 and a city array of quarter labels, then parses
     * them into QuarterBean items. Errors are printed and leave the lists partly filled.
     */
    private void initQuarterDataPicker() {
        try {
            JSONArray allCityarr = new JSONArray();
            allCityarr.put("第一季度");
            allCityarr.put("第二季度");
            allCityarr.put("第三季度");
            allCityarr.put("第四季度");
            JSONArray fourData = new JSONArray();
            fourData.put("第四季度");

            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String time = simpleDateFormat.format(date);
            String[] split = time.split("-");
            JSONArray cityArr = new JSONArray();
            int yearTime = mYear;
            // Lists the quarters of the last year up to mQuarter inclusive, for example mQuarter 1
            // offers 第一季度 and 第二季度.
            for (int i = 0; i <= mQuarter; i++) {
                if (i == 0) {
                    cityArr.put("第一季度");
                } else if (i == 1) {
                    cityArr.put("第二季度");
                } else if (i == 2) {
                    cityArr.put("第三季度");
                } else if (i == 3) {
                    cityArr.put("第四季度");
                }
            }

            JSONArray datas = new JSONArray();
            if (cityArr.length() == 0) {
                for (int i = 2021; i < (yearTime - 1) + 1; i++) {
                    JSONObject object = new JSONObject();
                    object.put("name", i + "年");
                    object.put("city", allCityarr);
                    datas.put(object);
                }
            } else {
                // Years before mYear offer all four quarters; only the last year is cut to the
                // finished quarters.
                for (int i = 2021; i < yearTime + 1; i++) {
                    if (i == yearTime) {
                        //当前年只列出已有的季度
                        JSONObject object = new JSONObject();
                        object.put("name", i + "年");
                        object.put("city", cityArr);
                        datas.put(object);
                    } else {
                        JSONObject object = new JSONObject();
                        object.put("name", i + "年");
                        object.put("city", allCityarr);
                        datas.put(object);
                    }
                }
            }

            // Replaces options1Items with the parsed list, while options2Items is appended to, so
            // this must run once per picker setup to keep both lists index-aligned.
            options1Items = parseData(datas.toString());

            // Copies each bean's quarter labels into the second-level list the picker reads.
            for (int i = 0; i < options1Items.size(); i++) {
                ArrayList<String> cityList = new ArrayList<>();
                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {
                    String cityName = options1Items.get(i).getCity().get(c);
                    cityList.add(cityName);
                }
                options2Items.add(cityList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses a JSON array of objects into QuarterBean items with Gson, one object at a time; a
     * parse error is printed and the items read so far are returned, so bad input gives an empty
     * or short list, not an exception.
     */
    public ArrayList<QuarterBean> parseData(String res) {//Gson 解析
        ArrayList<QuarterBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(res);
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

    /**
     * Builds the two-level year and quarter picker, preselecting the last year and its last listed
     * quarter; with an empty year list both indexes stay 0.
     */
    private void initQuarterPicker() {
        //默认选中最后一年的最后一个季度
        int size1 = options1Items.size();
        int size2 = 0;
        if (size1 > 0) {
            // Zero-based indexes of the last year and that year's last quarter, for example three
            // years with two quarters in the last give 2 and 1.
            size1 = options1Items.size() - 1;
            size2 = options2Items.get(options1Items.size() - 1).size() - 1;
        }
        mPvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是在option1、option2、option3三个level级别中的索引位置
                String opt1tx = options1Items.get(options1).getPickerViewText();
                String opt2tx = options2Items.get(options1).get(options2);
                Log.e("date_picker", opt1tx + "===" + opt2tx);
                switch (opt2tx) {
                    case "第一季度":
                        mTime = opt1tx.substring(0, 4) + "0101";
                        break;
                    case "第二季度":
                        mTime = opt1tx.substring(0, 4) + "0401";
                        break;
                    case "第三季度":
                        mTime = opt1tx.substring(0, 4) + "0701";
                        break;
                    case "第四季度":
                        mTime = opt1tx.substring(0, 4) + "1001";
                        break;
                    // Unknown labels leave mTime unchanged, so the request below would reload the
                    // previous quarter.
                    default:
                        break;

                }
                // This handler does not call netstart, so the old rows stay visible until the
                // response replaces them.
                mTvTime.setText(MessageFormat.format("{0}{1}", opt1tx, opt2tx));

                requestAllTime(mTimeType);
            }
        })
                .setDividerColor(Color.parseColor("#dedede"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2f)
                .setTextColorCenter(Color.parseColor("#333333")) //设置选中项的颜色
                .setTitleText("季度选择")
                .setContentTextSize(16)  //设置滚轮文字大小
                .setIsQuarter(true)
                .setSelectOptions(size1, size2)
                .setOutSideCancelable(true)
                .build();
        mPvOptions.setPicker(options1Items, options2Items);//二级选择器
    }

    /**
     * Builds the year-only picker, from 2021 to the current year, preselected on today. Selecting
     * a year sets the label, mYear and mTime to yyyy0101 and requests that year.
     */
    private void initYearPicker() {

        Date date = new Date();
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);

        Calendar startDate = Calendar.getInstance();
        startDate.set(2021, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 28);
        mYearTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                netstart();
                // The year is the first four characters of the yyyyMM text, and the current year
                // is found the same way, so the two compare as equal strings.
                String year = simpleDateFormat.format(date).substring(0, 4);
                String curYear = simpleDateFormat.format(new Date()).substring(0, 4);
                // For the current year the label ends at a date from DateUtils.getMonthAndDay; for
                // past years it ends at 12月31日.
                if (year.substring(0, 4).equals(curYear)) {
                    mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", simpleDateFormat.format(date).substring(0, 4),
                            DateUtils.getMonthAndDay(-24)));
                } else {
                    // The pattern holds no pattern letters, since SimpleDateFormat treats the
                    // Chinese characters and digits as literal text, so this always gives 12月31日
                    // whatever the timestamp.
                    mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", year, timeStamp2Date(new Date().getTime(), "12月31日")));
                }
                // mYear must follow the choice because requestAllTime and getYBYJRankData build
                // their year labels from it.
                mYear = Integer.valueOf(year);
                mTime = year + "0101";
                requestAllTime(mTimeType);
            }
        }).setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setLabel("年", "", "", "点", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#dedede"))
                .setContentSize(16)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate)
                .setTitleText("年份选择")
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleSize(18)
                .setSubmitColor(Color.parseColor("#00A7FF"))
                .setSubCalSize(16)
                .setCancelColor(Color.parseColor("#333333"))
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
    }

    /**
     * Moves mYear and mMonth to the latest month whose report is taken as ready: before day 6, or
     * on day 6 before hour 12, it goes back two months; later it goes back one. For example mMonth
     * 3 with mDay 4 gives month 1, and mMonth 1 with mDay 20 gives month 12 of the previous year.
     */
    private void initMonthTime() {
        if (mDay < 6) {
            if (mMonth > 2) {
                mMonth -= 2;
            } else if (mMonth == 2) {
                mYear--;
                mMonth = 12;
            } else {
                mYear--;
                mMonth = 11;
            }
        } else if (mDay == 6) {
            if (mHour < 12) {
                if (mMonth > 2) {
                    mMonth -= 2;
                } else if (mMonth == 2) {
                    mYear--;
                    mMonth = 12;
                } else {
                    mYear--;
                    mMonth = 11;
                }
            } else {
                if (mMonth > 1) {
                    mMonth -= 1;
                } else {
                    mYear--;
                    mMonth = 12;
                }
            }
        } else {
            if (mMonth > 1) {
                mMonth -= 1;
            } else {
                mYear--;
                mMonth = 12;
            }
        }
        // Setting the day to 1 lets initData build mTime as yyyyMM01 from these fields.
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年{1}月", String.valueOf(mYear), getZeroDate(mMonth)));
    }

    /**
     * Sets mQuarter, and mYear when needed, to the latest quarter whose report is taken as ready,
     * which happens at hour 12 on day 6 of the month after the quarter ends. For example mMonth 4
     * with mDay 6 and mHour 9 still gives quarter 3 of the previous year, while mHour 14 gives
     * quarter 0.
     */
    private void initQuarterTime() {
        if (mMonth == 1) {
            if (mDay < 6) {
                mQuarter = 2;
                mYear--;
            } else if (mDay == 6) {
                if (mHour < 12) {
                    mQuarter = 2;
                    mYear--;
                } else {
                    mQuarter = 3;
                    mYear--;
                }
            } else {

                mQuarter = 3;
                mYear--;
            }
        } else if (mMonth == 2) {
            mQuarter = 3;
            mYear--;
        } else if (mMonth == 3) {
            mQuarter = 3;
            mYear--;
        } else if (mMonth == 4) {
            if (mDay < 6) {
                mQuarter = 3;
                mYear--;
            } else if (mDay == 6) {
                if (mHour < 12) {
                    mQuarter = 3;
                    mYear--;
                } else {
                    mQuarter = 0;
                }
            } else {
                mQuarter = 0;
            }
        } else if (mMonth == 5) {
            mQuarter = 0;
        } else if (mMonth == 6) {
            mQuarter = 0;
        } else if (mMonth == 7) {
            if (mDay < 6) {
                mQuarter = 0;
            } else if (mDay == 6) {
                if (mHour < 12) {
                    mQuarter = 0;
                } else {
                    mQuarter = 1;
                }
            } else {
                mQuarter = 1;
            }
        } else if (mMonth == 8) {
            mQuarter = 1;
        } else if (mMonth == 9) {
            mQuarter = 1;
        } else if (mMonth == 10) {
            if (mDay < 6) {
                mQuarter = 1;
            } else if (mDay == 6) {
                if (mHour < 12) {
                    mQuarter = 1;
                } else {
                    mQuarter = 2;
                }
            } else {
                mQuarter = 2;
            }
        } else if (mMonth == 11) {
            mQuarter = 2;
        } else if (mMonth == 12) {
            mQuarter = 2;
        }

        // Day 1 is set for consistency with the other period setups; the quarter's start date is
        // built from mQuarter in initData.
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年{1}", String.valueOf(mYear), getQuarter(mQuarter)));
    }

    private void initQuarterTime1() {
        int season = mMonth / 3;
        if (mDay < 6) {
            if (season > 1) {
                mQuarter = season - 2;
            } else if (season == 1) {
                mQuarter = 3;
                mYear--;
            } else {
                if (mMonth == 1) {
                    mQuarter = 2;
                    mYear--;
                } else {
                    mQuarter = 3;
                    mYear--;
                }
            }
        } else if (mDay == 6) {
            if (mHour < 12) {
                if (season > 1) {
                    mQuarter = season - 2;
                } else if (season == 1) {
                    mQuarter = 3;
                    mYear--;
                } else {
                    if (mMonth == 1) {
                        mQuarter = 2;
                        mYear--;
                    } else {
                        mQuarter = 3;
                        mYear--;
                    }
                }
            } else {
                if (season > 0) {
                    mQuarter = season - 1;
                } else {
                    mQuarter = 3;
                    mYear--;
                }
            }
        } else {
            if (season > 1) {
                if (mMonth % 3 == 0) {
                    if (mMonth == 3) {
                        mQuarter = season - 1;
                    } else {
                        mQuarter = season - 2;
                    }
                } else {
                    if (mMonth < 3) {
                        mQuarter = 3;
                        mYear--;
                    } else {
                        mQuarter = season - 1;
                    }
                }
            } else if (season == 1) {
                mQuarter = 0;
            } else {
                mQuarter = 3;
                mYear--;
            }
        }
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年{1}", String.valueOf(mYear), getQuarter(mQuarter)));
    }

    /**
     * Picks the report year: from the third day of the year the current year is used, before it
     * the previous one; month and day then become 1 so initData produces yyyy0101.
     */
    private void initYearTime() {
        if (mMonth == 1 && mDay < 3) {
            mYear--;
        }
        mMonth = 1;
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), DateUtils.getMonthAndDay(-24)));
    }

    /**
     * Clears the table, then calls the loader for mTimeType; nowmonth uses the period endpoint
     * with timeType month and a start on the current month's first day. An unknown type sends
     * nothing and leaves the table empty.
     */
    private void requestData() {
        netstart();
        switch (mTimeType) {
            case "realTimeDay":
                requestYesterday();
                break;
            case "today":
                requestToday();
                break;
            case "month":
                requestAllTime(mTimeType);
                break;
            case "nowmonth":
                requestAllTime("month");
                break;
            case "quarter":
                requestAllTime(mTimeType);
                break;
            case "year":
                requestAllTime(mTimeType);
                break;

        }
    }

    /**
     * Loads the daily station ranking. mOrder false calls getStaYesterdayData with true, and true
     * calls the Down variant with false; errors are ignored, so the table stays empty after a
     * failure.
     */
    private void requestYesterday() {
        if (!mOrder) {
            WeatherRepository.getInstance().getStaYesterdayData(mSortColumn, true, StaTypeDay)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewStaData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(NewStaData countryYesData) {
                            // Rows are rebuilt only when data is present and non-empty; an empty
                            // response leaves the lists cleared by netstart.
                            if (countryYesData != null && countryYesData.getData() != null) {
                                if (countryYesData != null && countryYesData.getData() != null && countryYesData.getData().size() > 0) {
                                    List<StaData> countryYesLists = countryYesData.getData();
                                    mDataList.clear();
                                    mBaseList.clear();
                                    mTempList.clear();
                                    for (StaData dataBean : countryYesLists) {
                                        // Pollutant values are cast to int before turning into
                                        // text, which drops the fraction, for example 35.8 shows
                                        // as 35; the first three fields and the last are left
                                        // empty because daily data has no 同比 values.
                                        RankPottingBean bean = new RankPottingBean("", "", "", dataBean.getRank(), dataBean.getCityname(),
                                                "", String.valueOf((int) dataBean.getO38h()), String.valueOf((int) dataBean.getPm25()),
                                                String.valueOf((int) dataBean.getPm10()), String.valueOf((int) dataBean.getNo2()), dataBean.getStationname(),
                                                "", "", 0.0, 0.0, "");
                                        RankPottingBean bean1 = new RankPottingBean("", "", "", dataBean.getRank(), dataBean.getCityname(),
                                                "", String.valueOf((int) dataBean.getO38h()), String.valueOf((int) dataBean.getPm25()),
                                                String.valueOf((int) dataBean.getPm10()), String.valueOf((int) dataBean.getNo2()), dataBean.getStationname(),
                                                "", "", 0.0, 0.0, "");
                                        RankPottingBean bean2 = new RankPottingBean("", "", "", dataBean.getRank(), dataBean.getCityname(),
                                                "", (String.valueOf((int) dataBean.getO38h())), String.valueOf((int) dataBean.getPm25()),
                                                String.valueOf((int) dataBean.getPm10()), String.valueOf((int) dataBean.getNo2()), dataBean.getStationname(),
                                                "", "", 0.0, 0.0, "");

                                        mDataList.add(bean);
                                        mBaseList.add(bean1);
                                        mTempList.add(bean2);
                                    }
                                    // false marks daily data for the adapter, then refresh applies
                                    // the current city filter and mOrder.
                                    setAdapterNotify(false);
                                    refresh(district.getText().toString());
                                    // The label shows the date of the first row's timestamp, taken
                                    // as the time of the whole ranking.
                                    mTvTime.setText(timeStamp2Date(countryYesData.getData().get(0).getTime(), "yyyy-MM-dd"));
                                }
                            }
                        }
                    });
        } else {
            WeatherRepository.getInstance().getStaYesterdayDataDown(mSortColumn, false, StaTypeDay)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewStaData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(NewStaData countryYesData) {
                            if (countryYesData != null && countryYesData.getData() != null) {
                                if (countryYesData != null && countryYesData.getData() != null && countryYesData.getData().size() > 0) {
                                    List<StaData> countryYesLists = countryYesData.getData();
                                    mDataList.clear();
                                    mBaseList.clear();
                                    mTempList.clear();
                                    for (StaData dataBean : countryYesLists) {
                                        RankPottingBean bean = new RankPottingBean("", "", "", dataBean.getRank(), dataBean.getCityname(),
                                                "", String.valueOf((int) dataBean.getO38h()), String.valueOf((int) dataBean.getPm25()),
                                                String.valueOf((int) dataBean.getPm10()), String.valueOf((int) dataBean.getNo2()), dataBean.getStationname(),
                                                "", "", 0.0, 0.0, "");
                                        RankPottingBean bean1 = new RankPottingBean("", "", "", dataBean.getRank(), dataBean.getCityname(),
                                                "", String.valueOf((int) dataBean.getO38h()), String.valueOf((int) dataBean.getPm25()),
                                                String.valueOf((int) dataBean.getPm10()), String.valueOf((int) dataBean.getNo2()), dataBean.getStationname(),
                                                "", "", 0.0, 0.0, "");
                                        RankPottingBean bean2 = new RankPottingBean("", "", "", dataBean.getRank(), dataBean.getCityname(),
                                                "", String.valueOf((int) dataBean.getO38h()), String.valueOf((int) dataBean.getPm25()),
                                                String.valueOf((int) dataBean.getPm10()), String.valueOf((int) dataBean.getNo2()), dataBean.getStationname(),
                                                "", "", 0.0, 0.0, "");

                                        mDataList.add(bean);
                                        mBaseList.add(bean1);
                                        mTempList.add(bean2);
                                    }
                                    setAdapterNotify(false);
                                    refresh(district.getText().toString());
                                    mTvTime.setText(timeStamp2Date(countryYesData.getData().get(0).getTime(), "yyyy-MM-dd"));
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Loads the hourly station ranking. Unlike the daily method, mOrder true picks the Down
     * variant; the two branches also differ in output, since this one truncates values to int and
     * the other keeps decimals.
     */
    private void requestToday() {
        if (mOrder) {
            WeatherRepository.getInstance().getStaTodayDataDown(mSortColumn, false, StaTypeDay)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewStaData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(NewStaData countryIndex) {
                            if (countryIndex != null && countryIndex.getData() != null) {
                                if (countryIndex != null && countryIndex.getData() != null && countryIndex.getData().size() > 0) {
                                    List<StaData> dataBeans = countryIndex.getData();
                                    mDataList.clear();
                                    mBaseList.clear();
                                    mTempList.clear();
                                    for (StaData dataBean : dataBeans) {
                                        RankPottingBean bean = new RankPottingBean("", "", "", dataBean.getRank(), dataBean.getCityname(),
                                                "", String.valueOf((int) dataBean.getO38h()), String.valueOf((int) dataBean.getPm25()),
                                                String.valueOf((int) dataBean.getPm10()), String.valueOf((int) dataBean.getNo2()), dataBean.getStationname(),
                                                "", "", 0.0, 0.0, "");
                                        RankPottingBean bean1 = new RankPottingBean("", "", "", dataBean.getRank(), dataBean.getCityname(),
                                                "", String.valueOf((int) dataBean.getO38h()), String.valueOf((int) dataBean.getPm25()),
                                                String.valueOf((int) dataBean.getPm10()), String.valueOf((int) dataBean.getNo2()), dataBean.getStationname(),
                                                "", "", 0.0, 0.0, "");
                                        RankPottingBean bean2 = new RankPottingBean("", "", "", dataBean.getRank(), dataBean.getCityname(),
                                                "", (Integer.valueOf((int) dataBean.getO38h()).toString()), String.valueOf((int) dataBean.getPm25()),
                                                String.valueOf((int) dataBean.getPm10()), String.valueOf((int) dataBean.getNo2()), dataBean.getStationname(),
                                                "", "", 0.0, 0.0, "");

                                        mDataList.add(bean);
                                        mBaseList.add(bean1);
                                        mTempList.add(bean2);
                                    }
                                    setAdapterNotify(false);
                                    refresh(district.getText().toString());
                                    // In yyyy-MM-dd 01:mm the 01 is literal text and mm is
                                    // minutes, so a first-row timestamp at 14:00 gives a label
                                    // ending in 01:00-14:00.
                                    mTvTime.setText(MessageFormat.format("{0}-{1}", timeStamp2Date(countryIndex.getData().get(0).getTime(), "yyyy-MM-dd 01:mm"),
                                            timeStamp2Date(countryIndex.getData().get(0).getTime(), "HH:mm")));
                                }
                            }
                        }
                    });
        } else {
            WeatherRepository.getInstance().getStaTodayData(mSortColumn, true, StaTypeDay)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewStaData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(NewStaData countryIndex) {
                            if (countryIndex != null && countryIndex.getData() != null) {
                                if (countryIndex != null && countryIndex.getData() != null && countryIndex.getData().size() > 0) {
                                    List<StaData> dataBeans = countryIndex.getData();
                                    mDataList.clear();
                                    mBaseList.clear();
                                    mTempList.clear();
                                    for (StaData dataBean : dataBeans) {
                                        // This branch keeps the decimals.
                                        RankPottingBean bean = new RankPottingBean("", "", "", dataBean.getRank(), dataBean.getCityname(),
                                                "", String.valueOf((dataBean.getO38h())), String.valueOf((dataBean.getPm25())),
                                                String.valueOf((dataBean.getPm10())), String.valueOf((dataBean.getNo2())), dataBean.getStationname(),
                                                "", "", 0.0, 0.0, "");
                                        RankPottingBean bean1 = new RankPottingBean("", "", "", dataBean.getRank(), dataBean.getCityname(),
                                                "", String.valueOf((dataBean.getO38h())), String.valueOf((dataBean.getPm25())),
                                                String.valueOf((dataBean.getPm10())), String.valueOf((dataBean.getNo2())), dataBean.getStationname(),
                                                "", "", 0.0, 0.0, "");
                                        RankPottingBean bean2 = new RankPottingBean("", "", "", dataBean.getRank(), dataBean.getCityname(),
                                                "", String.valueOf((dataBean.getO38h())), String.valueOf((dataBean.getPm25())),
                                                String.valueOf((dataBean.getPm10())), String.valueOf((dataBean.getNo2())), dataBean.getStationname(),
                                                "", "", 0.0, 0.0, "");

                                        mDataList.add(bean);
                                        mBaseList.add(bean1);
                                        mTempList.add(bean2);
                                    }
                                    // Rows are filtered and ordered by refresh after the adapter
                                    // flags are set, the same sequence as in the daily method.
                                    setAdapterNotify(false);
                                    refresh(district.getText().toString());
                                    mTvTime.setText(MessageFormat.format("{0}-{1}", timeStamp2Date(countryIndex.getData().get(0).getTime(), "yyyy-MM-dd 01:mm"),
                                            timeStamp2Date(countryIndex.getData().get(0).getTime(), "HH:mm")));
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Requests the period ranking for month, nowmonth, quarter and year; mTime must be a yyyyMMdd
     * string. desc is always "0"; refresh reverses the rows when mOrder is false. TBdesc is sent only after the 同比
     * header has been clicked: 0 for mCw true, 1 for false.
     */
    private void requestAllTime(String TimeType) {
        // desc is fixed at "0"; reversal for the opposite order happens in refresh from mOrder.
        String orders = "0";
        HashMap<String, Object> map = new HashMap<>();
        map.put("time", mTime);
        map.put("timeType", TimeType);
        map.put("staType", StaType);
        map.put("sortColumn", mSortColumn);
        map.put("desc", orders);
        if (mCwClick) {
            if (mCw) {
                map.put("TBdesc", 0);
            } else {
                map.put("TBdesc", 1);
            }
        }
        // Errors are only logged, so a failed request leaves the table as cleared by requestData
        // or a picker.
        WeatherRepository.getInstance().getExcelStaData(map).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExcelRankData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("city_onError", e.toString());
                    }

                    @Override
                    public void onNext(ExcelRankData excelRankData) {
                        // An empty content list clears the table here and then, since its size is
                        // not above zero, also takes the fallback branch below; a null content
                        // skips this clearing and goes straight to the fallback.
                        if (excelRankData != null && excelRankData.getContent() != null
                                && excelRankData.getContent().isEmpty()) {
                            mDataList.clear();
                            mBaseList.clear();
                            mTempList.clear();
                            setAdapterNotify(true);
                            mAdapter.notifyDataSetChanged();//当更改了数据集后，调用这个方法来刷新界面。
                        }
                        if (excelRankData != null && excelRankData.getContent() != null &&
                                excelRankData.getContent().size() > 0) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            // For month to date the label becomes the end timestamp of the data,
                            // formatted as yyyy-MM-dd.
                            if (mTimeType.equals("nowmonth")) {
                                mTvTime.setText(sdf.format(Long.valueOf(excelRankData.getEnd())));
                            }
                            List<ExcelRankData.ContentBean> contentBeans = excelRankData.getContent();
                            mDataList.clear();
                            mBaseList.clear();
                            mTempList.clear();
                            // Each server row becomes three separate beans with the same values,
                            // one per list, so refresh can renumber mTempList without changing
                            // mBaseList.
                            for (ExcelRankData.ContentBean dataBean : contentBeans) {
                                RankPottingBean bean = new RankPottingBean(dataBean.getYlbTB(), dataBean.getO3TB(), dataBean.getPm25TB(),
                                        dataBean.getRank(), dataBean.getCity(), dataBean.getYlb(), dataBean.getO3(), dataBean.getPm25(),
                                        dataBean.getPm10(), dataBean.getNo2(), dataBean.getSta(), dataBean.getPm10TB(), dataBean.getNo2TB(),
                                        0.0, 0.0, "");
                                RankPottingBean bean1 = new RankPottingBean(dataBean.getYlbTB(), dataBean.getO3TB(), dataBean.getPm25TB(),
                                        dataBean.getRank(), dataBean.getCity(), dataBean.getYlb(), dataBean.getO3(), dataBean.getPm25(),
                                        dataBean.getPm10(), dataBean.getNo2(), dataBean.getSta(), dataBean.getPm10TB(), dataBean.getNo2TB(),
                                        0.0, 0.0, "");
                                RankPottingBean bean2 = new RankPottingBean(dataBean.getYlbTB(), dataBean.getO3TB(), dataBean.getPm25TB(),
                                        dataBean.getRank(), dataBean.getCity(), dataBean.getYlb(), dataBean.getO3(), dataBean.getPm25(),
                                        dataBean.getPm10(), dataBean.getNo2(), dataBean.getSta(), dataBean.getPm10TB(), dataBean.getNo2TB(),
                                        0.0, 0.0, "");

                                mDataList.add(bean);
                                mBaseList.add(bean1);
                                mTempList.add(bean2);
                            }
                            // true marks period data for the adapter, then refresh applies the
                            // city filter and mOrder.
                            setAdapterNotify(true);
                            refresh(district.getText().toString());
                            if (mTimeType.equals("year")) {
                                // The year label ends at the data's end timestamp formatted as
                                // MM月dd日, using mYear for the start.
                                mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), timeStamp2Date(excelRankData.getEnd(), "MM月dd日")));


                            }
                            // Fills the province total and its 同比 change for the column named by
                            // mSortType; values of -999 or -999.0 or empty strings show as --.
                            if (excelRankData != null && excelRankData.getProvince() != null) {
                                ExcelRankData.ProvinceBean province = excelRankData.getProvince();
                                //1:pm2.5,2:o3,3:优良率,4:pm10,5:no2
                                switch (mSortType) {
                                    case "1":
                                        // The value and the change are checked separately, so a
                                        // province with a value but no change shows the value
                                        // beside --.
                                        if (!StringUtils.isEmpty(province.getPm25()) && !province.getPm25().equals("-999.0") && !province.getPm25().equals("-999")) {
                                            String pm25 = province.getPm25();
                                            mTvRateProvince.setText(pm25);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (!StringUtils.isEmpty(province.getPm25TB()) && !province.getPm25TB().equals("-999.0") && !province.getPm25TB().equals("-999")) {
                                            String PM25_TB = province.getPm25TB();
                                            mTvRank.setText(PM25_TB);
                                            // A minus sign marks a fall; for these pollutant
                                            // columns a fall uses color_down and anything else
                                            // color_top.
                                            if (PM25_TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }

                                        break;
                                    case "2":
                                        if (!StringUtils.isEmpty(province.getO3()) && !province.getO3().equals("-999.0") && !province.getO3().equals("-999")) {
                                            String O3 = province.getO3();
                                            mTvRateProvince.setText(O3);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (!StringUtils.isEmpty(province.getO3TB()) && !province.getO3TB().equals("-999.0") && !province.getO3TB().equals("-999")) {
                                            String O3_TB = province.getO3TB();
                                            mTvRank.setText(O3_TB);
                                            if (O3_TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }

                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "3":
                                        if (!StringUtils.isEmpty(province.getYlb()) && !province.getYlb().equals("-999.0") && !province.getYlb().equals("-999")) {
                                            String ylb = province.getYlb();
                                            mTvRateProvince.setText(MessageFormat.format("{0}", ylb));
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (!StringUtils.isEmpty(province.getYlbTB()) && !province.getYlbTB().equals("-999.0") && !province.getYlbTB().equals("-999")) {
                                            String ylbTB = province.getYlbTB();
                                            mTvRank.setText(ylbTB);
                                            // For the excellent-day rate the colours are reversed:
                                            // a fall uses color_top and a rise color_down.
                                            if (ylbTB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "4":
                                        if (!StringUtils.isEmpty(province.getPm10()) && !province.getPm10().equals("-999.0") && !province.getPm10().equals("-999")) {
                                            String pm10 = province.getPm10();
                                            mTvRateProvince.setText(pm10);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (!StringUtils.isEmpty(province.getPm10TB()) && !province.getPm10TB().equals("-999.0") && !province.getPm10TB().equals("-999")) {
                                            String pm10_TB = province.getPm10TB();
                                            mTvRank.setText(pm10_TB);
                                            if (pm10_TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }

                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "5":
                                        if (!StringUtils.isEmpty(province.getNo2()) && !province.getNo2().equals("-999.0") && !province.getNo2().equals("-999")) {
                                            String no2 = province.getNo2();
                                            mTvRateProvince.setText(no2);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (!StringUtils.isEmpty(province.getNo2TB()) && !province.getNo2TB().equals("-999.0") && !province.getNo2TB().equals("-999")) {
                                            String no2_TB = province.getNo2TB();
                                            mTvRank.setText(no2_TB);
                                            if (no2_TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }

                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                }
                            }
                        } else {
                            // 无排名数据时改用站点排名接口
                            ArrayList<String> arrayList = new ArrayList<>();
                            arrayList.add("320000");
                            ArrayList<String> stringArrayList = new ArrayList<>();
                            // The target list holds only the fallback column, so the fallback
                            // returns one value column, the one the pollutant picker chose.
                            stringArrayList.add(mSortYBYJColumn);
                            ArrayList<String> arrayList2 = new ArrayList<>();
                            // Station class is passed as 0 or 1 here instead of the sta-g/sta-s
                            // text used by the main request.
                            if (StaType.equals("sta-g")) {
                                arrayList2.add("0");
                            } else if (StaType.equals("sta-s")) {
                                arrayList2.add("1");
                            }
                            // An empty string means no 同比 ordering; getYBYJRankData also reads
                            // this value to decide whether to reverse the rate column.
                            String desc1 = "";
                            if (mCwClick) {
                                if (mCw) {
                                    desc1 = "desc";
                                } else {
                                    desc1 = "asc";
                                }
                            }
                            if (mTimeType.equals("month")) {
                                SimpleDateFormat simpleDateFormat1 = null;
                                try {
                                    simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-01 00:00:00");
                                    // The month range runs from the first of mTime's month at
                                    // 00:00:00 to its last day at 23:00:00, for example mTime
                                    // yyyy0401 gives yyyy-04-01 00:00:00 to yyyy-04-30 23:00:00.
                                    String startTime = simpleDateFormat1.format(new SimpleDateFormat("yyyyMMdd").parse(mTime));
                                    // Parse and I/O errors are printed and no fallback request is
                                    // sent; the quarter and year branches rethrow them unchecked.
                                    getYBYJRankData("s", arrayList, "p", stringArrayList, "month", startTime, getMonthLast(mTime), mSortYBYJColumn, "asc", arrayList2, desc1);
                                } catch (ParseException | JSONException | IOException e) {
                                    System.out.println(e);
                                }
                            } else if (mTimeType.equals("nowmonth")) {
                                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-01 00:00:00");
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 23:00:00");
                                Calendar rightNow = Calendar.getInstance();


                                // Month to date ends yesterday; on the first day of a month,
                                // yesterday falls in the previous month, so that whole month is
                                // requested.
                                rightNow.add(Calendar.DAY_OF_YEAR, -1);
                                String start = simpleDateFormat1.format(rightNow.getTime().getTime());
                                String end = sdf.format(rightNow.getTime().getTime());
                                try {
                                    getYBYJRankData("s", arrayList, "p", stringArrayList, "month", start, end, mSortYBYJColumn, "asc", arrayList2, desc1);
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                            } else if (mTimeType.equals("quarter")) {
                                try {
                                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-01 00:00:00");
                                    String startTime = simpleDateFormat1.format(new SimpleDateFormat("yyyyMMdd").parse(mTime));
                                    // getQuarterLast gives the quarter's last day at 23:00, for
                                    // example mTime yyyy0701 gives yyyy-09-30 23:00:00.
                                    getYBYJRankData("s", arrayList, "p", stringArrayList, "quarter", startTime, getQuarterLast(mTime), mSortYBYJColumn, "asc", arrayList2, desc1);
                                } catch (ParseException e) {
                                    throw new RuntimeException(e);
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                            } else if (mTimeType.equals("year")) {
                                String start = "";
                                String end = "";
                                try {
                                    Calendar date = Calendar.getInstance();

                                    int curYear = date.get(Calendar.YEAR);
                                    // The current year ends at yesterday 23:00, while a past year
                                    // ends on its 12-31 at 23:00.
                                    if (mTime.substring(0, 4).equals("" + curYear)) {
                                        start = new SimpleDateFormat("yyyy-01-01 00:00:00").format(new SimpleDateFormat("yyyyMMdd").parse(mTime));
                                        Calendar rightNow = Calendar.getInstance();
                                        rightNow.add(Calendar.DAY_OF_YEAR, -1);
                                        end = new SimpleDateFormat("yyyy-MM-dd 23:00:00").format(rightNow.getTime().getTime());
                                    } else {
                                        start = new SimpleDateFormat("yyyy-01-01 00:00:00").format(new SimpleDateFormat("yyyyMMdd").parse(mTime));
                                        end = mTime.substring(0, 4) + "-12-31 23:00:00";
                                    }
                                    getYBYJRankData("s", arrayList, "p", stringArrayList, "year", start, end, mSortYBYJColumn, "asc", arrayList2, desc1);
                                } catch (ParseException e) {
                                    throw new RuntimeException(e);
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }

                            }

                        }

                        // Runs right after the fallback is started, before its response arrives,
                        // so it tests the rank text set by the province block or left from an
                        // earlier load and greys 0, 0.0 or --.
                        String str = mTvRank.getText().toString();
                        if (str.equals("0") || str.equals("0.0") || str.equals("--")) {
                            mTvRank.setTextColor(getResources().getColor(R.color.color_999999));
                        }

                    }
                });
    }

    /**
     * Gets the last day of mTime's month: add one month, go to day 1, step back one day. For
     * example yyyy0201 becomes the following 0301, then 0229 or 0228 depending on the year,
     * formatted with a literal 23:00:00 time.
     */
    public String getMonthLast(String mTime) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMdd");
        calendar.setTime(simpleDateFormat1.parse(mTime));
        calendar.add(Calendar.MONTH, 1);
        //设置为1号,即下个月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //回退一天,即本月最后一天
        calendar.add(Calendar.DATE, -1);
        simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd 23:00:00");
        return simpleDateFormat1.format(calendar.getTime());
    }

    /**
     * Same steps as getMonthLast with three months, so a quarter start such as yyyy1001 goes to
     * the next year's 0101 and back to yyyy-12-31 23:00:00.
     */
    public String getQuarterLast(String mTime) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMdd");
        calendar.setTime(simpleDateFormat1.parse(mTime));
        calendar.add(Calendar.MONTH, 3);
        //设置为1号,即下个季度第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //回退一天,即本季度最后一天
        calendar.add(Calendar.DATE, -1);
        simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd 23:00:00");
        return simpleDateFormat1.format(calendar.getTime());
    }

    /**
     * Requests the fallback station ranking and, when rows return, fills the three lists from
     * them, sets the period label for nowmonth and year, and shows the province total from the
     * first row. Errors are only printed, leaving the table empty.
     */
    private void getYBYJRankData(String siteType, ArrayList<String> dataArr, String type, ArrayList<String> target, String timeStr, String startTime, String end,
                                 String sortKey, String descOrAsc, ArrayList<String> qyRemark, String sameRateDescOrAsc) throws JSONException, IOException {
        WeatherRepository.getInstance()
                .getYBYJRankData(siteType, dataArr, type, target, timeStr, startTime, end,
                        sortKey, descOrAsc, qyRemark, sameRateDescOrAsc)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RankYBYJData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(e + "明远");
                    }

                    @Override
                    public void onNext(RankYBYJData rankDayBean) {
                        if (rankDayBean != null && rankDayBean.getHttpContent() != null) {
                            if (rankDayBean != null && rankDayBean.getHttpContent() != null && rankDayBean.getHttpContent().size() > 0) {
                                if (mTimeType.equals("nowmonth")) {

                                    Calendar date = Calendar.getInstance();
                                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                                    try {
                                        // Parsing with yyyy-MM-dd reads only the leading date of
                                        // an end value like yyyy-MM-dd 23:00:00, so the label
                                        // shows the end date without its time; a parse failure is
                                        // rethrown unchecked.
                                        date.setTime(simpleDateFormat1.parse(end));
                                    } catch (ParseException e) {
                                        throw new RuntimeException(e);
                                    }
                                    mTvTime.setText(simpleDateFormat1.format(date.getTime()));
                                } else if (mTimeType.equals("year")) {
                                    Calendar date = Calendar.getInstance();
                                    int curYear = date.get(Calendar.YEAR);
                                    // The year label matches the end used by the request:
                                    // yesterday for the current year, 12月31日 for a past one.
                                    if (mTime.substring(0, 4).equals("" + curYear)) {
                                        Calendar rightNow = Calendar.getInstance();
                                        rightNow.add(Calendar.DAY_OF_YEAR, -1);
                                        mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), timeStamp2Date(rightNow.getTime().getTime(), "MM月dd日")));
                                    } else {
                                        mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), timeStamp2Date(new Date().getTime(), "12月31日")));
                                    }
                                }
                                List<YBYJData> yb = rankDayBean.getHttpContent();
                                mDataList.clear();
                                mBaseList.clear();
                                mTempList.clear();
                                // 第一条为全省数据,从第二条开始为站点
                                for (int i = 1; i < yb.size(); i++) {
                                    // Rank comes as a string and is parsed with Integer.valueOf,
                                    // which throws NumberFormatException on non-numeric text; the
                                    // rows go in the server's order and refresh is not applied.
                                    RankPottingBean bean = new RankPottingBean(yb.get(i).getAqi_excRate_phase_rate(), yb.get(i).getO3_8h_max_per_phase_rate(),
                                            yb.get(i).getPm25_24h_avg_phase_rate(), Integer.valueOf(yb.get(i).getRank()), yb.get(i).getCityName(),
                                            yb.get(i).getAqi_excRate(), yb.get(i).getO3_8h_max_per(), yb.get(i).getPm25_24h_avg(),
                                            yb.get(i).getPm10_24h_avg(), yb.get(i).getNo2_24h_avg(), yb.get(i).getStaName()
                                            , yb.get(i).getPm10_24h_avg_phase_rate(), yb.get(i).getNo2_24h_avg_phase_rate(), 0.0, 0.0, "");
                                    RankPottingBean bean1 = new RankPottingBean(yb.get(i).getAqi_excRate_phase_rate(), yb.get(i).getO3_8h_max_per_phase_rate(),
                                            yb.get(i).getPm25_24h_avg_phase_rate(), Integer.valueOf(yb.get(i).getRank()), yb.get(i).getCityName(),
                                            yb.get(i).getAqi_excRate(), yb.get(i).getO3_8h_max_per(), yb.get(i).getPm25_24h_avg(),
                                            yb.get(i).getPm10_24h_avg(), yb.get(i).getNo2_24h_avg(), yb.get(i).getStaName()
                                            , yb.get(i).getPm10_24h_avg_phase_rate(), yb.get(i).getNo2_24h_avg_phase_rate(), 0.0, 0.0, "");
                                    RankPottingBean bean2 = new RankPottingBean(yb.get(i).getAqi_excRate_phase_rate(), yb.get(i).getO3_8h_max_per_phase_rate(),
                                            yb.get(i).getPm25_24h_avg_phase_rate(), Integer.valueOf(yb.get(i).getRank()), yb.get(i).getCityName(),
                                            yb.get(i).getAqi_excRate(), yb.get(i).getO3_8h_max_per(), yb.get(i).getPm25_24h_avg(),
                                            yb.get(i).getPm10_24h_avg(), yb.get(i).getNo2_24h_avg(), yb.get(i).getStaName()
                                            , yb.get(i).getPm10_24h_avg_phase_rate(), yb.get(i).getNo2_24h_avg_phase_rate(), 0.0, 0.0, "");
                                    mDataList.add(bean);
                                    mBaseList.add(bean1);
                                    mTempList.add(bean2);
                                }
                                setAdapterNotify(true);
                                mAdapter.notifyDataSetChanged();
                                // With no 同比 ordering and the rate column, the request still asked
                                // for ascending order, so all three lists are reversed together to
                                // flip it.
                                if (!sameRateDescOrAsc.equals("desc") && !sameRateDescOrAsc.equals("asc")) {
                                    if (mSortYBYJColumn.equals("aqi-excRate")) {
                                        Collections.reverse(mDataList);
                                        Collections.reverse(mBaseList);
                                        Collections.reverse(mTempList);
                                    }
                                }

                                // Same display rules as the province block in requestAllTime, but
                                // values come from the province row at index 0, and here a fall in
                                // the rate also uses color_down.
                                switch (mSortType) {
                                    //pm25
                                    case "1":
                                        if (!StringUtils.isEmpty(yb.get(0).getPm25_24h_avg()) && !yb.get(0).getPm25_24h_avg().equals("-999.0") && !yb.get(0).getPm25_24h_avg().equals("-999")) {
                                            String pm25_24h_avg = yb.get(0).getPm25_24h_avg();
                                            mTvRateProvince.setText(pm25_24h_avg);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (!StringUtils.isEmpty(yb.get(0).getPm25_24h_avg_phase_rate()) && !yb.get(0).getPm25_24h_avg_phase_rate().equals("-999.0") && !yb.get(0).getPm25_24h_avg_phase_rate().equals("-999")) {
                                            String PM25_TB = yb.get(0).getPm25_24h_avg_phase_rate();
                                            mTvRank.setText(PM25_TB);
                                            if (PM25_TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    //pm10
                                    case "4":
                                        if (!StringUtils.isEmpty(yb.get(0).getPm10_24h_avg()) && !yb.get(0).getPm10_24h_avg().equals("-999.0") && !yb.get(0).getPm10_24h_avg().equals("-999")) {
                                            String pm10_24h_avg = yb.get(0).getPm10_24h_avg();
                                            mTvRateProvince.setText(pm10_24h_avg);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (!StringUtils.isEmpty(yb.get(0).getPm10_24h_avg_phase_rate()) && !yb.get(0).getPm10_24h_avg_phase_rate().equals("-999.0") && !yb.get(0).getPm10_24h_avg_phase_rate().equals("-999")) {
                                            String PM10_TB = yb.get(0).getPm10_24h_avg_phase_rate();
                                            mTvRank.setText(PM10_TB);
                                            if (PM10_TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    //no2
                                    case "5":
                                        if (!StringUtils.isEmpty(yb.get(0).getNo2_24h_avg()) && !yb.get(0).getNo2_24h_avg().equals("-999.0") && !yb.get(0).getNo2_24h_avg().equals("-999")) {
                                            String no2_24h_avg = yb.get(0).getNo2_24h_avg();
                                            mTvRateProvince.setText(no2_24h_avg);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (!StringUtils.isEmpty(yb.get(0).getNo2_24h_avg_phase_rate()) && !yb.get(0).getNo2_24h_avg_phase_rate().equals("-999.0") && !yb.get(0).getNo2_24h_avg_phase_rate().equals("-999")) {
                                            String NO2_TB = yb.get(0).getNo2_24h_avg_phase_rate();
                                            mTvRank.setText(NO2_TB);
                                            if (NO2_TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    //o3
                                    case "2":
                                        if (!StringUtils.isEmpty(yb.get(0).getO3_8h_max_per()) && !yb.get(0).getO3_8h_max_per().equals("-999.0") && !yb.get(0).getO3_8h_max_per().equals("-999")) {
                                            String o3_8h_max_per = yb.get(0).getO3_8h_max_per();
                                            mTvRateProvince.setText(o3_8h_max_per);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (!StringUtils.isEmpty(yb.get(0).getO3_8h_max_per_phase_rate()) && !yb.get(0).getO3_8h_max_per_phase_rate().equals("-999.0") && !yb.get(0).getO3_8h_max_per_phase_rate().equals("-999")) {
                                            String O3_TB = yb.get(0).getO3_8h_max_per_phase_rate();
                                            mTvRank.setText(O3_TB);
                                            if (O3_TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    //优良率
                                    case "3":
                                        if (!StringUtils.isEmpty(yb.get(0).getAqi_excRate()) && !yb.get(0).getAqi_excRate().equals("-999.0") && !yb.get(0).getAqi_excRate().equals("-999")) {
                                            String aqi_excRate = yb.get(0).getAqi_excRate();
                                            mTvRateProvince.setText(aqi_excRate);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (!StringUtils.isEmpty(yb.get(0).getAqi_excRate_phase_rate()) && !yb.get(0).getAqi_excRate_phase_rate().equals("-999.0") && !yb.get(0).getAqi_excRate_phase_rate().equals("-999")) {
                                            String ylb_TB = yb.get(0).getAqi_excRate_phase_rate();
                                            if (ylb_TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                            mTvRank.setText(ylb_TB);

                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Handles the period box, the 同比 header and the value header; the two headers reset each
     * other's arrow, so only one sort is active at a time.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //周期
            case R.id.ll_selected:
                switch (mTimeType) {
                    case "month":
                        mPvTime.show();
                        break;
                    case "year":
                        if (mYearTime != null) {
                            mYearTime.show();
                        }
                        break;
                    case "quarter":
                        mPvOptions.show();
                        break;
                }
                break;

            // Switches to 同比 sorting: mCwClick makes requests send the direction, and the value
            // header's arrow is reset to neutral with mRateState false so its next tap starts
            // fresh.
            case R.id.llCommonRank:
                mCwClick = true;
                mIvRate.setVisibility(View.VISIBLE);
                mRateState = false;
                mIvRate.setImageResource(R.drawable.arrawmiddle);
                // mCommonState starts true, so the first tap on this header toggles mCw from true
                // to false and shows the down arrow; after a value-header tap clears it, the next
                // tap here starts with the up arrow and mCw true.
                if (!mCommonState) {
                    mIvCommon.setVisibility(View.VISIBLE);
                    mCommonState = true;
                    mIvCommon.setImageResource(R.drawable.arrawup);
                    mCw = true;
                } else {
                    mCw = !mCw;
                    if (mCw) {
                        mIvCommon.setImageResource(R.drawable.arrawup);
                    } else {
                        mIvCommon.setImageResource(R.drawable.arrawdown);
                    }
                }
                // Always reloads, since the 同比 order is applied by the server.
                requestData();
                break;

            // Switches back to value sorting: mCwClick false stops sending the 同比 direction and
            // the 同比 arrow is reset to neutral.
            case R.id.tv_rate:
                mCwClick = false;
                mIvCommon.setVisibility(View.VISIBLE);
                mCommonState = false;
                mIvCommon.setImageResource(R.drawable.arrawmiddle);
                // The rate shows the down arrow when mOrder is true and other columns the up
                // arrow, matching the arrow the pollutant picker sets.
                if (mSortYBYJColumn.equals("aqi-excRate")) {
                    // mRateState starts true, so until the 同比 header has been tapped, taps here
                    // only toggle and reverse the list; after it, the first tap sets mOrder true
                    // and reloads.
                    if (!mRateState) {
                        mIvRate.setVisibility(View.VISIBLE);
                        mRateState = true;
                        mIvRate.setImageResource(R.drawable.arrawdown);
                        mOrder = true;
                        requestData();
                    } else {
                        mOrder = !mOrder;
                        if (mOrder) {
                            mIvRate.setImageResource(R.drawable.arrawdown);
                        } else {
                            mIvRate.setImageResource(R.drawable.arrawup);
                        }
                        // A repeat tap reverses the rows already shown without a new request;
                        // refresh applies the same mOrder on the next reload.
                        Collections.reverse(mDataList);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (!mRateState) {
                        mIvRate.setVisibility(View.VISIBLE);
                        mRateState = true;
                        mIvRate.setImageResource(R.drawable.arrawup);
                        mOrder = true;
                        requestData();
                    } else {
                        mOrder = !mOrder;
                        if (mOrder) {
                            mIvRate.setImageResource(R.drawable.arrawup);
                        } else {
                            mIvRate.setImageResource(R.drawable.arrawdown);
                        }
                        Collections.reverse(mDataList);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * Pads values below 10 with a leading zero, for example 3 becomes 03 and 12 stays 12, so
     * months and days fit yyyyMMdd.
     */
    private String getZeroDate(int i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return String.valueOf(i);
        }
    }

    /**
     * Handles the pollutant radio buttons by setting the column, mSortType and header labels,
     * resetting mOrder to true with the up arrow, then reloading.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.mRbPM25:
                mSortColumn = "pm25";
                mSortType = "1";
                mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("PM25")));
                tvCommonRate.setVisibility(View.GONE);
                tvCommonRank.setText("同比%");
                mOrder = true;
                mIvRate.setImageResource(R.drawable.arrawup);
                requestData();
                break;
            case R.id.mRbO3:
                // Ozone sorts by o3 for every time type here, unlike the picker, which uses o38h
                // for hourly and daily data.
                if (mTimeType.equals("today") || mTimeType.equals("realTimeDay")) {
                    mSortColumn = "o3";
                } else {
                    mSortColumn = "o3";
                }
                mSortType = "2";
                mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));
                tvCommonRate.setVisibility(View.GONE);
                tvCommonRank.setText("同比%");
                mOrder = true;
                mIvRate.setImageResource(R.drawable.arrawup);
                requestData();
                break;
            // The column for the rate depends on the time type: rate for month, quarter and year,
            // goodRate for the others, and o3 for today.
            case R.id.mRbFineRate:
                if (mTimeType.equals("today")) {
                    mSortColumn = "o3";
                    mSortType = "2";
                    mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));
                    tvCommonRate.setVisibility(View.GONE);
                    tvCommonRank.setText("同比%");
                } else {
                    if (mTimeType.equals("month") || mTimeType.equals("quarter") || mTimeType.equals("year")) {
                        mSortColumn = "rate";
                        mSortType = "3";
                        mTvRate.setText("优良率%");
                        tvCommonRate.setVisibility(View.VISIBLE);
                        tvCommonRank.setText("同比");
                    } else {//day
                        mSortColumn = "goodRate";
                        mSortType = "3";
                        mTvRate.setText("优良率%");
                        tvCommonRate.setVisibility(View.VISIBLE);
                        tvCommonRank.setText("同比");
                    }

                }

                mOrder = true;
                mIvRate.setImageResource(R.drawable.arrawup);
                requestData();
                break;
        }
    }

    /**
     * Tells the adapter which value column to show for mSortType, and whether the rows are period
     * data; the two callers pass false for daily and hourly data and true for period data. Unknown
     * codes leave the adapter flags as they were.
     */
    private void setAdapterNotify(boolean isNotToday) {
        switch (mSortType) {
            case "1"://pm25
                mAdapter.setChangeContent(true, false, false, false, false, isNotToday, false);
                break;
            case "2"://o3
                mAdapter.setChangeContent(false, false, true, false, false, isNotToday, false);
                break;
            case "3"://rate
                mAdapter.setChangeContent(false, false, false, false, true, isNotToday, false);
                break;
            case "4"://pm10
                mAdapter.setChangeContent(false, true, false, false, false, isNotToday, false);
                break;
            case "5"://no2
                mAdapter.setChangeContent(false, false, false, true, false, isNotToday, false);
                break;
        }
    }

    /**
     * 将时间戳转化为指定格式的时间字符串
     *
     * @param timestamp  例如：1595506565000
     * @param dateFormat 输出日期格式, 例如："MM-dd HH:mm:ss";如果要输出时间类型是中文的可以"MM月dd日"
     */
    public static String timeStamp2Date(long timestamp, String dateFormat) {
        // A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
        if (null == dateFormat || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        // A new formatter on each call, using the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(new Date(timestamp));
    }

    /**
     * Empties all three row lists in place and redraws, so the adapter, which holds mDataList,
     * shows an empty table until a response arrives.
     */
    private void netstart() {
        mDataList.clear();
        mBaseList.clear();
        mTempList.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Maps the 0-based quarter index to its label; 0 and any value outside 1 to 3 give 第一季度.
     */
    private String getQuarter(int i) {
        if (i == 1) {
            return "第二季度";
        } else if (i == 2) {
            return "第三季度";
        } else if (i == 3) {
            return "第四季度";
        }
        return "第一季度";
    }

    /**
     * Whether the value header's sort is active; while true, a tap on that header toggles the
     * order locally.
     */
    private Boolean mRateState = true;
    /**
     * Whether the 同比 header's sort is active; while true, a tap on that header toggles mCw.
     */
    private Boolean mCommonState = true;

    /**
     * Layout inflated by the base fragment; it must contain every view id bound in initView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_station_main;
    }
}
