/*
 * Shows a ranked list of city air-quality readings, with a province summary row above it, for one
 * time type taken from the fragment arguments: today, realTimeDay, month, quarter, year or
 * nowmonth. initData uses that type to pick the parameter labels, the header layout and the
 * starting period, then calls requestData. requestData routes to one of two daily ranking calls,
 * or to requestAllTime, which falls back to getYBYJRankData when the ranking service returns no
 * rows. Each response is turned into RankPottingBean rows held twice: mDataList for display and
 * mOriganList in server order; the header taps reorder these lists either locally or through a new
 * request. The pickers and headers share mTime, mSortColumn, mSortType, mOrder, mCw and needCity,
 * and netstart has to clear the list and hide the province row before each load.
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
import com.garbeza.aqi.model.QuarterBean;
import com.garbeza.aqi.model.RankDayBean;
import com.garbeza.aqi.model.RankPottingBean;
import com.garbeza.aqi.model.RankYBYJData;
import com.garbeza.aqi.model.YBYJData;
import com.garbeza.aqi.refactoring.base.model.SourceBean;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.pickerview.OptionsPickerView;
import com.garbeza.aqi.view.pickerview.TimePickerView;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Also serves as the click listener for the three header cells and the period selector, and as a
 * RadioGroup listener. Every network result is observed on the Android main thread, so the
 * callbacks write the shared lists and views on the same thread as the click handlers.
 */
public class CityMainFragment extends BaseLazyFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {



    /**
     * Argument key for the time type. newInstance writes it, and fetchData and initData each read
     * it back.
     */
    public static final String EXTRA_KEY_TIME_TYPE = "time_type";

    private boolean isFirst = true;

    /**
     * One of today, realTimeDay, month, quarter, year or nowmonth. The switches in initData,
     * initListener, requestData and the pickers key their behaviour on it. Any other value leaves
     * the fragment with no parameter labels, no mTime and no request.
     */
    private String mTimeType;
    private TextView district;

    /**
     * pvOptions is the parameter picker that the district label opens; initOptionPicker builds it
     * from initView.
     */
    private OptionsPickerView pvOptions,pvCustomOptions,pvNoLinkOptions;
    /**
     * Two-level year and quarter picker, built only for the quarter time type and opened from the
     * period selector.
     */
    private OptionsPickerView mPvOptions;
    /**
     * Column name sent to the ranking services. The parameter picker and the radio listener set
     * it, and its spelling depends on the time type: O3, for example, is o38h for the daily types
     * and o3 for the period types.
     */
    private String mSortColumn = "pm25";
    /**
     * Statistics field that getYBYJRankData requests in the fallback path. The value aqi-excRate
     * also makes that fallback reverse its rows, and it chooses which arrow the rate header shows
     * first.
     */
    private String mSortYBYJColumn = "pm25_24h-avg";
    /**
     * Holds "0" when the next response should be put into fixed city order by reCity, which then
     * stores "1". It starts at "0" and only the parameter picker resets it, so a later change of
     * period keeps the server order.
     */
    private String needCity = "0";

    private TextView mTvTitle;
    private TimePickerView mPvTime;
    /**
     * Start of the selected period as yyyyMMdd, always the first of a month: yyyyMM01 for month
     * and nowmonth, the quarter's first month for quarter, and yyyy0101 for year.
     */
    private String mTime;
    private LinearLayout mLlSelected;
    private LinearLayout mLlContainer;
    private TextView mTvTime;
    private LinearLayout mLlCity;


    /**
     * Ranking direction sent to the services. requestAllTime sends true as desc "0" and false as
     * "1", and requestDate passes the flag unchanged to getRankDay. The rate header toggles it.
     */
    private boolean mOrder = true;
    /**
     * Direction of the year-over-year sort, read only while mCwClick is set: true sends TBdesc 0
     * to the ranking call and cw desc to the fallback, false sends TBdesc 1 and asc.
     */
    private boolean mCw = true;
    /**
     * True while the year-over-year header drives sorting. The rate header, the city header,
     * reCity and resetRank clear it.
     */
    private Boolean mCwClick = false;
    /**
     * Parameter code read by setAdapterNotify and by every province summary switch: 1 PM2.5, 2 O3,
     * 3 good rate, 4 PM10, 5 NO2. A code outside these five leaves the province values and the
     * adapter flags unchanged.
     */
    private String mSortType = "1";

    /**
     * Labels shown by the parameter picker. initData fills them according to the time type, and
     * the picker callback matches the picked label text against fixed cases.
     */
    private ArrayList<String> options0Items = new ArrayList<>();
    /**
     * Years offered by the quarter picker, as QuarterBean items parsed from JSON built in
     * initQuarterDataPicker.
     */
    private ArrayList<QuarterBean> options1Items = new ArrayList<>();
    /**
     * Quarter labels for each year, at the same index as options1Items. The quarter picker reads
     * options2Items.get(options1) for the picked year.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Quarter index from 0 to 3, set by initQuarterTime. It also sets how many quarters the last
     * year of the picker lists.
     */
    private int mQuarter;
    /**
     * mYear, mMonth, mDay and mHour start as the parts of DateUtils.getTime() parsed in initView.
     * The init*Time methods then move them to the default period and set mDay to 1.
     */
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mYear;
    /**
     * Shared yyyyMM format. The month picker formats and parses with it, and the year picker reads
     * the first four characters of its output as the year.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
    private CityMainAdapter mAdapter;
    /**
     * Rows currently displayed. The adapter is built with this same list object, so the code
     * always clears and refills it in place and then calls notifyDataSetChanged.
     */
    private List<RankPottingBean> mDataList = new ArrayList<>();
    /**
     * The same row objects in the order the service returned them. The rate header's local
     * reversal rebuilds mDataList from this list. Because the objects are shared, any rank that
     * reCity rewrites also shows through this list.
     */
    private List<RankPottingBean> mOriganList = new ArrayList<>();
    private RecyclerView rcyCity;
    /**
     * Rows keyed by their position in mCitys, filled when ascending city order is built. The
     * descending city order reuses this map and reverses its values.
     */
    private HashMap<Integer, RankPottingBean> mCityDataList = new HashMap<>();
    private ImageView mIvCommon;
    private LinearLayout mLlCommonRank;
    private TextView tvCommonRank;
    private TextView tvCommonRate;
    private LinearLayout mLlRate;
    private ImageView mIvRate;
    private ImageView mIvSelected;
    private TextView mTvRank;
    private TextView mTvRateProvince;
    private ImageView mIvCity;



   /**
    * Fixed city order used by the city header and reCity. A matched row's rank becomes its
    * position here plus one, and a row whose city text matches no name exactly is dropped from the
    * rebuilt city order.
    */
   private String[] mCitys = {"南京市", "无锡市", "徐州市", "常州市", "苏州市",
           "南通市", "连云港市", "淮安市", "盐城市", "扬州市","镇江市", "泰州市", "宿迁市"};



    /**
     * Reads the time type from the arguments. initData repeats the same read, so it does not
     * depend on this method having run first.
     */
    @Override
    public void fetchData() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(EXTRA_KEY_TIME_TYPE)) {
            mTimeType = bundle.getString(EXTRA_KEY_TIME_TYPE, "");
        }
    }

    /**
     * Whether the last rate-header tap fetched new data. The next tap then reverses the list
     * locally and clears this flag again. resetRank sets it to true, so the first rate tap after a
     * parameter change takes the local reversal branch.
     */
    private Boolean mRateState = false;
    /**
     * Whether the year-over-year header has been tapped since another header took over. The first
     * tap sets it and shows the up arrow with mCw true, and later taps flip mCw.
     */
    private Boolean mCommonState = false;
    /**
     * City order state: 0 none, 1 fixed mCitys order, -1 that order reversed. netstart and
     * resetRank reset it to 0, so the next reCity or city tap chooses 1.
     */
    private int mCiyRank = 0;

    /**
     * Builds the fragment with its time type stored in the arguments, which is the only way
     * fetchData and initData learn it.
     */
    public static CityMainFragment newInstance(String type) {
        CityMainFragment fragment = new CityMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_TIME_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Binds the views, labels the parameter cell and the rate header for PM2.5, and seeds the date
     * fields. It then builds the parameter picker, which initData fills later.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvTitle = rootView.findViewById(R.id.tv_title);
        mLlContainer = rootView.findViewById(R.id.ll_container);
        mLlSelected = rootView.findViewById(R.id.ll_selected);
        mTvTime = rootView.findViewById(R.id.mTvTime);
        mIvSelected = rootView.findViewById(R.id.iv_selected);
        mLlCommonRank = rootView.findViewById(R.id.llCommonRank);
        mLlRate = rootView.findViewById(R.id.llRate);
        mLlCity = rootView.findViewById(R.id.llCity);
        tvCommonRank = rootView.findViewById(R.id.tvCommonRank);
        tvCommonRate = rootView.findViewById(R.id.tvCommonRate);
        mTvRateProvince = rootView.findViewById(R.id.tv_rate_province);
        mTvRank = rootView.findViewById(R.id.tv_rank);
        rcyCity = rootView.findViewById(R.id.rcy_city);
        mTvRate = rootView.findViewById(R.id.tv_rate);
        mIvCommon = rootView.findViewById(R.id.ivCommon);
        mIvRate = rootView.findViewById(R.id.iv_rate);
        mIvCity = rootView.findViewById(R.id.iv_city);
        district = rootView.findViewById(R.id.district);
        // The district label opens the parameter picker. Its starting text matches the default
        // mSortColumn pm25 and mSortType 1.
        district.setText(BizUtils.getStringFromParameter("PM2.5"));
        mTvRate.setText(BizUtils.getPm25Span("PM2.5(μg/m³)", 7));
        // DateUtils.getTime() must yield at least four dash-separated integers in year, month,
        // day, hour order, or parseInt or the array index fails here.
        String time = DateUtils.getTime();
        String[] split = time.split("-");
        mYear = Integer.parseInt(split[0]);
        mMonth = Integer.parseInt(split[1]);
        mDay = Integer.parseInt(split[2]);
        mHour = Integer.parseInt(split[3]);
        // The picker is built before initData adds any labels. It receives the options0Items list
        // object itself, so the labels added later live in that same list.
        initOptionPicker();


        district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvOptions.show();
            }
        });

    }

    /**
     * Runs after initView, because it needs rcyCity, mTvTime and the header views bound. It builds
     * the adapter, sets up the layout and default period for the time type, and ends with
     * requestData.
     */
    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(EXTRA_KEY_TIME_TYPE)) {
            mTimeType = bundle.getString(EXTRA_KEY_TIME_TYPE, "");
        }

        // The two daily types build the adapter with its third argument true, and the period types
        // with false. The same split returns in setAdapterNotify's flag.
        if(mTimeType.equals("today")||mTimeType.equals("realTimeDay")){
            mAdapter = new CityMainAdapter(mDataList, mContext,true);
        }else{
            mAdapter = new CityMainAdapter(mDataList, mContext,false);
        }

        rcyCity.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCity.setAdapter(mAdapter);
        mAdapter.setCityOrCountry(true);


        // Each case fills the parameter labels and sets which header parts are visible. The period
        // types also choose the default period, build their picker and set mTime before the
        // request, because requestAllTime sends mTime as it stands.
        switch (mTimeType) {
            case "today":
                options0Items.add(BizUtils.getStringFromParameter("PM25"));
                options0Items.add(BizUtils.getStringFromParameter("PM10"));
                options0Items.add(BizUtils.getStringFromParameter("O3"));
                options0Items.add(BizUtils.getStringFromParameter("NO2"));
                // Daily today hides the year-over-year header and the selector frame and arrow, so
                // initListener gives it no selector listener.
                mLlCommonRank.setVisibility(View.GONE);
                mLlSelected.setBackground(null);
                mIvSelected.setVisibility(View.GONE);
                break;
            case "realTimeDay":
                options0Items.add(BizUtils.getStringFromParameter("PM25"));
                options0Items.add(BizUtils.getStringFromParameter("PM10"));
                options0Items.add(BizUtils.getStringFromParameter("O3"));
                options0Items.add(BizUtils.getStringFromParameter("NO2"));
                options0Items.add("优良率");
                mLlCommonRank.setVisibility(View.GONE);
                // realTimeDay also hides the province change cell, though the province handlers
                // still write text into it.
                mTvRank.setVisibility(View.GONE);
                mLlSelected.setBackground(null);
                mIvSelected.setVisibility(View.GONE);
                break;
            case "month":
                options0Items.add(BizUtils.getStringFromParameter("PM25"));
                options0Items.add(BizUtils.getStringFromParameter("PM10"));
                options0Items.add(BizUtils.getStringFromParameter("O3"));
                options0Items.add(BizUtils.getStringFromParameter("NO2"));
                options0Items.add("优良率");
                mLlCommonRank.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
                mLlSelected.setBackgroundResource(R.drawable.grey_round_hollow_background);
                mIvSelected.setVisibility(View.VISIBLE);
                mTvRank.setVisibility(View.VISIBLE);
                // initMonthTime must run before mTime is built, because it moves mYear and mMonth
                // and sets mDay to 1. For example, year Y with month 3 gives mTime Y0301.
                initMonthTime();
                initMonthPicker();
                mTime = mYear + getZeroDate(mMonth) + getZeroDate(mDay);
                break;
            case "quarter":
                options0Items.add(BizUtils.getStringFromParameter("PM25"));
                options0Items.add(BizUtils.getStringFromParameter("PM10"));
                options0Items.add(BizUtils.getStringFromParameter("O3"));
                options0Items.add(BizUtils.getStringFromParameter("NO2"));
                options0Items.add("优良率");
                mLlCommonRank.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
                mLlSelected.setBackgroundResource(R.drawable.grey_round_hollow_background);
                mIvSelected.setVisibility(View.VISIBLE);
                mTvRank.setVisibility(View.VISIBLE);
                // initQuarterTime must come first: the picker data depends on mYear and mQuarter,
                // and the picker's default selection depends on that data.
                initQuarterTime();
                initQuarterDataPicker();
                initQuarterPicker();
                // Turns the quarter index into its first month on day 01, e.g. index 1 gives Y0401
                // and index 3 gives Y1001.
                if (mQuarter == 0) {
                    mTime = mYear + "0101";
                } else if (mQuarter == 1) {
                    mTime = mYear + "0401";
                } else if (mQuarter == 2) {
                    mTime = mYear + "0701";
                } else if (mQuarter == 3) {
                    mTime = mYear + "1001";
                }
                Log.e("city_quarter",mTime+":");
                break;
            case "year":
                options0Items.add(BizUtils.getStringFromParameter("PM25"));
                options0Items.add(BizUtils.getStringFromParameter("PM10"));
                options0Items.add(BizUtils.getStringFromParameter("O3"));
                options0Items.add(BizUtils.getStringFromParameter("NO2"));
                options0Items.add("优良率");
                mLlCommonRank.setVisibility(View.VISIBLE);
                mLlSelected.setBackgroundResource(R.drawable.grey_round_hollow_background);
                mIvSelected.setVisibility(View.VISIBLE);
                mTvRank.setVisibility(View.VISIBLE);
                // initYearTime sets month and day to 1, so mTime becomes yyyy0101.
                initYearTime();
                initYearPicker();
                mTime = mYear + getZeroDate(mMonth) + getZeroDate(mDay);
                break;
            case "nowmonth":
                options0Items.add(BizUtils.getStringFromParameter("PM25"));
                options0Items.add(BizUtils.getStringFromParameter("PM10"));
                options0Items.add(BizUtils.getStringFromParameter("O3"));
                // nowmonth adds NO₂ as literal text rather than through BizUtils. The picker
                // callback matches against that same text in its NO2 case.
                options0Items.add("NO₂");
                options0Items.add("优良率");
                mLlCommonRank.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mLlSelected.setBackground(null);
                mIvSelected.setVisibility(View.GONE);
                mTvRank.setVisibility(View.VISIBLE);
                // The first day of the current month in yyyyMMdd form. requestData then asks the
                // month ranking for it, and the response label shows the data end date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM01");
                mTime = sdf.format(new Date());
                break;
        }
        requestData();

    }

    /**
     * When an option is picked, the parameter picker resets the header state, marks the next
     * response for city ordering and clears the list. It then maps the label to mSortColumn,
     * mSortYBYJColumn, mSortType and the header texts, and requests again. A label that matches no
     * case leaves the list cleared with no request.
     */
    private void initOptionPicker() {
        pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes options0Items, the list handed to setPicker, so the index and
                // the label text come from the same source.
                String opt1tx = options0Items.get(options1);
                district.setText(opt1tx);
                // All three steps have to happen before requestData: the response must find
                // needCity "0" and mCiyRank 0, so that reCity applies ascending city order to it.
                resetRank();
                needCity = "0";
                netstart();
                switch (opt1tx) {
                    case "PM₂.₅":
                        mSortColumn = "pm25";
                        mSortYBYJColumn = "pm25_24h-avg";
                        mSortType = "1";
                        // mTvRate names the column the list now sorts on, with its unit;
                        // tvCommonRate stays hidden for the pollutant parameters.
                        mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("PM25")));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "O₃":
                        // The daily views sort on o38h. mSortYBYJColumn is set for every view, as
                        // for the other pollutants, so the header arrows follow O3.
                        if(mTimeType.equals("today")||mTimeType.equals("realTimeDay")){
                            mSortColumn = "o38h";
                        }else{
                            mSortColumn = "o3";
                        }
                        mSortYBYJColumn = "o3_8h_max-per";
                        mSortType = "2";
                        mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "PM₁₀":
                        mSortColumn = "pm10";
                        mSortYBYJColumn = "pm10_24h-avg";
                        mSortType = "4";
                        mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("PM10")));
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
                    // For month, quarter, year and the remaining types, good rate sorts on ylb and
                    // uses aqi-excRate in the fallback. The second header line is shown and the
                    // change header drops the percent sign.
                    case "优良率":

                        if(mTimeType.equals("today")){
                            mSortColumn = "o38h";
                            mSortType = "2";
                            tvCommonRate.setVisibility(View.GONE);
                            tvCommonRank.setText("同比%");
                            mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));

                        }else if(mTimeType.equals("month")||mTimeType.equals("quarter")||mTimeType.equals("year")){
                            mSortColumn = "ylb";
                            mSortYBYJColumn = "aqi-excRate";
                            mSortType = "3";
                            mTvRate.setText("优良率%");
                            tvCommonRate.setVisibility(View.VISIBLE);
                            tvCommonRank.setText("同比");
                        }else{
                            mSortColumn = "ylb";
                            mSortYBYJColumn = "aqi-excRate";
                            mSortType = "3";
                            mTvRate.setText("优良率%");
                            tvCommonRate.setVisibility(View.VISIBLE);
                            tvCommonRank.setText("同比");
                        }



                        requestData();
                        break;
                }


            }

        }).setTitleText("参数选择")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xFFEEEEEE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(0xFF057DFF)
                .setSubmitColor(0xFF057DFF)
                .setTextColorCenter(Color.LTGRAY)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "市", "区")
                .build();
        // Binds the label list. The indices passed to onOptionsSelect point into this same list.
        pvOptions.setPicker(options0Items);
    }

    /**
     * The header cells always get the click listener. The period selector responds only for month,
     * quarter and year, the three types whose picker initData builds.
     */
    @Override
    protected void initListener() {
        super.initListener();
        mLlRate.setOnClickListener(this);
        mLlCommonRank.setOnClickListener(this);
        mLlCity.setOnClickListener(this);
        switch (mTimeType) {
            case "month":
                mLlSelected.setOnClickListener(this);
                break;
            case "quarter":
                mLlSelected.setOnClickListener(this);
                break;
            case "year":
                mLlSelected.setOnClickListener(this);
                break;
        }
    }

    /**
     * Builds a year-month picker. Its range starts on day 1 of month index 12 of 2020, which the
     * default lenient Calendar rolls over to January 2021. It ends on the 28th of the latest month
     * allowed: two months back before the 6th of the current month, one month back from then on.
     * For example, on day 4 of the fifth month the end is the third month, and on day 10 it is the
     * fourth.
     */
    private void initMonthPicker() {

        Date expiredDate = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(expiredDate);

        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 12, 1);
        Calendar endDate = Calendar.getInstance();

        // instance is both the preselected date and the source of the end month, so the picker
        // opens on the latest month it allows.
        if (instance.get(Calendar.DAY_OF_MONTH) < 6) {
            instance.add(Calendar.MONTH, -2);
            endDate.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), 28);
        } else {
            instance.add(Calendar.MONTH,-1);
            endDate.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), 28);
        }


        mPvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // netstart clears the list and hides the province row before the new request, so
                // stale rows never show beside the new label.
                netstart();
                // mTime first holds yyyyMM from the picked date and is shown as the year-month
                // label. It is then completed to yyyyMM01; for example, month 7 of year Y gives
                // Y07, then Y0701.
                mTime = simpleDateFormat.format(date);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
                try {
                    mTvTime.setText(dateFormat.format(simpleDateFormat.parse(mTime)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mTime += "01";
                // Passes the fragment's own type, month, so both the ranking call and its fallback
                // compute month ranges.
                requestAllTime(mTimeType);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})

                .setLabel("年", "", "", "点", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#dedede"))
                .setContentSize(16)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2)
                .setDate(instance)
                .setTitleText("月份选择")
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleSize(18)
                .setSubmitColor(Color.parseColor("#00A7FF"))
                .setSubCalSize(16)
                .setCancelColor(Color.parseColor("#333333"))
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

    }


    /**
     * 获取季度数据
     */
    private void initQuarterDataPicker() {

        // Builds a JSON array of objects with a year label under name and quarter labels under
        // city, one per year from 2021 to mYear. Earlier years list all four quarters, and mYear
        // lists only quarters 0 through mQuarter. The array is then parsed into QuarterBean items
        // plus a parallel list of label lists. For example, mQuarter 1 gives mYear only the first
        // and second quarters. An exception stops the work and keeps whatever was added before it.
        try {
            JSONArray parent = new JSONArray();
            JSONArray jarr = new JSONArray();
            JSONArray two = new JSONArray();

            jarr.put("第一季度");
            jarr.put("第二季度");
            jarr.put("第三季度");
            jarr.put("第四季度");

            two.put("第四季度");

            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String format = simpleDateFormat.format(date);
            String[] split = format.split("-");

            int year = mYear;
            JSONArray two2 = new JSONArray();


            // Adds one label for each index from 0 up to mQuarter, so two2 holds mQuarter + 1
            // labels.
            for (int i = 0; i <= mQuarter; i++) {
                if (i == 0) {
                    two2.put("第一季度");
                } else if (i == 1) {
                    two2.put("第二季度");
                } else if (i == 2) {
                    two2.put("第三季度");
                } else if (i == 3) {
                    two2.put("第四季度");
                }
            }
            if (two2.length() == 0) {
                for (int j = 2021; j < year; j++) {
                    JSONObject button = new JSONObject();
                    button.put("name", j + "年");
                    button.put("city", jarr);
                    parent.put(button);
                }
            } else {
                // The bound year + 1 includes mYear itself, and only that year gets the shortened
                // label list.
                for (int k = 2021; k < year + 1; k++) {
                    if (k == year) {
                        JSONObject button = new JSONObject();
                        button.put("name", k + "年");
                        button.put("city", two2);
                        parent.put(button);
                    } else {
                        JSONObject button = new JSONObject();
                        button.put("name", k + "年");
                        button.put("city", jarr);
                        parent.put(button);
                    }
                }
            }

            // The array is turned into text and read back through parseData, so each QuarterBean's
            // labels come from its city list.
            options1Items = parseData(parent.toString());


            // Copies each year's labels into options2Items in the same order, keeping the two
            // lists index-aligned for the quarter picker's two columns.
            for (int i = 0; i < options1Items.size(); i++) { //遍历年份
                ArrayList<String> cityList = new ArrayList<>(); //该年份的季度列表（第二级）
                for (int j = 0; j < options1Items.get(i).getCity().size(); j++) {
                    String cityName = options1Items.get(i).getCity().get(j);
                    cityList.add(cityName);
                }
                options2Items.add(cityList);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析JSON字符串
     *
     * @param result
     * @return
     */
    public ArrayList<QuarterBean> parseData(String result) {//Gson 解析
        // Parses the array text and converts each element to a QuarterBean with Gson. On failure
        // it prints the error and returns the beans read before it, which may be none.
        ArrayList<QuarterBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {

                JSONObject object = data.optJSONObject(i);

                QuarterBean entity = gson.fromJson(object.toString(),QuarterBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    /**
     * 季度选择器
     */
    private void initQuarterPicker() {
        // Preselects the last year and its last listed quarter, which is the default period chosen
        // by initQuarterTime. With no years, the selection stays at 0, 0.
        int option1 = 0;
        int option2 = 0;
        if (options1Items.size() > 0) {
            option1 = options1Items.size() - 1;
            option2 = options2Items.get(options1Items.size() - 1).size() - 1;
        }

        mPvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                netstart();
                // value1 is the year label; its first four characters are the year. value2 is the
                // quarter label taken from the same aligned lists.
                String value1 = options1Items.get(options1).getPickerViewText();
                String value2 = options2Items.get(options1).get(options2);
                Log.e("date_picker", value1 + "===" + value2);
                // Maps the quarter label to its first month on day 01, e.g. year Y with the third
                // quarter gives Y0701. An unknown label keeps the previous mTime, though the
                // displayed text still changes.
                switch (value2) {
                    case "第一季度":
                        mTime = value1.substring(0, 4) + "0101";
                        break;
                    case "第二季度":
                        mTime = value1.substring(0, 4) + "0401";
                        break;
                    case "第三季度":
                        mTime = value1.substring(0, 4) + "0701";
                        break;
                    case "第四季度":
                        mTime = value1.substring(0, 4) + "1001";
                        break;
                    default:
                        break;
                }
                mTvTime.setText(MessageFormat.format("{0}{1}", value1, value2));
                requestAllTime(mTimeType);
            }
        })

                .setDividerColor(Color.parseColor("#dedede"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTitleText("季度选择")
                .setIsQuarter(true)
                .setSelectOptions(option1, option2)
                .setContentTextSize(16)
                .setOutSideCancelable(true)
                .build();

        // Two-level data: the second column shows the options2Items entry for the year chosen in
        // the first column.
        mPvOptions.setPicker(options1Items, options2Items);//二级选择器


    }

    /**
     * Year picker. It is null until initYearPicker runs, which is why the selector click checks
     * it.
     */
    private TimePickerView mYearTime;

    /**
     * Offers years from 2021 through the current year and shows only the year column. The range
     * ends on the 28th of the current month, and the picker opens on today's date.
     */
    private void initYearPicker() {

        Date expiredDate = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(expiredDate);

        Calendar startDate = Calendar.getInstance();
        startDate.set(2021, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), 28);


        mYearTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                netstart();
                // format is the four-digit year of the picked date, compared with the current year
                // to choose how the range label ends.
                String format = simpleDateFormat.format(date).substring(0, 4);
                String currentTime = simpleDateFormat.format(new Date()).substring(0, 4);
                if (format.substring(0, 4).equals(currentTime)) {
                    // The current year's label ends at DateUtils.getMonthAndDay(-24). Earlier
                    // years end at the fixed text 12月31日, which timeStamp2Date returns whatever
                    // time it is given.
                    mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", simpleDateFormat.format(date).substring(0, 4), DateUtils.getMonthAndDay(-24)));
                } else {
                    mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", format,
                            timeStamp2Date(new Date().getTime(), "12月31日")));
                }

                // mYear and mTime (yyyy0101) change before the request, because the response
                // handlers build the label from mYear and the fallback reads the year from mTime.
                mYear = Integer.valueOf(format);
                mTime = format + "0101";
                requestAllTime(mTimeType);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, false, false, false, false, false})

                .setLabel("年", "", "", "点", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#dedede"))
                .setContentSize(16)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2)
                .setDate(instance)
                .setTitleText("年份选择")
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleSize(18)
                .setSubmitColor(Color.parseColor("#00A7FF"))
                .setSubCalSize(16)
                .setCancelColor(Color.parseColor("#333333"))
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

    }

    /**
     * Formats a millisecond timestamp with the given SimpleDateFormat pattern, or with yyyy-MM-dd
     * HH:mm:ss when the pattern is null or empty. Digits and other characters that are not pattern
     * letters are copied as they stand, so MM月dd日 gives month and day, while 12月31日 has no pattern
     * letters and always returns that same text.
     */
    public static String timeStamp2Date(long seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat formater = new SimpleDateFormat(format);
        return formater.format(new Date(seconds));
    }

    /**
     * Moves mYear and mMonth to the default month: the previous month from noon on the 6th onward,
     * and the month before that earlier in the month. For example, day 10 of month 1 gives month
     * 12 of the previous year; day 6 at 9 o'clock in month 2 gives month 12 of the previous year;
     * day 3 of month 1 gives month 11 of the previous year. mDay then becomes 1.
     */
    private void initMonthTime() {

        // Before the 6th, going back two months crosses the year for months 1 and 2, which map to
        // months 11 and 12 of the previous year.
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
        } else {
            // On the 6th the hour decides: before 12 it goes back two months like the earlier
            // days, from 12 on one month like the later days.
            if (mDay == 6) {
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
        }
        mDay = 1;
        // The label shows the year and a two-digit month, e.g. year Y with month 4 gives Y年04月.
        mTvTime.setText(MessageFormat.format("{0}年{1}月", String.valueOf(mYear), getZeroDate(mMonth)));
    }

    /**
     * Picks the default quarter index. In months 1, 4, 7 and 10, before noon on the 6th, it is the
     * quarter two back; otherwise it is the quarter that has just ended. For example, day 6 at 14
     * o'clock in month 4 gives index 0 of this year, day 5 of month 1 gives index 2 of the
     * previous year, and month 5 gives index 0. mDay then becomes 1.
     */
    private void initQuarterTime() {
        // In months 1 to 3 every outcome is a quarter of the previous year, so mYear drops by one
        // in each branch.
        if (mMonth == 1) {
            if (mDay < 6) {
                mQuarter = 2;
                mYear -= 1;
            } else {
                if (mDay == 6) {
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
            } else {
                if (mDay == 6) {
                    if (mHour < 12) {
                        mQuarter = 3;
                        mYear--;
                    } else {
                        mQuarter = 0;
                    }
                } else {
                    mQuarter = 0;
                }
            }

        } else if (mMonth == 5) {
            mQuarter = 0;
        } else if (mMonth == 6) {
            mQuarter = 0;
        } else if (mMonth == 7) {
            if (mDay < 6) {
                mQuarter = 0;
            } else {
                if (mDay == 6) {
                    if (mHour < 12) {
                        mQuarter = 0;
                    } else {
                        mQuarter = 1;
                    }
                } else {
                    mQuarter = 1;
                }
            }
        } else if (mMonth == 8) {
            mQuarter = 1;
        } else if (mMonth == 9) {
            mQuarter = 1;
        } else if (mMonth == 10) {
            if (mDay < 6) {
                mQuarter = 1;
            } else {
                if (mDay == 6) {
                    if (mHour < 12) {
                        mQuarter = 1;
                    } else {
                        mQuarter = 2;
                    }
                } else {
                    mQuarter = 2;
                }
            }

        } else if (mMonth == 11) {
            mQuarter = 2;
        } else if (mMonth == 12) {
            mQuarter = 2;
        }
        mDay = 1;
        // The label joins the year with getQuarter's name for the chosen index.
        mTvTime.setText(MessageFormat.format("{0}年{1}", String.valueOf(mYear), getQuarter(mQuarter)));
    }

    private void initQuarterTime1() {
        int quarter = mMonth / 3;
        if (mDay < 6) {
            if (quarter > 1) {
                mQuarter = quarter - 2;
            } else if (quarter == 1) {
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
            if (mDay == 6) {
                if (mHour < 12) {
                    if (quarter > 1) {
                        mQuarter = quarter - 2;
                    } else if (quarter == 1) {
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
                    if (quarter > 0) {
                        mQuarter = quarter - 1;
                    } else {
                        mQuarter = 3;
                        mYear--;
                    }
                }
            } else {
                if (quarter > 1) {
                    if (mMonth % 3 == 0) {
                        if (mMonth == 3) {
                            mQuarter = quarter - 1;
                        } else {
                            mQuarter = quarter - 2;
                        }
                    } else {
                        if (mMonth < 3) {
                            mQuarter = 3;
                            mYear--;
                        } else {
                            mQuarter = quarter - 1;
                        }
                    }
                } else if (quarter == 1) {
                    mQuarter = 0;
                } else {
                    mQuarter = 3;
                    mYear--;
                }
            }
        }
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年{1}", String.valueOf(mYear), getQuarter(mQuarter)));
    }

    /**
     * Uses the current year, except on day 1 of month 1, when it falls back one year. Month and
     * day become 1, and the label runs from the first day to DateUtils.getMonthAndDay(-24).
     */
    private void initYearTime() {


        if (mMonth == 1 && mDay == 1) {
            mYear--;
        }
        mMonth = 1;
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), DateUtils.getMonthAndDay(-24)));
    }

    /**
     * Clears the list, then routes by time type. The daily types first ask getSource: a code of
     * 200 with data "1" chooses getRankDay through requestDate; other data chooses
     * getDingRankingData through requestDingDate; any other code requests nothing. The period
     * types go through requestAllTime, and nowmonth is sent as month.
     */
    private void requestData() {
        netstart();
        switch (mTimeType) {
            case "today":
                WeatherRepository.getInstance().getSource().subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SourceBean>() {
                    @Override
                    public void call(SourceBean sourceBean) {
                        // Daily today calls requestDate(true), which shows a time range and passes
                        // false as its last argument to getRankDay. The other service is asked for
                        // "day".
                        if (sourceBean.getCode() == 200) {
                            if(sourceBean.getData().equals("1")){
                                requestDate(true);
                            }else{
                                requestDingDate("day",true);
                            }
                        }
                    }
                });

                break;
            case "month":
                requestAllTime(mTimeType);
                break;
            case "quarter":
                requestAllTime(mTimeType);
                break;
            case "year":
                requestAllTime(mTimeType);
                break;
            case "realTimeDay":
                WeatherRepository.getInstance().getSource().subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SourceBean>() {
                    @Override
                    public void call(SourceBean sourceBean) {
                        // realTimeDay mirrors today with the flags inverted and asks the other
                        // service for "yestday". In either route, only this type greys a zero or
                        // missing change.
                        if (sourceBean.getCode() == 200) {
                            if(sourceBean.getData().equals("1")){
                                requestDate(false);
                            }else{
                                requestDingDate("yestday",false);
                            }
                        }
                    }
                });
                break;
            case "nowmonth":
                requestAllTime("month");
                break;
        }
    }



    /**
     * 获取月、季、年排名数据，无数据时改用统计接口
     *
     * @param TimeType
     */
    private void requestAllTime(String TimeType) {
        // mOrder true is sent as desc "0", false as "1".
        String order = mOrder ? "0" : "1";

        HashMap<String,Object> map = new HashMap<>();
        map.put("time",mTime);
        map.put("timeType",TimeType);
        map.put("cityType","city");
        map.put("sortColumn",mSortColumn);
        map.put("desc",order);
        // TBdesc is added only while the year-over-year header is active, so the service sorts by
        // the change only then.
        if(mCwClick){
            if(mCw){
                map.put("TBdesc",0);
            }else{
                map.put("TBdesc",1);
            }
        }


        WeatherRepository.getInstance().getExcelRankData(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExcelRankData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call is only logged; the list stays as netstart left it, empty
                        // with the province row hidden.
                        Log.e("city_onError",e.toString());
                    }

                    @Override
                    public void onNext(ExcelRankData excelRankData) {

                        // Non-empty content fills the list from the ranking result. A null result
                        // or empty content falls through to the statistics fallback in the else
                        // branch.
                        if(excelRankData!=null&&excelRankData.getContent()!=null&&excelRankData.getContent().size()>0){
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            if (mTimeType.equals("nowmonth")) {
                                // nowmonth shows the end of the data range, reading getEnd as a
                                // millisecond timestamp formatted yyyy-MM-dd.
                                mTvTime.setText(sdf.format(Long.valueOf(excelRankData.getEnd())));
                            }

                            List<ExcelRankData.ContentBean> content = excelRankData.getContent();
                            mDataList.clear();
                            mOriganList.clear();
                            for(ExcelRankData.ContentBean bean:content){
                                // Each city entry becomes one row. The same object goes into both
                                // lists, so later edits to a row show in both.
                                RankPottingBean rankPottingBean = new RankPottingBean(bean.getYlbTB(),
                                        bean.getO3TB(), bean.getPm25TB(), bean.getRank(), bean.getCity(),
                                        bean.getYlb(), bean.getO3(), bean.getPm25(), bean.getPm10(), bean.getNo2(), "",
                                        bean.getPm10TB(), bean.getNo2TB(),
                                        0.0, 0.0, "");
                                mDataList.add(rankPottingBean);
                                mOriganList.add(rankPottingBean);
                            }
                            // Applies city order only to the first response after a parameter
                            // change; reCity then sets needCity to "1".
                            if(needCity=="0"){
                                reCity();
                            }

                            // Period rows pass true as the adapter flag, matching the flag used
                            // when the adapter was built for these types.
                            setAdapterNotify(true);
                            mAdapter.notifyDataSetChanged();
                            if (mTimeType.equals("year")) {
                                // For year, the label ends at the response's end timestamp
                                // formatted MM月dd日, which replaces the text set by the picker.
                                mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), timeStamp2Date(excelRankData.getEnd(),"MM月dd日")));
                            }
                            // The province row shows the current parameter's value and
                            // year-over-year change; null, empty, -999 or -999.0 shows --. A
                            // change containing a minus sign gets color_down and any other gets
                            // color_top, except good rate, where the two colours are swapped.
                            if(excelRankData!=null&&excelRankData.getProvince()!=null){
                                ExcelRankData.ProvinceBean provinceBean = excelRankData.getProvince();
                                mLlContainer.setVisibility(View.VISIBLE);
                                switch (mSortType){
                                    case "1":
                                        if (provinceBean.getPm25() != null && !StringUtils.isEmpty(provinceBean.getPm25())&&!provinceBean.getPm25().equals("-999.0")&&!provinceBean.getPm25().equals("-999")) {
                                            String pm25 = provinceBean.getPm25();
                                            mTvRateProvince.setText(pm25);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getPm25TB() != null && !StringUtils.isEmpty(provinceBean.getPm25TB())&&!provinceBean.getPm25TB().equals("-999")&&!provinceBean.getPm25TB().equals("-999.0")) {
                                            String pm25_24h_avg_phase_rate = provinceBean.getPm25TB();
                                            mTvRank.setText(pm25_24h_avg_phase_rate);
                                            if (pm25_24h_avg_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "2":
                                        if (provinceBean.getO3() != null && !StringUtils.isEmpty(provinceBean.getO3())&&!provinceBean.getO3().equals("-999.0")&&!provinceBean.getO3().equals("-999")) {
                                            String o3 = provinceBean.getO3();
                                            // O3, NO2 and PM10 drop a trailing .0, e.g. 35.0 shows
                                            // as 35. PM2.5 and good rate show as received.
                                            if(o3.endsWith(".0")){
                                                mTvRateProvince.setText(o3.replace(".0",""));
                                            }else{
                                                mTvRateProvince.setText(o3);
                                            }
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getO3TB() != null && !StringUtils.isEmpty(provinceBean.getO3TB())&&!provinceBean.getO3TB().equals("-999.0")&&!provinceBean.getO3TB().equals("-999")) {
                                            String o3_8h_max_per_phase_rate = provinceBean.getO3TB();
                                            mTvRank.setText(o3_8h_max_per_phase_rate);
                                            if (o3_8h_max_per_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }

                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "3":
                                        if (provinceBean.getYlb() != null && !StringUtils.isEmpty(provinceBean.getYlb())&&!provinceBean.getYlb().equals("-999.0")&&!provinceBean.getYlb().equals("-999")) {
                                            String aqi_excRate = provinceBean.getYlb();
                                            mTvRateProvince.setText(aqi_excRate);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getYlbTB() != null && !StringUtils.isEmpty(provinceBean.getYlbTB())&&!provinceBean.getYlbTB().equals("-999.0")&&!provinceBean.getYlbTB().equals("-999")) {
                                            String aqi_excRate_phase_rate = provinceBean.getYlbTB();
                                            mTvRank.setText(aqi_excRate_phase_rate);
                                            if (aqi_excRate_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "5":
                                        if (provinceBean.getNo2() != null && !StringUtils.isEmpty(provinceBean.getNo2())&&!provinceBean.getNo2().equals("-999.0")&&!provinceBean.getNo2().equals("-999")) {
                                            String no2 = provinceBean.getNo2();
                                            if(no2.endsWith(".0")){
                                                mTvRateProvince.setText(no2.replace(".0",""));
                                            }else{
                                                mTvRateProvince.setText(no2);
                                            }
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getNo2TB() != null && !StringUtils.isEmpty(provinceBean.getNo2TB())&&!provinceBean.getNo2TB().equals("-999.0")&&!provinceBean.getNo2TB().equals("-999")) {
                                            String no2_24h_avg_phase_rate = provinceBean.getNo2TB();
                                            mTvRank.setText(no2_24h_avg_phase_rate);
                                            if (no2_24h_avg_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "4":
                                        if (provinceBean.getPm10() != null && !StringUtils.isEmpty(provinceBean.getPm10())&&!provinceBean.getPm10().equals("-999.0")&&!provinceBean.getPm10().equals("-999")) {
                                            String pm10 = provinceBean.getPm10();
                                            if(pm10.endsWith(".0")){
                                                mTvRateProvince.setText(pm10.replace(".0",""));
                                            }else{
                                                mTvRateProvince.setText(pm10);
                                            }
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getPm10TB() != null && !StringUtils.isEmpty(provinceBean.getPm10TB())&&!provinceBean.getPm10TB().equals("-999")&&!provinceBean.getPm10TB().equals("-999.0")) {
                                            String pm10_24h_avg_phase_rate = provinceBean.getPm10TB();
                                            mTvRank.setText(pm10_24h_avg_phase_rate);
                                            if (pm10_24h_avg_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;

                                }
                            }

                            // After the switch, a change shown as 0, 0.0 or -- turns grey,
                            // whatever colour the switch chose.
                            String rank = mTvRank.getText().toString();
                            if(rank.equals("0")||rank.equals("0.0")||rank.equals("--")){
                                mTvRank.setTextColor(getResources().getColor(R.color.color_999999));
                            }
                        }else{


                            // The fallback asks the statistics service for code 320000 with the
                            // current statistics field and no region filter. cw is desc or asc
                            // only while the year-over-year header is active and is empty
                            // otherwise.
                            ArrayList<String> codeAttr = new ArrayList<>();
                            codeAttr.add("320000");

                            ArrayList<String> codeTarget = new ArrayList<>();//统计数据字段
                            codeTarget.add(mSortYBYJColumn);

                            String cw = "";
                            if(mCwClick){
                                if(mCw){
                                    cw = "desc";
                                }else{
                                    cw = "asc";
                                }
                            }

                            // A month range runs from the first of mTime's month at 00:00:00 to
                            // its last day at 23:00:00, e.g. Y0401 gives Y-04-01 00:00:00 to
                            // Y-04-30 23:00:00.
                            if(mTimeType.equals("month")){
                                ArrayList<String> region = new ArrayList<>();//筛选区域
                                try {
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-01 00:00:00");
                                    SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
                                    Date parse = format2.parse(mTime);
                                    String start = format.format(parse);
                                    String end = getMonthLast(mTime);
                                    getYBYJRankData("c", codeAttr, "p", codeTarget, "month", start, end, mSortYBYJColumn, "asc", region,cw);
                                } catch (ParseException | JSONException | IOException e) {
                                    System.out.println(e);
                                }
                            }else if(mTimeType.equals("nowmonth")){
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-01 00:00:00");
                                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd 23:00:00");

                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.DAY_OF_MONTH,-1);
                                String format3 = format.format(calendar.getTime().getTime());
                                String format4 = format2.format(calendar.getTime().getTime());
                                ArrayList<String> region = new ArrayList<>();//筛选区域
                                try {
                                    getYBYJRankData("c", codeAttr, "p", codeTarget, "month", format3, format4, mSortYBYJColumn, "asc", region,cw);
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                            }else if(mTimeType.equals("quarter")){
                                ArrayList<String> region = new ArrayList<>();//筛选区域
                                try {

                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-01 00:00:00");
                                    SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
                                    Date parse = format2.parse(mTime);
                                    String start = format.format(parse);
                                    String end = getQuarterLast(mTime);
                                    getYBYJRankData("c", codeAttr, "p", codeTarget, "quarter", start, end, mSortYBYJColumn, "asc", region,cw);
                                } catch (ParseException e) {
                                    throw new RuntimeException(e);
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                            }else if(mTimeType.equals("year")){
                                ArrayList<String> region = new ArrayList<>();//筛选区域
                                try {
                                    Calendar c = Calendar.getInstance();
                                    int year = c.get(Calendar.YEAR);
                                    String start = "";
                                    String end = "";
                                    if(mTime.substring(0,4).equals(""+year)){
                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-01-01 00:00:00");
                                        SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
                                        Date parse = format2.parse(mTime);
                                        start = format.format(parse);
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.add(Calendar.DAY_OF_MONTH,-1);
                                        SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd 23:00:00");
                                        end = format3.format(calendar.getTime().getTime());
                                    }else{
                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-01-01 00:00:00");
                                        SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
                                        Date parse = format2.parse(mTime);
                                        start = format.format(parse);
                                        end = mTime.substring(0,4)+"-12-31 23:00:00";
                                    }

                                    getYBYJRankData("c", codeAttr, "p", codeTarget, "year", start, end, mSortYBYJColumn, "asc", region,cw);
                                } catch (ParseException e) {
                                    throw new RuntimeException(e);
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    throw new RuntimeException(e);
                                }
                            }



                        }


                    }
                });
    }

    /**
     * Parses yyyyMMdd, moves to the first of the next month and steps back one day. That yields
     * the month's last day for any month length; a February in a leap year, for example, ends on
     * the 29th. The hour is the fixed text 23:00:00, and a malformed time throws ParseException.
     */
    public String getMonthLast(String time) throws ParseException {
        String endDate = "";

        Calendar calendar1 = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        // 使用给定的 Date 设置此 Calendar 的时间
        calendar1.setTime(sdf1.parse(time));

        // 当前月+1
        calendar1.add(Calendar.MONTH, 1);

        // 设置为1号
        calendar1.set(Calendar.DAY_OF_MONTH, 1);

        //此时时间就是本月最后一天,format一下；
        calendar1.add(Calendar.DAY_OF_MONTH, -1);

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd 23:00:00");
        endDate = sdf2.format(calendar1.getTime());


        return endDate;
    }

    /**
     * Same steps as getMonthLast but three months ahead, so it returns the last day of the third
     * month counted from time's month. For a quarter start such as Y1001, it gives Y-12-31
     * 23:00:00.
     */
    public String getQuarterLast(String time) throws ParseException {
        String endDate = "";

        Calendar calendar1 = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        // 使用给定的 Date 设置此 Calendar 的时间
        calendar1.setTime(sdf1.parse(time));

        // 当前月+3
        calendar1.add(Calendar.MONTH, 3);

        // 设置为1号
        calendar1.set(Calendar.DAY_OF_MONTH, 1);

        //此时时间就是本季度最后一天,format一下；
        calendar1.add(Calendar.DAY_OF_MONTH, -1);

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd 23:00:00");
        endDate = sdf2.format(calendar1.getTime());


        return endDate;
    }

    /**
     * 获取统计排名数据，返回列表第一项为全省数据，其余为各城市数据
     *
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @param order       排名字段
     * @param isPhaseRate 排序方式 asc/desc
     * @param equealSort  同比排序方式，为空时不按同比排序
     * @throws JSONException
     * @throws IOException
     */
    private void getYBYJRankData(String stationType, ArrayList<String> codeAttr, String codeType,
                                 ArrayList<String> codeTarget, String timeType,
                                 String startTime, String endTime, String order, String isPhaseRate,
                                 ArrayList<String> region,String equealSort) throws JSONException, IOException {
        // Runs the statistics request on a new thread and handles the result on the main thread.
        // Errors are only printed, leaving the list as netstart cleared it.
        WeatherRepository.getInstance().getYBYJRankData(stationType, codeAttr, codeType, codeTarget,
                timeType, startTime, endTime, order, isPhaseRate, region,equealSort)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RankYBYJData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(e+"李华");
                    }

                    @Override
                    public void onNext(RankYBYJData data) {

                        // Entry 0 is the province row and the loop starts at 1, so a response with
                        // only that entry shows the province values over an empty list.
                        if (data != null && data.getHttpContent() != null && data.getHttpContent() != null
                                && data.getHttpContent().size() > 0) {
                            if (mTimeType.equals("nowmonth")) {
                                Calendar calendar = Calendar.getInstance();
                                try {
                                    // DateFormat.parse reads only the leading date of endTime and
                                    // ignores the trailing time, so the label shows the date on
                                    // which the range ends.
                                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(endTime));
                                    mTvTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
                                } catch (ParseException e) {
                                    throw new RuntimeException(e);
                                }
                            }else if(mTimeType.equals("year")){
                                // For the current year the label ends yesterday as MM月dd日; other
                                // years end at the fixed text 12月31日.
                                Calendar c = Calendar.getInstance();
                                int year = c.get(Calendar.YEAR);
                                if (mTime.substring(0, 4).equals(year+"")) {
                                    c.add(Calendar.DAY_OF_MONTH,-1);
                                    mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), timeStamp2Date(c.getTime().getTime(),"MM月dd日")));
                                }else{
                                    mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), timeStamp2Date(new Date().getTime(),"12月31日")));
                                }
                            }
                            List<YBYJData> httpContent = data.getHttpContent();
                            mDataList.clear();
                            mOriganList.clear();
                            for (int i = 1; i < httpContent.size(); i++) {
                                YBYJData ybyjData = httpContent.get(i);
                                // Integer.valueOf requires each rank to be a decimal integer
                                // string.
                                RankPottingBean rankPottingBean = new RankPottingBean(
                                        ybyjData.getAqi_excRate_phase_rate(),
                                        ybyjData.getO3_8h_max_per_phase_rate(),
                                        ybyjData.getPm25_24h_avg_phase_rate(),
                                        Integer.valueOf(ybyjData.getRank()),
                                        ybyjData.getCityName(),
                                        ybyjData.getAqi_excRate(),
                                        ybyjData.getO3_8h_max_per(),
                                        ybyjData.getPm25_24h_avg(),
                                        ybyjData.getPm10_24h_avg(),
                                        ybyjData.getNo2_24h_avg(), "",
                                        ybyjData.getPm10_24h_avg_phase_rate(),
                                        ybyjData.getNo2_24h_avg_phase_rate(),
                                        0.0, 0.0, "");
                                mDataList.add(rankPottingBean);
                                mOriganList.add(rankPottingBean);

                            }

                            // With no year-over-year sort requested and the field aqi-excRate,
                            // both lists are reversed from the asc order the request asked for.
                            // The reversal happens before reCity, so city order wins if it is
                            // applied.
                            if(equealSort.equals("desc")||equealSort.equals("asc")){

                            }else{
                                if(mSortYBYJColumn.equals("aqi-excRate")){
                                    Collections.reverse(mDataList);
                                    Collections.reverse(mOriganList);
                                }
                            }

                            if(needCity=="0"){
                                reCity();
                            }

                            setAdapterNotify(true);
                            mAdapter.notifyDataSetChanged();

                            // Here the province values come from entry 0 of the response. Unlike
                            // requestAllTime, no grey is applied afterwards to a zero change.
                            mLlContainer.setVisibility(View.VISIBLE);
                            switch (mSortType) {
                                case "1":
                                    if (data.getHttpContent().get(0).getPm25_24h_avg() != null && !StringUtils.isEmpty(data.getHttpContent().get(0).getPm25_24h_avg())&&!data.getHttpContent().get(0).getPm25_24h_avg().equals("-999.0")&&!data.getHttpContent().get(0).getPm25_24h_avg().equals("-999")) {
                                        String pm25_24h_avg = data.getHttpContent().get(0).getPm25_24h_avg();
                                        mTvRateProvince.setText(pm25_24h_avg);
                                    } else {
                                        mTvRateProvince.setText("--");
                                    }
                                    if (data.getHttpContent().get(0).getPm25_24h_avg_phase_rate() != null && !StringUtils.isEmpty(data.getHttpContent().get(0).getPm25_24h_avg_phase_rate())&&!data.getHttpContent().get(0).getPm25_24h_avg_phase_rate().equals("-999.0")&&!data.getHttpContent().get(0).getPm25_24h_avg_phase_rate().equals("-999")) {
                                        String pm25_24h_avg_phase_rate = data.getHttpContent().get(0).getPm25_24h_avg_phase_rate();
                                        mTvRank.setText(pm25_24h_avg_phase_rate);
                                        if (pm25_24h_avg_phase_rate.contains("-")) {
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                        }else{
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                        }
                                    } else {
                                        mTvRank.setText("--");
                                    }
                                    break;
                                case "2":
                                    if (data.getHttpContent().get(0).getO3_8h_max_per() != null && !StringUtils.isEmpty(data.getHttpContent().get(0).getO3_8h_max_per())&&!data.getHttpContent().get(0).getO3_8h_max_per().equals("-999.0")&&!data.getHttpContent().get(0).getO3_8h_max_per().equals("-999")) {
                                        String o3_8h_max_per = data.getHttpContent().get(0).getO3_8h_max_per();
                                        // In this handler only O3 and PM10 drop a trailing .0;
                                        // PM2.5, good rate and NO2 show as received.
                                        if(o3_8h_max_per.endsWith(".0")){
                                            mTvRateProvince.setText(o3_8h_max_per.replace(".0",""));
                                        }else{
                                            mTvRateProvince.setText(o3_8h_max_per);
                                        }
                                    } else {
                                        mTvRateProvince.setText("--");
                                    }
                                    if (data.getHttpContent().get(0).getO3_8h_max_per_phase_rate() != null && !StringUtils.isEmpty(data.getHttpContent().get(0).getO3_8h_max_per_phase_rate())&&!data.getHttpContent().get(0).getO3_8h_max_per_phase_rate().equals("-999.0")&&!data.getHttpContent().get(0).getO3_8h_max_per_phase_rate().equals("-999")) {
                                        String o3_8h_max_per_phase_rate = data.getHttpContent().get(0).getO3_8h_max_per_phase_rate();
                                        mTvRank.setText(o3_8h_max_per_phase_rate);
                                        if (o3_8h_max_per_phase_rate.contains("-")) {
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                        }else{
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                        }
                                    } else {
                                        mTvRank.setText("--");
                                    }
                                    break;
                                case "3":
                                    if (data.getHttpContent().get(0).getAqi_excRate() != null && !StringUtils.isEmpty(data.getHttpContent().get(0).getAqi_excRate())&&!data.getHttpContent().get(0).getAqi_excRate().equals("-999.0")&&!data.getHttpContent().get(0).getAqi_excRate().equals("-999")) {
                                        String aqi_excRate = data.getHttpContent().get(0).getAqi_excRate();
                                        mTvRateProvince.setText(aqi_excRate);
                                    } else {
                                        mTvRateProvince.setText("--");
                                    }
                                    if (data.getHttpContent().get(0).getAqi_excRate_phase_rate() != null && !StringUtils.isEmpty(data.getHttpContent().get(0).getAqi_excRate_phase_rate())&&!data.getHttpContent().get(0).getAqi_excRate_phase_rate().equals("-999.0")&&!data.getHttpContent().get(0).getAqi_excRate_phase_rate().equals("-999")) {
                                        String aqi_excRate_phase_rate = data.getHttpContent().get(0).getAqi_excRate_phase_rate();
                                        // Good rate again colours a negative change color_top and
                                        // a positive one color_down, the reverse of the
                                        // pollutants.
                                        if (aqi_excRate_phase_rate.contains("-")) {
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                        }else{
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                        }

                                        mTvRank.setText(aqi_excRate_phase_rate);
                                    } else {
                                        mTvRank.setText("--");
                                    }
                                    break;
                                case "5":
                                    if (data.getHttpContent().get(0).getNo2_24h_avg() != null && !StringUtils.isEmpty(data.getHttpContent().get(0).getNo2_24h_avg())&&!data.getHttpContent().get(0).getNo2_24h_avg().equals("-999.0")&&!data.getHttpContent().get(0).getNo2_24h_avg().equals("-999")) {
                                        String no2_24h_avg = data.getHttpContent().get(0).getNo2_24h_avg();
                                        mTvRateProvince.setText(no2_24h_avg);
                                    } else {
                                        mTvRateProvince.setText("--");
                                    }
                                    if (data.getHttpContent().get(0).getNo2_24h_avg_phase_rate() != null && !StringUtils.isEmpty(data.getHttpContent().get(0).getNo2_24h_avg_phase_rate())&&!data.getHttpContent().get(0).getNo2_24h_avg_phase_rate().equals("-999.0")&&!data.getHttpContent().get(0).getNo2_24h_avg_phase_rate().equals("-999")) {
                                        String no2_24h_avg_phase_rate = data.getHttpContent().get(0).getNo2_24h_avg_phase_rate();
                                        mTvRank.setText(no2_24h_avg_phase_rate);
                                        if (no2_24h_avg_phase_rate.contains("-")) {
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                        }else{
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                        }
                                    } else {
                                        mTvRank.setText("--");
                                    }
                                    break;
                                case "4":
                                    if (data.getHttpContent().get(0).getPm10_24h_avg() != null && !StringUtils.isEmpty(data.getHttpContent().get(0).getPm10_24h_avg())&&!data.getHttpContent().get(0).getPm10_24h_avg().equals("-999.0")&&!data.getHttpContent().get(0).getPm10_24h_avg().equals("-999")) {
                                        String pm10_24h_avg = data.getHttpContent().get(0).getPm10_24h_avg();
                                        if(pm10_24h_avg.endsWith(".0")){
                                            mTvRateProvince.setText(pm10_24h_avg.replace(".0",""));
                                        }else{
                                            mTvRateProvince.setText(pm10_24h_avg);
                                        }
                                    } else {
                                        mTvRateProvince.setText("--");
                                    }
                                    if (data.getHttpContent().get(0).getPm10_24h_avg_phase_rate() != null && !StringUtils.isEmpty(data.getHttpContent().get(0).getPm10_24h_avg_phase_rate())&&!data.getHttpContent().get(0).getPm10_24h_avg_phase_rate().equals("-999.0")&&!data.getHttpContent().get(0).getPm10_24h_avg_phase_rate().equals("-999")) {
                                        String pm10_24h_avg_phase_rate = data.getHttpContent().get(0).getPm10_24h_avg_phase_rate();
                                        mTvRank.setText(pm10_24h_avg_phase_rate);
                                        if (pm10_24h_avg_phase_rate.contains("-")) {
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                        }else{
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                        }
                                    } else {
                                        mTvRank.setText("--");
                                    }
                                    break;

                            }
                        }
                    }
                });
    }

    /**
     * 获取日均数据
     *
     * @param day
     * @param isToday 判断今日和昨日更新时间
     */
    private void requestDingDate(String day,final boolean isToday) {
        // Loads daily rows for the given day key, sorted by mSortColumn. Errors are ignored and
        // completion does nothing, so a failure leaves the list empty.
        WeatherRepository.getInstance().getDingRankingData(day, mSortColumn)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RankDayBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(RankDayBean rankDayBean) {
                        if (rankDayBean != null && rankDayBean.getData() != null) {
                            // Rows and the update time change only when the list is non-empty. The
                            // province row is handled separately, so it can still appear when the
                            // list is empty.
                            if (rankDayBean.getData().getDataList() != null && rankDayBean.getData().getDataList().size() > 0) {

                                List<RankDayBean.DataBean.DataListBean> dataList = rankDayBean.getData().getDataList();


                                mDataList.clear();
                                mOriganList.clear();
                                for (RankDayBean.DataBean.DataListBean listBean : dataList) {
                                    // Daily rows leave the PM10 and NO2 change fields empty and
                                    // take the city name from getCityname.
                                    RankPottingBean rankPottingBean = new RankPottingBean(
                                            listBean.getGoodRateYoY(),
                                            listBean.getO38hYoY(),
                                            listBean.getPm25YoY(), listBean.getRank(),
                                            listBean.getCityname(),
                                            listBean.getGoodRate(),
                                            listBean.getO38h(), listBean.getPm25(),
                                            listBean.getPm10(),
                                            listBean.getNo2(), "", "", "",
                                            0.0, 0.0, "");
                                    mDataList.add(rankPottingBean);
                                    mOriganList.add(rankPottingBean);
                                }
                                if(needCity=="0"){
                                    reCity();
                                }

                                // Daily rows pass false as the adapter flag.
                                setAdapterNotify(false);
                                mAdapter.notifyDataSetChanged();
                                // 更新时间
                                try {
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date date = new Date();
                                    // The first row's getTime is a millisecond timestamp stored as
                                    // text. A non-numeric value lands in the catch and leaves the
                                    // label as it was.
                                    date.setTime(Long.parseLong(dataList.get(0).getTime()));
                                    String updateTime = dateFormat.format(date);

                                    if (updateTime != null && updateTime.length() > 0) {
                                        /**今日昨日 更新时间精确到time**/
                                        if (isToday) {
                                            String replace = updateTime;
                                            // substring(0, 10) is the date, and substring(11, 16)
                                            // the hour and minute of the formatted stamp; a stamp
                                            // at 14:05, for example, shows date 01:00-14:05.
                                            mTvTime.setText(String.format("%s 01:00-%s", replace.substring(0, 10), replace.substring(11, 16)));
                                        } else {
                                            String replace = updateTime;
                                            mTvTime.setText(replace.substring(0, 10));
                                        }

                                    }
                                } catch (Exception e) {
                                    System.out.println(e.toString());
                                }
                            }
                            if(rankDayBean!=null&&rankDayBean.getData()!=null&&rankDayBean.getData().getProvince()!=null){
                                mLlContainer.setVisibility(View.VISIBLE);
                                RankDayBean.DataBean.ProvinceBean provinceBean = rankDayBean.getData().getProvince();
                                // Daily province values drop a trailing .0 for every parameter
                                // except good rate. Here good rate uses the same colours as the
                                // pollutants: a minus sign gives color_down.
                                switch (mSortType){
                                    case "1":
                                        if (provinceBean.getPm25() != null && !StringUtils.isEmpty(provinceBean.getPm25())&&!provinceBean.getPm25().equals("-999.0")&&!provinceBean.getPm25().equals("-999")) {
                                            String pm25 = provinceBean.getPm25();
                                            if(pm25.endsWith(".0")){
                                                mTvRateProvince.setText(pm25.replace(".0",""));
                                            }else{
                                                mTvRateProvince.setText(pm25);
                                            }
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getPm25YoY() != null && !StringUtils.isEmpty(provinceBean.getPm25YoY())&&!provinceBean.getPm25YoY().equals("-999.0")&&!provinceBean.getPm25YoY().equals("-999")) {
                                            String pm25_24h_avg_phase_rate = provinceBean.getPm25YoY();
                                            mTvRank.setText(pm25_24h_avg_phase_rate);
                                            if (pm25_24h_avg_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "2":
                                        if (provinceBean.getO38h() != null && !StringUtils.isEmpty(provinceBean.getO38h())&&!provinceBean.getO38h().equals("-999.0")&&!provinceBean.getO38h().equals("-999")) {
                                            String o3 = provinceBean.getO38h();
                                            if(o3.endsWith(".0")){
                                                mTvRateProvince.setText(o3.replace(".0",""));
                                            }else{
                                                mTvRateProvince.setText(o3);
                                            }
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getO38hYoY() != null && !StringUtils.isEmpty(provinceBean.getO38hYoY())&&!provinceBean.getO38hYoY().equals("-999.0")&&!provinceBean.getO38hYoY().equals("-999")) {
                                            String o3_8h_max_per_phase_rate = provinceBean.getO38hYoY();
                                            mTvRank.setText(o3_8h_max_per_phase_rate);
                                            if (o3_8h_max_per_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "3":
                                        if (provinceBean.getGoodRate() != null && !StringUtils.isEmpty(provinceBean.getGoodRate())&&!provinceBean.getGoodRate().equals("-999.0")&&!provinceBean.getGoodRate().equals("-999")) {
                                            String aqi_excRate = provinceBean.getGoodRate();
                                            mTvRateProvince.setText(aqi_excRate);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getGoodRateYoY() != null && !StringUtils.isEmpty(provinceBean.getGoodRateYoY())&&!provinceBean.getGoodRateYoY().equals("-999.0")&&!provinceBean.getGoodRateYoY().equals("-999")) {
                                            String aqi_excRate_phase_rate = provinceBean.getGoodRateYoY();
                                            if (aqi_excRate_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }

                                            mTvRank.setText(aqi_excRate_phase_rate);
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "5":
                                        if (provinceBean.getNo2() != null && !StringUtils.isEmpty(provinceBean.getNo2())&&!provinceBean.getNo2().equals("-999.0")&&!provinceBean.getNo2().equals("-999")) {
                                            String no2 = provinceBean.getNo2();
                                            if(no2.endsWith(".0")){
                                                mTvRateProvince.setText(no2.replace(".0",""));
                                            }else{
                                                mTvRateProvince.setText(no2);
                                            }
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getNo2YoY() != null && !StringUtils.isEmpty(provinceBean.getNo2YoY())&&!provinceBean.getNo2YoY().equals("-999.0")&&!provinceBean.getNo2YoY().equals("-999")) {
                                            String no2_24h_avg_phase_rate = provinceBean.getNo2YoY();
                                            mTvRank.setText(no2_24h_avg_phase_rate);
                                            if (no2_24h_avg_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "4":
                                        if (provinceBean.getPm10() != null && !StringUtils.isEmpty(provinceBean.getPm10())&&!provinceBean.getPm10().equals("-999.0")&&!provinceBean.getPm10().equals("-999")) {
                                            String pm10 = provinceBean.getPm10();
                                            if(pm10.endsWith(".0")){
                                                mTvRateProvince.setText(pm10.replace(".0",""));
                                            }else{
                                                mTvRateProvince.setText(pm10);
                                            }
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getPm10YoY() != null && !StringUtils.isEmpty(provinceBean.getPm10YoY())&&!provinceBean.getPm10YoY().equals("-999.0")&&!provinceBean.getPm10YoY().equals("-999")) {
                                            String pm10_24h_avg_phase_rate = provinceBean.getPm10YoY();
                                            mTvRank.setText(pm10_24h_avg_phase_rate);
                                            if (pm10_24h_avg_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;

                                }

                                // Only when isToday is false, the realTimeDay route, is a zero or
                                // missing change greyed.
                                if (!isToday) {
                                    String rank = mTvRank.getText().toString();
                                    if(rank.equals("0")||rank.equals("0.0")||rank.equals("--")){
                                        mTvRank.setTextColor(getResources().getColor(R.color.color_999999));
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取日均数据
     *
     * @param isNotToday 判断今日和昨日更新时间
     */
    private void requestDate(final boolean isNotToday) {
        // getRankDay receives the time type, the sort column and direction, the fixed region text
        // 江苏 and the negation of isNotToday.
        WeatherRepository.getInstance().getRankDay(mTimeType, mSortColumn, mOrder, "江苏", !isNotToday)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RankDayBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RankDayBean rankDayBean) {
                        if (rankDayBean != null && rankDayBean.getData() != null) {
                            if (rankDayBean.getData().getDataList() != null && rankDayBean.getData().getDataList().size() > 0) {

                                List<RankDayBean.DataBean.DataListBean> dataList = rankDayBean.getData().getDataList();


                                mDataList.clear();
                                mOriganList.clear();
                                // Unlike requestDingDate, the city name here comes from getCity;
                                // the PM10 and NO2 change fields again stay empty.
                                for (RankDayBean.DataBean.DataListBean listBean : dataList) {
                                        RankPottingBean rankPottingBean = new RankPottingBean(
                                                listBean.getGoodRateYoY(),
                                                listBean.getO38hYoY(),
                                                listBean.getPm25YoY(), listBean.getRank(),
                                                listBean.getCity(),
                                                listBean.getGoodRate(),
                                                listBean.getO38h(), listBean.getPm25(),
                                                listBean.getPm10(),
                                                listBean.getNo2(), "", "", "",
                                                0.0, 0.0, "");
                                        mDataList.add(rankPottingBean);
                                        mOriganList.add(rankPottingBean);
                                }
                                if(needCity=="0"){
                                    reCity();
                                }

                                setAdapterNotify(false);
                                mAdapter.notifyDataSetChanged();
                                // 更新时间
                                String updateTime = dataList.get(0).getObsTime();
                                if (updateTime != null && updateTime.length() > 0) {
                                        /**今日昨日 更新时间精确到time**/
                                        if (isNotToday) {
                                            String replace = updateTime;
                                            mTvTime.setText(String.format("%s 01:00-%s", replace.substring(0, 10), replace.substring(11, 16)));
                                        } else {
                                            String replace = updateTime;
                                            mTvTime.setText(replace.substring(0, 10));
                                        }

                                }
                            }
                            // Same province handling as requestDingDate: .0 is dropped for all
                            // parameters except good rate, and a minus sign means color_down for
                            // every parameter.
                            if(rankDayBean!=null&&rankDayBean.getData()!=null&&rankDayBean.getData().getProvince()!=null){
                                RankDayBean.DataBean.ProvinceBean provinceBean = rankDayBean.getData().getProvince();
                                mLlContainer.setVisibility(View.VISIBLE);
                                switch (mSortType){
                                    case "1":
                                        if (provinceBean.getPm25() != null && !StringUtils.isEmpty(provinceBean.getPm25())&&!provinceBean.getPm25().equals("-999.0")&&!provinceBean.getPm25().equals("-999")) {
                                            String pm25 = provinceBean.getPm25();
                                            if(pm25.endsWith(".0")){
                                                mTvRateProvince.setText(pm25.replace(".0",""));
                                            }else{
                                                mTvRateProvince.setText(pm25);
                                            }
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getPm25YoY() != null && !StringUtils.isEmpty(provinceBean.getPm25YoY())&&!provinceBean.getPm25YoY().equals("-999.0")&&!provinceBean.getPm25YoY().equals("-999")) {
                                            String pm25_24h_avg_phase_rate = provinceBean.getPm25YoY();
                                            mTvRank.setText(pm25_24h_avg_phase_rate);
                                            if (pm25_24h_avg_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "2":
                                        if (provinceBean.getO38h() != null && !StringUtils.isEmpty(provinceBean.getO38h())&&!provinceBean.getO38h().equals("-999.0")&&!provinceBean.getO38h().equals("-999")) {
                                            String o3 = provinceBean.getO38h();
                                            if(o3.endsWith(".0")){
                                                mTvRateProvince.setText(o3.replace(".0",""));
                                            }else{
                                                mTvRateProvince.setText(o3);
                                            }
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getO38hYoY() != null && !StringUtils.isEmpty(provinceBean.getO38hYoY())&&!provinceBean.getO38hYoY().equals("-999.0")&&!provinceBean.getO38hYoY().equals("-999")) {
                                            String o3_8h_max_per_phase_rate = provinceBean.getO38hYoY();
                                            mTvRank.setText(o3_8h_max_per_phase_rate);
                                            if (o3_8h_max_per_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "3":
                                        if (provinceBean.getGoodRate() != null && !StringUtils.isEmpty(provinceBean.getGoodRate())&&!provinceBean.getGoodRate().equals("-999.0")&&!provinceBean.getGoodRate().equals("-999")) {
                                            String aqi_excRate = provinceBean.getGoodRate();
                                            mTvRateProvince.setText(aqi_excRate);
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getGoodRateYoY() != null && !StringUtils.isEmpty(provinceBean.getGoodRateYoY())&&!provinceBean.getGoodRateYoY().equals("-999.0")&&!provinceBean.getGoodRateYoY().equals("-999")) {
                                            String aqi_excRate_phase_rate = provinceBean.getGoodRateYoY();
                                            if (aqi_excRate_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                            mTvRank.setText(aqi_excRate_phase_rate);
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "5":
                                        if (provinceBean.getNo2() != null && !StringUtils.isEmpty(provinceBean.getNo2())&&!provinceBean.getNo2().equals("-999.0")&&!provinceBean.getNo2().equals("-999")) {
                                            String no2 = provinceBean.getNo2();
                                            if(no2.endsWith(".0")){
                                                mTvRateProvince.setText(no2.replace(".0",""));
                                            }else{
                                                mTvRateProvince.setText(no2);
                                            }
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getNo2YoY() != null && !StringUtils.isEmpty(provinceBean.getNo2YoY())&&!provinceBean.getNo2YoY().equals("-999.0")&&!provinceBean.getNo2YoY().equals("-999")) {
                                            String no2_24h_avg_phase_rate = provinceBean.getNo2YoY();
                                            mTvRank.setText(no2_24h_avg_phase_rate);
                                            if (no2_24h_avg_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;
                                    case "4":
                                        if (provinceBean.getPm10() != null && !StringUtils.isEmpty(provinceBean.getPm10())&&!provinceBean.getPm10().equals("-999.0")&&!provinceBean.getPm10().equals("-999")) {
                                            String pm10 = provinceBean.getPm10();
                                            if(pm10.endsWith(".0")){
                                                mTvRateProvince.setText(pm10.replace(".0",""));
                                            }else{
                                                mTvRateProvince.setText(pm10);
                                            }
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        if (provinceBean.getPm10YoY() != null && !StringUtils.isEmpty(provinceBean.getPm10YoY())&&!provinceBean.getPm10YoY().equals("-999.0")&&!provinceBean.getPm10YoY().equals("-999")) {
                                            String pm10_24h_avg_phase_rate = provinceBean.getPm10YoY();
                                            mTvRank.setText(pm10_24h_avg_phase_rate);
                                            if (pm10_24h_avg_phase_rate.contains("-")) {
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                            }else{
                                                mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                            }
                                        } else {
                                            mTvRank.setText("--");
                                        }
                                        break;

                                }

                                // Only when isNotToday is false, the realTimeDay route, is a zero
                                // or missing change greyed.
                                if (!isNotToday) {
                                    String rank = mTvRank.getText().toString();
                                    if(rank.equals("0")||rank.equals("0.0")||rank.equals("--")){
                                        mTvRank.setTextColor(getResources().getColor(R.color.color_999999));
                                    }
                                }
                            }
                        }
                    }
                });

    }


    /**
     * Header cell naming the current parameter and its unit. initView binds it, and both parameter
     * listeners retitle it.
     */
    private TextView mTvRate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city_main;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Year-over-year header: sorting moves to the change column, the rate and city arrows
            // go neutral, and the list is fetched again with TBdesc and cw set. The first tap
            // after another header shows the up arrow with mCw true, and each later tap flips mCw
            // and the arrow.
            case R.id.llCommonRank:
                mCwClick = true;
                mIvRate.setVisibility(View.VISIBLE);
                mIvRate.setImageResource(R.drawable.arrawmiddle);
                mIvCity.setImageResource(R.drawable.arrawmiddle);
                mRateState = false;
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

                netstart();

                requestData();
                break;
            // Rate header: clears the year-over-year and city sorts. Taps alternate between a
            // fresh request with mOrder true and a local reversal of the server order with mOrder
            // flipped: the first tap fetches, the second reverses, the third fetches again. Good
            // rate starts with the down arrow, and the other parameters with the up arrow.
            case R.id.llRate:
                mIvCommon.setVisibility(View.VISIBLE);
                mIvCommon.setImageResource(R.drawable.arrawmiddle);
                mIvCity.setImageResource(R.drawable.arrawmiddle);
                mCommonState = false;
                mCwClick= false;
                mCiyRank = 0;
                //优良
                if(mSortYBYJColumn.equals("aqi-excRate")){
                    if (!mRateState) {
                        mIvRate.setVisibility(View.VISIBLE);
                        mRateState = true;
                        mIvRate.setImageResource(R.drawable.arrawdown);
                        mOrder = true;
                        requestData();
                    } else {
                        mRateState = false;
                        mOrder = !mOrder;
                        if (mOrder) {
                            mIvRate.setImageResource(R.drawable.arrawdown);
                        } else {
                            mIvRate.setImageResource(R.drawable.arrawup);
                        }
                        // The reversal starts from mOriganList, the server order, so it discards
                        // any city order applied earlier and makes no request.
                        mDataList.clear();
                        mDataList.addAll(mOriganList);
                        Collections.reverse(mDataList);
                        mAdapter.notifyDataSetChanged();

                    }
                }else{
                    if (!mRateState) {
                        mIvRate.setVisibility(View.VISIBLE);
                        mRateState = true;
                        mIvRate.setImageResource(R.drawable.arrawup);
                        mOrder = true;
                        requestData();
                    } else {
                        mRateState = false;
                        mOrder = !mOrder;
                        if (mOrder) {
                            mIvRate.setImageResource(R.drawable.arrawup);
                        } else {
                            mIvRate.setImageResource(R.drawable.arrawdown);
                        }
                        mDataList.clear();
                        mDataList.addAll(mOriganList);
                        Collections.reverse(mDataList);
                        mAdapter.notifyDataSetChanged();

                    }
                }



                break;
            // City header: the first tap after a load or after another header applies the fixed
            // mCitys order (mCiyRank 1), the next tap reverses it (-1), and taps keep alternating.
            case R.id.llCity:
                mIvCommon.setVisibility(View.VISIBLE);
                mIvCommon.setImageResource(R.drawable.arrawmiddle);
                mIvRate.setImageResource(R.drawable.arrawmiddle);
                mRateState = false;
                mCommonState = false;
                mCwClick= false;

                if (mCiyRank == 1) {
                    mIvCity.setImageResource(R.drawable.arrawdown);
                    mCiyRank = -1;
                } else {
                    mIvCity.setImageResource(R.drawable.arrawup);
                    mCiyRank = 1;
                }

                // Builds mCityDataList keyed by city position and rewrites each matched row's rank
                // to that position plus one, so the fourth name gets rank 4. Only the rows
                // collected in the map are put back into mDataList.
                if (mCiyRank == 1) {
                    mCityDataList.clear();
                    try {
                        for (int j = 0; j < mCitys.length; j++) {
                            String city = mDataList.get(j).getCity();
                            int index = Arrays.asList(mCitys).indexOf(city);
                            if (index < mDataList.size() && index >= 0) {
                                mDataList.get(j).setRank(index + 1);
                                mCityDataList.put(index, mDataList.get(j));
                            }
                        }
                    } catch (Exception e) {
                    }
                    mDataList.clear();
                    mDataList.addAll(mCityDataList.values());
                } else {
                    // Descending order reuses the map built by the last ascending step and
                    // reverses its values; it makes no request.
                    mDataList.clear();
                    mDataList.addAll(mCityDataList.values());
                    Collections.reverse(mDataList);
                }

                mAdapter.notifyDataSetChanged();
                break;
            // Opens the picker for the time type. Only month, quarter and year register this
            // listener, and year checks that its picker was built.
            case R.id.ll_selected:
                switch (mTimeType) {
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
     * Puts every header arrow back to neutral before a parameter change and clears the
     * year-over-year and city state. mRateState becomes true and mOrder true, so the next rate tap
     * reverses locally and flips mOrder to false instead of fetching.
     */
    public void resetRank() {
        mIvCommon.setVisibility(View.VISIBLE);
        mIvCommon.setImageResource(R.drawable.arrawmiddle);
        mIvCity.setImageResource(R.drawable.arrawmiddle);
        mCommonState = false;
        mCwClick = false;

        mCiyRank = 0;

        mIvRate.setVisibility(View.VISIBLE);
        mRateState = true;
        mIvRate.setImageResource(R.drawable.arrawmiddle);
        mOrder = true;


    }

    /**
     * Applies city order after a load. Entered with mCiyRank 0 from netstart, it switches to 1,
     * rewrites each matched row's rank to its mCitys position plus one, rebuilds mDataList from
     * mCityDataList and sets needCity to "1". The loop reads row j for each of the thirteen names,
     * so the list needs at least thirteen rows.
     */
    public void reCity() {
        mIvCommon.setVisibility(View.VISIBLE);
        mIvCommon.setImageResource(R.drawable.arrawmiddle);
        mIvRate.setImageResource(R.drawable.arrawmiddle);
        mRateState = false;
        mCommonState = false;
        mCwClick = false;

        // The same toggle as the city header: 1 becomes -1 and reuses the stored map reversed, any
        // other value becomes 1 and rebuilds the map.
        if (mCiyRank == 1) {
            mCiyRank = -1;
            mIvCity.setImageResource(R.drawable.arrawdown);
        } else {
            mIvCity.setImageResource(R.drawable.arrawup);
            mCiyRank = 1;
        }

        if (mCiyRank == 1) {
            mCityDataList.clear();
            for (int j = 0; j < mCitys.length; j++) {
                String city = mDataList.get(j).getCity();
                int index = Arrays.asList(mCitys).indexOf(city);
                if (index < mDataList.size() && index >= 0) {
                    mDataList.get(j).setRank(index + 1);
                    mCityDataList.put(index, mDataList.get(j));
                }
            }

            mDataList.clear();
            mDataList.addAll(mCityDataList.values());
        } else {
            mDataList.clear();
            mDataList.addAll(mCityDataList.values());
            Collections.reverse(mDataList);
        }
        mAdapter.notifyDataSetChanged();
        needCity = "1";
    }

    /**
     * Radio-button form of the parameter choice. It sets mSortColumn, mSortType and the header
     * texts and requests again, but leaves mSortYBYJColumn, the header state and needCity as they
     * were. Good rate sorts on rate for the period types and on goodRate for the other types apart
     * from today.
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
                requestData();
                break;
            case R.id.mRbO3:
                if(mTimeType.equals("today")||mTimeType.equals("realTimeDay")){
                    mSortColumn = "o38h";
                }else{
                    mSortColumn = "o3";
                }
                mSortType = "2";
                mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));
                tvCommonRate.setVisibility(View.GONE);
                tvCommonRank.setText("同比%");
                requestData();
                break;
            case R.id.mRbFineRate:
                if(mTimeType.equals("today")){
                    mSortColumn = "o38h";
                    mSortType = "2";
                    tvCommonRate.setVisibility(View.GONE);
                    tvCommonRank.setText("同比%");
                    mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));

                }else if(mTimeType.equals("month")||mTimeType.equals("quarter")||mTimeType.equals("year")){
                    mSortColumn = "rate";
                    mSortType = "3";
                    mTvRate.setText("优良率%");
                    tvCommonRate.setVisibility(View.VISIBLE);
                    tvCommonRank.setText("同比");
                }else{
                    mSortColumn = "goodRate";
                    mSortType = "3";
                    mTvRate.setText("优良率%");
                    tvCommonRate.setVisibility(View.VISIBLE);
                    tvCommonRank.setText("同比");
                }
                netstart();
                requestData();
                break;
        }
    }

    /**
     * Pads values below 10 to two digits, e.g. 3 gives 03 and 12 stays 12. It is used for months
     * and days in mTime and in labels.
     */
    private String getZeroDate(int date) {
        if (date < 10) {
            return "0" + date;
        } else {
            return String.valueOf(date);
        }
    }

    /**
     * 修改列表显示属性
     *
     * @param isNotToday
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
     * Runs before each request: empties both lists and redraws the list, resets mCiyRank so the
     * next reCity applies ascending city order, and hides the province row until a response shows
     * it again.
     */
    private void netstart() {
        mDataList.clear();
        mOriganList.clear();
        mCiyRank = 0;
        mAdapter.notifyDataSetChanged();
        mLlContainer.setVisibility(View.GONE);
    }

    private void netend() {
        mLlContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Turns a quarter index from 0 to 3 into its label; any other value gives the first quarter's
     * label.
     */
    private String getQuarter(int quarter) {
        switch (quarter) {
            case 0:
                return "第一季度";
            case 1:
                return "第二季度";
            case 2:
                return "第三季度";
            case 3:
                return "第四季度";
            default:
                return "第一季度";
        }
    }
}
