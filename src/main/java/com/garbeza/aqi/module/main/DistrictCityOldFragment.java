/*
 * Shows a ranked list of cities for one air-quality measure, with a header average and a
 * year-on-year indicator, driven by two radio groups: one picks the span ("today", "realTimeDay",
 * month, quarter, year) and one picks the measure. The radio listener, the click handler and three
 * pickers write the shared fields timetype, pripro, Flog, monthtime, quartertime and yeartime,
 * then reload. Realtime spans reload through getData and getcityrank, and ranked spans through
 * getMonthData, which picks getdisforeDatadown or getdisforeData by Flog. Each request runs on a
 * new thread and delivers on the main thread, where its callback fills the header and installs a
 * freshly built adapter. The callbacks read the shared fields at delivery time, not at request
 * time.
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
import com.garbeza.aqi.model.ExcelRankData;
import com.garbeza.aqi.model.QuarterBean;
import com.garbeza.aqi.model.pollutemodelbean;
import com.garbeza.aqi.model.pollutemodelbean.DataBean;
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
 * Both radio groups share onCheckedChanged, and both clickable views share onClick, so each
 * handler branches on the checked id or view id and then on the current timetype.
 */
public class DistrictCityOldFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener , View.OnClickListener{

    /**
     * Key of the arguments Bundle read in onCreate; getInt gives 0 when the key is absent.
     */
    public static final String KEY_TAB_INDEX = "key_tab_index";

    private RadioGroup mRgTime, mRgType;
    private RadioButton mRbPM25, mRbToday, mRbFineRate, mRbO3;
    private RecyclerView recyclerView;
    private TextView mTvTime;
    private RecyclerView.LayoutManager layoutManager;
    private RelativeLayout title;
    private DividerItemDecoration dividerItemDecoration;
    /**
     * Not updated in place: every successful response builds a new adapter from its rows and hands
     * it to the RecyclerView.
     */
    private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
    private int tabIndex = 0;
    private TextView citylist;
    private TextView tvCommonRank;
    private TextView tvProvinceRank;
    private LinearLayout mLlProvinceRank;
    private ImageView ivRankArraw;
    private TextView changetext;
    private LinearLayout linear;
    private ImageView selected_src;
    private ImageView arraw;
    /**
     * Sort flag flipped by tapping changetext, starting true. getMonthData sends true to
     * getdisforeDatadown and false to getdisforeData with desc "1", and getData passes it as the
     * ascending argument. It is a boxed Boolean compared with equals.
     */
    private Boolean Flog = true;
    //排序方式
    private String pripro = "pm25";
    //排序省市区
    private String citytype;
    //排序日期
    private String timetype = "today";
    //月份
    private String monthtime;
    //季度
    private String quartertime;
    //年份
    private String yeartime;

    /**
     * Month picker from initTimePicker; onClick shows it only while timetype is "month".
     */
    private TimePickerView pvTime ;

    /**
     * Year picker from initYearTimePicker; onClick shows it only while timetype is "year".
     */
    private TimePickerView YearTime ;


    /**
     * Two-level year and quarter picker from initPicker; onClick shows it only while timetype is
     * "quarter".
     */
    private OptionsPickerView mPvOptions;

    /**
     * Holds only the latest getcityrank request, so onDestroyView can cancel it; each call
     * overwrites it.
     */
    private Subscription rankSubscription;

    /**
     * First picker level, one QuarterBean per year in ascending order, filled by initPickerDate
     * through parseData.
     */
    private  ArrayList<QuarterBean> options1Items = new ArrayList<>();
    /**
     * Second picker level, parallel to options1Items: entry i holds the quarter labels of year i
     * in the same order, and the quarter picker indexes both lists with the same first index.
     */
    private  ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Shared yyyyMM format. monthtime is stored in it, the month tab and month picker reparse it,
     * and the year picker takes the first four characters of its output as the year.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Call order matters. initView sets monthtime, quartertime and yeartime and builds the
        // month and year pickers. initPickerDate must fill options1Items and options2Items before
        // initPicker reads their sizes for the preselection. getData then issues the first request
        // with the default "today" span, "pm25" and Flog true.
        View view = inflater.inflate(R.layout.fragment_district_city_old, container, false);
        initView(view);
        initPickerDate();
        initPicker();
        getData();
        return view;
    }

    /**
     * Builds the year and quarter choices as a JSON array of {name, city} objects, where name is
     * the year followed by 年 and city is a list of quarter labels. It parses that array into
     * options1Items and copies each year's labels into options2Items. Any exception is printed,
     * and the lists keep whatever was added before it.
     */
    private void initPickerDate() {
        try {
            // All four quarter labels, used for each year after 2019 that is fully past, and for
            // every year after 2019 when no quarter of the current year has ended.
            JSONArray cityArr = new JSONArray();
            cityArr.put("第一季度");
            cityArr.put("第二季度");
            cityArr.put("第三季度");
            cityArr.put("第四季度");
            // 2019 only ever offers the fourth-quarter label.
            JSONArray cityArrZero = new JSONArray();
            cityArrZero.put("第四季度");
            Date currentTime = new Date(System.currentTimeMillis());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Gets the current year and its 1-based month by formatting as yyyy-MM-dd and
            // splitting on the dash; the day part is not used.
            String dateString = simpleDateFormat.format(currentTime);
            String[] splitstr = dateString.split("-");
            String TimeStr1 = splitstr[0];
            String TimeStr2 = splitstr[1];
            int TimeStr3 = Integer.parseInt(TimeStr1);
            int TimeStr4 = Integer.parseInt(TimeStr2);
            JSONArray data = new JSONArray();
            // Labels of the current year's quarters that have ended, filled from s in order.
            JSONArray cityArrLike = new JSONArray();
            // Counts only the quarters that have fully ended, using (month - 1) / 3 with integer
            // division. May gives 4 / 3 = 1 (first quarter only), June gives 1 and December gives
            // 3. January, February and March give 0.
            int s = (TimeStr4 - 1) / 3;
            if (s > 0) {
                for (int j = 0; j < s; j++) {
                if (j == 0){
                    cityArrLike.put("第一季度");
                } else if (j == 1){
                    cityArrLike.put("第二季度");
                } else if (j == 2){
                    cityArrLike.put("第三季度");
                } else if (j == 3){
                    cityArrLike.put("第四季度");
                }
                }
            }
            // With no ended quarter (January to March), the current year is left out and the years
            // run from 2019 to the previous year. If the current year is 2019 itself, data stays
            // empty.
            if (cityArrLike.length() == 0) {
                for (int queYear = 2019; queYear < TimeStr3 ; queYear++) {
                    if (queYear == 2019){
                        JSONObject itemDataLike = new JSONObject();
                        itemDataLike.put("name", queYear + "年");
                        itemDataLike.put("city", cityArrZero);
                        data.put(itemDataLike);
                    } else {
                        JSONObject itemDataLike = new JSONObject();
                        itemDataLike.put("name", queYear + "年");
                        itemDataLike.put("city", cityArr);
                        data.put(itemDataLike);
                    }
                }
            } else {
                // Here the current year is included with only its ended quarters. For a May date s
                // is 1, so the current year offers just the first quarter, years between it and
                // 2019 offer all four, and 2019 offers only the fourth.
                for (int i = 2019; i < TimeStr3+1; i++) {
                    if (i == 2019){
                        JSONObject itemData = new JSONObject();
                        itemData.put("name", i + "年");
                        itemData.put("city", cityArrZero);
                        data.put(itemData);
                    } else if (i == TimeStr3) {
                        JSONObject itemDataLike1 = new JSONObject();
                        itemDataLike1.put("name", i + "年");
                        itemDataLike1.put("city", cityArrLike);
                        data.put(itemDataLike1);
                    } else {
                        JSONObject itemData1 = new JSONObject();
                        itemData1.put("name", i + "年");
                        itemData1.put("city", cityArr);
                        data.put(itemData1);
                    }
                }
            }

            // Serialised to a string so parseData can map each object to a QuarterBean with Gson.
            options1Items = parseData(data.toString());

            // Copies each year's quarter labels into a plain string list, keeping index i aligned
            // with options1Items, because the picker takes its second level as strings.
            for (int i = 0; i < options1Items.size(); i++) {
                ArrayList<String> itemDataList = new ArrayList<>();
                for (int j = 0; j < options1Items.get(i).getCity().size(); j++) {
                    String cityName = options1Items.get(i).getCity().get(j);
                    itemDataList.add(cityName);
                }
                options2Items.add(itemDataList);

            }
            options2Items = options2Items;

        } catch ( Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Maps each element of a JSON array string to a QuarterBean with Gson, keeping array order. On
     * a parse error it prints the trace and returns the beans built before the failing element, so
     * the result can be shorter than the input or empty.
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
        // Requires an arguments Bundle: getArguments returns null when none was set, and this call
        // would then throw.
        tabIndex = getArguments().getInt(KEY_TAB_INDEX);
    }

    @Override
    public void onDestroyView() {
        // Cancels the latest realtime request so its onNext cannot write to views after they are
        // destroyed; the ranked requests are not kept in a field.
        if (rankSubscription != null) {
            rankSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void getData() {
        // Always requests the realtime ranking with the current timetype, pripro and Flog and a
        // fixed city argument; the ranked spans go through getMonthData instead.
        getcityrank(timetype, pripro, Flog, "江苏");
    }

    private void getMonthData(){
        // Builds the date argument from the span. Month appends 01 to yyyyMM, so yyyy03 becomes
        // yyyy0301. Quarter uses quartertime, which is already yyyyMMdd. Year appends 0101 to the
        // four-digit year. For "today" and "realTimeDay" nothing is requested.
        if (timetype.equals("month")) {
            if (Flog.equals(true)) {
                getdisforeDatadown(monthtime+"01",timetype,citytype,pripro);
            } else if (Flog.equals(false)) {
                getdisforeData(monthtime+"01",timetype,citytype,pripro,"1");
            }
        } else if (timetype.equals("quarter")){
            if (Flog.equals(true)) {
                getdisforeDatadown(quartertime,timetype,citytype,pripro);
            } else if (Flog.equals(false)) {
                getdisforeData(quartertime,timetype,citytype,pripro,"1");
            }
        } else if (timetype.equals("year")) {
            if (Flog.equals(true)) {
                getdisforeDatadown(yeartime+"0101",timetype,citytype,pripro);
            } else if (Flog.equals(false)) {
                getdisforeData(yeartime+"0101",timetype,citytype,pripro,"1");
            }
        }
    }




    //实时请求
    public void getcityrank(String timeType, final String sortColumn, Boolean ascending, final String city){
        // driectSource is false only for the "today" span and goes to the repository with the
        // other arguments unchanged.
        boolean driectSource = !timeType.equals("today");
        // The request runs on a new thread and results come back on the main thread, so onNext may
        // touch views directly.
        rankSubscription = WeatherRepository.getInstance().getcityrank(timeType, sortColumn, ascending, city, driectSource)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<pollutemodelbean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(pollutemodelbean pollutemodelbean) {
                // Reads the field timetype at delivery, not the span the request was made for, so
                // a tab switch before delivery decides the header format.
                if (timetype.equals("today")) {
                    // Requires at least one row and an obsTime whose characters 0-10 are the date
                    // and 11-16 the hour and minute. For example "YYYY-MM-DD hh:mm:ss" becomes
                    // "YYYY-MM-DD 00:00-hh:mm".
                    mTvTime.setText(pollutemodelbean.getData().get(0).getObsTime().substring(0, 10) + " 00:00-" + pollutemodelbean.getData().get(0).getObsTime().substring(11,16));
                    tvCommonRank.setVisibility(View.GONE);
                    mLlProvinceRank.setVisibility(View.GONE);
                } else if (timetype.equals("realTimeDay")) {
                    mTvTime.setText(pollutemodelbean.getData().get(0).getObsTime().substring(0, 10));
                    tvCommonRank.setVisibility(View.VISIBLE);
                    mLlProvinceRank.setVisibility(View.VISIBLE);
                }
                // Running sums of each measure over all rows; only the one matching pripro reaches
                // the header.
                Float sun = 0f;
                Float o38h = 0f;
                Float goodRate = 0f;
                //有同比数据的城市数
                int numpm25 = 0;
                int numo3 = 0;
                int numrate = 0;
                //同比
                float numpm25YoY = 0;
                float numo3YoY = 0;
                float numrateYoY = 0;
                // Rounded header YoY values; only the one for the current pripro is computed.
                float ppm25YoY = 0;
                float po3YoY = 0;
                float prateYoY = 0;
                // Every row must carry numeric pm25, o38h and goodRate strings, even for measures
                // not shown, because Float.valueOf throws on anything else.
                for (int i = 0; i < pollutemodelbean.getData().size(); i++) {
                    sun = Float.valueOf(pollutemodelbean.getData().get(i).getPm25()) + sun;
                    o38h = Float.valueOf(pollutemodelbean.getData().get(i).getO38h()) + o38h;
                    goodRate = Float.valueOf(pollutemodelbean.getData().get(i).getGoodRate()) + goodRate;

                    DataBean dataBean = pollutemodelbean.getData().get(i);
                    // A YoY value counts only when present and non-empty. Missing values add
                    // nothing and do not raise the count, and the count only decides whether the
                    // header shows "--".
                    if (dataBean.getGoodRateYoY() != null && dataBean.getGoodRateYoY().length()>0) {
                        numrateYoY = Float.parseFloat(dataBean.getGoodRateYoY()) + numrateYoY;
                        numrate ++;
                    } else {
                        numrateYoY += 0.0f;
                    }

                    if (dataBean.getPm25YoY() != null && dataBean.getPm25YoY().length()>0) {
                        numpm25YoY = Float.parseFloat(dataBean.getPm25YoY()) + numpm25YoY;
                        numpm25 ++;
                    } else {
                        numpm25YoY += 0.0f;
                    }

                    if (dataBean.getO38hYoY() != null && dataBean.getO38hYoY().length()>0) {
                        numo3YoY = Float.parseFloat(dataBean.getO38hYoY()) + numo3YoY;
                        numo3 ++;
                    } else {
                        numo3YoY += 0.0f;
                    }

                }
                // The header average divides each sum by the fixed 13, not by the row count: a
                // PM2.5 sum of 520 shows 40. The YoY figure uses the same divisor, so summed YoY
                // values of -26 give -2 with the down arrow.
                if (pripro.equals("pm25")) {
                    citylist.setText(Math.round(sun / 13) + "");
                    if (numpm25 == 0) {
                        tvProvinceRank.setText("--");
                        ivRankArraw.setVisibility(View.GONE);
                    } else {
                        ivRankArraw.setVisibility(View.VISIBLE);
                        // Math.round returns an int that is stored back in a float, so the text
                        // keeps a trailing .0, for example "-2.0". Zero falls into the else branch
                        // and shows the down arrow and color_down.
                        ppm25YoY = Math.round(numpm25YoY / 13);
                        tvProvinceRank.setText(String.valueOf(ppm25YoY));
                        if (ppm25YoY > 0) {
                            tvProvinceRank.setTextColor(getResources().getColor(R.color.color_top));
                            ivRankArraw.setImageResource(R.drawable.arrawup);
                        } else {
                            tvProvinceRank.setTextColor(getResources().getColor(R.color.color_down));
                            ivRankArraw.setImageResource(R.drawable.arrawdown);
                        }
                    }
                } else if (pripro.equals("o38h")) {
                    // Same steps as the PM2.5 branch, over the o38h sums and their YoY count.
                    citylist.setText(Math.round(o38h / 13) + "");
                    if (numo3 == 0) {
                        tvProvinceRank.setText("--");
                        ivRankArraw.setVisibility(View.GONE);
                    } else {
                        ivRankArraw.setVisibility(View.VISIBLE);
                        po3YoY = Math.round(numo3YoY / 13);
                        tvProvinceRank.setText(String.valueOf(po3YoY));
                        if (po3YoY > 0) {
                            tvProvinceRank.setTextColor(getResources().getColor(R.color.color_top));
                            ivRankArraw.setImageResource(R.drawable.arrawup);
                        } else {
                            tvProvinceRank.setTextColor(getResources().getColor(R.color.color_down));
                            ivRankArraw.setImageResource(R.drawable.arrawdown);
                        }
                    }
                } else if (pripro.equals("goodRate")) {
                    // Only the first row is checked for the "-999.0" marker. When it matches, the
                    // header shows "--", and tvProvinceRank and the arrow keep their previous
                    // state.
                    if (pollutemodelbean.getData().get(0).getGoodRate().equals("-999.0")) {
                        citylist.setText("--");
                    } else {
                        citylist.setText(Math.round(goodRate / 13) + "");
                        if (numrate == 0) {
                            tvProvinceRank.setText("--");
                            ivRankArraw.setVisibility(View.GONE);
                        } else {
                            ivRankArraw.setVisibility(View.VISIBLE);
                            prateYoY = Math.round(numrateYoY / 13);
                            tvProvinceRank.setText(String.valueOf(prateYoY));
                            if (prateYoY > 0) {
                                tvProvinceRank.setTextColor(getResources().getColor(R.color.color_top));
                                ivRankArraw.setImageResource(R.drawable.arrawup);
                            } else {
                                tvProvinceRank.setTextColor(getResources().getColor(R.color.color_down));
                                ivRankArraw.setImageResource(R.drawable.arrawdown);
                            }
                        }
                    }
                } else if (pripro.equals("rate")) {
                    // Same steps as the goodRate branch, so a realtime response that arrives after
                    // pripro became "rate" still fills the header.
                    if (pollutemodelbean.getData().get(0).getGoodRate().equals("-999.0")) {
                        citylist.setText("--");
                    } else {
                        citylist.setText(Math.round(goodRate / 13) + "");
                        if (numrate == 0) {
                            tvProvinceRank.setText("--");
                            ivRankArraw.setVisibility(View.GONE);
                        } else {
                            ivRankArraw.setVisibility(View.VISIBLE);
                            prateYoY = Math.round(numrateYoY / 13);
                            tvProvinceRank.setText(String.valueOf(prateYoY));
                            if (prateYoY > 0) {
                                tvProvinceRank.setTextColor(getResources().getColor(R.color.color_top));
                                ivRankArraw.setImageResource(R.drawable.arrawup);
                            } else {
                                tvProvinceRank.setTextColor(getResources().getColor(R.color.color_down));
                                ivRankArraw.setImageResource(R.drawable.arrawdown);
                            }
                        }
                    }
                }
                // The row layout is shared with the ranked lists. At bind time the rows read
                // pripro and timetype as they are then, while sortColumn stays the value this
                // request was made with.
                adapter = AdapterLess.$recycler(getActivity(), pollutemodelbean.getData(), R.layout.fragment_rank_realtime_list, new AdapterLess.RecyclerCallBack<DataBean>() {
                    @Override
                    public void onBindViewHolder(int position, AdapterLess.RecyclerViewHolder holder, DataBean model) {
                        TextView provinceTxt = holder.$view(R.id.province);
                        TextView textviewCity = holder.$view(R.id.city);
                        TextView rankText = holder.$view(R.id.tvRank);
                        LinearLayout llRank = holder.$view(R.id.llRank);
                        ImageView imageView = holder.$view(R.id.ivRank);
                        LinearLayout linear = holder.$view(R.id.container);
                        TextView primarypol = holder.$view(R.id.primarypol);
                        TextView index = holder.$view(R.id.index);
                        TextView rank = holder.$view(R.id.rank);
                        // Normal style is set on every bind, so a reused holder never keeps a
                        // different style.
                        textviewCity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        provinceTxt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        primarypol.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        index.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        // The YoY column is hidden for "today". Otherwise it shows the YoY of
                        // sortColumn, or "--" with no arrow when that value is missing or empty.
                        if (timetype.equals("today")) {
                            llRank.setVisibility(View.GONE);
                        } else {
                            llRank.setVisibility(View.VISIBLE);
                            if (sortColumn.equals("pm25")) {
                                if (model.getPm25YoY() != null && model.getPm25YoY().length()>0) {
                                    rankText.setText(model.getPm25YoY());
                                    imageView.setVisibility(View.VISIBLE);
                                    // Direction is read from the text: any "-" gives the down
                                    // arrow and color_down, as for "-3.1", while "0" or "2.4" give
                                    // the up arrow and color_top.
                                    if (model.getPm25YoY().contains("-")) {
                                        imageView.setImageResource(R.drawable.arrawdown);
                                        rankText.setTextColor(getResources().getColor(R.color.color_down));
                                    } else {
                                        imageView.setImageResource(R.drawable.arrawup);
                                        rankText.setTextColor(getResources().getColor(R.color.color_top));
                                    }
                                } else {
                                    rankText.setText("--");
                                    imageView.setVisibility(View.GONE);
                                }
                            } else if (sortColumn.equals("o38h")) {
                                if (model.getO38hYoY() != null && model.getO38hYoY().length()>0) {
                                    rankText.setText(model.getO38hYoY());
                                    imageView.setVisibility(View.VISIBLE);
                                    if (model.getO38hYoY().contains("-")) {
                                        imageView.setImageResource(R.drawable.arrawdown);
                                        rankText.setTextColor(getResources().getColor(R.color.color_down));
                                    } else {
                                        imageView.setImageResource(R.drawable.arrawup);
                                        rankText.setTextColor(getResources().getColor(R.color.color_top));
                                    }
                                } else {
                                    imageView.setVisibility(View.GONE);
                                    rankText.setText("--");
                                }
                            } else if (sortColumn.equals("goodRate")) {
                                if (model.getGoodRateYoY() != null && model.getGoodRateYoY().length()>0) {
                                    rankText.setText(model.getGoodRateYoY());
                                    imageView.setVisibility(View.VISIBLE);
                                    if (model.getGoodRateYoY().contains("-")) {
                                        imageView.setImageResource(R.drawable.arrawdown);
                                        rankText.setTextColor(getResources().getColor(R.color.color_down));
                                    } else {
                                        imageView.setImageResource(R.drawable.arrawup);
                                        rankText.setTextColor(getResources().getColor(R.color.color_top));
                                    }
                                } else {
                                    rankText.setText("--");
                                    imageView.setVisibility(View.GONE);
                                }
                            }
                        }

                        // The index column shows the measure chosen by pripro, rounded to a whole
                        // number, so "35.6" shows 36.
                        if (pripro.equals("pm25")) {
                            index.setText("" + Math.round(Float.valueOf(model.getPm25())));
                        } else if (pripro.equals("o38h")) {
                            index.setText("" + Math.round(Float.valueOf(model.getO38h())));
                        } else if (pripro.equals("goodRate")) {
                            // The goodRate string "-999.0" is shown as "--" instead of being
                            // rounded.
                            if (model.getGoodRate().equals("-999.0")) {
                                index.setText("--");
                            } else {
                                index.setText("" + Math.round(Float.valueOf(model.getGoodRate())));
                            }
                        } else if (pripro.equals("rate")) {
                            if (model.getGoodRate().equals("-999.0")) {
                                index.setText("--");
                            } else {
                                index.setText("" + Math.round(Float.valueOf(model.getGoodRate())));
                            }
                        }
                        rank.setText(String.valueOf(Integer.valueOf(model.getRank())));
                        textviewCity.setText(model.getCity());
                        provinceTxt.setText(model.getProvince());
                        provinceTxt.setVisibility(View.GONE);
                        // Runs after index is set, so a "-999.0" AQI replaces any measure value
                        // with "--".
                        if (model.getAirQualityIndex().equals("-999.0")) {
                            index.setText("--");
                        }
                        // "-999" shows "--", "O3_8H" shows the looked-up O3 label plus "_8h", and
                        // anything else is looked up as is. The view is hidden right after, so
                        // only its text changes.
                        if (model.getPriPoll().equals("-999")) {
                            primarypol.setText("--");
                        } else if (model.getPriPoll().equals("O3_8H")) {
                            primarypol.setText(BizUtils.getStringFromParameter("O3") + "_8h");
                        } else {
                            primarypol.setText(BizUtils.getStringFromParameter(model.getPriPoll()));
                        }
                        primarypol.setVisibility(View.GONE);
                        LinearLayout llContainer = holder.$view(R.id.container);
                        // Even positions get the white background and odd ones the gray, so rows
                        // alternate. It is set on every bind so reused holders match their new
                        // position.
                        if (position % 2 == 0) {
                            llContainer.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                        } else {
                            llContainer.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
            }

        });
    }

    //月、季、年排名请求
    public void getdisforeData(String date,String types,String citytype,final String sortColumn,String desc){
        // Sends the ranked query as a map under the keys time, timeType, cityType, sortColumn and
        // desc. getMonthData calls it only while Flog is false, always with desc "1".
        HashMap<String, Object> map = new HashMap<>();
        map.put("time", date);
        map.put("timeType", types);
        map.put("cityType", citytype);
        map.put("sortColumn", sortColumn);
        map.put("desc", desc);
        WeatherRepository.getInstance().getExcelRankData(map)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ExcelRankData>() {
            @Override
            public void onCompleted() {

            }

            // Left empty: a failed ranked request leaves the previous header and list in place.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ExcelRankData excelRankData) {
                // For the year span the header runs from 1 January of yeartime to the response's
                // end, formatted from epoch milliseconds as MM月dd日 in the device time zone.
                if (timetype.equals("year")) {
                    mTvTime.setText(yeartime+"年1月1日-"+timeStamp2Date(excelRankData.getEnd(),"MM月dd日"));
                }
                // The province summary follows pripro, but only pm25, o3 and rate are handled;
                // with o38h or goodRate the header value is left as it was.
                if (pripro.equals("pm25")) {
                    citylist.setText(String.valueOf(excelRankData.getProvince().getPm25()));
                } else if (pripro.equals("o3")) {
                    citylist.setText(String.valueOf(excelRankData.getProvince().getO3()));
                } else if (pripro.equals("rate")){
                    citylist.setText(String.valueOf(excelRankData.getProvince().getRate()));
                }
                // Read at delivery, so if the span changed to "today" meanwhile, the summary rows
                // are hidden.
                if (timetype.equals("today")) {
                    tvCommonRank.setVisibility(View.GONE);
                    mLlProvinceRank.setVisibility(View.GONE);
                } else {
                    tvCommonRank.setVisibility(View.VISIBLE);
                    mLlProvinceRank.setVisibility(View.VISIBLE);
                }
                // A new adapter is built over the response's content rows; rows read pripro and
                // timetype when they bind.
                adapter = AdapterLess.$recycler(getActivity(), excelRankData.getContent(), R.layout.fragment_rank_realtime_list, new AdapterLess.RecyclerCallBack<ExcelRankData.ContentBean>() {
                    @Override
                    public void onBindViewHolder(int position, AdapterLess.RecyclerViewHolder holder, ExcelRankData.ContentBean model) {
                        TextView provinceTxt = holder.$view(R.id.province);
                        TextView textviewCity = holder.$view(R.id.city);
                        TextView rankText = holder.$view(R.id.tvRank);
                        LinearLayout linear = holder.$view(R.id.container);
                        TextView primarypol = holder.$view(R.id.primarypol);
                        TextView index = holder.$view(R.id.index);
                        TextView rank = holder.$view(R.id.rank);
                        textviewCity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        provinceTxt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        primarypol.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        index.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        LinearLayout llRank = holder.$view(R.id.llRank);
                        ImageView imageView = holder.$view(R.id.ivRank);

                        if (timetype.equals("today")) {
                            llRank.setVisibility(View.GONE);
                        } else {
                            llRank.setVisibility(View.VISIBLE);
                            if (sortColumn.equals("pm25")) {
                            } else if (sortColumn.equals("o3")) {
                            } else if (sortColumn.equals("rate")) {

                            }
                        }
                        // The index shows the ranked value for pripro as text, without the
                        // rounding used in the realtime list.
                        if (pripro.equals("pm25")) {
                            index.setText(String.valueOf(model.getPm25()));
                        } else if (pripro.equals("o3")) {
                            index.setText(String.valueOf(model.getO3()));
                        } else if (pripro.equals("rate")) {
                            // A rate whose text is "100.0" is shown as "100"; any other value is
                            // shown as its text, for example "87.5".
                            if (String.valueOf(model.getRate()).equals("100.0")) {
                                index.setText("100");
                            } else {
                                index.setText(String.valueOf(model.getRate()));
                            }
                        }
                        rank.setText(String.valueOf(Integer.valueOf(model.getRank())));
                        textviewCity.setText(model.getCity());
                        provinceTxt.setVisibility(View.GONE);
                        primarypol.setVisibility(View.GONE);
                        LinearLayout llContainer = holder.$view(R.id.container);
                        // Even rows white, odd rows gray, as in the realtime list.
                        if (position % 2 == 0) {
                            llContainer.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                        } else {
                            llContainer.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                        }
                    }
                });
                recyclerView.setAdapter(adapter);

            }
        });
    }

    //月、季、年排名请求，另一排序方向
    public void getdisforeDatadown(String date,String types,String citytype,final String sortColumn){
        // The same ranked query as getdisforeData but without a desc value, through a separate
        // repository call with positional arguments. getMonthData uses it while Flog is true,
        // which is the default.
        WeatherRepository.getInstance().getExcelRankDataDown(date,types,citytype,sortColumn)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ExcelRankData>() {
            @Override
            public void onError(Throwable e) {
                System.out.println(e.toString()+"张三");
            }

            @Override
            public void onNext(ExcelRankData excelRankData) {
                // Header, summary and row handling below match getdisforeData: year range text,
                // province value by pripro, rows rebuilt with alternating backgrounds.
                if (timetype.equals("year")) {
                    mTvTime.setText(yeartime+"年1月1日-"+timeStamp2Date(excelRankData.getEnd(),"MM月dd日"));
                }
                if (pripro.equals("pm25")) {
                    citylist.setText(String.valueOf(excelRankData.getProvince().getPm25()));
                } else if (pripro.equals("o3")) {
                    citylist.setText(String.valueOf(excelRankData.getProvince().getO3()));
                } else if (pripro.equals("rate")){
                    citylist.setText(String.valueOf(excelRankData.getProvince().getRate()));
                }
                if (timetype.equals("today")) {
                    tvCommonRank.setVisibility(View.GONE);
                    mLlProvinceRank.setVisibility(View.GONE);
                } else {
                    tvCommonRank.setVisibility(View.VISIBLE);
                    mLlProvinceRank.setVisibility(View.VISIBLE);
                }
                adapter = AdapterLess.$recycler(getActivity(), excelRankData.getContent(), R.layout.fragment_rank_realtime_list, new AdapterLess.RecyclerCallBack<ExcelRankData.ContentBean>() {
                    @Override
                    public void onBindViewHolder(int position, AdapterLess.RecyclerViewHolder holder, ExcelRankData.ContentBean model) {
                        TextView provinceTxt = holder.$view(R.id.province);
                        TextView textviewCity = holder.$view(R.id.city);
                        LinearLayout linear = holder.$view(R.id.container);
                        TextView rankText = holder.$view(R.id.tvRank);
                        TextView primarypol = holder.$view(R.id.primarypol);
                        TextView index = holder.$view(R.id.index);
                        TextView rank = holder.$view(R.id.rank);
                        textviewCity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        provinceTxt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        primarypol.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        index.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        rank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        LinearLayout llRank = holder.$view(R.id.llRank);
                        ImageView imageView = holder.$view(R.id.ivRank);
                        if (timetype.equals("today")) {
                            llRank.setVisibility(View.GONE);
                        } else {
                            llRank.setVisibility(View.VISIBLE);
                            if (sortColumn.equals("pm25")) {
                            } else if (sortColumn.equals("o3")) {
                            } else if (sortColumn.equals("rate")) {
                            }
                        }
                        if (pripro.equals("pm25")) {
                            index.setText(String.valueOf(model.getPm25()));
                        } else if (pripro.equals("o3")) {
                            index.setText(String.valueOf(model.getO3()));
                        } else if (pripro.equals("rate")) {
                            // A text of "100.0" is shortened to "100"; other rates are shown
                            // unchanged.
                            if (String.valueOf(model.getRate()).equals("100.0")) {
                                index.setText("100");
                            } else {
                                index.setText(String.valueOf(model.getRate()));
                            }
                        }
                        rank.setText(String.valueOf(Integer.valueOf(model.getRank())));
                        textviewCity.setText(model.getCity());
                        provinceTxt.setVisibility(View.GONE);
                        primarypol.setVisibility(View.GONE);
                        LinearLayout llContainer = holder.$view(R.id.container);
                        if (position % 2 == 0) {
                            llContainer.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                        } else {
                            llContainer.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                        }
                    }
                });
                recyclerView.setAdapter(adapter);

            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * Looks up the views and attaches both radio groups and the two clickable views to this
     * fragment. It sets the default month, quarter and year strings, then builds the month and
     * year pickers, which start from those defaults.
     */
    private void initView(View view) {
        mRgTime = view.findViewById(R.id.mRgTime);
        mRgType = view.findViewById(R.id.mRgType);
        mRbPM25 = view.findViewById(R.id.mRbPM25);
        citylist = view.findViewById(R.id.citylist);
        tvCommonRank = view.findViewById(R.id.tvCommonRank);
        tvProvinceRank = view.findViewById(R.id.tvProvinceRank);
        mLlProvinceRank = view.findViewById(R.id.llProvinceRank);
        ivRankArraw = view.findViewById(R.id.ivRankArraw);
        mRbToday = view.findViewById(R.id.mRbToday);
        mRbFineRate = view.findViewById(R.id.mRbFineRate);
        mRbO3 = view.findViewById(R.id.mRbO3);
        mTvTime = view.findViewById(R.id.mTvTime);
        title = view.findViewById(R.id.title);
        recyclerView = view.findViewById(R.id.mRcyDistrict);
        arraw = view.findViewById(R.id.arraw);
        changetext = view.findViewById(R.id.changetext);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Dividers are given a height of 0 dp, so they add no gap between rows.
        dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, new ColorDrawable(Color.WHITE));
        dividerItemDecoration.setHeight((int) DisplayLess.$dp2px(0));
        recyclerView.addItemDecoration(dividerItemDecoration);
        mRgType.setOnCheckedChangeListener(this);
        mRgTime.setOnCheckedChangeListener(this);
        mTvTime.setOnClickListener(this);
        changetext.setOnClickListener(this);
        // Button and column labels for the measures are looked up by parameter name, not
        // hard-coded.
        mRbPM25.setText(BizUtils.getStringFromParameter("PM25"));
        mRbFineRate.setText(BizUtils.getStringFromParameter("O3"));

        changetext.setText(BizUtils.getStringFromParameter("PM25") + "(μg/m³)");

        linear = view.findViewById(R.id.linear);
        selected_src = view.findViewById(R.id.selected_src);
        // Starts in the "today" look: no border around the time text and no dropdown icon.
        linear.setBackground(null);
        selected_src.setVisibility(View.GONE);

        //初始化日期
        Calendar Cmouth = Calendar.getInstance();
        // Before the 6th of the month the default month is two months back, otherwise one. On the
        // 3rd of March it is January; on the 10th of March it is February. It is stored as yyyyMM.
        if (Cmouth.get(Calendar.DATE) < 6) {
            Cmouth.add(Calendar.MONTH,-2);
        } else {
            Cmouth.add(Calendar.MONTH,-1);
        }
        monthtime = simpleDateFormat.format(Cmouth.getTime());
        Calendar calendar = Calendar.getInstance();
        // Goes back four months before the 6th, otherwise three, then maps that 0-based month to
        // its quarter's first day: 0-2 give yyyy0101, 3-5 yyyy0401, 6-8 yyyy0701 and 9-11
        // yyyy1001. On the 10th of May this gives February and yyyy0101; on the 10th of August,
        // May and yyyy0401.
        if (calendar.get(Calendar.DATE) < 6) {
            calendar.add(Calendar.MONTH,-4);
        } else {
            calendar.add(Calendar.MONTH, -3);
        }
        if (calendar.get(Calendar.MONTH) >=0  && calendar.get(Calendar.MONTH) < 3){
            quartertime = calendar.get(Calendar.YEAR) + "0101";
        } else if (calendar.get(Calendar.MONTH) >2 && calendar.get(Calendar.MONTH) < 6 ) {
            quartertime = calendar.get(Calendar.YEAR) + "0401";
        } else if (calendar.get(Calendar.MONTH) >5 && calendar.get(Calendar.MONTH) < 9 ) {
            quartertime = calendar.get(Calendar.YEAR) + "0701";
        } else if (calendar.get(Calendar.MONTH) >8 && calendar.get(Calendar.MONTH) < 12 ) {
            quartertime = calendar.get(Calendar.YEAR ) + "1001";
        }
        Calendar calendar2 = Calendar.getInstance();
        // The default year is the current calendar year as four digits.
        yeartime = ""+calendar2.get(Calendar.YEAR);

        // citytype is fixed here and sent unchanged with every ranked request.
        citytype = "city";

        // Built after the defaults above, because their selection callbacks overwrite monthtime
        // and yeartime and then reload.
        initTimePicker();
        initYearTimePicker();

    }


    private void initTimePicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Date date = new Date();
        Calendar begin = Calendar.getInstance();
        begin.setTime(date);
        Calendar start = Calendar.getInstance();
        start.set(2019, 11, 1);
        Calendar end = Calendar.getInstance();
        // begin moves to the same default month as monthtime, and end is the 28th of that month.
        // The picker opens on the default and cannot go past it; the earliest choice is December
        // 2019, since Calendar months run 0-11.
        if (begin.get(Calendar.DATE) < 6) {
            begin.add(Calendar.MONTH,-2);
            end.set(begin.get(Calendar.YEAR), begin.get(Calendar.MONTH), 28);
        } else {
            begin.add(Calendar.MONTH,-1);
            end.set(begin.get(Calendar.YEAR), begin.get(Calendar.MONTH), 28);
        }
        pvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                System.out.println(simpleDateFormat.format(date));

                // The chosen date is stored as yyyyMM, then reparsed so the header shows yyyy年MM月
                // before the month ranking reloads.
                monthtime = simpleDateFormat.format(date);
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy年MM月");
                try {
                    mTvTime.setText(simpleDateFormat1.format(simpleDateFormat.parse(monthtime)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // getMonthData branches on timetype; the picker is shown only in the month span,
                // so this reloads the month ranking.
                getMonthData();
            }
        })
                /*年月日时分秒 的显示与否*/
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年","","","点","分","")
                .isCenterLabel(false)//是否显示为对齐样式
                .setDividerColor(Color.parseColor("#dedede"))//设置分割线的颜色
                .setContentSize(16)
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#D2D2D2"))//设置没有被选中项文字的颜色
                .setLineSpacingMultiplier(2.0f)
                .setDate(begin)
                .setTitleText("年份选择")//标题文字
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setTitleSize(18)//标题文字大小
                .setSubmitColor(Color.parseColor("#00A7FF"))//确定按钮文字颜色
                .setSubCalSize(16)//确定和取消文字大小
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setRangDate(start,end)//起始终止年月日设定
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * Formats epoch milliseconds in the device default time zone, building a new SimpleDateFormat
     * on each call. A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
     */
    public static String timeStamp2Date(long millis,String format) {
        if(format==null||format.isEmpty()){
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(millis));
    }

    private void initYearTimePicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Date date = new Date();
        Calendar begin = Calendar.getInstance();
        begin.setTime(date);
        Calendar start = Calendar.getInstance();
        // Years run from 2020 up to the current one; end is the 28th of the current month, and
        // setType shows only the year column.
        start.set(2020, 0, 1);
        Calendar end = Calendar.getInstance();
        end.set(begin.get(Calendar.YEAR), begin.get(Calendar.MONTH), 28);
        YearTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // simpleDateFormat gives yyyyMM, and its first four characters are the year. The
                // header shows only the start until the response appends the end date.
                yeartime = simpleDateFormat.format(date).substring(0,4);
                mTvTime.setText(simpleDateFormat.format(date).substring(0,4) + "年1月1日-");
                getMonthData();
            }
        })
                /*年月日时分秒 的显示与否*/
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年","","","点","分","")
                .isCenterLabel(false)//是否显示为对齐样式
                .setDividerColor(Color.parseColor("#dedede"))//设置分割线的颜色
                .setContentSize(16)
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#D2D2D2"))//设置没有被选中项文字的颜色
                .setLineSpacingMultiplier(2.0f)
                .setDate(begin)
                .setTitleText("年份选择")//标题文字
                .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                .setTitleSize(18)//标题文字大小
                .setSubmitColor(Color.parseColor("#00A7FF"))//确定按钮文字颜色
                .setSubCalSize(16)//确定和取消文字大小
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setRangDate(start,end)//起始终止年月日设定
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.mRbToday:{
                timetype = "today";
                // In "today" mRbO3 is hidden and mRbFineRate is labelled O3, so in this span that
                // button selects o38h below.
                mRbO3.setVisibility(View.GONE);
                mRbPM25.setChecked(true);
                mRbFineRate.setText(BizUtils.getStringFromParameter("O3"));
                linear.setBackground(null);
                selected_src.setVisibility(View.GONE);
                title.setVisibility(View.VISIBLE);
                tvCommonRank.setVisibility(View.GONE);
                mLlProvinceRank.setVisibility(View.GONE);
                getData();
            }
            break;

            case R.id.mRbFineRate: {
                // One button maps to a different column per span: o38h for "today", goodRate for
                // "realTimeDay" and rate for the ranked spans. These are the names the realtime
                // and ranked callbacks test.
                if (timetype.equals("today")) {
                    pripro = "o38h";
                    changetext.setText(BizUtils.getStringFromParameter("O3") + "(μg/m³)");
                } else if (timetype.equals("month") || timetype.equals("quarter") || timetype.equals("year")) {
                    pripro = "rate";
                    changetext.setText("优良率%");
                } else if (timetype.equals("realTimeDay")) {
                    pripro = "goodRate";
                    changetext.setText("优良率%");
                }
                // Realtime spans reload through getData, and the ranked spans through
                // getMonthData.
                if (timetype.equals("today") || timetype.equals("realTimeDay")) {
                    getData();
                } else if (timetype.equals("month") || timetype.equals("year") || timetype.equals("quarter")) {
                    getMonthData();
                }
            }
            break;
            case R.id.mRbYesterday: {
                // The previous-day span uses the realtime request, but it shows the YoY rows and
                // offers O3 and the good-rate option as separate buttons.
                timetype = "realTimeDay";
                pripro = "pm25";
                mRbO3.setVisibility(View.VISIBLE);
                mRbO3.setText(BizUtils.getStringFromParameter("O3"));
                mRbFineRate.setText("优良率%");
                mRbPM25.setChecked(true);
                linear.setBackground(null);
                title.setVisibility(View.VISIBLE);
                tvCommonRank.setVisibility(View.VISIBLE);
                mLlProvinceRank.setVisibility(View.VISIBLE);
                selected_src.setVisibility(View.GONE);
                getData();
            }
            break;
            case R.id.mRbMouth: {
                timetype = "month";
                pripro = "pm25";
                mRbO3.setVisibility(View.VISIBLE);
                mRbO3.setText(BizUtils.getStringFromParameter("O3"));
                mRbFineRate.setText("优良率%");
                mRbPM25.setChecked(true);
                title.setVisibility(View.GONE);
                selected_src.setVisibility(View.VISIBLE);
                tvCommonRank.setVisibility(View.VISIBLE);
                mLlProvinceRank.setVisibility(View.VISIBLE);
                // Ranked spans show a bordered time text with a dropdown icon, which marks it as
                // the picker trigger used in onClick.
                linear.setBackground(getResources().getDrawable(R.drawable.grey_round_hollow_background));
                selected_src.setImageDrawable(getResources().getDrawable(R.drawable.spanner_select_icon));
                SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy年MM月");
                try {
                    // monthtime is yyyyMM and is reparsed to show yyyy年MM月.
                    mTvTime.setText(simpleDateFormats.format(simpleDateFormat.parse(monthtime)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getMonthData();
            }
            break;
            case R.id.mRbQuarter: {
                timetype = "quarter";
                title.setVisibility(View.GONE);
                tvCommonRank.setVisibility(View.VISIBLE);
                mLlProvinceRank.setVisibility(View.VISIBLE);
                pripro = "pm25";
                mRbO3.setVisibility(View.VISIBLE);
                mRbO3.setText(BizUtils.getStringFromParameter("O3"));
                mRbFineRate.setText("优良率%");
                mRbPM25.setChecked(true);
                selected_src.setVisibility(View.VISIBLE);
                linear.setBackground(getResources().getDrawable(R.drawable.grey_round_hollow_background));
                selected_src.setImageDrawable(getResources().getDrawable(R.drawable.spanner_select_icon));
                // The last four characters of quartertime pick the label, so yyyy0401 shows the
                // year followed by the second-quarter label.
                if (quartertime.substring(4,8).equals("0101")){
                    mTvTime.setText(quartertime.substring(0,4)+"年第一季度");
                } else if (quartertime.substring(4,8).equals("0401")) {
                    mTvTime.setText(quartertime.substring(0,4)+"年第二季度");
                } else if (quartertime.substring(4,8).equals("0701")) {
                    mTvTime.setText(quartertime.substring(0,4)+"年第三季度");
                } else if (quartertime.substring(4,8).equals("1001")){
                    mTvTime.setText(quartertime.substring(0,4)+"年第四季度");
                }
                getMonthData();
            }
            break;
            case R.id.mRbYear: {
                timetype = "year";
                pripro = "pm25";
                mRbO3.setVisibility(View.VISIBLE);
                mRbO3.setText(BizUtils.getStringFromParameter("O3"));
                mRbFineRate.setText("优良率%");
                mRbPM25.setChecked(true);
                selected_src.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
                linear.setBackground(getResources().getDrawable(R.drawable.grey_round_hollow_background));
                selected_src.setImageDrawable(getResources().getDrawable(R.drawable.spanner_select_icon));
                // Only the start is shown here; the end date is appended when the year response
                // arrives.
                mTvTime.setText(yeartime+"年1月1日-");
                tvCommonRank.setVisibility(View.VISIBLE);
                mLlProvinceRank.setVisibility(View.VISIBLE);
                getMonthData();
            }
            break;
            case R.id.mRbPM25:
                pripro = "pm25";
                changetext.setText(BizUtils.getStringFromParameter("PM25") + "(μg/m³)");
                if (timetype.equals("today") || timetype.equals("realTimeDay")) {
                    getData();
                } else if (timetype.equals("month") || timetype.equals("year") || timetype.equals("quarter")) {
                    getMonthData();
                }
                break;
            case R.id.mRbO3:
                // Gives o38h for the realtime spans and o3 for the ranked ones, matching the
                // branches the callbacks test.
                if (timetype.equals("today") || timetype.equals("realTimeDay")) {
                    pripro = "o38h";
                } else if (timetype.equals("month") || timetype.equals("year") || timetype.equals("quarter")) {
                    pripro = "o3";
                }
                changetext.setText(BizUtils.getStringFromParameter("O3") + "(μg/m³)");
                if (timetype.equals("today") || timetype.equals("realTimeDay")) {
                    getData();
                } else if (timetype.equals("month") || timetype.equals("year") || timetype.equals("quarter")) {
                    getMonthData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Tapping the time text opens the picker for the current span; in "today" and
        // "realTimeDay" nothing opens, and a picker that was never built is skipped.
        if (view.getId()==R.id.mTvTime){
            if (timetype.equals("month")){
                if (pvTime != null) {
                    pvTime.show(view);
                }
            } else if (timetype.equals("quarter")){
                if (mPvOptions != null){
                    mPvOptions.show(view);
                }
            } else if (timetype.equals("year")){
                if (YearTime != null){
                    YearTime.show(view);
                }
            }
        } else if (view.getId()==R.id.changetext){
            // Flips the sort flag: true becomes false with the down arrow, and false becomes true
            // with the up arrow.
            if (Flog.equals(true)) {
                arraw.setImageResource(R.drawable.arrawdown);
                System.out.println("1");
                Flog = false;
            } else if (Flog.equals(false)) {
                System.out.println("2");
                arraw.setImageResource(R.drawable.arrawup);
                Flog = true;
            }
            // Reloads with the same span and measure, so only the order changes.
            if (timetype.equals("today")||timetype.equals("realTimeDay")) {
                getData();
            } else if (timetype.equals("month")||timetype.equals("year")||timetype.equals("quarter")) {
                getMonthData();
            }
        }
    }

    private void initPicker() {//条件选择器初始化


        int options1 = 0;
        int options2 = 0;
        // Preselects the last year and its last quarter label, the most recent ended quarter. With
        // an empty list it starts at 0,0.
        if (options1Items.size() > 0) {
            options1 = options1Items.size()-1;
            // Relies on options2Items having one entry per year. For a May date the last year has
            // one label, so options2 is 0.
            options2 = options2Items.get(options1Items.size()-1).size()-1;
        }
        mPvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String str = options1Items.get(options1).getPickerViewText();
                // Both indexes come from the picker and address the parallel lists. The year text
                // starts with four digits, and each quarter label maps to that quarter's first
                // day, so the third quarter gives the year plus 0701.
                String tx = options2Items.get(options1).get(option2);
                Log.e("date_picker",str+"===" + tx);
                if (tx.equals("第一季度")) {
                    quartertime = str.substring(0,4) +"0101";
                } else if (tx.equals("第二季度")){
                    quartertime = str.substring(0,4) +"0401";
                } else if (tx.equals("第三季度")){
                    quartertime = str.substring(0,4) +"0701";
                } else if (tx.equals("第四季度")){
                    quartertime = str.substring(0,4) +"1001";
                }
                // The header shows the year text and quarter label together before the quarter
                // ranking reloads.
                mTvTime.setText(str+tx);

                getMonthData();
            }
        })
                .setDividerColor(Color.parseColor("#dedede"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setContentTextSize(16)
                .setIsQuarter(true)
                .setSelectOptions(options1,options2)
                .setOutSideCancelable(true)
                .build();

        // Attaches the two parallel lists after building, and the preselected indexes refer to
        // them.
        mPvOptions.setPicker(options1Items,options2Items);//二级选择器
    }
}
