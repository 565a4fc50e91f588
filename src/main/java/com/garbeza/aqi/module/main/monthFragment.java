/*
 * Shows a monthly ranking table that is fetched through WeatherRepository and rendered in a
 * RecyclerView, with a month picker and a two-entry category picker controlling what is requested
 * and how it is drawn. On creation it picks a default month from today's date, stores it as a
 * yyyyMM string in timeinternet and fetches it. The category flag flog decides which element of
 * the response to use, how many header and row columns are shown, and which label format the month
 * text uses. Both pickers write the shared timeinternet and flog and then call getdisforeData,
 * which keeps at most one live subscription. That subscription is dropped in onDestroyView.
 */
package com.garbeza.aqi.module.main;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.DisplayLess;
import com.zallavex.lesscode.core.other.DividerItemDecoration;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.model.MonthModel;
import com.garbeza.aqi.model.ProvinceBean;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.pickerview.OptionsPickerView;
import com.garbeza.aqi.view.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class monthFragment extends Fragment {

    private RecyclerView recyclerView;
    private TextView time;
    private TextView district;
    private TextView ranktitle, text;

    private TimePickerView mPvTime, mYearTime;
    private String mTime;
    private TextView provincetitle;
    private TextView citytitle;
    private TextView index_up_1;

    private OptionsPickerView pvOptions, pvNoLinkOptions, pvCustomOptions;
    private ArrayList<String> options0Items = new ArrayList<>();
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Formats the date chosen in the month picker into the yyyyMM request key stored in
     * timeinternet.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
    private ArrayList<String> food = new ArrayList<>();
    private ArrayList<String> clothes = new ArrayList<>();
    private ArrayList<String> computer = new ArrayList<>();
    private DividerItemDecoration dividerItemDecoration;
    private MonthModel.DataBean monthModel = new MonthModel.DataBean();
    private List<List<String>> data = new ArrayList<>();
    private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
    /**
     * The month currently requested, as yyyyMM (for example "202403"). It is set on creation and
     * by the month picker, and reused when only the category changes.
     */
    private String timeinternet;
    /**
     * Holds either "市区" (county view, four columns, second response element) or "设区" (city view,
     * three columns, first response element). It starts in the county view.
     */
    private String flog = "市区";
    /**
     * The in-flight request. It is replaced on every fetch and cancelled when the view is
     * destroyed.
     */
    private Subscription subscription;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
    SimpleDateFormat datedateFormat = new SimpleDateFormat("yyyy年MM月");
    /**
     * Every character except yyyy and MM is literal, so this shows a range from January to the
     * chosen month. For example, 202403 is shown as "2024年01月-03月".
     */
    SimpleDateFormat datedatedateFormat = new SimpleDateFormat("yyyy年01月-MM月");

    public SharedPreferencesUtil sp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sp = new SharedPreferencesUtil(getActivity(), "repwd");
        View view = inflater.inflate(R.layout.fragment_month, container, false);


        // Order matters: initView binds the text views and builds mPvTime before any fetch can
        // touch them. initOptionPicker must build pvOptions before the district label can be
        // tapped.
        initView(view);
        getOptionData();
        initOptionPicker();
        Calendar date = Calendar.getInstance();

        // Worked example: on 10 May, or 16 May before 12:00, the default is March. On 16 May from
        // 12:00, or 20 May, it is April. initMonthPicker repeats the same rule for the picker's
        // last month.
        if (date.get(Calendar.DAY_OF_MONTH) < 16) {
            //今天小于16号时，获取前第二个月
            date.add(Calendar.MONTH, -2);
        } else if (date.get(Calendar.DAY_OF_MONTH) == 16) {
            if (date.get(Calendar.HOUR_OF_DAY) < 12) {
                date.add(Calendar.MONTH, -2);
            } else {
                date.add(Calendar.MONTH, -1);
            }

        } else {
            date.add(Calendar.MONTH, -1);
        }

        // For example, timeinternet becomes "202403" and the label reads "2024年03月". The county
        // format fits because flog starts as "市区".
        timeinternet = dateFormat.format(date.getTime());
        time.setText(datedateFormat.format(date.getTime()));
        getdisforeData(timeinternet);
        return view;

    }

    @Override
    public void onDestroyView() {
        // Cancelling stops a late response from writing into views that no longer exist.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void initView(View rootview) {

        recyclerView = rootview.findViewById(R.id.recycle);
        time = (TextView) rootview.findViewById(R.id.time);
        district = (TextView) rootview.findViewById(R.id.district);
        ranktitle = (TextView) rootview.findViewById(R.id.ranktitle);
        text = (TextView) rootview.findViewById(R.id.text);

        initMonthPicker();

        provincetitle = (TextView) rootview.findViewById(R.id.provincetitle);
        citytitle = (TextView) rootview.findViewById(R.id.citytitile);
        index_up_1 = (TextView) rootview.findViewById(R.id.index_up_1);

        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both categories open the same month picker; the label format is chosen
                // afterwards in onTimeSelect.
                if (flog.equals("市区")) {
                    mPvTime.show();
                } else {
                    mPvTime.show();
                }
            }
        });
        district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvOptions.show();
            }
        });


    }

    /**
     * Builds the month picker, limited from January 2019 (Calendar months are zero-based, so 0 is
     * January) to the default month computed as in onCreateView. The end day is set to 28, a day
     * every month has, so the last allowed month keeps its own month and year. Example: on 20 May
     * 2024 the range ends on 28 April 2024.
     */
    private void initMonthPicker() {

        Date datem = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(datem);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        if (date.get(Calendar.DAY_OF_MONTH) < 16) {
            //今天小于16号时，获取前第二个月
            date.add(Calendar.MONTH, -2);
            endDate.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), 28);
        } else if (date.get(Calendar.DAY_OF_MONTH) == 16) {
            if (date.get(Calendar.HOUR_OF_DAY) < 12) {
                date.add(Calendar.MONTH, -2);
                endDate.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), 28);
            } else {
                date.add(Calendar.MONTH, -1);
                endDate.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), 28);
            }

        } else {
            date.add(Calendar.MONTH, -1);
            endDate.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), 28);
        }


        mPvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Only year and month are picked, so the request key is the selected month in
                // yyyyMM.
                timeinternet = simpleDateFormat.format(date);
                // The label format follows the current category: a single month for the county
                // view, or a January-to-month range for the city view.
                if (flog.equals("市区")) {
                    time.setText(datedateFormat.format(date));
                } else {
                    time.setText(datedatedateFormat.format(date));
                }

                mTime = mTime + "01";

                // A new month always refetches, cancelling any request still pending.
                getdisforeData(timeinternet);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "", "", "点", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#dedede"))
                .setContentSize(16)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2f)
                .setDate(date)
                .setTitleText("月份选择")
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleSize(18)
                .setSubmitColor(Color.parseColor("#00A7FF"))
                .setSubCalSize(16)
                .setCancelColor(Color.parseColor("#333333"))
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

    }

    /**
     * Builds the category picker over options0Items. Index 0, "县市区", maps to flog "市区"; index 1,
     * "设区市", maps to "设区". The chosen text is put on the district label.
     */
    private void initOptionPicker() {

        options0Items.add("县市区");
        options0Items.add("设区市");


        pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                String tx = options0Items.get(options1);
                district.setText(tx);

                // Clears the current rows and notifies the existing adapter, so the old table
                // disappears while the new category loads.
                data.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (tx.equals("设区市")) {
                    flog = "设区";

                    try {
                        // Reparses the stored month to rebuild the label in the new category's
                        // format. On a ParseException the error is only logged and the label keeps
                        // its old text.
                        time.setText(datedatedateFormat.format(dateFormat.parse(timeinternet)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else {
                    flog = "市区";

                    try {
                        time.setText(datedateFormat.format(dateFormat.parse(timeinternet)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                // Refetches the same month, since the response element and the column layout
                // depend on flog.
                getdisforeData(timeinternet);

            }
        })
                .setTitleText("类别选择")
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
     * Fetches one month of data on a new thread and delivers it on the main thread. Any earlier
     * subscription is cancelled first, so only the latest request updates the views.
     */
    public void getdisforeData(final String date) {

        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = WeatherRepository.getInstance()
                .getMonthData(date)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MonthModel>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the message text is shown in place of the list; its content
                        // is left as it was.
                        data.clear();
                        text.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(final MonthModel cityHourlyDataLastTimes) {

                        // Assumes a usable response by default and switches back to the message
                        // view below if the data is null or empty.
                        data.clear();

                        text.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        // An empty or missing data list counts as no data. The server's message is
                        // shown only when a response object exists and reports isSuccess false.
                        if (cityHourlyDataLastTimes == null || cityHourlyDataLastTimes.getData() == null || cityHourlyDataLastTimes.getData().isEmpty()) {
                            data.clear();
                            text.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (cityHourlyDataLastTimes != null && !cityHourlyDataLastTimes.isSuccess()) {
                                        try {

                                            text.setText(cityHourlyDataLastTimes.getMessage());


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });

                        } else {

                            // Each branch reads the first row of the chosen element as the header.
                            // The city view needs element 0 with at least two header columns and
                            // hides the fourth header. The county view needs element 1 with three
                            // header columns, so the response must hold at least two elements.
                            if (flog.equals("设区")) {
                                monthModel = cityHourlyDataLastTimes.getData().get(0);

                                index_up_1.setVisibility(View.GONE);
                                ranktitle.setText(monthModel.getData().get(0).get(0));
                                provincetitle.setText(monthModel.getData().get(0).get(1));
                                citytitle.setText("浓度值(μg/m³)");
                            } else {
                                monthModel = cityHourlyDataLastTimes.getData().get(1);

                                index_up_1.setVisibility(View.VISIBLE);
                                ranktitle.setText(monthModel.getData().get(0).get(0));
                                provincetitle.setText(monthModel.getData().get(0).get(1));
                                citytitle.setText(monthModel.getData().get(0).get(2));
                                index_up_1.setText("浓度值(μg/m³)");
                            }


                            // 第一行是表头，其余为列表数据
                            data = monthModel.getData();
                            // Removing the header row changes the list held by monthModel itself,
                            // because data now refers to that same list. Only data rows are left
                            // for the adapter.
                            data.remove(0);


                            // A new adapter is built for every successful response, bound to the
                            // current data list.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    rececly();
                                }
                            });

                        }
                    }
                });
    }


    /**
     * Sets up the list: a vertical layout manager, and an adapter that binds each List<String> row
     * of data to month_rank_realtime_list.
     */
    public void rececly() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        //设置divider
        dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, new ColorDrawable(Color.parseColor("#33ffffff")));
        dividerItemDecoration.setHeight(DisplayLess.$dp2px(10));
        adapter = AdapterLess.$recycler(getContext(), data, R.layout.month_rank_realtime_list, new AdapterLess.RecyclerCallBack<List<String>>() {

            @Override
            public void onBindViewHolder(final int position, AdapterLess.RecyclerViewHolder viewHolder, final List<String> city) {
                LinearLayout container = viewHolder.itemView.findViewById(R.id.container);
                TextView rank = viewHolder.$view(R.id.rank);
                TextView province = viewHolder.$view(R.id.province);
                TextView citile = viewHolder.$view(R.id.city);
                TextView index = (TextView) viewHolder.$view(R.id.index);
                // County rows must have four strings: rank, two names and the concentration. City
                // rows use three, and the fourth column is hidden. Example: ["1","A","B","35"]
                // fills rank 1 and index 35.
                if (flog.equals("市区")) {

                    index.setVisibility(View.VISIBLE);

                    rank.setText(city.get(0));
                    province.setText(city.get(1));
                    citile.setText(city.get(2));
                    index.setText(city.get(3));

                } else {
                    rank.setText(city.get(0));
                    province.setText(city.get(1));
                    citile.setText(city.get(2));
                    index.setVisibility(View.GONE);
                }


                // Rows alternate backgrounds: position 0 is white, 1 is gray, 2 is white again,
                // and so on.
                if (position % 2 == 0) {

                    container.setBackgroundResource(R.drawable.grade_recycle_bg_white);

                } else {

                    container.setBackgroundResource(R.drawable.grade_recycle_bg_gray);

                }
            }
        });

        //绑定adapter
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();

    }


    private void getOptionData() {
    }


}
