/*
 * Shows a monthly ranking list of city air-quality rows, with a year-month picker, a toggle
 * between two sort orders and a toggle that limits the list to one fixed province. onCreateView
 * works out a default month, builds the picker and loads that month; the picker callback, the
 * click handler and the first load all read the shared yyyyMM string timeinternet and call
 * getMonthData. The order flag flog and the filter flag Flod are set by clicks and read on every
 * reload, so any load keeps the current order and filter. getMonthData cancels the previous
 * request and rebuilds the list adapter from each response.
 */
package com.garbeza.aqi.module.main;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.DisplayLess;
import com.zallavex.lesscode.core.ViewLess;
import com.zallavex.lesscode.core.other.DividerItemDecoration;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseFragment;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.model.pollutemodelbean;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class City337Fragment extends BaseFragment implements View.OnClickListener{
    private RelativeLayout index_up;
    private RelativeLayout  index_down;
    private TextView time;

    private ImageView icon;
    private LinearLayout click;
    public String stationCode;
    public SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHH");
    /**
     * Six-character yyyyMM string; callers take the month from substring(4,6) and the year from
     * substring(0,4), so "202403" becomes month 3 and year 2024 because Integer.valueOf("03") is
     * 3.
     */
    private String timeinternet;
    private TimePickerView pvTime;
    /**
     * Sort choice: 0 loads with order true, 1 with order false; the picker callback and the filter
     * toggle read it so a reload keeps the order last chosen.
     */
    private Integer flog=0;
    private RecyclerView recyclerView;
    private DividerItemDecoration dividerItemDecoration;
    private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
    private RecyclerView.LayoutManager layoutManager;
    public SharedPreferencesUtil sp;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
    SimpleDateFormat datedateFormat = new SimpleDateFormat("yyyy年MM月");
    /**
     * Filter choice: 0 shows every row of the response, 1 keeps only rows of the fixed province;
     * it is checked in onNext, not when the flag changes.
     */
    private int Flod=0;
    /**
     * Kept so a newer load and onDestroyView can unsubscribe the request still in flight.
     */
    private Subscription monthSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.city337fragment, container, false);
        sp = new SharedPreferencesUtil(getActivity(), "repwd");
        // Must run before the month logic below, which writes to time, and before initMonthPicker,
        // whose callback uses time and recyclerView.
        initView(view);
        // Before the 6th, and on the 6th before 12:00, the default is two months back; otherwise
        // it is last month. For example, on 3 January 2024 Calendar.add rolls the year back and
        // gives "202311"; on 6 May at 14:00 it gives April.
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.DAY_OF_MONTH) < 6) {      //每月1-5号时，显示前两个月的数据
            calendar.add(Calendar.MONTH, -2);          //获得前两个月的时间
            timeinternet = dateFormat.format(calendar.getTime());
            time.setText(datedateFormat.format(calendar.getTime()));
        } else if (calendar.get(Calendar.DAY_OF_MONTH) == 6) {      //6号时
            if (calendar.get(Calendar.HOUR_OF_DAY) < 12) {      //12点前，显示前两个月的数据
                calendar.add(Calendar.MONTH, -2);
                timeinternet = dateFormat.format(calendar.getTime());
                time.setText(datedateFormat.format(calendar.getTime()));
            } else {                          //12点后，显示上月数据
                calendar.add(Calendar.MONTH, -1);          //获得上月的时间
                timeinternet = dateFormat.format(calendar.getTime());
                time.setText(datedateFormat.format(calendar.getTime()));
            }
        } else {                        //其他日期显示上月数据
            calendar.add(Calendar.MONTH, -1);          //获得上月的时间
            timeinternet = dateFormat.format(calendar.getTime());
            time.setText(datedateFormat.format(calendar.getTime()));
        }
        // Building the picker here means pvTime is set before the time label can be tapped.
        initMonthPicker();
        // The first load uses order true, matching the initial flog of 0.
        getMonthData(Integer.valueOf(timeinternet.substring(4,6)),Integer.valueOf(timeinternet.substring(0,4)),true);

        return view;
    }

    private void initMonthPicker() {
        Date date = new Date();
        // Applies the same cutoff rule as onCreateView, so the picker opens on the default month
        // and cannot go past it.
        final Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        selectedDate.setTime(date);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 2019, the earliest month offered.
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        if (selectedDate.get(Calendar.DAY_OF_MONTH) < 6) {//小于6号时，可选范围截止到前两个月
            selectedDate.add(Calendar.MONTH, -2);//获得前两个月的时间
            // Day 28 exists in every month, so set cannot roll the end date over into the
            // following month.
            endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 28);
        } else if (selectedDate.get(Calendar.DAY_OF_MONTH) == 6) {
            if (selectedDate.get(Calendar.HOUR_OF_DAY) < 12) {//6号12点前，可选范围截止到前两个月
                selectedDate.add(Calendar.MONTH, -2);//获得前两个月的时间
                endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 28);
            } else {//6号12点后，可选范围截止到上月
                selectedDate.add(Calendar.MONTH, -1);//获得上月的时间
                endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 28);
            }
        } else {//其他情况，可选范围截止到上月
            selectedDate.add(Calendar.MONTH, -1);//获得上月的时间
            endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 28);
        }
        // The list is hidden on selection and made visible again only in onNext, so it stays
        // hidden if the request fails.
        pvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                recyclerView.setVisibility(View.GONE);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");

                // The label has the same year-年-month-月 form that datedateFormat gives in
                // onCreateView.
                time.setText(new StringBuilder().append(sdf.format(date).substring(0, 4))
                        .append("年").append(sdf.format(date).substring(4, 6)).append("月"));
                // Joining the two substrings gives the full yyyyMM string, so later loads parse it
                // the same way as the default.
                timeinternet=sdf.format(date).substring(0, 4)+sdf.format(date).substring(4, 6);
                if(flog==0){
                    getMonthData(Integer.valueOf(timeinternet.substring(4,6)),Integer.valueOf(timeinternet.substring(0,4)),true);
                }else{
                    getMonthData(Integer.valueOf(timeinternet.substring(4,6)),Integer.valueOf(timeinternet.substring(0,4)),false);
                }
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setLabel("年", "", "", "点", "分", "").isCenterLabel(false)
                .setDividerColor(Color.parseColor("#dedede")).setContentSize(16).setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#D2D2D2")).setLineSpacingMultiplier(2.0f).setDate(selectedDate)
                .setTitleText("月份选择").setTitleColor(Color.parseColor("#333333")).setTitleSize(18).setSubmitColor(Color.parseColor("#00A7FF"))
                .setSubCalSize(16).setCancelColor(Color.parseColor("#333333"))
                .setRangDate(startDate, endDate).setBackgroundId(0xFFFFFF).setDecorView(null).build();


    }

    /**
     * Finds the views and routes taps on the two order views and the filter row to this fragment's
     * onClick; a tap on the time label opens the picker.
     */
    private void initView(View v) {
        index_up = (RelativeLayout) ViewLess.$(v, R.id.u_index);
        index_up.setOnClickListener(this);
        index_down = (RelativeLayout) ViewLess.$(v, R.id.d_index);
        index_down.setOnClickListener(this);
        time=(TextView)ViewLess.$(v, R.id.time);
        icon=(ImageView)ViewLess.$(v, R.id.icon);
        click=(LinearLayout)ViewLess.$(v, R.id.click);
        click.setOnClickListener(this);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });
        recyclerView=(RecyclerView)ViewLess.$(v,R.id.recyclerview);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, new ColorDrawable(Color.WHITE));
        dividerItemDecoration.setHeight(DisplayLess.$dp2px(0));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Each order tap reloads the current month and swaps visibility, so after either tap only the
     * other order view is visible.
     */
    @Override
    public void onClick(View v) {
        if (v == index_down){
            flog=0;
            getMonthData(Integer.valueOf(timeinternet.substring(4,6)),Integer.valueOf(timeinternet.substring(0,4)),true);
            index_up.setVisibility(View.VISIBLE);
            index_down.setVisibility(View.INVISIBLE);
        }else if(v==index_up){
            flog=1;
            getMonthData(Integer.valueOf(timeinternet.substring(4,6)),Integer.valueOf(timeinternet.substring(0,4)),false);
            index_up.setVisibility(View.INVISIBLE);
            index_down.setVisibility(View.VISIBLE);
        }else if(v==click){
            // Flips the filter flag and its icon, then reloads the same month in the current
            // order, because the filter is applied only when a response arrives.
            if (Flod == 0) {
                Flod = 1;
                icon.setImageResource(R.drawable.right);
            }else if (Flod == 1) {
                Flod = 0;
                icon.setImageResource(R.drawable.no);
            }
            if(flog==0){
                getMonthData(Integer.valueOf(timeinternet.substring(4,6)),Integer.valueOf(timeinternet.substring(0,4)),true);
            }else if(flog==1){
                getMonthData(Integer.valueOf(timeinternet.substring(4,6)),Integer.valueOf(timeinternet.substring(0,4)),false);
            }
        }
    }
    @Override
    public void onDestroyView() {
        // Stops a pending response from reaching onNext, which uses recyclerView, after the view
        // is gone.
        if (monthSubscription != null) {
            monthSubscription.unsubscribe();
            monthSubscription = null;
        }
        super.onDestroyView();
    }

    /**
     * month is 1–12 and year is four digits. Each call unsubscribes the previous request, so only
     * the latest request fills the list.
     */
    public void getMonthData(Integer month,Integer year,Boolean order){
        // Dropping the older request means a slow earlier response cannot overwrite the list with
        // a month or order no longer chosen.
        if (monthSubscription != null) {
            monthSubscription.unsubscribe();
        }
        // The request runs on a new thread, and results come back on the main thread because
        // onNext changes views.
        monthSubscription = WeatherRepository.getInstance().getpollutemodel(month,year,order)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<pollutemodelbean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed, and the list keeps whatever state it had.
                        System.out.println(e.toString()+"NIUNIUNIUNINUI");
                    }

                    @Override
                    public void onNext(pollutemodelbean response) {
                        recyclerView.setVisibility(View.VISIBLE);
                        List<pollutemodelbean.DataBean> datalist = new ArrayList<>();
                        // With the filter on, only rows whose province equals the fixed name are
                        // copied; with it off, the response list itself is used.
                        if (Flod == 1) {
                            for (int i = 0; i <response.getData().size() ; i++) {
                                if (response.getData().get(i).getProvince().equals("江苏")){
                                    datalist.add(response.getData().get(i));
                                }
                            }
                        }else if (Flod == 0){
                            datalist=response.getData();
                        }
                        // A new adapter is created for every response and replaces the old one.
                        adapter = AdapterLess.$recycler(getActivity(), datalist, R.layout.fragment_rank_realtime_list, new AdapterLess.RecyclerCallBack<pollutemodelbean.DataBean>() {
                            @Override
                            public void onBindViewHolder(int i, AdapterLess.RecyclerViewHolder viewHolder, pollutemodelbean.DataBean data) {
                                TextView province = (TextView)viewHolder.$view(R.id.province);
                                TextView city = (TextView)viewHolder.$view(R.id.city);
                                TextView prim = (TextView)viewHolder.$view(R.id.primarypol);
                                TextView idx = (TextView)viewHolder.$view(R.id.index);
                                TextView rank = (TextView)viewHolder.$view(R.id.rank);
                                // Both branches set the typeface because a reused holder would
                                // otherwise keep bold text from an earlier row.
                                if (data.getProvince().equals("江苏")){
                                    city.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    province.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    prim.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    idx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    rank.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                }else{
                                    city.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    province.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    prim.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    idx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    rank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }

                                // The index text is set first and replaced by "--" below when the
                                // value is "-999.0".
                                idx.setText(data.getAirQualityIndex());
                                rank.setText(String.valueOf(data.getRank()));
                                city.setText(data.getCity());
                                province.setText(data.getProvince());
                                if (data.getAirQualityIndex().equals("-999.0")){
                                    idx.setText("--");
                                }
                                // "-999" shows "--"; for a comma-separated value only the first
                                // entry is used; "O3_8H" shows the O3 name plus "_8h". For
                                // example, "O3_8H,PM10" becomes the O3 name with "_8h", and "PM10"
                                // is passed straight to getStringFromParameter.
                                if (data.getPriPoll().equals("-999")){
                                    prim.setText("--");
                                }else if (data.getPriPoll().contains(",")){
                                    if (data.getPriPoll().split(",")[0].equals("O3_8H")){
                                        prim.setText(BizUtils.getStringFromParameter("O3")+"_8h");
                                    }else{
                                        prim.setText(BizUtils.getStringFromParameter(data.getPriPoll().split(",")[0]));
                                    }
                                }else{
                                    if (data.getPriPoll().equals("O3_8H")){
                                        prim.setText(BizUtils.getStringFromParameter("O3")+"_8h");
                                    }else{
                                        prim.setText(BizUtils.getStringFromParameter(data.getPriPoll()));
                                    }
                                }

                                LinearLayout layout = (LinearLayout)viewHolder.$view(R.id.container);
                                // Rows alternate by the index passed in: 0, 2 and 4 use the white
                                // background, and 1 and 3 the gray one.
                                if(i%2 == 0){
                                    layout.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                                }else{
                                    layout.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                                }

                            }
                        });
                        recyclerView.setAdapter(adapter);

                    }
                });
    }
}
