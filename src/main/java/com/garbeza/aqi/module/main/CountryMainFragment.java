/*
 * Shows a ranked list of counties for one air-quality measure (PM2.5, PM10, O3, NO2 or a
 * good-rate) over a period picked by the time-type argument: today, yesterday, the current month,
 * or a chosen month, quarter or year. initData derives the default period into mTime, then
 * requestData clears the view and sends the request for the mode. Each loader rebuilds three
 * shared bean lists, filters them by the city picker through refresh, and fills the province
 * summary with its year-on-year colour. Period loaders fall back to a second ranking service when
 * the first returns no rows. Pickers and header taps change the shared sort fields and request
 * again.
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
import com.garbeza.aqi.model.NewCountryDataX;
import com.garbeza.aqi.model.NewCountryIndex;
import com.garbeza.aqi.model.NewCountryProvince;
import com.garbeza.aqi.model.QuarterBean;
import com.garbeza.aqi.model.RankPottingBean;
import com.garbeza.aqi.model.RankYBYJData;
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
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own click and radio-group listener, so pickers, header taps and loaders all share
 * the same sort and period fields. Every Rx chain observes on the main thread, so all of these
 * fields are read and written on that one thread.
 */
public class CountryMainFragment extends BaseLazyFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Bundle key for the period mode. newInstance writes it, and fetchData and initData read it
     * back. The value must be one of the strings that the switches in initData and requestData
     * test ("today", "realTimeDay", "nowmonth", "month", "quarter", "year"). Any other value
     * leaves the options, pickers and mTime unset, and no request is sent.
     */
    public static final String EXTRA_KEY_TIME_TYPE = "time_type";
    private ImageView mIvRate;
    private ImageView mIvCommon;
    private RecyclerView rcyCity;
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvNoLinkOptions;
    private OptionsPickerView pvCustomOptions;
    private TimePickerView mPvTime;
    private TimePickerView mYearTime;
    /**
     * Sort column sent to the primary services. The today and yesterday loaders pass it straight
     * to getCountyTodayDataDown, and requestAllTime sends it as "sortColumn". It starts at PM2.5
     * to match mSortType "1" and the header text set in initView.
     */
    private String mSortColumn = "pm25";
    /**
     * Index name for the fallback ranking service, set together with mSortColumn by the measure
     * picker. It also sets the UI direction: only "aqi-excRate" makes the value arrow point down
     * by default and makes the fallback reverse its rows.
     */
    private String mSortYBYJColumn = "pm25_24h-avg";
    /**
     * True while the list is in the order the service delivered; false after a value-header tap
     * reversed it locally. refresh applies the reversal again while it is false, and requestToday
     * sends its request only while it is true.
     */
    private boolean mOrder = true;
    /**
     * Direction of the year-on-year sort. True sends TBdesc 0 and the fallback remark "desc";
     * false sends TBdesc 1 and "asc". It is read only while mCwClick is set.
     */
    private boolean mCw = true;
    /**
     * Whether the year-on-year column, not the value column, is the active server-side sort.
     * Tapping llCommonRank sets it and tapping the value header clears it. While it is false,
     * neither a TBdesc parameter nor a fallback remark is sent.
     */
    private Boolean mCwClick = false;
    /**
     * Code for the displayed measure: "1" PM2.5, "2" O3, "3" good-rate, "4" PM10, "5" NO2.
     * setAdapterNotify and every province summary switch key on it, so it must change together
     * with mSortColumn and the header text.
     */
    private String mSortType = "1";
    private OptionsPickerView mPvOptions;
    /**
     * City filter labels for pvOptions. Index 0 is the whole-province entry, which refresh handles
     * on its own path. Every other entry is a substring matched against each row's city name.
     */
    private ArrayList<String> options0Items = new ArrayList<>();
    /**
     * Measure labels for pvCustomOptions, filled per mode in initData. The selection handler
     * compares the chosen label with fixed literals, so only labels equal to those literals start
     * a request.
     */
    private ArrayList<String> options3Items = new ArrayList<>();

    private TextView mTvTitle;
    private LinearLayout mLlContainer;
    private CityMainAdapter mAdapter;
    private String mTimeType;

    /**
     * Year entries for the quarter picker. options2Items holds each year's quarter labels at the
     * same index. initQuarterDataPicker builds both, and the quarter selection handler reads both
     * with the same first-wheel position.
     */
    private ArrayList<QuarterBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Current date parts from DateUtils.getTime. initMonthTime, initQuarterTime or initYearTime
     * later move them back to the newest period the code treats as available. mMonth is 1-based,
     * and mDay is forced to 1 once a period is chosen.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    /**
     * Zero-based index of the default quarter (0 = first … 3 = fourth), set by initQuarterTime.
     * initData turns it into a start date, and initQuarterDataPicker uses it to limit the current
     * year's quarter list.
     */
    private int mQuarter;
    private LinearLayout mLlSelected;
    private TextView mTvTime;
    private ImageView mIvSelected;
    /**
     * Start of the selected period as "yyyyMMdd", e.g. "20240401" for the second quarter of 2024.
     * requestAllTime sends it unchanged and the fallback branch parses it, so every writer must
     * keep the 8-digit form. For the same reason the month picker appends "01" to its "yyyyMM"
     * result.
     */
    private String mTime;
    /**
     * Shared "yyyyMM" formatter for the month and year pickers. The year picker takes its first
     * four characters as the year.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
    private LinearLayout llCommonRank;
    private TextView tvCommonRate;
    private TextView tvCommonRank;
    private TextView mTvRateProvince;
    private TextView mTvRank;
    private TextView mTvRate;
    /**
     * Handle of the latest requestAllTime subscription, so onDestroyView can unsubscribe it. Each
     * new call overwrites the previous handle, and the other loaders keep no handle at all.
     */
    private Subscription mRankSubscription;
    /**
     * Copies the period mode from the arguments into mTimeType. initData repeats the same read, so
     * the field is set whichever of the two runs first.
     */
    @Override
    public void fetchData() {
        Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_KEY_TIME_TYPE)) {
            mTimeType = args.getString(EXTRA_KEY_TIME_TYPE, "");
        }
    }

    /**
     * Factory that stores the period mode in the argument bundle, so the mode travels with the
     * fragment's arguments when the framework re-creates it.
     */
    public static CountryMainFragment newInstance(String timeType) {
        CountryMainFragment labelFragment = new CountryMainFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_TIME_TYPE, timeType);
        labelFragment.setArguments(args);
        return labelFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_country_main;
    }
    /**
     * district shows the current city filter label, and the loaders read it back through refresh.
     * districtcountry shows the current measure label. Each opens its own picker when tapped.
     */
    private TextView district ;
    private TextView districtcountry ;
    /**
     * Binds the header, summary and list views, sets the default PM2.5 header texts, splits the
     * current date into the year/month/day/hour fields, and builds the city and measure pickers.
     * It must run before initData, which uses rcyCity, the picker lists and these date fields.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mLlContainer = (LinearLayout) rootView.findViewById(R.id.ll_container);
        mLlSelected = (LinearLayout) rootView.findViewById(R.id.ll_selected);
        mTvTime = (TextView) rootView.findViewById(R.id.mTvTime);
        mIvSelected = (ImageView) rootView.findViewById(R.id.iv_selected);
        llCommonRank = (LinearLayout) rootView.findViewById(R.id.llCommonRank);
        tvCommonRate = rootView.findViewById(R.id.tvCommonRate);
        tvCommonRank = rootView.findViewById(R.id.tvCommonRank);
        mTvRateProvince = rootView.findViewById(R.id.tv_rate_province);
        mTvRank = rootView.findViewById(R.id.tv_rank);
        rcyCity = rootView.findViewById(R.id.rcy_city);

        mTvRate = rootView.findViewById(R.id.tv_rate);
        mIvCommon = rootView.findViewById(R.id.ivCommon);
        mIvRate = rootView.findViewById(R.id.iv_rate);
        district = rootView.findViewById(R.id.district);
        districtcountry = rootView.findViewById(R.id.districtcountry);
        districtcountry.setText(BizUtils.getStringFromParameter("PM2.5"));
        mTvRate.setText(BizUtils.getPm25Span("PM2.5(μg/m³)", 7));

        // DateUtils.getTime must return at least four dash-separated numeric parts, read as year,
        // month, day and hour. Fewer parts throw ArrayIndexOutOfBoundsException, and a non-numeric
        // part throws NumberFormatException.
        String s = DateUtils.getTime();
        String[] split = s.split("-");
        mYear = Integer.parseInt(split[0]);
        mMonth = Integer.parseInt(split[1]);
        mDay = Integer.parseInt(split[2]);
        mHour = Integer.parseInt(split[3]);
        // Both pickers are built once here. initOptionPicker fills its own list first.
        // options3Items is still empty at this point and is filled only later in initData.
        initOptionPicker();
        initPriPicker();

        // Tapping the city label opens the city filter. A choice there never requests new data; it
        // only filters the loaded rows again through refresh.
        district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvOptions.show();
            }
        });
        // Tapping the measure label opens the measure picker. Its handler resets the order, sets
        // new sort fields and sends a fresh request.
        districtcountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvCustomOptions.show();
            }
        });
    }
    /**
     * Three parallel lists built from the same response, each with its own bean objects. mDataList
     * is what the adapter shows. mBaseList keeps the unfiltered service order for the
     * whole-province entry. mTempList is the filter source, and refresh overwrites its rank
     * fields. Because the objects are separate, those rank changes never reach mBaseList.
     */
    private List<RankPottingBean> mDataList = new ArrayList<>();
    private List<RankPottingBean> mBaseList = new ArrayList<>();
    private List<RankPottingBean> mTempList = new ArrayList<>();
    /**
     * Creates the adapter over mDataList, then for each mode fills the measure labels, shows or
     * hides the summary and period-selector views, and derives the default period. Only month,
     * quarter and year get a tappable selector backed by a picker, and only "today" lacks the
     * good-rate label. The method ends by sending the first request.
     */
    @Override
    protected void initData() {
        super.initData();
        Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_KEY_TIME_TYPE)) {
            mTimeType = args.getString(EXTRA_KEY_TIME_TYPE, "");
        }
        // Loaders and refresh change mDataList in place and then notify the adapter; they never
        // hand it a new list object.
        mAdapter = new CityMainAdapter(mDataList, mContext,  false);
        rcyCity.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCity.setAdapter(mAdapter);
        mAdapter.setCityOrCountry(false);
        // A switch on a String throws NullPointerException when mTimeType was never set, so the
        // time-type argument is required before this point.
        switch (mTimeType) {
            case "today":
                options3Items.add(BizUtils.getStringFromParameter("PM25"));
                options3Items.add(BizUtils.getStringFromParameter("PM10"));
                options3Items.add(BizUtils.getStringFromParameter("O3"));
                options3Items.add(BizUtils.getStringFromParameter("NO2"));
                // "today" shows neither the year-on-year summary row nor a period selector. The
                // selector's background and drop-down icon are removed, and no picker is built for
                // this mode.
                llCommonRank.setVisibility( View.GONE);
                mLlSelected.setBackground(null);
                mIvSelected.setVisibility(View.GONE);
                break;
            case "realTimeDay":
                options3Items.add(BizUtils.getStringFromParameter("PM25"));
                options3Items.add(BizUtils.getStringFromParameter("PM10"));
                options3Items.add(BizUtils.getStringFromParameter("O3"));
                options3Items.add(BizUtils.getStringFromParameter("NO2"));
                options3Items.add("优良率");
                llCommonRank.setVisibility( View.GONE);
                // realTimeDay also hides mTvRank, the summary's year-on-year value. The yesterday
                // loader still writes text and colour into it.
                mTvRank.setVisibility(View.GONE);
                mLlSelected.setBackground(null);
                mIvSelected.setVisibility(View.GONE);
                break;
            case "nowmonth":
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
                // nowmonth starts at the first of the current month; on 10 May 2024 this gives
                // "20240501". requestData sends it with timeType "month", while mTimeType stays
                // "nowmonth" for labels and the fallback.
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMM01");
                mTime = simpleDateFormat1.format(new Date());
                break;
            case "quarter":
                options3Items.add(BizUtils.getStringFromParameter("PM25"));
                options3Items.add(BizUtils.getStringFromParameter("PM10"));
                options3Items.add(BizUtils.getStringFromParameter("O3"));
                options3Items.add(BizUtils.getStringFromParameter("NO2"));
                options3Items.add("优良率");
                llCommonRank.setVisibility( View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
                // Period modes show the selector as a bordered button with a drop-down icon.
                // initListener connects it to the matching picker.
                mLlSelected.setBackgroundResource(R.drawable.grey_round_hollow_background);
                mIvSelected.setVisibility(View.VISIBLE);
                mTvRank.setVisibility(View.VISIBLE);
                // The order of these calls matters. initQuarterTime sets mYear and mQuarter.
                // initQuarterDataPicker builds the year and quarter lists from those values.
                // initQuarterPicker then needs those lists for its default selection.
                initQuarterTime();
                initQuarterDataPicker();
                initQuarterPicker();
                // Maps the zero-based quarter to its first day. For example, mYear 2023 with
                // mQuarter 3 gives "20231001".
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
            case "month":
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
                // initMonthTime moves mYear and mMonth back and sets mDay to 1, so the next
                // statements give e.g. "20240301" for March 2024 after zero-padding.
                initMonthTime();
                initMonthPicker();
                mTime = mYear + getZeroDate(mMonth) + getZeroDate(mDay);
                break;
            case "year":
                options3Items.add(BizUtils.getStringFromParameter("PM25"));
                options3Items.add(BizUtils.getStringFromParameter("PM10"));
                options3Items.add(BizUtils.getStringFromParameter("O3"));
                options3Items.add(BizUtils.getStringFromParameter("NO2"));
                options3Items.add("优良率");
                llCommonRank.setVisibility( View.VISIBLE);
                mLlSelected.setBackgroundResource(R.drawable.grey_round_hollow_background);
                mIvSelected.setVisibility(View.VISIBLE);
                mTvRank.setVisibility(View.VISIBLE);
                // initYearTime sets mMonth and mDay to 1, so mTime becomes e.g. "20240101" through
                // getZeroDate.
                initYearTime();
                initYearPicker();
                mTime = mYear + getZeroDate(mMonth) + getZeroDate(mDay);
                break;
        }
        // Sends the first request with the defaults set above. All later requests come from the
        // pickers and header taps.
        requestData();
    }

    /**
     * Records which header owns the arrow state. mRateState true means the value header is active;
     * mCommonState true means the year-on-year header is active. Each header's click handler
     * switches the other one off and resets that header's arrow to the middle icon.
     */
    private Boolean mRateState = true;
    private Boolean mCommonState = true;

    /**
     * Rebuilds mDataList for the chosen city. The whole-province entry copies mBaseList. Any other
     * name keeps the mTempList rows whose city contains it and renumbers their ranks 1, 2, 3… in
     * list order; rows for cities A, B, A filtered by A get ranks 1 and 2. A name that matches no
     * row leaves the list empty. Finally the method reverses the list again while mOrder is false,
     * then notifies the adapter.
     */
    private void refresh(String name) {
        List<RankPottingBean> dataList = new ArrayList<>();
        if (name.equals("省辖市")) {
            mDataList.clear();
            mDataList.addAll(mBaseList);
        } else {
            int i=0;
            for (int i1 = 0; i1 < mTempList.size(); i1++) {
                // The match uses contains, not equals, so a label matches any city name that
                // includes it. getCity must be non-null for every row, or this call throws.
                if (mTempList.get(i1).getCity().contains(name)) {
                    i++;
                    mTempList.get(i1).setRank(i);
                    dataList.add(mTempList.get(i1));
                }
            }
            mDataList.clear();
            mDataList.addAll(dataList);
        }
        // The reversal is repeated after each rebuild because both source lists stay in service
        // order. Without it, a filter change would bring back the original order while the arrow
        // still showed the reversed one.
        if (!mOrder){
            Collections.reverse(mDataList);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the city filter list, whole-province entry first, and builds a one-column picker. On
     * confirm, the chosen label goes into the district text and then to refresh. Loaders later
     * read the same text back to apply the filter after each reload.
     */
    private void initOptionPicker() {//条件选择器初始化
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
        //选项选择器
        pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options0Items.get(options1);
                district.setText(tx);
                refresh(tx);
            }
        })
                .setTitleText("城市选择")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xFFeeeeee)
                .setTitleColor(Color.BLACK)
                .setCancelColor(0xFF057DFF)
                .setSubmitColor(0xFF057DFF)
                .setTextColorCenter(Color.LTGRAY)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "市", "区")
                .build();


        pvOptions.setPicker(options0Items);//一级选择器
    }

    /**
     * Builds the measure picker. On confirm it shows the label, resets the order, empties the
     * list, sets mSortColumn, mSortYBYJColumn, mSortType and the header texts for the chosen
     * measure, and requests again. A label that matches no case only updates the arrow, which
     * leaves the list empty and sends no request.
     */
    private void initPriPicker() {
        pvCustomOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options3Items.get(options1);
                districtcountry.setText(tx);
                // mOrder is reset because the new response arrives in service order. The cleared
                // list stays empty until that response comes back.
                mOrder = true;
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
                switch (tx){
                    // Outside "today", every mode uses the same good-rate settings: sort column
                    // "ylb", fallback index "aqi-excRate", type "3", the second summary column
                    // shown, and the header "同比" without the percent sign.
                    case "优良率":
                        if (mTimeType.equals("today")) {
                            mSortColumn = "o38h";
                            mSortType = "2";
                            tvCommonRate.setVisibility(View.GONE);
                            tvCommonRank.setText("同比%");
                            mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));


                        } else if (mTimeType.equals("month") || mTimeType.equals("quarter") || mTimeType.equals("year")){
                            mSortColumn = "ylb";
                            mSortType = "3";
                            mSortYBYJColumn= "aqi-excRate";

                            mTvRate.setText("优良率%");
                            tvCommonRate.setVisibility(View.VISIBLE);
                            tvCommonRank.setText("同比");
                        } else {
                            mSortColumn = "ylb";
                            mSortYBYJColumn= "aqi-excRate";
                            mSortType = "3";
                            mTvRate.setText("优良率%");
                            tvCommonRate.setVisibility(View.VISIBLE);
                            tvCommonRank.setText("同比");
                        }
                        requestData();
                        break;
                    // The PM2.5 case restores the same sort settings the fields start with. Each
                    // pollutant case also hides the second summary column and uses the "同比%"
                    // header.
                    case "PM₂.₅":
                        mSortColumn = "pm25";
                        mSortYBYJColumn= "pm25_24h-avg";
                        mSortType = "1";
                        mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("PM25")));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "O₃":
                        // The "today" and "realTimeDay" loaders never reach the YBYJ fallback, but
                        // mSortYBYJColumn is still set so the arrow polarity below follows O3.
                        if (mTimeType.equals("today")||mTimeType.equals("realTimeDay")) {
                            mSortColumn = "o38h";
                        } else  {
                            mSortColumn = "o3";
                        }
                        mSortYBYJColumn= "o3_8h_max-per";
                        mSortType = "2";
                        mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();

                        break;
                    case "PM₁₀":
                        mSortColumn = "pm10";
                        mSortYBYJColumn= "pm10_24h-avg";
                        mSortType = "4";
                        mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("PM10")));

                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "NO₂":
                        mSortColumn = "no2";
                        mSortYBYJColumn= "no2_24h-avg";
                        mSortType = "5";
                        mTvRate.setText(String.format("%s(μg/m³)", "NO₂"));

                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                }
                // The default arrow follows the measure: down for the good-rate index, up for
                // every pollutant. The tv_rate handler in onClick uses the same split when it
                // flips the order.
                if (mSortYBYJColumn.equals("aqi-excRate")){
                    mIvRate.setImageResource(R.drawable.arrawdown);
                }else {
                    mIvRate.setImageResource(R.drawable.arrawup);
                }

            }
        })
                .setTitleText("参数选择")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xFFeeeeee)
                .setTitleColor(Color.BLACK)
                .setCancelColor(0xFF057DFF)
                .setSubmitColor(0xFF057DFF)
                .setTextColorCenter(Color.LTGRAY)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "市", "区")
                .build();


        pvCustomOptions.setPicker(options3Items);//一级选择器
    }

    /**
     * Registers the two sort headers in every mode. The period selector is registered only for
     * month, quarter and year, the modes whose pickers initData builds; onClick assumes those
     * pickers exist.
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
     * Builds the year/month picker. Its range starts at Calendar.set(2020, 12, 1), which the
     * lenient calendar rolls to 1 January 2021. It ends on the 28th of the newest selectable
     * month: two months back before the 6th, otherwise one month back. On 3 May 2024 both the end
     * and the default are March 2024; on 10 May 2024 they are April 2024. Unlike initMonthTime, it
     * does not check the hour on the 6th.
     */
    private void initMonthPicker() {
        Date date = new Date();

        Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(date);

        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 12, 1);

        Calendar endDate = Calendar.getInstance();
        if (selectDate.get(Calendar.DATE) < 6) {
            selectDate.add(Calendar.MONTH, -2);
            endDate.set(selectDate.get(Calendar.YEAR), selectDate.get(Calendar.MONTH), 28);
        } else {
            selectDate.add(Calendar.MONTH, -1);
            endDate.set(selectDate.get(Calendar.YEAR), selectDate.get(Calendar.MONTH), 28);
        }

        // On confirm, netstart clears the list and mTime gets "yyyyMM" (e.g. "202403"). That value
        // is parsed back to show "2024年03月", then "01" is appended so requestAllTime receives
        // "20240301".
        mPvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                netstart();
                mTime = simpleDateFormat.format(date);
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy年MM月");
                try {
                    Date parse = simpleDateFormat.parse(mTime);
                    mTvTime.setText(simpleDateFormat1.format(parse));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The append must come after the label step, because the parse above expects the
                // six-digit form.
                mTime = mTime + "01";
                requestAllTime(mTimeType);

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
                .setDate(selectDate)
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
     * Builds the quarter picker data as a JSON array of {name: "<year>年", city: [quarter labels]},
     * one object per year from 2021 to mYear. Earlier years get all four quarters, and mYear gets
     * only quarters 0 through mQuarter. With mYear 2024 and mQuarter 1, 2021–2023 get four entries
     * each and 2024 gets the first two. If mYear is before 2021, both option lists stay empty.
     * Exceptions are printed and leave whatever was built.
     */
    private void initQuarterDataPicker() {
        try { //此处是取得季度列表
            JSONArray jsonOne = new JSONArray();
            jsonOne.put("第一季度");
            jsonOne.put("第二季度");
            jsonOne.put("第三季度");
            jsonOne.put("第四季度");

            JSONArray json2 = new JSONArray();
            json2.put("第四季度");
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            String res = simpleDateFormat1.format(date);
            String[] split = res.split("-");
            JSONArray quarter = new JSONArray();

            int anyQuarter = mYear;
            // The loop runs mQuarter + 1 times and adds labels in order, so position j in the
            // current year's list is quarter j.
            for (int i = 0; i <= mQuarter; i++) {
                if (i == 0) {
                    quarter.put("第一季度");
                } else if (i == 1) {
                    quarter.put("第二季度");
                } else if (i == 2) {
                    quarter.put("第三季度");
                } else if (i == 3) {
                    quarter.put("第四季度");
                }
            }

            JSONArray json1 = new JSONArray();
            if (quarter.length() == 0) {
                int lastYear = anyQuarter - 1;

                for (int i = 2021; i < lastYear + 1; i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", i + "年");
                    jsonObject.put("city", jsonOne);
                    json1.put(jsonObject);
                }
            } else {
                for (int i = 2021; i < anyQuarter + 1; i++) {
                    if (i == anyQuarter) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", i + "年");
                        jsonObject.put("city", quarter);
                        json1.put(jsonObject);
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", i + "年");
                        jsonObject.put("city", jsonOne);
                        json1.put(jsonObject);
                    }

                }
            }

            // The round trip through JSON text lets parseData use Gson. options2Items must match
            // options1Items index for index, because the selection handler reads both with the
            // same first-wheel position.
            options1Items = parseData(json1.toString());
            for (int i = 0; i < options1Items.size(); i++) {
                ArrayList<String> data2 = new ArrayList<>();
                for (int j = 0; j < options1Items.get(i).getCity().size(); j++) {
                    data2.add(options1Items.get(i).getCity().get(j));
                }
                options2Items.add(data2);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses JSON array text and turns each element into a QuarterBean with Gson. Any exception is
     * printed and the beans parsed so far are returned, so bad input gives a short or empty list
     * instead of a throw. A non-object element makes optJSONObject return null, and the toString
     * call on it ends the loop there.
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

    /**
     * Selects the last year and its last quarter by default, which is the period initQuarterTime
     * chose. With no years, both positions stay 0.
     */
    private void initQuarterPicker() {
        int pointOne = 0;
        int pointTwo = 0;
        if (options1Items.size() > 0) {
            pointOne = options1Items.size() - 1;
            pointTwo = options2Items.get(options1Items.size() - 1).size() - 1;
        }
        mPvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int op2, int options3, View v) {
                // On confirm, the first four characters of the year label ("2023年" → "2023") are
                // joined with the quarter's first day; 2023 with the third quarter gives
                // "20230701". The label text is then updated and the period reloaded. A quarter
                // label that matches no case keeps the previous mTime.
                netstart();
                String option1tx = options1Items.get(options1).getPickerViewText();
                String option2tx = options2Items.get(options1).get(op2);
                Log.e("date_picker", option1tx + "===" + option2tx);

                switch (option2tx) {
                    case "第一季度":
                        mTime = option1tx.substring(0, 4) + "0101";
                        break;
                    case "第二季度":
                        mTime = option1tx.substring(0, 4) + "0401";
                        break;
                    case "第三季度":
                        mTime = option1tx.substring(0, 4) + "0701";
                        break;
                    case "第四季度":
                        mTime = option1tx.substring(0, 4) + "1001";
                        break;
                }
                mTvTime.setText(MessageFormat.format("{0}{1}", option1tx, option2tx));
                requestAllTime(mTimeType);
            }
        }).setDividerColor(Color.parseColor("#dedede"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(Color.parseColor("#333333")) //设置选中项文字颜色
                .setTitleText("季度选择")
                .setContentTextSize(16)  //设置滚轮文字大小
                .setIsQuarter(true)
                .setSelectOptions(pointOne, pointTwo) //设置默认选中项
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();


        mPvOptions.setPicker(options1Items, options2Items);//二级选择器
    }

    /**
     * Year-only picker ranging from 2021 to the current year, with the end set to the 28th of the
     * current month. On confirm it labels the span. For the current year the label ends with
     * DateUtils.getMonthAndDay(-24). For past years it ends with the text "12月31日", which
     * SimpleDateFormat copies unchanged because it contains no ASCII pattern letters.
     */
    private void initYearPicker() {
        Date date = new Date();
        Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(date);

        Calendar startDate = Calendar.getInstance();
        startDate.set(2021, 0, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(selectDate.get(Calendar.YEAR), selectDate.get(Calendar.MONTH), 28);

        mYearTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                netstart();

                String s = simpleDateFormat.format(date).substring(0, 4);
                // Compares the selected year with today's year, both taken as the first four
                // characters of the "yyyyMM" output.
                if (s.substring(0,4).equals(simpleDateFormat.format(new Date()).substring(0,4))){
                    mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", simpleDateFormat.format(date).substring(0, 4), DateUtils.getMonthAndDay(-24)));
                }else {//else表示不是当前年份
                    mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", s, timeStamp2Date(new Date().getTime(), "12月31日")));
                }
                // mYear is updated as well, because both the primary and the fallback year labels
                // print mYear as the start year.
                mYear = Integer.valueOf(s);
                mTime = s + "0101";

                requestAllTime(mTimeType);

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
                .setDate(selectDate)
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
     * Moves mYear and mMonth back to the newest month treated as complete. Before the 6th, or on
     * the 6th before 12:00, it goes two months back; otherwise one month back, crossing into the
     * previous year when needed. Examples: 4 Jan 2024 → November 2023; 6 Feb 2024 at 09:00 →
     * December 2023; 6 Feb at 14:00 → January 2024; 20 Mar → February 2024. It then sets mDay to 1
     * and writes the "yyyy年MM月" label.
     */
    private void initMonthTime() {
        if (mDay < 6) {
            if (mMonth > 2) {
                mMonth -= 2;
            } else {
                if (mMonth == 2) {
                    mYear -= 1;
                    mMonth = 12;
                } else {
                    mYear -= 1;
                    mMonth = 11;
                }
            }

        } else if (mDay == 6) {
            if (mHour < 12) {
                if (mMonth > 2) {
                    mMonth -= 2;
                } else {
                    if (mMonth == 2) {
                        mYear -= 1;
                        mMonth = 12;
                    } else {
                        mYear -= 1;
                        mMonth = 11;
                    }
                }
            } else {
                if (mMonth > 1) {
                    mMonth -= 1;
                } else {
                    mYear -= 1;
                    mMonth = 12;
                }
            }
        } else {
            if (mMonth > 1) {
                mMonth -= 1;
            } else {
                mYear -= 1;
                mMonth = 12;
            }
        }
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年{1}月", String.valueOf(mYear), getZeroDate(mMonth)));
    }

    private void initQuarterTime1() {
        int q = mMonth / 3;

        if (mDay < 6) {
            if (q > 1) {
                mQuarter = q - 2;
            } else {
                if (q == 1) {
                    mQuarter = 3;
                    mYear -= 1;
                } else {
                    if (mMonth == 1) {
                        mQuarter = 2;
                        mYear -= 1;
                    } else {
                        mQuarter = 3;
                        mYear -= 1;
                    }
                }
            }

        } else if (mDay == 6) {
            if (mHour < 12) {
                if (q > 1) {
                    mQuarter = q - 2;
                } else {
                    if (q == 1) {
                        mQuarter = 3;
                        mYear -= 1;
                    } else {
                        if (mMonth == 1) {
                            mQuarter = 2;
                            mYear -= 1;
                        } else {
                            mQuarter = 3;
                            mYear -= 1;
                        }
                    }
                }
            } else {
                if (q > 0) {
                    mQuarter = q - 1;
                } else {
                    mQuarter = 3;
                    mYear -= 1;
                }
            }
        } else {
            if (q > 1) {
                if (mMonth % 3 == 0) {
                    if (mMonth == 3) {
                        mQuarter = q - 1;
                    } else {
                        mQuarter = q - 2;
                    }
                } else {
                    if (mMonth < 3) {
                        mQuarter = 3;
                        mYear -= 1;
                    } else {
                        mQuarter = q - 1;
                    }
                }

            } else {
                if (q == 1) {
                    mQuarter = 0;
                } else {
                    mQuarter = 3;
                    mYear -= 1;
                }
            }
        }
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年{1}", String.valueOf(mYear), getQuarter(mQuarter)));
    }

    /**
     * Picks the newest quarter treated as complete, with the same cut-over as months: a quarter
     * becomes the default from 12:00 on the 6th of the month after it ends. Early January gives
     * the previous year's third quarter (mQuarter 2). The rest of January, February, March and
     * early April give the previous year's fourth quarter (3). After that the current year's first
     * quarter (0) holds until early July, and so on. On 6 Oct 2024 at 13:00 the result is 2024
     * with mQuarter 2.
     */
    private void initQuarterTime() {
        if (mMonth == 1) {
            if (mDay < 6) {
                mQuarter = 2;
                mYear -= 1;
            } else if (mDay == 6) {
                if (mHour < 12) {
                    mQuarter = 2;
                    mYear -= 1;
                } else {
                    mQuarter = 3;
                    mYear -= 1;
                }
            } else {
                mQuarter = 3;
                mYear -= 1;
            }
        } else if (mMonth == 2) {
            mQuarter = 3;
            mYear -= 1;
        } else if (mMonth == 3) {
            mQuarter = 3;
            mYear -= 1;
        } else if (mMonth == 4) {
            if (mDay < 6) {
                mQuarter = 3;
                mYear -= 1;
            } else if (mDay == 6) {
                if (mHour < 12) {
                    mQuarter = 3;
                    mYear -= 1;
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
        // mDay is reset to 1 for every path, and the label combines the possibly decremented year
        // with getQuarter's text for mQuarter.
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年{1}", String.valueOf(mYear), getQuarter(mQuarter)));
    }

    /**
     * Uses the previous year only on 1 and 2 January: 2 Jan 2025 gives 2024 and 3 Jan 2025 gives
     * 2025. It then sets month and day to 1 and labels the span from 1 January to
     * DateUtils.getMonthAndDay(-24).
     */
    private void initYearTime() {
        if (mMonth == 1 && mDay < 3) {
            mYear -= 1;
        }
        mMonth = 1;
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), DateUtils.getMonthAndDay(-24)));

    }

    /**
     * Clears and hides the list through netstart, then sends the request for the mode. today and
     * realTimeDay use the daily loaders. nowmonth goes through requestAllTime as "month", while
     * mTimeType keeps "nowmonth" for the labels and the fallback. The period modes pass their own
     * mode name.
     */
    private void requestData() {
        netstart();
        switch (mTimeType) {
            case "today":
                requestToday();

                break;
            case "nowmonth":
                requestAllTime("month");
                break;
            case "realTimeDay":
                requestYesterday();
                break;
            case "month":
            case "quarter":
                requestAllTime(mTimeType);
                break;

            case "year":
                requestAllTime(mTimeType);
                break;
        }
    }
    /**
     * 获取月份最后一天（yyyy-MM-dd 23:00:00）
     *
     * @param month
     * @return
     * @throws ParseException
     */
    public String getMonthLast(String month) throws ParseException {
        Calendar calendars = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        calendars.setTime(sdf.parse(month));
        calendars.add(Calendar.MONTH, 1);
        calendars.set(Calendar.DATE, 1);
        calendars.add(Calendar.DATE, -1);
        sdf = new SimpleDateFormat("yyyy-MM-dd 23:00:00");//最后一天日期，用于上传参数
        return sdf.format(calendars.getTime());
    }

    /**
     * 获取季度最后一天
     *
     * @param month
     * @return
     * @throws ParseException
     */
    public String getQuarterLast(String month) throws ParseException {
        Calendar calendars = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        calendars.setTime(sdf.parse(month));
        calendars.add(Calendar.MONTH, 3);
        calendars.set(Calendar.DATE, 1);
        calendars.add(Calendar.DATE, -1);
        sdf = new SimpleDateFormat("yyyy-MM-dd 23:00:00");//最后一天日期，用于上传参数
        return sdf.format(calendars.getTime());
    }

    /**
     * Fallback ranking request, used by requestAllTime when the primary service returns no rows.
     * Its response has the province summary at index 0 and ranked counties after it. The handler
     * rebuilds the three lists, sets the period label for nowmonth and year, shows the summary for
     * mSortType, and reverses good-rate rows when no year-on-year order was requested. Errors are
     * only printed, which leaves the list empty and the container hidden.
     */
    private void getYBYJRankData(String sitetype, ArrayList<String> cityArress, String codeType, ArrayList<String> target, String dateType, String begin, String end, String sorttag, String sortdesc, ArrayList<String> keycodes, String value) throws JSONException, IOException {
        WeatherRepository.getInstance().getYBYJRankData(sitetype,cityArress,codeType,target,dateType,begin,end,sorttag,sortdesc,keycodes,value)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RankYBYJData>() {

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(e+"张三");
                    }

                    @Override
                    public void onNext(RankYBYJData rankDayBean) {
                        if (rankDayBean != null  && rankDayBean.getHttpContent()!=null) {
                            if (rankDayBean.getHttpContent() != null && rankDayBean.getHttpContent().size() > 0) {
                                // The nowmonth label shows the requested end date. Parsing
                                // "yyyy-MM-dd 23:00:00" with "yyyy-MM-dd" reads only the leading
                                // date, e.g. "2024-04-30".
                                if (mTimeType.equals("nowmonth")) {
                                    Calendar cl = Calendar.getInstance();
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    try {
                                        cl.setTime(sdf.parse(end));
                                        mTvTime.setText(sdf.format(cl.getTime()));
                                    } catch (ParseException e) {
                                        throw new RuntimeException(e);
                                    }
                                } else if (mTimeType.equals("year")) {
                                    // For the current year the span ends yesterday, matching the
                                    // end date the fallback branch sent. Past years end at the
                                    // text "12月31日".
                                    Calendar cl = Calendar.getInstance();
                                    int year = cl.get(Calendar.YEAR);
                                    if (mTime.substring(0,4).equals(year+"")){
                                        cl.add(Calendar.DAY_OF_YEAR, -1);
                                        mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), timeStamp2Date(cl.getTime().getTime(),"MM月dd日")));
                                    }else{
                                        mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), timeStamp2Date(new Date().getTime(),"12月31日")));
                                    }
                                }
                                List<YBYJData> content = rankDayBean.getHttpContent();
                                mDataList.clear();
                                mBaseList.clear();
                                mTempList.clear();
                                // the first entry holds the province summary, the rest are the ranked counties
                                for (int i = 1; i < content.size(); i++) {
                                    // Rank arrives as text and Integer.valueOf converts it, so a
                                    // non-numeric rank throws. Every loader passes 0.0, 0.0 and ""
                                    // as the last three constructor arguments.
                                    RankPottingBean dataBean = new RankPottingBean(
                                            content.get(i).getAqi_excRate_phase_rate(),
                                            content.get(i).getO3_8h_max_per_phase_rate(),
                                            content.get(i).getPm25_24h_avg_phase_rate(),
                                            Integer.valueOf(content.get(i).getRank()),
                                            content.get(i).getCityName(),
                                            content.get(i).getAqi_excRate(),
                                            content.get(i).getO3_8h_max_per(),
                                            content.get(i).getPm25_24h_avg(),
                                            content.get(i).getPm10_24h_avg(),
                                            content.get(i).getNo2_24h_avg(),
                                            content.get(i).getDistrictName(),
                                            content.get(i).getPm10_24h_avg_phase_rate(),
                                            content.get(i).getNo2_24h_avg_phase_rate(),
                                            0.0,
                                            0.0,
                                            ""
                                    );
                                    RankPottingBean baseBean = new RankPottingBean(
                                            content.get(i).getAqi_excRate_phase_rate(),
                                            content.get(i).getO3_8h_max_per_phase_rate(),
                                            content.get(i).getPm25_24h_avg_phase_rate(),
                                            Integer.valueOf(content.get(i).getRank()),
                                            content.get(i).getCityName(),
                                            content.get(i).getAqi_excRate(),
                                            content.get(i).getO3_8h_max_per(),
                                            content.get(i).getPm25_24h_avg(),
                                            content.get(i).getPm10_24h_avg(),
                                            content.get(i).getNo2_24h_avg(),
                                            content.get(i).getDistrictName(),
                                            content.get(i).getPm10_24h_avg_phase_rate(),
                                            content.get(i).getNo2_24h_avg_phase_rate(),
                                            0.0,
                                            0.0,
                                            ""
                                    );
                                    RankPottingBean tempBean = new RankPottingBean(
                                            content.get(i).getAqi_excRate_phase_rate(),
                                            content.get(i).getO3_8h_max_per_phase_rate(),
                                            content.get(i).getPm25_24h_avg_phase_rate(),
                                            Integer.valueOf(content.get(i).getRank()),
                                            content.get(i).getCityName(),
                                            content.get(i).getAqi_excRate(),
                                            content.get(i).getO3_8h_max_per(),
                                            content.get(i).getPm25_24h_avg(),
                                            content.get(i).getPm10_24h_avg(),
                                            content.get(i).getNo2_24h_avg(),
                                            content.get(i).getDistrictName(),
                                            content.get(i).getPm10_24h_avg_phase_rate(),
                                            content.get(i).getNo2_24h_avg_phase_rate(),
                                            0.0,
                                            0.0,
                                            ""
                                    );
                                    mDataList.add(dataBean);
                                    mBaseList.add(baseBean);
                                    mTempList.add(tempBean);
                                }
                                // true marks these as period rows for the adapter. This path does
                                // not call refresh, so the city filter is not applied again to
                                // fallback rows.
                                setAdapterNotify(true);
                                mAdapter.notifyDataSetChanged();



                                // The summary container is shown as soon as the rows are in. This
                                // is the only loader whose netend call does not wait for a
                                // province object.
                                netend();
                                // When no year-on-year order was requested (empty remark),
                                // good-rate rows are reversed in all three lists. That keeps
                                // mBaseList and mTempList in step with mDataList for later
                                // filtering.
                                if (!value.equals("desc") && !value.equals("asc") ) {
                                    if (mSortYBYJColumn.equals("aqi-excRate")) {
                                        Collections.reverse(mDataList);
                                         Collections.reverse(mBaseList);
                                         Collections.reverse(mTempList);
                                    }
                                }
                                // Summary values come from entry 0. Empty, "-999" and "-999.0"
                                // show "--". O3, PM10 and NO2 drop a ".0" suffix ("35.0" → "35"),
                                // while PM2.5 and the good-rate are shown as received.
                                switch (mSortType) {
                                    case "1":
                                        if (StringUtils.isEmpty(content.get(0).getPm25_24h_avg()) || (content.get(0).getPm25_24h_avg().equals("-999.0")) || (content.get(0).getPm25_24h_avg().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String pm25 = content.get(0).getPm25_24h_avg();

                                            mTvRateProvince.setText(pm25);

                                        }
                                        if (StringUtils.isEmpty(content.get(0).getPm25_24h_avg_phase_rate() )|| (content.get(0).getPm25_24h_avg_phase_rate() .equals("-999.0")) || (content.get(0).getPm25_24h_avg_phase_rate() .equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String pm25YoY = content.get(0).getPm25_24h_avg_phase_rate() ;

                                            mTvRank.setText(pm25YoY);
                                            // Pollutant year-on-year colour: text containing a
                                            // minus sign gets color_down, anything else color_top.
                                            if (pm25YoY.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }

                                        }

                                        break;
                                    case "2":
                                        if (StringUtils.isEmpty(content.get(0).getO3_8h_max_per()) || (content.get(0).getO3_8h_max_per().equals("-999.0")) || (content.get(0).getO3_8h_max_per().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String o3 = content.get(0).getO3_8h_max_per();
                                            if (o3 .endsWith(".0")) {
                                                mTvRateProvince.setText(o3 .replace(".0", ""));
                                            } else {
                                                mTvRateProvince.setText(o3 );
                                            }
                                        }
                                        if (StringUtils.isEmpty(content.get(0).getO3_8h_max_per_phase_rate() )|| (content.get(0).getO3_8h_max_per_phase_rate() .equals("-999.0")) || (content.get(0).getO3_8h_max_per_phase_rate() .equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String o3TB = content.get(0).getO3_8h_max_per_phase_rate();

                                            mTvRank.setText(o3TB);
                                            if (o3TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }

                                        }

                                        break;
                                    case "3":
                                        if (StringUtils.isEmpty(content.get(0).getAqi_excRate()) || (content.get(0).getAqi_excRate().equals("-999.0")) || (content.get(0).getAqi_excRate().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String ylb1 = content.get(0).getAqi_excRate();
                                            mTvRateProvince.setText(ylb1);

                                        }
                                        if (StringUtils.isEmpty(content.get(0).getAqi_excRate_phase_rate() )|| (content.get(0).getAqi_excRate_phase_rate() .equals("-999.0")) || (content.get(0).getAqi_excRate_phase_rate() .equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String ylbTB = content.get(0).getAqi_excRate_phase_rate() ;
                                            // Colours are swapped compared with the pollutant
                                            // cases: a negative good-rate change gets color_top,
                                            // and a positive one gets color_down.
                                            if (ylbTB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }
                                            mTvRank.setText(ylbTB);
                                        }

                                        break;
                                    case "4":
                                        if (StringUtils.isEmpty(content.get(0).getPm10_24h_avg() )|| (content.get(0).getPm10_24h_avg() .equals("-999.0")) || (content.get(0).getPm10_24h_avg() .equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String pm10 = content.get(0).getPm10_24h_avg();
                                            if (pm10 .endsWith(".0")) {
                                                mTvRateProvince.setText(pm10 .replace(".0", ""));
                                            } else {
                                                mTvRateProvince.setText(pm10 );
                                            }
                                        }
                                        if (StringUtils.isEmpty(content.get(0).getPm10_24h_avg_phase_rate())|| (content.get(0).getPm10_24h_avg_phase_rate().equals("-999.0")) || (content.get(0).getPm10_24h_avg_phase_rate().equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String pm10TB = content.get(0).getPm10_24h_avg_phase_rate();
                                            mTvRank.setText(pm10TB);
                                            if (pm10TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }

                                        }

                                        break;
                                    case "5":
                                        if (StringUtils.isEmpty(content.get(0).getNo2_24h_avg()) || (content.get(0).getNo2_24h_avg().equals("-999.0")) || (content.get(0).getNo2_24h_avg().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String no2 = content.get(0).getNo2_24h_avg();
                                            if (no2 .endsWith(".0")) {
                                                mTvRateProvince.setText(no2 .replace(".0", ""));
                                            } else {
                                                mTvRateProvince.setText(no2 );
                                            }

                                        }
                                        if (StringUtils.isEmpty(content.get(0).getNo2_24h_avg_phase_rate() )|| (content.get(0).getNo2_24h_avg_phase_rate().equals("-999.0")) || (content.get(0).getNo2_24h_avg_phase_rate().equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String no2TB = content.get(0).getNo2_24h_avg_phase_rate();

                                            mTvRank.setText(no2TB);

                                            if (no2TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }

                                        }

                                        break;
                                }
                            }
                            }
                    }

                    @Override
                    public void onCompleted() {


                    }
                });

    }
    /**
     * Loads the previous day's county ranking (sent as "yestday") for realTimeDay, sorted on the
     * server by mSortColumn. Rows are rebuilt without PM10 or NO2 year-on-year values and filtered
     * through refresh by the current city label, and the date label comes from obsTime. The
     * summary is filled, and the container shown again, only when the province object is present.
     * Errors are ignored, so a failed request leaves the list hidden.
     */
    private void requestYesterday() {
        WeatherRepository.getInstance()
                .getCountyTodayDataDown(mSortColumn,"yestday")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewCountryIndex>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(NewCountryIndex countryYesData) {
                        // A response with rows but no province keeps the rows loaded while the
                        // container stays hidden by netstart. A province without rows shows the
                        // summary over an empty list.
                        if (countryYesData != null &&  countryYesData.getData() != null ){
                            if (countryYesData.getData().getDataList() != null  && countryYesData.getData().getDataList().size() > 0) {
                                List<NewCountryDataX> dataList1 = countryYesData.getData().getDataList();
                                mDataList.clear();
                                mBaseList.clear();
                                mTempList.clear();
                                for (NewCountryDataX dataBean1 : dataList1) {
                                    RankPottingBean dataBean = new RankPottingBean(
                                            dataBean1.getGoodRateYoY(),
                                            dataBean1.getO38hYoY(),
                                            dataBean1.getPm25YoY(),
                                            dataBean1.getRank(),
                                            dataBean1.getCityname1(),
                                            dataBean1.getGoodRate(),
                                            dataBean1.getO38h(),
                                            dataBean1.getPm25(),
                                            dataBean1.getPm10(),
                                            dataBean1.getNo2(),
                                            dataBean1.getCityname(),
                                            "",
                                            "",
                                            0.0,
                                            0.0,
                                            ""
                                    );
                                    RankPottingBean baseBean = new RankPottingBean(
                                            dataBean1.getGoodRateYoY(),
                                            dataBean1.getO38hYoY(),
                                            dataBean1.getPm25YoY(),
                                            dataBean1.getRank(),
                                            dataBean1.getCityname1(),
                                            dataBean1.getGoodRate(),
                                            dataBean1.getO38h(),
                                            dataBean1.getPm25(),
                                            dataBean1.getPm10(),
                                            dataBean1.getNo2(),
                                            dataBean1.getCityname(),
                                            "",
                                            "",
                                            0.0,
                                            0.0,
                                            ""
                                    );
                                    RankPottingBean tempBean = new RankPottingBean(
                                            dataBean1.getGoodRateYoY(),
                                            dataBean1.getO38hYoY(),
                                            dataBean1.getPm25YoY(),
                                            dataBean1.getRank(),
                                            dataBean1.getCityname1(),
                                            dataBean1.getGoodRate(),
                                            dataBean1.getO38h(),
                                            dataBean1.getPm25(),
                                            dataBean1.getPm10(),
                                            dataBean1.getNo2(),
                                            dataBean1.getCityname(),
                                            "",
                                            "",
                                            0.0,
                                            0.0,
                                            ""
                                    );
                                    mDataList.add(dataBean);
                                    mBaseList.add(baseBean);
                                    mTempList.add(tempBean);
                                }
                                setAdapterNotify(false);
                                refresh(district.getText().toString());
                                // obsTime is used as epoch milliseconds and formatted in the
                                // device time zone.
                                mTvTime.setText(timeStamp2Date(countryYesData.getData().getObsTime(), "yyyy-MM-dd"));

                            }

                            if (countryYesData.getData().getProvince() != null) {
                                NewCountryProvince province = countryYesData.getData().getProvince();
                                netend();
                                switch (mSortType) {
                                    case "1":
                                        if (StringUtils.isEmpty(province.getPm25()) || (province.getPm25().equals("-999.0")) || (province.getPm25().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String pm25 = province.getPm25();
                                            mTvRateProvince.setText(pm25);
                                        }
                                        if (StringUtils.isEmpty(province.getPm25YoY()) || (province.getPm25YoY().equals("-999.0")) || (province.getPm25YoY().equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String pm25YoY = province.getPm25YoY();
                                            mTvRank.setText(pm25YoY);
                                            if (pm25YoY.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        }

                                        break;
                                    case "2":
                                        if (StringUtils.isEmpty(province.getO38h()) || (province.getO38h().equals("-999.0")) || (province.getO38h().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String o38h = province.getO38h();
                                            mTvRateProvince.setText(o38h);
                                        }
                                        if (StringUtils.isEmpty(province.getO38hYoY()) || (province.getO38hYoY().equals("-999.0")) || (province.getO38hYoY().equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String o38hYoY = province.getO38hYoY();
                                            mTvRank.setText(o38hYoY);
                                            if (o38hYoY.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        }

                                        break;
                                    case "3":
                                        if (StringUtils.isEmpty(province.getGoodRate()) || (province.getGoodRate().equals("-999.0")) || (province.getGoodRate().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String goodRate = province.getGoodRate();
                                            mTvRateProvince.setText(MessageFormat.format("{0}", goodRate));

                                        }
                                        if (StringUtils.isEmpty(province.getGoodRateYoY()) || (province.getGoodRateYoY().equals("-999.0")) || (province.getGoodRateYoY().equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String goodRateYoY = province.getGoodRateYoY();
                                            mTvRank.setText(goodRateYoY);
                                            if (goodRateYoY.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }
                                        }

                                        break;
                                    case "4":
                                        if (StringUtils.isEmpty(province.getPm10()) || (province.getPm10().equals("-999.0")) || (province.getPm10().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String pm10 = province.getPm10();
                                            mTvRateProvince.setText(pm10);

                                        }
                                        if (StringUtils.isEmpty(province.getPm10YoY()) || (province.getPm10YoY().equals("-999.0")) || (province.getPm10YoY().equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String pm10YoY = province.getPm10YoY();
                                            mTvRank.setText(pm10YoY);

                                            if (pm10YoY.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        }

                                        break;
                                    case "5":
                                        if (StringUtils.isEmpty(province.getNo2()) || (province.getNo2().equals("-999.0")) || (province.getNo2().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String no2 = province.getNo2();
                                            mTvRateProvince.setText(no2);
                                        }
                                        if (StringUtils.isEmpty(province.getNo2YoY()) || (province.getNo2YoY().equals("-999.0")) || (province.getNo2YoY().equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String no2YoY = province.getNo2YoY();
                                            mTvRank.setText(no2YoY);

                                            if (no2YoY.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        }

                                        break;
                                }
                                // After the summary is filled, a zero or missing change is shown
                                // in grey, overriding the up/down colour chosen above.
                                String rankText = mTvRank.getText().toString();
                                if (rankText.equals("0") || rankText.equals("0.0") || rankText.equals("--")) {
                                    mTvRank.setTextColor(getResources().getColor(R.color.color_999999));
                                }
                            }



                        }




                    }
                });
    }

    /**
     * Loads today's ranking for the "today" mode, but only while mOrder is true. If a local
     * reversal has set it false, requestData sends nothing from here and the list stays as
     * netstart left it. Otherwise the flow matches requestYesterday, except for the time label and
     * that zero changes keep their up/down colour.
     */
    private void requestToday() {
        if (mOrder) {
            WeatherRepository.getInstance().getCountyTodayDataDown(mSortColumn,"day")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewCountryIndex>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(NewCountryIndex countryIndex) {
                            if (countryIndex != null &&  countryIndex.getData() != null ){
                                if (countryIndex.getData().getDataList() != null  && countryIndex.getData().getDataList().size() > 0) {
                                    List<NewCountryDataX> dataList = countryIndex.getData().getDataList();
                                    mDataList.clear();
                                    mBaseList.clear();
                                    mTempList.clear();
                                    for (NewCountryDataX dataBean1 : dataList) {
                                        RankPottingBean dataBean = new RankPottingBean(
                                                dataBean1.getGoodRateYoY(),
                                                dataBean1.getO38hYoY(),
                                                dataBean1.getPm25YoY(),
                                                dataBean1.getRank(),
                                                dataBean1.getCityname1(),
                                                dataBean1.getGoodRate(),
                                                dataBean1.getO38h(),
                                                dataBean1.getPm25(),
                                                dataBean1.getPm10(),
                                                "" + dataBean1.getNo2(),
                                                dataBean1.getCityname(),
                                                "",
                                                "",
                                                0.0,
                                                0.0,
                                                ""
                                        );
                                        RankPottingBean baseBean = new RankPottingBean(
                                                dataBean1.getGoodRateYoY(),
                                                dataBean1.getO38hYoY(),
                                                dataBean1.getPm25YoY(),
                                                dataBean1.getRank(),
                                                dataBean1.getCityname1(),
                                                dataBean1.getGoodRate(),
                                                dataBean1.getO38h(),
                                                dataBean1.getPm25(),
                                                dataBean1.getPm10(),
                                                dataBean1.getNo2(),
                                                dataBean1.getCityname(),
                                                "",
                                                "",
                                                0.0,
                                                0.0,
                                                ""
                                        );
                                        RankPottingBean tempBean = new RankPottingBean(
                                                dataBean1.getGoodRateYoY(),
                                                dataBean1.getO38hYoY(),
                                                dataBean1.getPm25YoY(),
                                                dataBean1.getRank(),
                                                dataBean1.getCityname1(),
                                                dataBean1.getGoodRate(),
                                                dataBean1.getO38h(),
                                                dataBean1.getPm25(),
                                                dataBean1.getPm10(),
                                                dataBean1.getNo2(),
                                                dataBean1.getCityname(),
                                                "",
                                                "",
                                                0.0,
                                                0.0,
                                                ""
                                        );
                                        mDataList.add(dataBean);
                                        mBaseList.add(baseBean);
                                        mTempList.add(tempBean);
                                    }
                                    setAdapterNotify(false);
                                    refresh(district.getText().toString());
                                    // The label runs from 01 to the observation time. The pattern
                                    // "yyyy-MM-dd 01:mm" prints "01" as fixed text where the hour
                                    // would be, so an obsTime of 14:00 on 10 May 2024 shows
                                    // "2024-05-10 01:00-14:00".
                                    mTvTime.setText(MessageFormat.format("{0}-{1}", timeStamp2Date(countryIndex.getData().getObsTime(), "yyyy-MM-dd 01:mm"), timeStamp2Date(countryIndex.getData().getObsTime(), "HH:mm")));

                                }
                                // As in requestYesterday, netend runs only when a province object
                                // is present.
                                if (countryIndex.getData().getProvince() != null) {
                                    netend();
                                    NewCountryProvince province = countryIndex.getData().getProvince();
                                    switch (mSortType) {
                                        case "1":
                                            if (StringUtils.isEmpty(province.getPm25()) || (province.getPm25().equals("-999.0")) || (province.getPm25().equals("-999"))) {
                                                mTvRateProvince.setText("--");
                                            } else {
                                                String pm25 = province.getPm25();
                                                mTvRateProvince.setText(pm25);
                                            }
                                            if (StringUtils.isEmpty(province.getPm25YoY()) || (province.getPm25YoY().equals("-999.0")) || (province.getPm25YoY().equals("-999"))) {
                                                mTvRank.setText("--");
                                            } else {
                                                String pm25YoY = province.getPm25YoY();
                                                mTvRank.setText(pm25YoY);
                                                if (pm25YoY.contains("-")) {
                                                    mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                                } else {
                                                    mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                                }
                                            }

                                            break;
                                        case "2":
                                            if (StringUtils.isEmpty(province.getO38h()) || (province.getO38h().equals("-999.0")) || (province.getO38h().equals("-999"))) {
                                                mTvRateProvince.setText("--");
                                            } else {
                                                String o38h = province.getO38h();
                                                mTvRateProvince.setText(o38h);
                                            }
                                            if (StringUtils.isEmpty(province.getO38hYoY()) || (province.getO38hYoY().equals("-999.0")) || (province.getO38hYoY().equals("-999"))) {
                                                mTvRank.setText("--");
                                            } else {
                                                String o38hYoY = province.getO38hYoY();
                                                mTvRank.setText(o38hYoY);
                                                if (o38hYoY.contains("-")) {
                                                    mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                                } else {
                                                    mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                                }
                                            }

                                            break;
                                        case "3":
                                            if (StringUtils.isEmpty(province.getGoodRate()) || (province.getGoodRate().equals("-999.0")) || (province.getGoodRate().equals("-999"))) {
                                                mTvRateProvince.setText("--");
                                            } else {
                                                String goodRate = province.getGoodRate();
                                                mTvRateProvince.setText(MessageFormat.format("{0}", goodRate));

                                            }
                                            if (StringUtils.isEmpty(province.getGoodRateYoY()) || (province.getGoodRateYoY().equals("-999.0")) || (province.getGoodRateYoY().equals("-999"))) {
                                                mTvRank.setText("--");
                                            } else {
                                                String goodRateYoY = province.getGoodRateYoY();
                                                mTvRank.setText(goodRateYoY);
                                                if (goodRateYoY.contains("-")) {
                                                    mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                                } else {
                                                    mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                                }
                                            }

                                            break;
                                        case "4":
                                            if (StringUtils.isEmpty(province.getPm10()) || (province.getPm10().equals("-999.0")) || (province.getPm10().equals("-999"))) {
                                                mTvRateProvince.setText("--");
                                            } else {
                                                String pm10 = province.getPm10();
                                                mTvRateProvince.setText(pm10);

                                            }
                                            if (StringUtils.isEmpty(province.getPm10YoY()) || (province.getPm10YoY().equals("-999.0")) || (province.getPm10YoY().equals("-999"))) {
                                                mTvRank.setText("--");
                                            } else {
                                                String pm10YoY = province.getPm10YoY();
                                                mTvRank.setText(pm10YoY);

                                                if (pm10YoY.contains("-")) {
                                                    mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                                } else {
                                                    mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                                }
                                            }

                                            break;
                                        case "5":
                                            if (StringUtils.isEmpty(province.getNo2()) || (province.getNo2().equals("-999.0")) || (province.getNo2().equals("-999"))) {
                                                mTvRateProvince.setText("--");
                                            } else {
                                                String no2 = province.getNo2();
                                                mTvRateProvince.setText(no2);
                                            }
                                            if (StringUtils.isEmpty(province.getNo2YoY()) || (province.getNo2YoY().equals("-999.0")) || (province.getNo2YoY().equals("-999"))) {
                                                mTvRank.setText("--");
                                            } else {
                                                String no2YoY = province.getNo2YoY();
                                                mTvRank.setText(no2YoY);

                                                if (no2YoY.contains("-")) {
                                                    mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                                } else {
                                                    mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                                }
                                            }

                                            break;
                                    }

                                }
                            }
                        }
                    });

        }
    }

    /**
     * Requests the county ranking for the period in mTime from getExcelRankData. The map always
     * sends descending value order ("desc" "0") and adds TBdesc only while the year-on-year header
     * is active. A non-empty response rebuilds the three lists, filters them by city again and
     * fills the summary. An empty or null response falls back to getYBYJRankData with dates
     * derived for the current mode. TimeType only goes into the map; the labels and the fallback
     * read mTimeType.
     */
    private void requestAllTime(String TimeType) {
        String desc = "0";//0：降序，数字越大排名越靠前 ; 1:升序,数字越小排名越靠前
        HashMap map = new HashMap<>();
        map.put("time", mTime);
        map.put("timeType", TimeType);//(当月:month;季度:quarter;年度：year)
        map.put("cityType","county");//(城市：city;区县：county)
        map.put("sortColumn", mSortColumn);//（首要因子:pm25;o3;ylb ;NO2; PM10）
        map.put("desc", desc);
        // TBdesc is 0 when mCw is true and 1 when it is false. The first tap on the year-on-year
        // header flips mCw from its initial true to false, so that request sends 1.
        if (mCwClick ){
            if (mCw ){
                map.put("TBdesc", 0);
            }else {
                map.put("TBdesc", 1);
            }
        }
        // The request runs on a new thread and delivers on the main thread, which the view updates
        // in onNext require. The handle is stored for onDestroyView.
        mRankSubscription = WeatherRepository.getInstance().getExcelRankData(map)
                .subscribeOn(Schedulers.newThread())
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
                    public void onNext(ExcelRankData cityData) {

                        if (cityData != null && cityData.getContent() != null && cityData.getContent().size() > 0) {

                            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                            if (mTimeType.equals("nowmonth")) {
                                // getEnd goes both to SimpleDateFormat.format, which accepts a
                                // Number as epoch milliseconds, and to timeStamp2Date as a long,
                                // so it is a numeric millisecond value.
                                mTvTime.setText(simpleDateFormat1.format(cityData.getEnd()));
                            }
                            // content is non-empty here. Every element is a county row, unlike the
                            // fallback response, whose first entry is the province summary.
                            List<ExcelRankData.ContentBean> content = cityData.getContent();
                            mDataList.clear();
                            mBaseList.clear();
                            mTempList.clear();
                            for (ExcelRankData.ContentBean dataBeanTime : content) {
                                RankPottingBean dataBean = new RankPottingBean(
                                        dataBeanTime.getYlbTB(),
                                        dataBeanTime.getO3TB(),
                                        dataBeanTime.getPm25TB(),
                                        dataBeanTime.getRank(),
                                        dataBeanTime.getCity(),
                                        dataBeanTime.getYlb(),
                                        dataBeanTime.getO3(),
                                        dataBeanTime.getPm25(),
                                        dataBeanTime.getPm10(),
                                        dataBeanTime.getNo2(),
                                        dataBeanTime.getCounty(),
                                        dataBeanTime.getPm10TB(),
                                        dataBeanTime.getNo2TB(),
                                        0.0,
                                        0.0,
                                        ""
                                );
                                RankPottingBean baseBean = new RankPottingBean(
                                        dataBeanTime.getYlbTB(),
                                        dataBeanTime.getO3TB(),
                                        dataBeanTime.getPm25TB(),
                                        dataBeanTime.getRank(),
                                        dataBeanTime.getCity(),
                                        dataBeanTime.getYlb(),
                                        dataBeanTime.getO3(),
                                        dataBeanTime.getPm25(),
                                        dataBeanTime.getPm10(),
                                        dataBeanTime.getNo2(),
                                        dataBeanTime.getCounty(),
                                        dataBeanTime.getPm10TB(),
                                        dataBeanTime.getNo2TB(),
                                        0.0,
                                        0.0,
                                        ""
                                );
                                RankPottingBean tempBean = new RankPottingBean(
                                        dataBeanTime.getYlbTB(),
                                        dataBeanTime.getO3TB(),
                                        dataBeanTime.getPm25TB(),
                                        dataBeanTime.getRank(),
                                        dataBeanTime.getCity(),
                                        dataBeanTime.getYlb(),
                                        dataBeanTime.getO3(),
                                        dataBeanTime.getPm25(),
                                        dataBeanTime.getPm10(),
                                        dataBeanTime.getNo2(),
                                        dataBeanTime.getCounty(),
                                        dataBeanTime.getPm10TB(),
                                        dataBeanTime.getNo2TB(),
                                        0.0,
                                        0.0,
                                        ""
                                );
                                mDataList.add(dataBean);
                                mBaseList.add(baseBean);
                                mTempList.add(tempBean);
                            }
                            // true marks period data for the adapter. refresh then filters by the
                            // current city label and keeps any reversed order.
                            setAdapterNotify(true);
                            refresh(district.getText().toString());
                            // The end of the year label comes from the server's end time; an end
                            // on 9 May 2024 gives "2024年1月1日-05月09日".
                            if (mTimeType.equals("year")) {
                                mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), timeStamp2Date(cityData.getEnd(), "MM月dd日")));
                            }
                            // netend runs only when the province summary is present. The summary
                            // follows the fallback path but reads the TB-suffixed fields, and
                            // shows the good-rate through MessageFormat, which leaves a String
                            // argument unchanged.
                            if (cityData != null && cityData.getProvince() != null) {
                                netend();
                                ExcelRankData.ProvinceBean province = cityData.getProvince();
                                switch (mSortType) {
                                    case "1":
                                        if (StringUtils.isEmpty(province.getPm25()) || (province.getPm25().equals("-999.0")) || (province.getPm25().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String pm25 = province.getPm25();
                                            mTvRateProvince.setText(pm25);

                                        }
                                        if (StringUtils.isEmpty(province.getPm25TB()) || (province.getPm25TB().equals("-999.0")) || (province.getPm25TB().equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String pm25YoY = province.getPm25TB();
                                            mTvRank.setText(pm25YoY);

                                            if (pm25YoY.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        }

                                        break;
                                    case "2":
                                        if (StringUtils.isEmpty(province.getO3()) || (province.getO3().equals("-999.0")) || (province.getO3().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String o3 = province.getO3();
                                            if (o3.endsWith(".0")) {
                                                mTvRateProvince.setText(o3.replace(".0", ""));
                                            } else {
                                                mTvRateProvince.setText(o3);

                                            }

                                        }
                                        if (StringUtils.isEmpty(province.getO3TB()) || (province.getO3TB().equals("-999.0")) || (province.getO3TB().equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String o3TB = province.getO3TB();
                                            mTvRank.setText(o3TB);

                                            if (o3TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        }

                                        break;
                                    case "3":
                                        if (StringUtils.isEmpty(province.getYlb()) || (province.getYlb().equals("-999.0")) || (province.getYlb().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String ylb1 = province.getYlb();
                                            mTvRateProvince.setText(MessageFormat.format("{0}", ylb1));

                                        }
                                        if (StringUtils.isEmpty(province.getYlbTB()) || (province.getYlbTB().equals("-999.0")) || (province.getYlbTB().equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String ylbTB = province.getYlbTB();
                                            mTvRank.setText(ylbTB);
                                            if (ylbTB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            } else {

                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }

                                        }

                                        break;
                                    case "4":
                                        if (StringUtils.isEmpty(province.getPm10()) || (province.getPm10().equals("-999.0")) || (province.getPm10().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String pm10 = province.getPm10();
                                            if (pm10.endsWith(".0")) {
                                                mTvRateProvince.setText(pm10.replace(".0", ""));
                                            } else {
                                                mTvRateProvince.setText(pm10);
                                            }
                                        }
                                        if (StringUtils.isEmpty(province.getPm10TB()) || (province.getPm10TB().equals("-999.0")) || (province.getPm10TB().equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String pm10TB = province.getPm10TB();
                                            mTvRank.setText(pm10TB);
                                            if (pm10TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));

                                            }
                                        }

                                        break;
                                    case "5":
                                        if (StringUtils.isEmpty(province.getNo2()) || (province.getNo2().equals("-999.0")) || (province.getNo2().equals("-999"))) {
                                            mTvRateProvince.setText("--");
                                        } else {
                                            String no2 = province.getNo2();
                                            if (no2.endsWith(".0")) {
                                                mTvRateProvince.setText(no2.replace(".0", ""));
                                            } else {
                                                mTvRateProvince.setText(no2);
                                            }
                                        }
                                        if (StringUtils.isEmpty(province.getNo2TB()) || (province.getNo2TB().equals("-999.0")) || (province.getNo2TB().equals("-999"))) {
                                            mTvRank.setText("--");
                                        } else {
                                            String no2TB = province.getNo2TB();
                                            mTvRank.setText(no2TB);
                                            if (no2TB.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            } else {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        }
                                        break;
                                }

                            }
                        } else {
                            // no ranking data from the first service, fall back to the YBYJ ranking
                            ArrayList<String> arrCode = new ArrayList<>();
                            // The fallback always requests the "js_county" code with code type
                            // "tree", site type "c", the single index mSortYBYJColumn and sortdesc
                            // "asc". Any other direction comes only through the remark, which is
                            // "desc" or "asc" while the year-on-year header is active and empty
                            // otherwise.
                            arrCode.add("js_county");
                            ArrayList<String> arrIndex = new ArrayList<>();
                            arrIndex.add(mSortYBYJColumn);
                            String remark = "";

                            if (mCwClick) {
                                if (mCw) {
                                    remark = "desc";
                                } else {
                                    remark = "asc";
                                }
                            }
                            // month: from the first of mTime's month to getMonthLast, e.g.
                            // "20240301" → "2024-03-01 00:00:00" to "2024-03-31 23:00:00". A
                            // failure here is only printed, while the other modes rethrow it as
                            // RuntimeException.
                            if (mTimeType.equals("month")) {
                                ArrayList<String> arrVal = new ArrayList<>();
                                try {
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-01 00:00:00");
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                    String timeString = sdf1.format(sdf.parse(mTime));
                                      getYBYJRankData("c", arrCode, "tree",  arrIndex, "month",timeString, getMonthLast(mTime),  mSortYBYJColumn, "asc", arrVal, remark);
                                } catch (ParseException | JSONException | IOException e) {
                                    System.out.println(e);
                                }
                            }else if (mTimeType.equals("nowmonth")) {
                                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-01 00:00:00");
                                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd 23:00:00");
                                Calendar cl = Calendar.getInstance();
                                cl.add(Calendar.DAY_OF_YEAR, -1);
                                String beginTime = sdf1.format(cl.getTime().getTime());
                                String endTime = sdf2.format(cl.getTime().getTime());
                                ArrayList<String> arrVal = new ArrayList<>();
                                try {
                                    getYBYJRankData("c", arrCode, "tree",  arrIndex, "month",beginTime,endTime,  mSortYBYJColumn, "asc", arrVal, remark);
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                            } else if (mTimeType.equals("quarter")) {
                                ArrayList<String> arrVal = new ArrayList<>();
                                try {
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-01 00:00:00");
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                    String beginTime = sdf1.format(sdf.parse(mTime));
                                    getYBYJRankData("c", arrCode, "tree",  arrIndex, "quarter",beginTime,getQuarterLast(mTime),  mSortYBYJColumn, "asc", arrVal, remark);
                                } catch (ParseException | JSONException | IOException e) {
                                    throw new RuntimeException(e);
                                }
                            } else if (mTimeType.equals("year")) {
                                ArrayList<String> arrVal = new ArrayList<>();
                                try {
                                    SimpleDateFormat sdf1;
                                    SimpleDateFormat sdf2;
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                    Calendar cl = Calendar.getInstance();
                                    int year = cl.get(Calendar.YEAR);
                                    String beginTime ;
                                    String endTime ;
                                    if (mTime.substring(0,4).equals(year+"")){
                                        sdf1 = new SimpleDateFormat("yyyy-01-01 00:00:00");
                                        beginTime = sdf1.format(sdf.parse(mTime));
                                        sdf2 = new SimpleDateFormat("yyyy-MM-dd 23:00:00");
                                        cl.add(Calendar.DAY_OF_YEAR, -1);
                                        endTime = sdf2.format(cl.getTime().getTime());
                                    }else {
                                        sdf1 = new SimpleDateFormat("yyyy-01-01 00:00:00");
                                        beginTime = sdf1.format(sdf.parse(mTime));
                                        endTime = mTime.substring(0,4)+"-12-31 23:00:00";
                                    }
                                     getYBYJRankData("c", arrCode, "tree",  arrIndex, "year", beginTime, endTime,  mSortYBYJColumn, "asc", arrVal, remark);
                                } catch (ParseException e) {
                                    throw new RuntimeException(e);
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                        // This runs after either branch. In the fallback branch the second
                        // response has not arrived yet, so it checks whatever summary text mTvRank
                        // still holds, since netstart does not clear it.
                        String s = mTvRank.getText().toString();
                        if (s.equals("0") || s.equals("0.0") || s.equals("--")) {
                            mTvRank.setTextColor(getResources().getColor(R.color.color_999999));
                        }
                    }
                });


    }

    /**
     * Handles the two sort headers and the period selector. The year-on-year header switches the
     * server sort to TBdesc and requests again. The value header reverses the loaded list locally
     * when it is already active, and requests again only when it takes over from the year-on-year
     * header.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llCommonRank:

                // On the first tap after the value header had the sort (mCommonState false), mCw
                // starts at true with an up arrow; each later tap flips mCw. mOrder is reset so
                // the new response is shown unreversed, and the value arrow goes back to the
                // middle icon.
                mCwClick = true;
                mIvRate.setVisibility(View.VISIBLE);
                mRateState = false;
                mOrder = true;
                mIvRate.setImageResource(R.drawable.arrawmiddle);

                if (!mCommonState) {
                    mIvCommon.setVisibility(View.VISIBLE);
                    mCommonState = true;
                    mIvCommon.setImageResource(R.drawable.arrawup);
                    mCw = true;
                } else {
                    // mCw ^= true flips the field and the condition tests the new value. true →
                    // false shows the down arrow, and false → true shows the up arrow.
                    if (mCw ^= true) {
                        mIvCommon.setImageResource(R.drawable.arrawup);
                    } else {
                        mIvCommon.setImageResource(R.drawable.arrawdown);
                    }
                }
                requestData();
                break;
            // Tapping the value header drops the year-on-year sort. If the value header was not
            // active, it becomes active and the data reloads in service order. Otherwise mOrder
            // flips and mDataList is reversed in place with no request. The icons are swapped for
            // the good-rate index, so the first reversal of a PM2.5 list shows arrawdown while a
            // good-rate list shows arrawup.
            case R.id.tv_rate:
                mCwClick = false;
                mIvCommon.setVisibility(View.VISIBLE);
                mCommonState = false;
                mIvCommon.setImageResource(R.drawable.arrawmiddle);

                if (mSortYBYJColumn .equals("aqi-excRate")) {
                    if (!mRateState) {
                        mIvRate.setVisibility(View.VISIBLE);
                        mRateState = true;
                        mIvRate.setImageResource(R.drawable.arrawdown);
                        mOrder = true;
                        requestData();
                    } else {
                        if (mOrder ^= true) {
                            mIvRate.setImageResource(R.drawable.arrawdown);
                        } else {
                            mIvRate.setImageResource(R.drawable.arrawup);
                        }
                        // Only mDataList is reversed here. refresh later rebuilds from mBaseList
                        // or mTempList and reverses again, because mOrder is now false.
                        Collections.reverse(mDataList);
                        mAdapter.notifyDataSetChanged();
                    }
                }else {
                    if (!mRateState) {
                        mIvRate.setVisibility(View.VISIBLE);
                        mRateState = true;
                        mIvRate.setImageResource(R.drawable.arrawup);
                        mOrder = true;
                        requestData();
                    } else {
                        if (mOrder ^= true) {
                            mIvRate.setImageResource(R.drawable.arrawup);
                        } else {
                            mIvRate.setImageResource(R.drawable.arrawdown);
                        }
                        Collections.reverse(mDataList);
                        mAdapter.notifyDataSetChanged();
                    }
                }


                break;

            // Period selector: each mode opens the picker initData built for it. The year picker
            // is null-checked. The other two are used directly, since initListener registers this
            // click only for modes that built them.
            case R.id.ll_selected:
                switch (mTimeType) {
                    //选择条件
                    case "month":
                        mPvTime.show();
                        break;
                    case "quarter":
                        mPvOptions.show();
                        break;
                    case "year":
                        if (mYearTime != null) {
                            mYearTime.show();
                        }
                        break;
                }
                break;

        }


    }

    /**
     * Radio-group form of the measure switch. It sets mSortColumn, mSortType and the header texts
     * for the checked button, resets the order and arrow, and requests again. Unlike the picker,
     * it leaves mSortYBYJColumn unchanged and uses other good-rate column names: "rate" for the
     * period modes and "goodRate" otherwise.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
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
                if (mTimeType.equals("today") ||mTimeType.equals("realTimeDay")) {
                    mSortColumn =  "o3";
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
            case R.id.mRbFineRate:
                if (mTimeType.equals("today") ) {
                    mSortColumn = "o3";
                    mSortType = "2";
                    mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));
                    tvCommonRate.setVisibility(View.GONE);
                    tvCommonRank.setText("同比%");

                } else if (mTimeType.equals("month") || mTimeType.equals("quarter") || mTimeType.equals("year")){
                    mSortColumn = "rate";
                    mSortType = "3";
                    mTvRate.setText("优良率%");
                    tvCommonRate.setVisibility(View.VISIBLE);
                    tvCommonRank.setText("同比");
                } else {
                    mSortColumn = "goodRate";
                    mSortType = "3";
                    mTvRate.setText("优良率%");
                    tvCommonRate.setVisibility(View.VISIBLE);
                    tvCommonRank.setText("同比");
                }
                mOrder = true;
                mIvRate.setImageResource(R.drawable.arrawup);
                requestData();
                break;
        }
    }

    /**
     * Pads a month or day to two digits, 3 → "03" and 12 → "12", so mTime keeps its 8-digit form.
     */
    private String getZeroDate(int position) {
        if (position < 10) {
            return "0" + position;
        } else {
            return String.valueOf(position);
        }
    }

    /**
     * Tells the adapter which value column to show for mSortType. There is one flag per measure in
     * the order PM2.5, PM10, O3, NO2, good-rate, then the period flag. Loaders pass true for
     * period data and false for daily data. An unknown mSortType makes no call at all.
     */
    private void setAdapterNotify(boolean isNotToday) {
        switch (mSortType) {
            case "1":
                mAdapter.setChangeContent(true, false, false, false, false, isNotToday, false);
                break;
            case "2":
                mAdapter.setChangeContent(false, false, true, false, false, isNotToday, false);
                break;
            case "3":
                mAdapter.setChangeContent(false, false, false, false, true, isNotToday, false);
                break;
            case "4":
                mAdapter.setChangeContent(false, true, false, false, false, isNotToday, false);
                break;
            case "5":
                mAdapter.setChangeContent(false, false, false, true, false, isNotToday, false);
                break;
        }

    }

    /**
     * Formats epoch milliseconds with the given pattern in the default time zone and locale, using
     * "yyyy-MM-dd HH:mm:ss" for a null or empty pattern. Characters other than ASCII letters are
     * copied unchanged, which callers rely on for fixed text such as "12月31日" or a literal "01"
     * hour.
     */
    public static String timeStamp2Date(long timestamp, String format) {
        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timestamp));
    }
    /**
     * Start of every load: empties all three lists, notifies the adapter and hides the list
     * container. Only netend shows the container again, and each loader calls it only under its
     * own response conditions, so a failed or incomplete response leaves it hidden.
     */
    private void netstart() {
        mDataList.clear();
        mBaseList.clear();
        mTempList.clear();
        mAdapter.notifyDataSetChanged();
        mLlContainer.setVisibility(View.GONE);
    }
    /**
     * Shows the list and summary container again. It is the only counterpart to netstart's hiding.
     */
    private void netend() {
        mLlContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Unsubscribes the latest requestAllTime request before the views are torn down. Subscriptions
     * from the other loaders are not held, so they are not cancelled here.
     */
    @Override
    public void onDestroyView() {
        if (mRankSubscription != null) {
            mRankSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Label for a zero-based quarter. Any value outside 0 to 3 falls back to the first-quarter
     * label.
     */
    private String getQuarter(int position) {
        String time = "第一季度";
        switch (position) {
            case 0:

                time = "第一季度";
                break;
            case 1:

                time = "第二季度";
                break;
            case 2:
                time = "第三季度";
                break;
            case 3:

                time = "第四季度";
                break;
        }
        return time;
    }
}
