/*
 * Shows a month calendar of daily air-quality records for one city, with a detail panel for a
 * single chosen day. The previous and next arrows, the month picker and the city picker each
 * rewrite CalendarStartTime/CalendarEndTime or mCityCode and then call getcitydata, which asks the
 * view model for that range. The callist observer pads the returned records into one entry per day
 * from the first of the month, hands them to the calendar, and fills the detail panel for the last
 * day. CalendarBean holds that padded list and mCurrentDay the selected 1-based day; onDataClick
 * and the color-table click both read CalendarBean at day minus one. nowyear marks the latest
 * month that can be browsed.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.garbeza.aqi.R;
import com.garbeza.aqi.base.H5Urls;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.config.DateUtils;
import com.garbeza.aqi.databinding.ActivityPollutionBinding;
import com.garbeza.aqi.module.main.WebActivity;
import com.garbeza.aqi.refactoring.base.utils.AirQualityExtensionUtils;
import com.garbeza.aqi.view.CalendarView;
import com.garbeza.aqi.view.pickerview.OptionsPickerView;
import com.garbeza.aqi.view.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Implements CalendarView.OnDataClickListener so that taps on a calendar day arrive in
 * onDataClick.
 */
@AndroidEntryPoint
public class PollutionActivity extends Hilt_PollutionActivity implements CalendarView.OnDataClickListener {
    /**
     * Obtained in initView; it supplies getCal for requests and callist for results.
     */
    Pollutionviewmodel myViewModel;
    /**
     * Built in initTimePicker, which restricts it to January 2020 through the end month it
     * computes there.
     */
    TimePickerView pvTime;//月选择器
    /**
     * Offers the fixed city list built in initOptionPicker.
     */
    OptionsPickerView<SiteData> cityPicker;
    ImageView ivColorTable;

    /**
     * Month strings come in two forms: the arrows and initView produce an unpadded month such as
     * "3", while the month picker produces a padded one such as "03".
     */
    String year = "", month = "";
    /**
     * CalendarStartTime and CalendarEndTime use yyyyMMdd, and the end is always day 31 whatever
     * the month's length. nowyear is the year followed by the unpadded month, for example "20243".
     */
    String PieStartTime = "", nowyear = "", PieEndTime = "", CalendarStartTime = "", CalendarEndTime = "";
    /**
     * Matches the first entry of the city picker, and initView overwrites it with the CITYID
     * extra, which is null when the intent lacks that extra.
     */
    String mCityCode="320100";
    /**
     * The compact format gives the highlighted date key and the day-of-month digits; the two
     * formats below give the Chinese date label and the yyyy-MM-dd form used in the color-table
     * link.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy年MM月dd日");
    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Rebuilt on every callist emission as the padded list, with one entry per day starting from
     * the 1st.
     */
    ArrayList<CalenderBean.DataBean.DataListBean> mPageData = new ArrayList<>();
    int Flog = 0;
    ArrayList<String> pollution = new ArrayList<>();
    /**
     * Copy of mPageData; because padding starts on the 1st, index day - 1 is that day of the
     * month.
     */
    List<CalenderBean.DataBean.DataListBean> CalendarBean = new ArrayList<>();
    /**
     * Single-element list holding the highlighted date, passed to mClickSamplingDate.
     */
    ArrayList<String> mDatas = new ArrayList<>();
    /**
     * The selected day, starting at 1; 0 means no data is loaded, and the color-table click then
     * does nothing.
     */
    int mCurrentDay = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pollution;
    }

    @Override
    protected void initView() {
        super.initView();
        //获取 城市id 城市名称
        mCityCode = getIntent().getStringExtra("CITYID");
        mBinding.tvCityTitle.setText(getIntent().getStringExtra("CITYNAME"));
        mBinding.tvStaName.setText(getIntent().getStringExtra("CITYNAME"));
        // The view model is scoped to this activity, so the observer below and getcitydata share
        // one instance.
        myViewModel = new ViewModelProvider(this).get(Pollutionviewmodel.class);
        // initTimePicker reads the calendar view's year and month, so the binding must already be
        // available here.
        initTimePicker();
        initOptionPicker();
        // Used for nowyear on every day except the 1st of a month.
        Calendar calendar=Calendar.getInstance();

        mBinding.tvPm25Title.setText(BizUtils.getStringFromParameter(BizUtils.TYPE_PM25));
        mBinding.tvPm10Title.setText(BizUtils.getStringFromParameter(BizUtils.TYPE_PM10));
        mBinding.tvO3Title.setText(BizUtils.getStringFromParameter(BizUtils.TYPE_O3));
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Opens a web page for the selected day. For mCurrentDay 5 it formats CalendarBean entry 4
        // as yyyy-MM-dd; when nothing is loaded it returns early.
        mBinding.ivColorTable.setOnClickListener(v -> {
            if (mCurrentDay < 1) {
                return;
            }
            String currentDay = simpleDateFormat2.format(CalendarBean.get(mCurrentDay - 1).getTime());
            WebActivity.start(v.getContext(), H5Urls.getInstance().getBrushMeter(currentDay));
        });

        // 城市选择器
        mBinding.tvCityTitle.setOnClickListener(view -> cityPicker.show());
        mBinding.tvNo2Title.setText(BizUtils.getStringFromParameter(BizUtils.TYPE_NO2));
        mBinding.tvSo2Title.setText(BizUtils.getStringFromParameter(BizUtils.TYPE_SO2));
        // CO gets a literal label, while the other pollutant titles come from BizUtils.
        mBinding.tvCoTitle.setText("CO");
        // Replaces the listener set just above, since a view keeps only one click listener; both
        // open the city picker.
        mBinding.tvCityTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityPicker.show();
            }
        });
        // On the first day of a month, nowyear uses the previous month, taken from the day
        // before. On 2024-03-01 it is "20242"; on any other March day it
        // is "20243". The month is not zero-padded, so comparisons must use the unpadded month
        // too.
        Calendar calendar2 = Calendar.getInstance();
        // startsWith with offset length - 2 tests only the last two characters of the yyyyMMdd
        // string, which are the day.
        if (new SimpleDateFormat("yyyyMMdd").format(calendar2.getTime()).startsWith("01",
                new SimpleDateFormat("yyyyMMdd").format(calendar2.getTime()).length() - 2)) {
            // Calendar.add rolls over month and year, so on January 1 of 2024 nowyear becomes
            // "202312".
            calendar2.add(Calendar.DAY_OF_MONTH, -1);
            nowyear = "" + calendar2.get(Calendar.YEAR) + (calendar2.get(Calendar.MONTH) + 1);
        } else {
            nowyear = "" + calendar.get(Calendar.YEAR) + (calendar.get(Calendar.MONTH)+1);
        }
        // Moves the calendar back one month, rebuilds the range and arrow visibility, then
        // reloads.
        mBinding.imgSelectLastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.calendarView.lastMonth();
                year = "" + mBinding.calendarView.getYear();
                // getMonth is treated as zero-based here, so 1 is added and the result is
                // unpadded, for example "3".
                month = "" + (mBinding.calendarView.getMonth() + 1);
                // Pads to two digits for the request: month "3" in 2024 gives "20240301" to
                // "20240331".
                if (month.length() == 1) {
                    CalendarStartTime = year + "0" + month + "01";
                    CalendarEndTime = year + "0" + month + "31";
                } else {
                    CalendarStartTime = year + month + "01";
                    CalendarEndTime = year + month + "31";
                }
                //如果是当前月则不允许再往右边滑动
                if ((year + month).equals(nowyear)) {
                    mBinding.imgSelectNextMonth.setVisibility(View.INVISIBLE);
                    mBinding.imgSelectLastMonth.setVisibility(View.VISIBLE);
                } else if ((year + month).equals("20201")) {
                    //如果开始月为1 则不允许在往坐边滑动  (日历开始月份为1)
                    mBinding.imgSelectNextMonth.setVisibility(View.VISIBLE);
                    mBinding.imgSelectLastMonth.setVisibility(View.INVISIBLE);
                } else {
                    //既可以左滑也可以右滑
                    mBinding.imgSelectNextMonth.setVisibility(View.VISIBLE);
                    mBinding.imgSelectLastMonth.setVisibility(View.VISIBLE);
                }
                // Requests the new range; the observer redraws when the result arrives.
                getcitydata();
                //选择年月
                mBinding.txtSelectMonth.setText(mBinding.calendarView.getYear() + "年" + (mBinding.calendarView.getMonth() + 1) + "月");
            }
        });
        // Moves the calendar forward one month and mirrors the previous-month handler, without the
        // January 2020 check.
        mBinding.imgSelectNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.calendarView.nextMonth();
                year = "" + mBinding.calendarView.getYear();
                month = "" + (mBinding.calendarView.getMonth() + 1);
                if (month.length() == 1) {
                    CalendarStartTime = year + "0" + month + "01";
                    CalendarEndTime = year + "0" + month + "31";
                } else {
                    CalendarStartTime = year + month + "01";
                    CalendarEndTime = year + month + "31";
                }
                // Normalizes the month to its unpadded form: a value starting with "1" (1 and 10
                // to 12) is kept, and any other value goes through Integer.valueOf, so "03" would
                // become "3".
                String month_bf;
                if (month.substring(0, 1).equals("1")) {
                    month_bf = month;
                } else {
                    month_bf = "" + Integer.valueOf(month);
                }
                //如果是当前月则不允许再往右边滑动
                if ((year + month_bf).equals(nowyear)) {
                    mBinding.imgSelectNextMonth.setVisibility(View.INVISIBLE);
                    mBinding.imgSelectLastMonth.setVisibility(View.VISIBLE);
                } else {
                    //既可以左滑也可以右滑
                    mBinding.imgSelectNextMonth.setVisibility(View.VISIBLE);
                    mBinding.imgSelectLastMonth.setVisibility(View.VISIBLE);
                }
                getcitydata();
                //选择年月
                mBinding.txtSelectMonth.setText(mBinding.calendarView.getYear() + "年" + (mBinding.calendarView.getMonth() + 1) + "月");
            }
        });
        // Tapping the month label opens the month picker once it has been built.
        mBinding.txtSelectMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pvTime != null) {
                    pvTime.show();
                }
            }
        });

        //根据后台取回的值设置,自定义样式
        mBinding.calendarView.setNoDataBackground(getResources().getDrawable(R.drawable.grade_0));
        mBinding.calendarView.setOneBackground(getResources().getDrawable(R.drawable.grade_1));
        mBinding.calendarView.setTwoBackground(getResources().getDrawable(R.drawable.grade_2));
        mBinding.calendarView.setThreeBackground(getResources().getDrawable(R.drawable.grade_3));
        mBinding.calendarView.setFourBackground(getResources().getDrawable(R.drawable.grade_4));
        mBinding.calendarView.setFiveBackground(getResources().getDrawable(R.drawable.grade_5));
        mBinding.calendarView.setSixBackground(getResources().getDrawable(R.drawable.grade_6));

        mBinding.calendarView.setNoData2Background(getResources().getDrawable(R.drawable.grade_00));
        mBinding.calendarView.setOne2Background(getResources().getDrawable(R.drawable.grade_11));
        mBinding.calendarView.setTwo2Background(getResources().getDrawable(R.drawable.grade_22));
       mBinding.calendarView.setThree2Background(getResources().getDrawable(R.drawable.grade_33));
        mBinding.calendarView.setFour2Background(getResources().getDrawable(R.drawable.grade_44));
        mBinding.calendarView.setFive2Background(getResources().getDrawable(R.drawable.grade_55));
        mBinding.calendarView.setSix2Background(getResources().getDrawable(R.drawable.grade_66));
        // Day taps are routed to onDataClick below.
        mBinding.calendarView.setOnDataClickListener(this);
        // The starting month comes from the calendar view and may be shifted back by the
        // first-of-month rule that follows.
        year = "" + mBinding.calendarView.getYear();
        month = "" + (mBinding.calendarView.getMonth() + 1);
        // Same first-of-month rule as nowyear: on day 01 the starting month is the previous one.
        // On January 1 this wraps to December of the previous year. On March
        // 1 the label reads "2月" and the range starts year + "02" + "01".
        if (mBinding.calendarView.getTime().startsWith("01", mBinding.calendarView.getTime().length() - 2)) {
            // Integer arithmetic leaves the month unpadded, so the padding branches below still
            // apply.
            month = "" + (Integer.valueOf(month) - 1);
            if (month.equals("0")) {
                year = "" + (Integer.valueOf(year) - 1);
                month = "12";
            }
            mBinding.txtSelectMonth.setText(year + "年" + month + "月");
            if (month.length() == 1) {
                CalendarStartTime = year + "0" + month + "01";
                CalendarEndTime = year + "0" + month + "31";
            } else {
                CalendarStartTime = year + month + "01";
                CalendarEndTime = year + month + "31";
            }
        } else {
            mBinding.txtSelectMonth.setText(year + "年" + month + "月");
            if (month.length() == 1) {
                CalendarStartTime = year + "0" + month + "01";
                CalendarEndTime = year + "0" + month + "31";
            } else {
                CalendarStartTime = year + month + "01";
                CalendarEndTime = year + month + "31";
            }
        }

        /**
         * 初始化日历显示
         */
        mDatas.add(mBinding.calendarView.getTime());
        mBinding.calendarView.mClickSamplingDate(mDatas);
        // Runs on every callist emission. mPageData is cleared first, and on a null or empty list
        // CalendarBean is emptied as well.
        myViewModel.callist.observe(this, list -> {
            mPageData.clear();
            if (null != list && list.size()>0) {
                ArrayList<String> newList = new ArrayList<>();
                // Dates run from the first of the month of the first record to the date of the
                // last record. Each entry is parsed back below with yyyy-MM-dd, so it must be in
                // that form.
                newList=DateUtils.addDates(new SimpleDateFormat("yyyy-MM-01").format(list.get(0).getTime()),
                        new SimpleDateFormat("yyyy-MM-dd").format(list.get(list.size()-1).getTime()));

                // 补齐从月初到最后一天的每一天，缺失的日期用空数据占位
                for (int i=0;i<newList.size();i++){
                    try {
                        long datework;
                        // Parsing uses the default time zone, so a record matches only if its
                        // getTime equals that local midnight to the millisecond.
                        datework = new SimpleDateFormat("yyyy-MM-dd").parse(newList.get(i).toString()).getTime();
                        // The first matching record is taken and the loop breaks; a placeholder is
                        // added only after the last record has been checked without a match, so
                        // each date adds exactly one entry. For dates 1 to 5 with records on the
                        // 2nd and 5th, the result is placeholder, record, placeholder,
                        // placeholder, record.
                        for (int j=0;j<list.size();j++){
                            if (datework ==list.get(j).getTime()){
                                mPageData.add(list.get(j));
                                break;
                            }else {
                                if(j==list.size()-1){
                                    // The placeholder sets AQI 0, CO 0.00 and empty strings for
                                    // level, city code and primary pollutant; no other field is
                                    // set here.
                                    CalenderBean.DataBean.DataListBean model=new CalenderBean.DataBean.DataListBean();
                                    model.setAqi(0);
                                    model.setAqiLvl("");
                                    model.setCitycode("");
                                    model.setCo(0.00);
                                    model.setPriPoll("");
                                    mPageData.add(model);
                                }
                            }
                        }
                    } catch (ParseException e) {
                        // A date that fails to parse becomes an unchecked exception and leaves the
                        // observer.
                        throw new RuntimeException(e);
                    }
                }

                // Moves the calendar to the month of the last padded entry.
                Calendar lastDayCalendar = Calendar.getInstance();
                lastDayCalendar.setTime(new Date(mPageData.get(mPageData.size() - 1).getTime()));
                mBinding.calendarView.setCalendar(lastDayCalendar);
                mBinding.use.setVisibility(View.VISIBLE);
                mBinding.calendarView.setDataList(mPageData);
                // CalendarBean is replaced with the padded list so that index day - 1 stays
                // aligned.
                CalendarBean.clear();
                CalendarBean.addAll(mPageData);
                // The highlight moves to the last entry's date.
                mDatas.clear();
                mDatas.add(simpleDateFormat.format(mPageData.get(mPageData.size() - 1).getTime()));
                mBinding.calendarView.mClickSamplingDate(mDatas);
                // Takes the day digits of the yyyyMMdd string: "20240305" gives 5, so the panel
                // below shows CalendarBean entry 4, the last padded entry.
                mCurrentDay = Integer.valueOf(simpleDateFormat.format(mPageData.get(mPageData.size() - 1).getTime()).substring(6, 8));
                mBinding.time.setText(simpleDateFormat1.format(CalendarBean.get(mCurrentDay - 1).getTime()));
                mBinding.tvAqiValue.setText(""+CalendarBean.get(mCurrentDay - 1).getAqi());
                AirQualityExtensionUtils.setAirQualityBg(this, mBinding.tvStaType, CalendarBean.get(mCurrentDay - 1).getAqi());
                mBinding.tvStaType.setText(AirQualityExtensionUtils.setQualityText(CalendarBean.get(mCurrentDay - 1).getAqi()));
                // An AQI below 51 shows "--" for the primary pollutant: 50 shows "--" and 51 shows
                // the pollutant.
                if (CalendarBean.get(mCurrentDay - 1).getAqi()<51){
                    mBinding.tvPriPoll.setText("--");
                }else {
                    mBinding.tvPriPoll.setText(AirQualityExtensionUtils.changePolluteType(CalendarBean.get(mCurrentDay - 1).getPriPoll()));
                }
                mBinding.tvPriPollValue.setText(AirQualityExtensionUtils.getMyPriPoll(CalendarBean.get(mCurrentDay - 1).getPriPoll(),CalendarBean.get(mCurrentDay - 1)));
                mBinding.tvPm25Value.setText(CalendarBean.get(mCurrentDay - 1).getPm25().toString());
                mBinding.tvPm10Value.setText(CalendarBean.get(mCurrentDay - 1).getPm10().toString());
                mBinding.tvO3Value.setText(CalendarBean.get(mCurrentDay - 1).getO38h().toString());
                mBinding.tvNo2Value.setText(CalendarBean.get(mCurrentDay - 1).getNo2().toString());
                mBinding.tvSo2Value.setText(CalendarBean.get(mCurrentDay - 1).getSo2().toString());
                mBinding.tvCoValue.setText(CalendarBean.get(mCurrentDay - 1).getCo().toString());
            } else {
                CalendarBean.clear();
                mCurrentDay = 0;
                mBinding.calendarView.setDataList(mPageData);
            }
        });
        // The observer is registered first, so the result of this first request for the initial
        // range is handled.
        getcitydata();
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        Date date = new Date();
        Calendar calendar2 = Calendar.getInstance();
        final Calendar selectedDate = Calendar.getInstance();
        Calendar.getInstance().setTime(date);//当前时间
        // The picker opens on the 28th of the calendar view's month, a day that exists in every
        // month.
        selectedDate.set(mBinding.calendarView.getYear(), mBinding.calendarView.getMonth(), 28);
        Calendar startTime = Calendar.getInstance();
        // The earliest month that can be chosen is January 2020, the same bound the "20201" checks
        // use.
        startTime.set(2020, 0, 1);//开始时间

        Calendar endTime = Calendar.getInstance();
        // Same last-two-digits test as in initView. On the 1st the end moves back one month; with
        // getMonth 0 the month becomes -1, which a lenient Calendar resolves to December of the
        // previous year.
        if (new SimpleDateFormat("yyyyMMdd").format(calendar2.getTime()).startsWith("01",
                new SimpleDateFormat("yyyyMMdd").format(calendar2.getTime()).length() - 2)) {
            endTime.set(mBinding.calendarView.getYear(), mBinding.calendarView.getMonth() - 1, 28);//终止时间
        } else {
            endTime.set(mBinding.calendarView.getYear(), mBinding.calendarView.getMonth(), 28);//终止时间
        }
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBinding.txtSelectMonth.setText(getTime(date));
                selectedDate.setTime(date);
                // getTime returns "yyyy年MM月", so "2024年03月" gives year "2024" from characters 0 to
                // 3 and month "03" from characters 5 and 6.
                year = "" + getTime(date).substring(0, 4);
                month = "" + getTime(date).substring(5, 7);

                // The month is already zero-padded here, so the range needs no padding branch.
                CalendarStartTime = year + month + "01";
                CalendarEndTime = year + month + "31";
                String month_2 = "";
                // Strips the leading zero before comparing: "03" becomes "3" and "10" stays,
                // matching the unpadded nowyear and "20201".
                if (month.substring(0, 1).equals("1")) {
                    month_2 = month;
                } else {
                    month_2 = "" + Integer.valueOf(month);
                }
                //如果是当前月则不允许再往右边滑动
                if ((year + month_2).equals(nowyear)) {
                    mBinding.imgSelectNextMonth.setVisibility(View.INVISIBLE);
                    mBinding.imgSelectLastMonth.setVisibility(View.VISIBLE);
                } else if ((year + month_2).equals("20201")) {
                    //如果开始月为1 则不允许在往坐边滑动  (日历开始月份为1)
                    mBinding.imgSelectNextMonth.setVisibility(View.VISIBLE);
                    mBinding.imgSelectLastMonth.setVisibility(View.INVISIBLE);
                } else {
                    //既可以左滑也可以右滑
                    mBinding.imgSelectNextMonth.setVisibility(View.VISIBLE);
                    mBinding.imgSelectLastMonth.setVisibility(View.VISIBLE);
                }
                //获取选择月份的 AQI
                getcitydata();
                // Redraws the calendar at the chosen month; the data request above is sent
                // independently.
                mBinding.calendarView.setCalendar(selectedDate);//根据时间刷新日历
            }
        })
                // 年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "", "", "点", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#dedede"))
                .setContentSize(16)
                .setTextColorCenter(Color.parseColor("#333333")) //选中文字的颜色
                .setTextColorOut(Color.parseColor("#D2D2D2")) //其他文字的颜色
                .setLineSpacingMultiplier(2.0f)
                .setDate(selectedDate)
                .setTitleText("请选择时间")
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleSize(18)
                .setSubmitColor(Color.parseColor("#00A7FF"))
                .setSubCalSize(16)
                .setCancelColor(Color.parseColor("#333333"))
                .setRangDate(startTime, endTime)//起始终止年月日设定
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /*
        查询当前城市所选月份的日历数据
     */
    private void getcitydata() {
        // Sends the current range and city; results arrive only through the callist observer in
        // initView.
        myViewModel.getCal(CalendarStartTime, CalendarEndTime, mCityCode);
    }

    /**
     * @decrption 初始化城市选择器
     */
    private void initOptionPicker() {

        // Thirteen fixed entries; the option index the picker reports is the position in this
        // list.
        final ArrayList<SiteData> privincebean = new ArrayList<>();

        SiteData siteData1 = new SiteData();
        siteData1.staname = "南京市";
        siteData1.stacode = "320100";

        SiteData siteData2 = new SiteData();
        siteData2.staname = "无锡市";
        siteData2.stacode = "320200";

        SiteData siteData3 = new SiteData();
        siteData3.staname = "徐州市";
        siteData3.stacode = "320300";
        SiteData siteData4 = new SiteData();
        siteData4.staname = "常州市";
        siteData4.stacode = "320400";

        SiteData siteData5 = new SiteData();
        siteData5.staname = "苏州市";
        siteData5.stacode = "320500";

        SiteData siteData6 = new SiteData();
        siteData6.staname = "南通市";
        siteData6.stacode = "320600";

        SiteData siteData7 = new SiteData();
        siteData7.staname = "连云港市";
        siteData7.stacode = "320700";
        SiteData siteData8 = new SiteData();
        siteData8.staname = "淮安市";
        siteData8.stacode = "320800";

        SiteData siteData9 = new SiteData();
        siteData9.staname = "盐城市";
        siteData9.stacode = "320900";

        SiteData siteData10 = new SiteData();
        siteData10.staname = "扬州市";
        siteData10.stacode = "321000";

        SiteData siteData11 = new SiteData();
        siteData11.staname = "镇江市";
        siteData11.stacode = "321100";

        SiteData siteData12 = new SiteData();
        siteData12.staname = "泰州市";
        siteData12.stacode = "321200";
        SiteData siteData13 = new SiteData();
        siteData13.staname = "宿迁市";
        siteData13.stacode = "321300";

        privincebean.add(siteData1);
        privincebean.add(siteData2);
        privincebean.add(siteData3);
        privincebean.add(siteData4);
        privincebean.add(siteData5);
        privincebean.add(siteData6);
        privincebean.add(siteData7);
        privincebean.add(siteData8);
        privincebean.add(siteData9);
        privincebean.add(siteData10);
        privincebean.add(siteData11);
        privincebean.add(siteData12);
        privincebean.add(siteData13);

        //创建选择器,绑定城市数据
        cityPicker = new OptionsPickerView.Builder(PollutionActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View vv) {

                // Only the first wheel is used, so options1 indexes privincebean directly.
                String city_data = privincebean.get(options1).staname;

                mBinding.tvCityTitle.setText(city_data);
                mBinding.tvStaName.setText(city_data);
                // Changing the city keeps the current month range and reloads it for the new code.
                mCityCode = privincebean.get(options1).stacode;
                getcitydata();
            }
        })

                //设置选择器标题
                .setTitleText("类别选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                //设置默认选中项
                .setSelectOptions(0, 1)
                //背景颜色
                .setBgColor(Color.WHITE)
                //标题背景颜色
                .setTitleBgColor(0xffeeeeee)
                //标题文字颜色
                .setTitleColor(Color.BLACK)
                //左右取消与确定按钮文字颜色
                .setCancelColor(0xff057dff)
                .setSubmitColor(0xff057dff)
                //滚轮文字颜色
                .setTextColorCenter(0xffcccccc)
                .isCenterLabel(false)
                .setLabels("", "市", "区")
                .build();

        // Binds the single-level list built above.
        cityPicker.setPicker(privincebean);
    }

    /**
     * @param date 时间
     * @decrption 格式时间
     */
    private String getTime(Date date) {
        // The month is zero-padded, which the fixed substring positions in onTimeSelect rely on.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }


    @Override
    public void onDataClick(CalendarView view, int year, int month, int day) {
        // day is the day of the month, starting at 1, and is read at index day - 1. CalendarBean
        // must hold an entry for that day, so taps are only valid after the observer has filled
        // it.
        mCurrentDay = day;
        mBinding.time.setText(simpleDateFormat1.format(CalendarBean.get(day - 1).getTime()));
        mBinding.tvAqiValue.setText(""+CalendarBean.get(day - 1).getAqi());// 空气质量指数
        // Here the AQI background is also applied to viewColor; the tvStaType background is set
        // again further down.
        AirQualityExtensionUtils.setAirQualityBg(this, mBinding.viewColor, CalendarBean.get(day - 1).getAqi());
        if (CalendarBean.get(day - 1).getAqi()<51){
            mBinding.tvPriPoll.setText("--");
        }else {
            // The pollutant helpers used here, setPriPoll and setPriPollValue, differ from those
            // the observer uses, so the two paths may format the panel differently.
            mBinding.tvPriPoll.setText(AirQualityExtensionUtils.setPriPoll(CalendarBean.get(day - 1).getPriPoll()));// 首要污染物
        }
        mBinding.tvPriPollValue.setText(AirQualityExtensionUtils.setPriPollValue(CalendarBean.get(day - 1).getPriPoll(),CalendarBean.get(day - 1)));// 首要污染物
        AirQualityExtensionUtils.setAirQualityBg(this, mBinding.tvStaType, CalendarBean.get(day - 1).getAqi());
        mBinding.tvStaType.setText(AirQualityExtensionUtils.setQualityText(CalendarBean.get(day - 1).getAqi()));/*质量*/

        mBinding.tvPm25Value.setText(CalendarBean.get(day - 1).getPm25().toString());
        mBinding.tvPm10Value.setText(CalendarBean.get(day - 1).getPm10().toString());
        mBinding.tvO3Value.setText(CalendarBean.get(day - 1).getO38h().toString());
        mBinding.tvNo2Value.setText(CalendarBean.get(day - 1).getNo2().toString());
        mBinding.tvSo2Value.setText(CalendarBean.get(day - 1).getSo2().toString());
        mBinding.tvCoValue.setText(CalendarBean.get(day - 1).getCo().toString());
    }

    /**
     * Intentionally empty; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
