/*
 * Shows a ranked list of cities for one chemical component (an ion, a carbon fraction or a VOC
 * group) over a period picked by the time-type argument, with a province-wide value and, for
 * longer periods, a year-on-year change. newInstance stores the time type, initView binds the
 * views and reads the current clock, and initData builds the parameter tree, works out the default
 * period, builds the matching picker and makes the first request. Each request runs on a new
 * thread through WeatherRepository and is observed on the main thread, where it refills three
 * parallel row lists; refresh then derives the shown rows from them by city filter and order.
 * Pickers and header taps change shared state (mSortColumn, type, mTime, mOrder, mCw) before
 * calling requestData or requestAllTime.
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
import com.garbeza.aqi.base.H5Urls;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.config.DateUtils;
import com.garbeza.aqi.model.ComData;
import com.garbeza.aqi.model.NewComData;
import com.garbeza.aqi.model.ProvinceCom;
import com.garbeza.aqi.model.QuarterBean;
import com.garbeza.aqi.model.RankPottingBean;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.pickerview.OptionsPickerView;
import com.garbeza.aqi.view.pickerview.TimePickerView;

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
 * Fragment that serves as its own click handler for the header and the period box, and as the
 * checked-change handler for a radio group of pollutant options.
 */
public class CompositionMainFragment extends BaseLazyFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Argument key that newInstance writes and both fetchData and initData read back into
     * mTimeType.
     */
    public static final String EXTRA_KEY_TIME_TYPE = "time_type";
    private TextView mTvTitle;
    private LinearLayout mLlSelected;
    private LinearLayout mLlContainer;
    /**
     * One of realTimeDay, today, month, quarter, year or nowmonth, and it picks the request path,
     * the layout state and the picker. Switches on it throw a NullPointerException if the argument
     * was never set.
     */
    private String mTimeType;
    private TextView mTvTime;
    private ImageView mIvSelected;
    private LinearLayout llCommonRank;
    private TextView tvCommonRate;
    private TextView tvCommonRank;
    private TextView mTvRateProvince;
    private TextView mTvRank;
    private RecyclerView rcyCity;
    private ImageView mIvCommon;
    private TextView mTvRate;
    private ImageView mIvRate;
    private TextView district;
    /**
     * Column name sent to the server for sorting and value selection; the parameter picker and the
     * radio handler overwrite it, and the default matches the initial K⁺ label.
     */
    private String mSortColumn = "K";//排序字段
    /**
     * Also decides whether refresh reverses the server's row order and, for the daily views, which
     * of the paired repository calls is made.
     */
    private boolean mOrder = true;//排序方式(true升序, false降序)
    private int mYear;//点击的年份
    private int mMonth;//点击的月份
    private int mDay;//点击的日期
    private int mHour;//点击的小时
    /**
     * Period sent as the time parameter, as yyyyMM for month and nowmonth, the quarter's first day
     * as yyyyMMdd for quarter, and yyyy for year; it is left null for the daily views.
     */
    private String mTime;//传给后台的时间
    private TextView districtcountry;
    private OptionsPickerView pvOptions;//地区
    private OptionsPickerView pvCustomOptions;//因子
    private OptionsPickerView pvNoLinkOptions;//站点
    private TextView stationtype;
    private CityMainAdapter mAdapter;
    /**
     * Zero-based quarter, 0 for the first and 3 for the fourth, as getQuarter maps it.
     */
    private int mQuarter;
    /**
     * True once the year-on-year header was tapped last, and only then does requestAllTime add the
     * TBdesc parameter.
     */
    private Boolean mCwClick = false;
    private TimePickerView mPvTime;
    private TimePickerView mYearTime;
    private OptionsPickerView mPvOptions;
    /**
     * Direction of the year-on-year sort, sent as TBdesc 0 when true and 1 when false.
     */
    private boolean mCw = true;
    /**
     * Station-type codes set by the station picker, sta-g with 0 for 国控 and sta-s with 1 for the
     * other option.
     */
    private String StaType = "sta-g";
    private String StaTypeDay = "0";
    /**
     * Component category sent as the type parameter and put into the detail page address, set to
     * online_ion, C or VOCs by the parameter picker.
     */
    private String type = "online_ion";

    /**
     * City names for the city picker; the first entry, 省辖市, makes refresh show every row rather
     * than filter.
     */
    private ArrayList<String> options0Items = new ArrayList<>();//地区选择器
    private ArrayList<QuarterBean> options3Items = new ArrayList<>(); //因子选择器
    /**
     * Second-level lists for the parameter picker, one per group and in the same order as
     * options3Items, so index pairs from the picker resolve in both.
     */
    private ArrayList<ArrayList<String>> optionsoptions3Items = new ArrayList<>();
    private ArrayList<String> options4Items = new ArrayList<>();
    /**
     * Year entries for the quarter picker, built by initQuarterDataPicker from 2021 up to mYear.
     */
    private ArrayList<QuarterBean> options1Items = new ArrayList<>();
    /**
     * Quarter labels per year, in the same order as options1Items; entries are appended, so it
     * relies on initQuarterDataPicker running once per instance.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Shared yyyyMM formatter used by the month and year picker callbacks on the main thread.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");

    /**
     * mDataList is the list the adapter holds, so it is only ever cleared and refilled, never
     * reassigned. mBaseList keeps the server's rows and ranks for the 省辖市 case, and mTempList is
     * the copy that city filtering renumbers.
     */
    private List<RankPottingBean> mDataList = new ArrayList<>();
    private List<RankPottingBean> mBaseList = new ArrayList<>();
    private List<RankPottingBean> mTempList = new ArrayList<>();

    /**
     * Track which header column was sorted last: rate true means the value column, common true
     * means the year-on-year column, and each onClick branch clears the other flag.
     */
    private Boolean mRateState = true, mCommonState = true;//区分点击同比排名还是达标率排名

    /**
     * Reads the time type from the arguments; initData repeats the same read, so mTimeType is set
     * whichever of the two runs first.
     */
    @Override
    public void fetchData() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(EXTRA_KEY_TIME_TYPE)) {
            mTimeType = bundle.getString(EXTRA_KEY_TIME_TYPE, "");
        }
    }

    /**
     * Creates the fragment with its time type in the arguments, which is the path the switches on
     * mTimeType depend on, since a fragment without the argument leaves it null.
     */
    public static CompositionMainFragment newInstance(String timeType) {
        CompositionMainFragment fragment = new CompositionMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_TIME_TYPE, timeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_composition_main;
    }

    /**
     * Binds the views, sets the default labels for K⁺ and 国控, splits the current time into fields
     * and builds the city and station pickers, so their listeners can call show.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        mTvTitle = view.findViewById(R.id.tv_title);
        mLlSelected = view.findViewById(R.id.ll_selected);
        mLlContainer = view.findViewById(R.id.ll_container);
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
        // Default labels matching the initial mSortColumn K and StaType sta-g.
        districtcountry.setText("K⁺");
        stationtype.setText("国控");
        mTvRate.setText("K⁺(μg/m³)");
        // Expects four dash-separated numeric fields read as year, month, day and hour; fewer
        // fields throw ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException.
        // initMonthTime, initQuarterTime and initYearTime later shift these fields.
        String time = DateUtils.getTime();
        String[] split = time.split("-");
        mYear = Integer.parseInt(split[0]);
        mMonth = Integer.parseInt(split[1]);
        mDay = Integer.parseInt(split[2]);
        mHour = Integer.parseInt(split[3]);

        // Builds the city and station pickers here; the parameter picker waits until initData has
        // filled its lists.
        initOptionPicker();
        initTypePicker();

        // Each label opens its own picker; the picker callbacks then refresh or re-request.
        district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //条件选择器
                pvOptions.show();
            }
        });
        districtcountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //条件选择器
                pvCustomOptions.show();
            }
        });
        stationtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //条件选择器
                pvNoLinkOptions.show();
            }
        });
    }


    /**
     * Sets up the adapter, the parameter tree, the layout and default period for the time type,
     * and then the parameter picker, and it starts the first request. It runs after initView,
     * whose views and time fields it uses.
     */
    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(EXTRA_KEY_TIME_TYPE)) {
            mTimeType = bundle.getString(EXTRA_KEY_TIME_TYPE, "");
        }
        // The adapter keeps a reference to mDataList, which is why every later update mutates that
        // list in place.
        mAdapter = new CityMainAdapter(mDataList, mContext, false);
        rcyCity.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCity.setAdapter(mAdapter);
        mAdapter.setCityOrCountry(true);
        // Builds three groups, each an object with a name and a city array of parameter labels,
        // then parses them into QuarterBean entries for the first column of the parameter picker.
        JSONArray Ion = new JSONArray();
        JSONArray Calorimetry = new JSONArray();
        JSONArray VOCs = new JSONArray();
        JSONArray citydata = new JSONArray();
        JSONArray myobj5 = new JSONArray();
        JSONObject obj1 = new JSONObject();
        JSONObject obj2 = new JSONObject();
        JSONObject obj3 = new JSONObject();

        //参数
        Ion.put("K⁺");
        Ion.put("NH₄⁺");
        Ion.put("NO₃⁻");
        Ion.put("SO₄²⁻");
        Ion.put("Ca²⁺");
        Calorimetry.put("oc热学");
        Calorimetry.put("ec热学");
        VOCs.put("VOCs");
        VOCs.put("PAMS");
        VOCs.put("烷烃");
        VOCs.put("烯烃");
        VOCs.put("炔烃");
        VOCs.put("芳香烃");
        VOCs.put("OVOCs");

        try {
            obj1.put("name", "离子色谱");
            obj2.put("name", "碳质组分");
            obj3.put("name", "VOCs组分");
            obj1.put("city", Ion);
            obj2.put("city", Calorimetry);
            obj3.put("city", VOCs);
            citydata.put(obj1);
            citydata.put(obj2);
            citydata.put(obj3);
            // parseData turns each group into a QuarterBean, and its getCity list gives the labels
            // that initPriPicker reads by index.
            ArrayList<QuarterBean> jsonBeanimyobj = parseData(citydata.toString());

            myobj5.put(jsonBeanimyobj);
            options3Items = jsonBeanimyobj;
            //完成初始化，和前面的按钮的选择项绑定。
            ArrayList<String> cityList = new ArrayList<>();
            cityList.add("K⁺");
            cityList.add("NH₄⁺");
            cityList.add("NO₃⁻");
            cityList.add("SO₄²⁻");
            cityList.add("Ca²⁺");
            ArrayList<String> cityList1 = new ArrayList<>();
            cityList1.add("oc热学");
            cityList1.add("ec热学");
            ArrayList<String> cityList2 = new ArrayList<>();
            cityList2.add("VOCs");
            cityList2.add("PAMS");
            cityList2.add("烷烃");
            cityList2.add("烯烃");
            cityList2.add("炔烃");
            cityList2.add("芳香烃");
            cityList2.add("OVOCs");
            optionsoptions3Items.add(cityList);
            optionsoptions3Items.add(cityList1);
            optionsoptions3Items.add(cityList2);

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // A time type outside these six cases matches nothing, which leaves mTime null and hides
        // or shows nothing.
        switch (mTimeType) {
            case "realTimeDay":
                llCommonRank.setVisibility(View.GONE);
                mTvRank.setVisibility(View.GONE);
                mLlSelected.setBackground(null);
                mIvSelected.setVisibility(View.GONE);
                break;
            case "month":
                llCommonRank.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
                mLlSelected.setBackgroundResource(R.drawable.grey_round_hollow_background);
                mIvSelected.setVisibility(View.VISIBLE);
                mTvRank.setVisibility(View.VISIBLE);
                // initMonthTime runs before the picker and the mTime line because it moves mYear
                // and mMonth back to the latest available month.
                initMonthTime();
                initMonthPicker();
                // int plus String concatenates, so mYear 2024 and mMonth 3 give 2024 + "03" =
                // "202403".
                mTime = mYear + getZeroDate(mMonth);
                break;
            case "quarter":

                llCommonRank.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.GONE);
                mLlSelected.setBackgroundResource(R.drawable.grey_round_hollow_background);
                mIvSelected.setVisibility(View.VISIBLE);
                mTvRank.setVisibility(View.VISIBLE);
                // Order matters: initQuarterTime sets mYear and mQuarter, initQuarterDataPicker
                // builds the year and quarter lists from them, and initQuarterPicker selects the
                // last of those lists.
                initQuarterTime();
                initQuarterDataPicker();
                initQuarterPicker();
                // Maps the zero-based quarter to its first day, so mYear 2023 with mQuarter 3
                // gives "20231001".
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
            case "year":

                llCommonRank.setVisibility(View.VISIBLE);
                mLlSelected.setBackgroundResource(R.drawable.grey_round_hollow_background);
                mIvSelected.setVisibility(View.VISIBLE);
                mTvRank.setVisibility(View.VISIBLE);
                initYearTime();
                initYearPicker();
                // initYearTime may step mYear back a year in early January, and mTime is then the
                // bare year, for example "2024".
                mTime = mYear + "";
                break;

            case "today":
                llCommonRank.setVisibility(View.GONE);
                mLlSelected.setBackground(null);
                mIvSelected.setVisibility(View.GONE);
                break;
            // Current month as yyyyMM, with no picker; requestData sends it with the time type
            // month.
            case "nowmonth":
                llCommonRank.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                mLlSelected.setBackground(null);
                mIvSelected.setVisibility(View.GONE);
                mTvRank.setVisibility(View.VISIBLE);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
                Date date = new Date();
                mTime = simpleDateFormat.format(date);
                break;
        }
        // Built only now, because options3Items is replaced by the parsed list above and setPicker
        // must receive the final lists.
        initPriPicker();
        requestData();

        // The position indexes mDataList as shown, after filtering and reversal, so the tapped
        // row's city code is the one used.
        mAdapter.setonItemClickListener(new CityMainAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                H5Urls.getInstance().getDailyBriefing();
                // Builds the detail page address from the tapped city's code and the current
                // category type, then opens it in WebActivity.
                String mUrl = "http://aqi-app.example:9018/js-app-h5-third/ionic-color?cityCode=" + mDataList.get(position).getCityCode() + "&type=" + type;
                WebActivity.start(getContext(), mUrl);
            }
        });

    }

    //按城市筛选列表
    private void refresh(String type) {
        // Rebuilds the shown rows from the stored copies, either all rows or only those whose city
        // name contains the chosen text, then applies mOrder and tells the adapter.
        String mytype = type;
        List<RankPottingBean> dataList = new ArrayList<>();
        // For 省辖市, copies mBaseList, whose ranks are still the server's, so leaving a filter
        // restores the original numbering.
        if (mytype.equals("省辖市")) {
            mDataList.clear();
            mDataList.addAll(mBaseList);
        } else {
            // Matching rows in mTempList are renumbered from 1 in server order; for example, three
            // rows containing 苏州 get ranks 1, 2 and 3 whatever their province-wide ranks were.
            int num = 0;
            for (int i = 0; i < mTempList.size(); i++) {
                if (mTempList.get(i).getCity().contains(mytype)) {
                    num++;
                    mTempList.get(i).setRank(num);
                    dataList.add(mTempList.get(i));
                }
            }
            mDataList.clear();
            mDataList.addAll(dataList);
        }
        // The server list comes back in one order, and this reversal gives the descending view;
        // with mOrder false the three filtered rows above show as 3, 2, 1.
        if (!mOrder) {
            Collections.reverse(mDataList);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Station-type picker with two entries; a choice updates the label and the station codes, then
     * requests again for the same period and parameter.
     */
    private void initTypePicker() {
        options4Items.add("国控");
        options4Items.add("省控");
        pvNoLinkOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes options4Items, the only column this picker has.
                String tx = options4Items.get(options1);
                stationtype.setText(tx);
                if (tx == "国控") {
                    StaType = "sta-g";
                    StaTypeDay = "0";
                } else {
                    StaType = "sta-s";
                    StaTypeDay = "1";
                }
                // requestData clears the list and hides the container first, so the old rows
                // vanish until a response arrives.
                requestData();
            }
        }).setTitleText("类型选择")//标题文字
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
        pvNoLinkOptions.setPicker(options4Items);
    }

    /**
     * City picker over the fixed list; a choice only filters the rows already loaded and makes no
     * request.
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
                // refresh matches on this same text, and the request callbacks pass district's
                // label back to refresh so the filter survives a reload.
                String tx = options0Items.get(options1);
                district.setText(tx);
                refresh(tx);
            }
        }).setTitleText("城市选择")//标题文字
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
        pvOptions.setPicker(options0Items);
    }

    /**
     * Two-column parameter picker, with the group first and the parameter second; each choice sets
     * mSortColumn, the category type and the unit label, hides tvCommonRate and requests again.
     */
    private void initPriPicker() {
        pvCustomOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 picks the group and options2 the item in that group's city list, for
                // example (2, 3) gives the fourth VOC entry.
                String item3 = options3Items.get(options1).getCity().get(options2);
                //显示选中的参数
                districtcountry.setText(item3);
                // Every branch resets the header the same way, so the shown value and its unit
                // always match the column being requested.
                switch (item3) {
                    //离子色谱
                    case "K⁺":
                        // Ion parameters use the online_ion category and μg/m³ as the unit.
                        mSortColumn = "K";
                        type = "online_ion";
                        mTvRate.setText(String.format("%s(μg/m³)", "K⁺"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "NH₄⁺":
                        mSortColumn = "NH4";
                        type = "online_ion";
                        mTvRate.setText(String.format("%s(μg/m³)", "NH₄⁺"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "NO₃⁻":
                        mSortColumn = "NO3";
                        type = "online_ion";
                        mTvRate.setText(String.format("%s(μg/m³)", "NO₃⁻"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "SO₄²⁻":
                        mSortColumn = "SO4";
                        type = "online_ion";
                        mTvRate.setText(String.format("%s(μg/m³)", "SO₄²⁻"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "Ca²⁺":
                        mSortColumn = "CA";
                        type = "online_ion";
                        mTvRate.setText(String.format("%s(μg/m³)", "Ca²⁺"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    //碳质组分
                    case "oc热学":
                        // Carbon fractions use the C category and μg/m³.
                        mSortColumn = "oc_thermology";
                        type = "C";
                        mTvRate.setText(String.format("%s(μg/m³)", "oc热学"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "ec热学":
                        mSortColumn = "ec_thermology";
                        type = "C";
                        mTvRate.setText(String.format("%s(μg/m³)", "ec热学"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    //VOCs组分
                    case "VOCs":
                        // VOC groups use the VOCs category and ppbv as the unit.
                        mSortColumn = "COM_ANLY_VOCS";
                        type = "VOCs";
                        mTvRate.setText(String.format("%s(ppbv)", "VOCs"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "PAMS":
                        mSortColumn = "COM_ANLY_PAMS";
                        type = "VOCs";
                        mTvRate.setText(String.format("%s(ppbv)", "PAMS"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "烷烃":
                        //烷烃
                        mSortColumn = "COM_ANLY_VOCS_ALKANES";
                        type = "VOCs";
                        mTvRate.setText(String.format("%s(ppbv)", "烷烃"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "烯烃":
                        //烯烃
                        mSortColumn = "COM_ANLY_VOCS_OLEFIN";
                        type = "VOCs";
                        mTvRate.setText(String.format("%s(ppbv)", "烯烃"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "炔烃":
                        mSortColumn = "COM_ANLY_VOCS_ALKYNES";
                        type = "VOCs";
                        mTvRate.setText(String.format("%s(ppbv)", "炔烃"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "芳香烃":
                        mSortColumn = "COM_ANLY_VOCS_BENZENE_CONTENT";
                        type = "VOCs";
                        mTvRate.setText(String.format("%s(ppbv)", "芳香烃"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                    case "OVOCs":
                        mSortColumn = "COM_ANLY_VOCS_OVOCs";
                        type = "VOCs";
                        mTvRate.setText(String.format("%s(ppbv)", "OVOCs"));
                        tvCommonRate.setVisibility(View.GONE);
                        tvCommonRank.setText("同比%");
                        requestData();
                        break;
                }
            }
        }).setTitleText("参数选择")//标题文字
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xFFEEEEEE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(0xFF057DFF)
                .setSubmitColor(0xFF057DFF)
                .setSelectOptions(0, 0)
                .setTextColorCenter(Color.LTGRAY)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .build();

        // The first column shows the QuarterBean groups and the second the matching label lists
        // built in initData.
        pvCustomOptions.setPicker(options3Items, optionsoptions3Items);//添加数据
    }

    /**
     * The period box is clickable only for month, quarter and year, which are the only time types
     * with a picker; the value and year-on-year headers are clickable in every view.
     */
    @Override
    protected void initListener() {
        super.initListener();
        mTvRate.setOnClickListener(this);
        llCommonRank.setOnClickListener(this);
        switch (mTimeType) {
            case "month":
            case "quarter":
                mLlSelected.setOnClickListener(this);
                break;
            case "year":
                mLlSelected.setOnClickListener(this);
                break;
        }
    }

    /**
     * Month picker limited to months whose data should exist: it preselects one month back, or two
     * months back before the 6th of the month, and the range ends on the 28th of that month.
     */
    private void initMonthPicker() {
        Date date = new Date();
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        selectedDate.setTime(date);
        //设置日期启动时间和结束时间
        Calendar startDate = Calendar.getInstance();
        // With the default lenient Calendar, month index 12 rolls over, so the range starts on 1
        // January 2021.
        startDate.set(2020, 12, 1);
        Calendar endDate = Calendar.getInstance();

        // For example, on 3 March the selection and the end of the range move to January, and on
        // 20 March to February.
        if (selectedDate.get(Calendar.DAY_OF_MONTH) < 6) {
            selectedDate.add(Calendar.MONTH, -2);
            endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 28);
        } else {
            selectedDate.add(Calendar.MONTH, -1);
            endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 28);
        }

        mPvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Clears the rows before mTime changes, then stores the picked month as yyyyMM and
                // shows it as yyyy年MM月, which parses back the string just formatted.
                netstart();
                mTime = simpleDateFormat.format(date);
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
                try {
                    mTvTime.setText(format.format(simpleDateFormat.parse(mTime)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Calls requestAllTime directly, skipping requestData, since netstart has already
                // run.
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
                .setLineSpacingMultiplier(2.0f)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setTitleText("月份选择")
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleSize(18)//标题文字大小
                .setSubmitColor(Color.parseColor("#00A7FF"))
                .setSubCalSize(16)
                .setCancelColor(Color.parseColor("#333333"))
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

    }

    /**
     * Builds the year and quarter lists for the quarter picker, from 2021 to mYear: past years get
     * all four quarters and mYear gets quarters 0 through mQuarter.
     */
    private void initQuarterDataPicker() {
        try {
            JSONArray data_array_all = new JSONArray();
            JSONArray date_year = new JSONArray();
            data_array_all.put("第一季度");
            data_array_all.put("第二季度");
            data_array_all.put("第三季度");
            data_array_all.put("第四季度");
            date_year.put("第四季度");

            Date curDate = new Date(System.currentTimeMillis());//获取当前时间

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String time = formatter.format(curDate);
            String[] str = time.split("-");
            //筛选当年可选的季度
            JSONArray mData_array = new JSONArray();


            // mQuarter comes from initQuarterTime, so the current year lists only quarters that
            // are already available.
            int year = mYear;
            for (int i = 0; i <= mQuarter; i++) {
                if (i == 0) {
                    mData_array.put("第一季度");
                } else if (i == 1) {
                    mData_array.put("第二季度");
                } else if (i == 2) {
                    mData_array.put("第三季度");
                } else if (i == 3) {
                    mData_array.put("第四季度");
                }
            }

            JSONArray zlobj5 = new JSONArray();
            if (mData_array.length() == 0) {
                for (int i = 2021; i < year; i += 1) {
                    JSONObject zlobj2 = new JSONObject();
                    zlobj2.put("name", i + "年");
                    zlobj2.put("city", data_array_all);
                    zlobj5.put(zlobj2);
                }
            } else {
                // For example, with mYear 2024 and mQuarter 1 this gives 2021, 2022 and 2023 with
                // four quarters each, and 2024 with 第一季度 and 第二季度. With mYear before 2021 the list
                // is empty.
                for (int i = 2021; i < (year+1); i += 1) {
                    if (i == year) {
                        JSONObject zlobj2 = new JSONObject();
                        zlobj2.put("name", i + "年");
                        zlobj2.put("city", mData_array);
                        zlobj5.put(zlobj2);
                    } else {
                        JSONObject zlobj2 = new JSONObject();
                        zlobj2.put("name", i + "年");
                        zlobj2.put("city", data_array_all);
                        zlobj5.put(zlobj2);
                    }
                }
            }
            // Parses the year objects into QuarterBean entries, then copies each year's quarter
            // labels into options2Items so that the two index lists line up.
            ArrayList<QuarterBean> jsonBeanim7 = parseData(zlobj5.toString());
            options1Items = jsonBeanim7;
            for (int i = 0; i < options1Items.size(); i++) {//遍历年份
                ArrayList<String> CityList = new ArrayList<>();//该年的季度列表（第二级）
                for (int j = 0; j < options1Items.get(i).getCity().size(); j++) {//遍历该年的所有季度
                    String CityName = options1Items.get(i).getCity().get(j);
                    CityList.add(CityName);
                }
                options2Items.add(CityList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a JSON array of objects into QuarterBean entries with Gson. On any failure it
     * prints the stack trace and returns the entries parsed so far, so a bad entry ends the list
     * early instead of throwing.
     */
    public ArrayList<QuarterBean> parseData(String result) { //Gson 解析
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
     * Quarter picker that opens on the most recent selectable quarter and, on confirm, turns the
     * choice into a quarter-start date and requests that period.
     */
    private void initQuarterPicker() {
        //时间选择器
        int yearIndex = 0, quarterIndex = 0;
        // Selects the last year and its last quarter; with the 2024 example above that is index 3
        // with quarter index 1, which is 2024 第二季度. An empty list falls back to (0, 0).
        if (options1Items.size() > 0) {
            yearIndex = options1Items.size() - 1;
            quarterIndex = options2Items.get(options1Items.size() - 1).size() - 1;
        } else {
            yearIndex = 0;
            quarterIndex = 0;
        }

        mPvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                netstart();
                // Only the first four characters of the year text are used, so it must begin with
                // the four-digit year, as the names built like 2024年 do.
                String yearText = options1Items.get(options1).getPickerViewText();
                String quarterText = options2Items.get(options1).get(options2);
                Log.e("date_picker", yearText + "===" + quarterText);
                // Maps a label to its first day, for example 2023年 with 第三季度 gives "20230701".
                // mYear is not updated here.
                switch (quarterText) {
                    case "第一季度":
                        mTime = yearText.substring(0, 4) + "0101";
                        break;
                    case "第二季度":
                        mTime = yearText.substring(0, 4) + "0401";
                        break;
                    case "第三季度":
                        mTime = yearText.substring(0, 4) + "0701";
                        break;
                    case "第四季度":
                        mTime = yearText.substring(0, 4) + "1001";
                        break;

                }
                // The label joins the two picker texts, for example 2023年第三季度.
                mTvTime.setText(MessageFormat.format("{0}{1}", yearText, quarterText));
                requestAllTime(mTimeType);
            }
        })
                .setDividerColor(Color.parseColor("#dedede"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTitleText("季度选择")
                .setContentTextSize(16)
                .setIsQuarter(true)
                .setSelectOptions(yearIndex, quarterIndex)
                .setOutSideCancelable(true)
                .build();

        mPvOptions.setPicker(options1Items, options2Items);
    }

    /**
     * Year-only picker from 2021 to the current year, preselecting the current year; the end date
     * of the 28th of the current month only caps the year column.
     */
    private void initYearPicker() {
        Date date = new Date();
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        selectedDate.setTime(date);
        //设置日期启动时间和结束时间
        Calendar startDate = Calendar.getInstance();
        // Month index 0 is January, so the range starts on 1 January 2021.
        startDate.set(2021, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 28);

        mYearTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                netstart();

                // Formats as yyyyMM and keeps the first four characters, then sets mYear too,
                // because requestAllTime builds the year label from mYear.
                String time = simpleDateFormat.format(date);
                time = time.substring(0, 4);

                mYear = Integer.valueOf(time);
                mTime = time;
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
                .setLineSpacingMultiplier(2.0f)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setTitleText("年份选择")
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleSize(18)//标题文字大小
                .setSubmitColor(Color.parseColor("#00A7FF"))
                .setSubCalSize(16)
                .setCancelColor(Color.parseColor("#333333"))
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * Moves mYear and mMonth to the latest month treated as available: before noon on the 6th, two
     * months back, otherwise one. Then it resets mDay and shows the month.
     */
    private void initMonthTime() {
        // Before the 6th goes two months back, with a wrap: February goes to December and January
        // to November of the previous year; 4 January 2024 gives 2023-11.
        if (mDay < 6) {
            if (mMonth > 2) {
                mMonth = mMonth - 2;
            } else if (mMonth == 2) {
                mYear = mYear - 1;
                mMonth = 12;
            } else {
                mYear = mYear - 1;
                mMonth = 11;
            }
        } else if (mDay == 6) {
            // On the 6th itself the hour decides; at 14:00 on 6 March 2024 the result is 2024-02,
            // and at 09:00 it would be 2024-01.
            if (mHour < 12) {
                if (mMonth > 2) {
                    mMonth = mMonth - 2;
                } else if (mMonth == 2) {
                    mYear = mYear - 1;
                    mMonth = 12;
                } else {
                    mYear = mYear - 1;
                    mMonth = 11;
                }
            } else {
                if (mMonth > 1) {
                    mMonth = mMonth - 1;
                } else {
                    mYear = mYear - 1;
                    mMonth = 12;
                }
            }

        } else {
            // From the 7th on goes one month back, with January wrapping to December of the
            // previous year.
            if (mMonth > 1) {
                mMonth = mMonth - 1;
            } else {
                mYear = mYear - 1;
                mMonth = 12;
            }
        }
        // mDay is not read again in the month flow; the label uses getZeroDate, so March shows as
        // 03.
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年{1}月", String.valueOf(mYear), getZeroDate(mMonth)));
    }

    /**
     * Picks the latest quarter treated as available, counting each quarter as ready from noon on
     * the 6th of the month after it ends. It sets mQuarter from 0 to 3, moves mYear back a year
     * when that quarter is the previous year's, and shows the result.
     */
    private void initQuarterTime() {
        // In January the previous year's third quarter is used until noon on the 6th, and its
        // fourth after that; in February and March the previous year's fourth is used.
        if (mMonth == 1) {
            if (mDay < 6) {
                mQuarter = 2;
                mYear = mYear - 1;
            } else if (mDay == 6) {
                if (mHour < 12) {
                    mQuarter = 2;
                    mYear = mYear - 1;
                } else {
                    mQuarter = 3;
                    mYear = mYear - 1;
                }
            } else {
                mQuarter = 3;
                mYear = mYear - 1;
            }
        } else if (mMonth == 2) {
            mQuarter = 3;
            mYear = mYear - 1;
        } else if (mMonth == 3) {
            mQuarter = 3;
            mYear = mYear - 1;
        } else if (mMonth == 4) {
            // April, July and October follow the same 6th-at-noon switch; for example, 6 April
            // 2024 at 09:00 gives mQuarter 3 of 2023, and at 14:00 it gives mQuarter 0 of 2024.
            if (mDay < 6) {
                mQuarter = 3;
                mYear = mYear - 1;
            } else if (mDay == 6) {
                if (mHour < 12) {
                    mQuarter = 3;
                    mYear = mYear - 1;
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
        // The label combines the year and getQuarter, for example 2024年第二季度 for mQuarter 1.
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年{1}", String.valueOf(mYear), getQuarter(mQuarter)));
    }

    private void initQuarterTime1() {
        //第几季度
        int quarter = mMonth / 3;
        if (mDay < 6) {
            if (quarter > 1) {
                mQuarter = quarter - 2;
            } else if (quarter == 1) {
                mQuarter = 3;
                mYear = mYear - 1;
            } else if (mMonth == 1) {
                mQuarter = 2;
                mYear = mYear - 1;
            } else {
                mQuarter = 3;
                mYear = mYear - 1;
            }
        } else if (mDay == 6) {
            if (mHour < 12) {
                if (quarter > 1) {
                    mQuarter = quarter - 2;
                } else if (quarter == 1) {
                    mQuarter = 3;
                    mYear = mYear - 1;
                } else if (mMonth == 1) {
                    mQuarter = 2;
                    mYear = mYear - 1;
                } else {
                    mQuarter = 3;
                    mYear = mYear - 1;
                }
            } else {
                if (quarter > 0) {
                    mQuarter = quarter - 1;
                } else {
                    mQuarter = 3;
                    mYear = mYear - 1;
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
                        mYear = mYear - 1;
                    } else {
                        mQuarter = quarter - 1;
                    }

                }

            } else if (quarter == 1) {
                mQuarter = 0;
            } else {
                mQuarter = 3;
                mYear = mYear - 1;
            }
        }
        mDay = 1;
        mTvTime.setText(MessageFormat.format("{0}年{1}", String.valueOf(mYear), getQuarter(mQuarter)));
    }

    /**
     * Sets the default year period and a provisional label; requestAllTime replaces the label once
     * data arrives.
     */
    private void initYearTime() {
        // On 1 or 2 January the previous year is still used, so 2 January 2024 gives 2023.
        if (mMonth == 1 && mDay < 3) {
            --mYear;
        }
        mMonth = 1;
        mDay = 1;
        // The end of the range shown here comes from DateUtils.getMonthAndDay with -24.
        mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), DateUtils.getMonthAndDay(-24)));
    }

    /**
     * Main reload entry for pickers and header taps: it clears the rows and hides the container,
     * then calls the request that matches the time type.
     */
    private void requestData() {
        // netstart runs even for a time type with no case below, which leaves the list empty and
        // the container hidden.
        netstart();
        switch (mTimeType) {
            case "realTimeDay":
                requestYesterday(type);
                break;
            case "year":
                requestAllTime(mTimeType);
                break;
            case "month":
            case "quarter":
                requestAllTime(mTimeType);
                break;
            case "today":
                requestToday();
                break;
            // nowmonth reuses the month endpoint with mTime already set to the current yyyyMM.
            case "nowmonth":
                requestAllTime("month");
                break;
        }
    }

    /**
     * Loads the previous day's ranking for the given category and refills the three row lists.
     * When the response has province data it shows the province value and reveals the container.
     */
    private void requestYesterday(String type) {
        // mOrder chooses between the two repository calls; with mOrder false, refresh then
        // reverses what comes back.
        if (!mOrder) {
            WeatherRepository.getInstance()
                    .getComYesterdayData(mSortColumn, type)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewComData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(NewComData countryYesData) {

                            // A response with an empty data list keeps the cleared rows from
                            // netstart and goes straight to the province block.
                            if (countryYesData != null && countryYesData.getData() != null) {
                                if (countryYesData.getData() != null && countryYesData.getData().getDataList().size() > 0) {

                                    List<ComData> dataList = countryYesData.getData().getDataList();
                                    mDataList.clear();
                                    mBaseList.clear();
                                    mTempList.clear();
                                    for (ComData data : dataList) {
                                        // Three separate beans per row so that refresh's setRank
                                        // on the mTempList copies never changes the ranks kept in
                                        // mBaseList. Daily data has no year-on-year value, so 0.0
                                        // is passed for it.
                                        RankPottingBean dailyBean = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), 0.0, data.getCitycode());
                                        RankPottingBean dailyBean1 = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), 0.0, data.getCitycode());
                                        RankPottingBean dailyBean2 = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), 0.0, data.getCitycode());
                                        mDataList.add(dailyBean);
                                        mBaseList.add(dailyBean1);
                                        mTempList.add(dailyBean2);
                                    }
                                    // Daily views pass false to the adapter; the period views in
                                    // requestAllTime pass true.
                                    setAdapterNotify(false);
                                    refresh(district.getText().toString());
                                    // The label shows yesterday's date as yyyy-MM-dd, computed on
                                    // the device and not taken from the response.
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                                    mTvTime.setText(timeStamp2Date(calendar.getTime().getTime(), "yyyy-MM-dd"));
                                }


                                try {
                                    // netend is the only place the container becomes visible
                                    // again, so a response without province data, or an error,
                                    // leaves it hidden.
                                    if (countryYesData.getData().getProvince() != null) {
                                        netend();


                                        ProvinceCom province = countryYesData.getData().getProvince();
                                        Double sourceText;
                                        // -999 is treated as a missing value and shown as --;
                                        // other values print through Double.toString, for example
                                        // 12.5.
                                        if (province.getFactorvalue() != -999) {
                                            sourceText = province.getFactorvalue();
                                            mTvRateProvince.setText(sourceText.toString());
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        // mTvRank is not set in the daily views, so this only
                                        // greys whatever text it already holds when that text
                                        // reads as zero or --.
                                        String s = mTvRank.getText().toString();
                                        if (s.equals("0") || s.equals("0.0") || s.equals("--")) {
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_999999));
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    });
        } else {
            // Same handling as the branch above, against the other repository call.
            WeatherRepository.getInstance()
                    .getComYesterdayDataDown(mSortColumn, type)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewComData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(NewComData countryYesData) {

                            if (countryYesData != null && countryYesData.getData() != null) {
                                if (countryYesData.getData() != null && countryYesData.getData().getDataList().size() > 0) {

                                    List<ComData> dataList = countryYesData.getData().getDataList();
                                    mDataList.clear();
                                    mBaseList.clear();
                                    mTempList.clear();
                                    for (ComData data : dataList) {
                                        RankPottingBean dailyBean = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), 0.0, data.getCitycode());
                                        RankPottingBean dailyBean1 = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), 0.0, data.getCitycode());
                                        RankPottingBean dailyBean2 = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), 0.0, data.getCitycode());
                                        mDataList.add(dailyBean);
                                        mBaseList.add(dailyBean1);
                                        mTempList.add(dailyBean2);
                                    }
                                    setAdapterNotify(false);
                                    refresh(district.getText().toString());
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                                    mTvTime.setText(timeStamp2Date(calendar.getTime().getTime(), "yyyy-MM-dd"));
                                }
                                try {
                                    if (countryYesData.getData().getProvince() != null) {
                                        netend();
                                        ProvinceCom province = countryYesData.getData().getProvince();
                                        Double sourceText;
                                        if (province.getFactorvalue() != -999) {
                                            sourceText = province.getFactorvalue();
                                            mTvRateProvince.setText(sourceText.toString());
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        String s = mTvRank.getText().toString();
                                        if (s.equals("0") || s.equals("0.0") || s.equals("--")) {
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_999999));
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    });
        }

    }


    /**
     * Loads today's ranking for the given category. This is the same flow as requestYesterday,
     * except that the time label is built from the first row's timestamp, and mOrder true selects
     * the Down call.
     */
    private void requestToday() {

        // The pairing of mOrder to call is the reverse of requestYesterday's, and refresh still
        // reverses the rows when mOrder is false.
        if (mOrder) {
            WeatherRepository.getInstance()
                    .getComTodayDataDown(mSortColumn, type)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewComData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(NewComData countryIndex) {

                            if (countryIndex != null && countryIndex.getData() != null) {
                                if (countryIndex.getData() != null && countryIndex.getData().getDataList().size() > 0) {
                                    List<ComData> dataList = countryIndex.getData().getDataList();
                                    mDataList.clear();
                                    mBaseList.clear();
                                    mTempList.clear();
                                    for (ComData data : dataList) {
                                        RankPottingBean dailyBean = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), 0.0, data.getCitycode());
                                        RankPottingBean dailyBean1 = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), 0.0, data.getCitycode());
                                        RankPottingBean dailyBean2 = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), 0.0, data.getCitycode());
                                        mDataList.add(dailyBean);
                                        mBaseList.add(dailyBean1);
                                        mTempList.add(dailyBean2);
                                    }
                                    setAdapterNotify(false);
                                    refresh(district.getText().toString());


                                    // Digits in a SimpleDateFormat pattern are copied literally,
                                    // so yyyy-MM-dd 01:mm prints the date, then 01:, then the
                                    // minutes.
                                    String s = timeStamp2Date(countryIndex.getData().getDataList().get(0).getTime(), "HH:mm");
                                    // For a first row stamped 2024-05-10 00:00 the label becomes
                                    // 2024-05-09 01:00-24:00, since midnight closes the previous
                                    // day.
                                    if (s.equals("00:00")) {
                                        // 整点 00:00 时显示前一天的时间段
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(new Date(countryIndex.getData().getDataList().get(0).getTime()));
                                        calendar.add(Calendar.DAY_OF_YEAR, -1);
                                        mTvTime.setText(MessageFormat.format("{0}-{1}", timeStamp2Date(calendar.getTimeInMillis(), "yyyy-MM-dd 01:mm"), timeStamp2Date(calendar.getTimeInMillis(), "24:mm")));
                                    } else {
                                        // Otherwise, for example at 14:00, the label is 2024-05-10
                                        // 01:00-14:00.
                                        mTvTime.setText(MessageFormat.format("{0}-{1}", timeStamp2Date(countryIndex.getData().getDataList().get(0).getTime(), "yyyy-MM-dd 01:mm"), timeStamp2Date(countryIndex.getData().getDataList().get(0).getTime(), "HH:mm")));
                                    }
                                }
                                try {
                                    if (countryIndex.getData().getProvince() != null) {
                                        netend();


                                        ProvinceCom province = countryIndex.getData().getProvince();
                                        Double sourceText;
                                        if (province.getFactorvalue() != -999) {
                                            sourceText = province.getFactorvalue();
                                            mTvRateProvince.setText(sourceText.toString());
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        String s = mTvRank.getText().toString();
                                        if (s.equals("0") || s.equals("0.0") || s.equals("--")) {
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_999999));
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    });
        } else {
            // Mirror of the branch above, against the other repository call.
            WeatherRepository.getInstance()
                    .getComTodayData(mSortColumn, type)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewComData>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(NewComData countryIndex) {

                            if (countryIndex != null && countryIndex.getData() != null) {
                                if (countryIndex.getData() != null && countryIndex.getData().getDataList().size() > 0) {
                                    List<ComData> dataList = countryIndex.getData().getDataList();
                                    mDataList.clear();
                                    mBaseList.clear();
                                    mTempList.clear();
                                    for (ComData data : dataList) {
                                        RankPottingBean dailyBean = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), 0.0, data.getCitycode());
                                        RankPottingBean dailyBean1 = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), 0.0, data.getCitycode());
                                        RankPottingBean dailyBean2 = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), 0.0, data.getCitycode());
                                        mDataList.add(dailyBean);
                                        mBaseList.add(dailyBean1);
                                        mTempList.add(dailyBean2);
                                    }
                                    setAdapterNotify(false);
                                    refresh(district.getText().toString());

                                    // Same range label as the other branch, including the 00:00
                                    // case.
                                    String s = timeStamp2Date(countryIndex.getData().getDataList().get(0).getTime(), "HH:mm");
                                    if (s.equals("00:00")) {
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(new Date(countryIndex.getData().getDataList().get(0).getTime()));
                                        calendar.add(Calendar.DAY_OF_YEAR, -1);
                                        mTvTime.setText(MessageFormat.format("{0}-{1}", timeStamp2Date(calendar.getTimeInMillis(), "yyyy-MM-dd 01:mm"), timeStamp2Date(calendar.getTimeInMillis(), "24:mm")));
                                    } else {
                                        mTvTime.setText(MessageFormat.format("{0}-{1}", timeStamp2Date(countryIndex.getData().getDataList().get(0).getTime(), "yyyy-MM-dd 01:mm"), timeStamp2Date(countryIndex.getData().getDataList().get(0).getTime(), "HH:mm")));
                                    }
                                }
                                try {
                                    if (countryIndex.getData().getProvince() != null) {
                                        netend();


                                        ProvinceCom province = countryIndex.getData().getProvince();
                                        Double sourceText;
                                        if (province.getFactorvalue() != -999) {
                                            sourceText = province.getFactorvalue();
                                            mTvRateProvince.setText(sourceText.toString());
                                        } else {
                                            mTvRateProvince.setText("--");
                                        }
                                        String s = mTvRank.getText().toString();
                                        if (s.equals("0") || s.equals("0.0") || s.equals("--")) {
                                            mTvRank.setTextColor(getResources().getColor(R.color.color_999999));
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    });
        }
    }

    /**
     * Loads the ranking for month, quarter or year and shows each city's value with its
     * year-on-year change, plus province totals. It sets the period label for nowmonth and year,
     * and it backs both requestData and the picker callbacks.
     */
    private void requestAllTime(String TimeType) {
        // desc is always "0"; refresh reverses the rows when mOrder is false. The form of mTime follows the time
        // type: yyyyMM for month and nowmonth, yyyyMMdd of the quarter start for quarter, and yyyy
        // for year.
        String des = "0";
        // The parameters are the current period, time type, sort column and category; the station
        // type is not among them.
        HashMap<String, Object> params = new HashMap<>();
        params.put("time", mTime);
        params.put("timeType", TimeType);
        params.put("sortColumn", mSortColumn);
        params.put("type", type);
        params.put("desc", des);
        // TBdesc is added only after the year-on-year header was tapped, and a tap on the value
        // header drops it again.
        if (mCwClick) {
            if (mCw) {
                params.put("TBdesc", 0);
            } else {
                params.put("TBdesc", 1);
            }
        }

        // onError only logs, so a failed request leaves the rows cleared and the container hidden.
        WeatherRepository.getInstance()
                .getAllComData(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewComData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("city_onError", e.toString());
                    }

                    @Override
                    public void onNext(NewComData excelRankData) {

                        // An empty list clears all three lists and redraws, so the previous
                        // period's rows do not stay on screen.
                        if (excelRankData.getData().getDataList().isEmpty()) {
                            mDataList.clear();
                            mBaseList.clear();
                            mTempList.clear();
                            setAdapterNotify(true);
                            mAdapter.notifyDataSetChanged();
                        }
                        if (excelRankData != null && excelRankData.getData() != null) {
                            if (excelRankData.getData() != null && excelRankData.getData().getDataList().size() > 0) {
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                // nowmonth shows the device's current month as yyyy-MM, not the
                                // period sent.
                                if (mTimeType.equals("nowmonth")) {
                                    //将时间戳转为字符串
                                    Calendar calendar = Calendar.getInstance();
                                    mTvTime.setText(timeStamp2Date(calendar.getTime().getTime(), "yyyy-MM"));
                                }
                                List<ComData> dataList = excelRankData.getData().getDataList();
                                mDataList.clear();
                                mBaseList.clear();
                                mTempList.clear();
                                // As in the daily requests, three copies per row keep the server
                                // ranks in mBaseList safe from refresh's renumbering; here the
                                // year-on-year value comes from the row.
                                for (ComData data : dataList) {
                                    RankPottingBean dailyBean = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), data.getTb(), data.getCitycode());
                                    RankPottingBean dailyBean1 = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), data.getTb(), data.getCitycode());
                                    RankPottingBean dailyBean2 = new RankPottingBean("", "", "", data.getRank(), data.getCityname(), "", "", "", "", "", "", "", "", data.getFactorvalue(), data.getTb(), data.getCitycode());
                                    mDataList.add(dailyBean);
                                    mBaseList.add(dailyBean1);
                                    mTempList.add(dailyBean2);
                                }
                                // setAdapterNotify with true, then refresh, reapplies the current
                                // city filter and order to the new rows.
                                setAdapterNotify(true);
                                refresh(district.getText().toString());
                                // The year label ends at yesterday if mYear is yesterday's year:
                                // on 10 May 2024 with mYear 2024 it reads 2024年1月1日-05月09日, and
                                // with mYear 2023 it reads 2023年1月1日-12月31日.
                                if (mTimeType.equals("year")) {
                                    //将时间戳转为字符串
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                                    if (mYear == calendar.get(Calendar.YEAR)) {
                                        mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), timeStamp2Date(calendar.getTime().getTime(), "MM月dd日")));

                                    } else {
                                        mTvTime.setText(MessageFormat.format("{0}年1月1日-{1}", String.valueOf(mYear), "12月31日"));
                                    }
                                }
                            }
                        }

                        // Province block: it reveals the container and fills the province value
                        // and its year-on-year change; any exception here is swallowed.
                        try {
                            if (excelRankData.getData().getProvince() != null) {
                                netend();


                                ProvinceCom province = excelRankData.getData().getProvince();
                                Double sourceText;
                                // -999 marks a missing province value, which is shown as --.
                                if (province.getFactorvalue() != -999 && province.getFactorvalue() != -999) {
                                    sourceText = province.getFactorvalue();
                                    mTvRateProvince.setText(sourceText.toString());
                                } else {
                                    mTvRateProvince.setText("--");
                                }
                                // A negative change prints with a minus sign and gets color_down;
                                // zero and positive values get color_top, which the grey check
                                // below may then override.
                                if (province.getTb() != -999 && province.getTb() != -999) {
                                    sourceText = province.getTb();
                                    mTvRank.setText(sourceText.toString());

                                    // The color test looks for a minus sign in the printed text,
                                    // so -3.2 takes color_down.
                                    if (sourceText.toString().contains("-")) {
                                        mTvRank.setTextColor(getResources().getColor(R.color.color_down));
                                    } else {
                                        mTvRank.setTextColor(getResources().getColor(R.color.color_top));
                                    }
                                } else {
                                    mTvRank.setText("--");
                                }
                                String s = mTvRank.getText().toString();
                                if (s.equals("0") || s.equals("0.0") || s.equals("--")) {
                                    mTvRank.setTextColor(getResources().getColor(R.color.color_999999));
                                }
                            }
                        } catch (Exception e) {

                        }
                        // Repeated outside the try block so that the grey color for zero or -- is
                        // applied even when the province block is absent or threw.
                        String s = mTvRank.getText().toString();
                        if (s.equals("0") || s.equals("0.0") || s.equals("--")) {
                            mTvRank.setTextColor(getResources().getColor(R.color.color_999999));
                        }
                    }
                });
    }

    /**
     * Handles the two sort headers and the period box. The value header toggles order locally when
     * it is already active, while the year-on-year header always asks the server again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the value header makes it the active sort: the year-on-year flag and arrow
            // are reset, and TBdesc is no longer sent.
            case R.id.tv_rate:
                mCwClick = false;
                mIvCommon.setVisibility(View.VISIBLE);
                mCommonState = false;
                mIvCommon.setImageResource(R.drawable.arrawmiddle);
                // Coming from the year-on-year sort starts again in ascending order with a fresh
                // request.
                if (!mRateState) {
                    mIvRate.setVisibility(View.VISIBLE);
                    mRateState = true;
                    mIvRate.setImageResource(R.drawable.arrawup);
                    mOrder = true;
                    requestData();
                } else {
                    // When already active, each tap flips mOrder and reverses the rows in place
                    // with no request; the first tap after load therefore gives descending.
                    mOrder = !mOrder;
                    if (mOrder) {
                        mIvRate.setImageResource(R.drawable.arrawup);
                    } else {
                        mIvRate.setImageResource(R.drawable.arrawdown);
                    }
                    // Reversing mDataList in place stays consistent with refresh, which reverses
                    // again whenever mOrder is false.
                    Collections.reverse(mDataList);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            // Tapping the year-on-year header makes it active: the first tap sets ascending, later
            // taps flip mCw, and every tap requests again so the server sorts with TBdesc.
            case R.id.llCommonRank:
                mCwClick = true;
                mIvRate.setVisibility(View.VISIBLE);
                mRateState = false;
                mIvRate.setImageResource(R.drawable.arrawmiddle);
                // mOrder is left as it was, so refresh still reverses the server rows if it is
                // false.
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
                requestData();
                break;
            // Opens the picker for the current time type; initListener only makes this box
            // clickable for these three time types.
            case R.id.ll_selected:
                switch (mTimeType) {
                    case "month":
                        //条件选择器
                        mPvTime.show();
                        break;
                    case "quarter":
                        //条件选择器
                        mPvOptions.show();
                        break;
                    case "year":
                        if (mYearTime != null)
                            mYearTime.show();
                        break;
                }
                break;
        }
    }

    /**
     * Radio choices for the standard pollutants; each sets the sort column and header label,
     * resets to ascending and requests again.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // The rate option depends on the time type: o3 for today, rate for the period views,
            // and goodRate otherwise; tvCommonRate is shown only for the two rate cases.
            case R.id.mRbFineRate:
                if (mTimeType.equals("today")) {
                    mSortColumn = "o3";
                    mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));
                    tvCommonRate.setVisibility(View.GONE);
                    tvCommonRank.setText("同比%");
                } else if (mTimeType.equals("month") || mTimeType.equals("quarter") || mTimeType.equals("year")) {
                    mSortColumn = "rate";
                    mTvRate.setText("优良率%");
                    tvCommonRate.setVisibility(View.VISIBLE);
                    tvCommonRank.setText("同比");
                } else {
                    mSortColumn = "goodRate";
                    mTvRate.setText("优良率%");
                    tvCommonRate.setVisibility(View.VISIBLE);
                    tvCommonRank.setText("同比");
                }
                // mRateState is not changed here, so the next tap on the value header toggles the
                // order in place.
                mOrder = true;
                mIvRate.setImageResource(R.drawable.arrawup);
                requestData();
                break;
            case R.id.mRbPM25:
                mSortColumn = "pm25";
                mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("PM25")));
                tvCommonRate.setVisibility(View.GONE);
                tvCommonRank.setText("同比%");
                mOrder = true;
                mIvRate.setImageResource(R.drawable.arrawup);
                requestData();
                break;
            case R.id.mRbO3:
                if (mTimeType.equals("today") || mTimeType.equals("realTimeDay")) {
                    mSortColumn = "o3";
                } else {
                    mSortColumn = "o3";
                }
                mTvRate.setText(String.format("%s(μg/m³)", BizUtils.getStringFromParameter("O3")));
                tvCommonRate.setVisibility(View.GONE);
                tvCommonRank.setText("同比%");
                mOrder = true;
                mIvRate.setImageResource(R.drawable.arrawup);
                requestData();
                break;
        }
    }

    /**
     * Pads a month to two digits, for example 3 gives 03 and 11 stays 11.
     */
    private String getZeroDate(int i) {
        if (i < 10) {
            return MessageFormat.format("0{0}", i);
        } else {
            return String.valueOf(i);
        }
    }

    /**
     * Passes isColor as the sixth flag of the adapter's display settings, with fixed values for
     * the rest.
     */
    private void setAdapterNotify(boolean isColor) {
        mAdapter.setChangeContent(false, false, false, false, false, isColor, true);
    }

    /**
     * Formats epoch milliseconds in the device's default time zone; a null or empty pattern falls
     * back to yyyy-MM-dd HH:mm:ss.
     */
    public static String timeStamp2Date(long timeStamp, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timeStamp));
    }

    /**
     * Clears all three row lists and hides the container before a request, so an empty or failed
     * response leaves nothing stale on screen.
     */
    private void netstart() {
        mDataList.clear();
        mBaseList.clear();
        mTempList.clear();
        mAdapter.notifyDataSetChanged();
        mLlContainer.setVisibility(View.GONE);

    }

    /**
     * Counterpart of netstart, called from the request callbacks only when the response carries
     * province data.
     */
    private void netend() {
        //数据更新
        mLlContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the zero-based mQuarter to its label; any value outside 0 to 3 falls back to the first
     * quarter.
     */
    private String getQuarter(int num) {
        switch (num) {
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
