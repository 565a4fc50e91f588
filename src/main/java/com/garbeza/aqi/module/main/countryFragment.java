/*
 * Shows a ranked monthly table of concentration values for a chosen month. On creation it reads
 * the stored "latest" month label, converts it to the yyyyMM key the repository takes, and fetches
 * that month. The time picker, opened by tapping the time label, and the other two pickers rebuild
 * that key from their selections and call getdisforeData again. getdisforeData keeps one live
 * subscription, cancelling the previous one. On a result it takes the response's second data
 * block, uses its first row as column titles and the remaining rows as list entries that rececly
 * binds into the RecyclerView.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.DisplayLess;
import com.zallavex.lesscode.core.other.DividerItemDecoration;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.model.MonthModel;
import com.garbeza.aqi.model.ProvinceBean;
import com.garbeza.aqi.repository.WeatherRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class countryFragment extends Fragment {

    /**
     * Preferences store named "repwd"; its "latest" key holds a label in the form "2021年03月".
     * Every year list and date key in this fragment is derived from it, so it must be present and
     * at least 8 characters long.
     */
    public SharedPreferencesUtil sp;
    private RecyclerView recyclerView;
    private TextView time;
    private TextView district;
    private TextView provincetitle;
    private TextView citytitle;
    private TextView ranktitle;
    private TextView index_up_1;
    private TextView text;
    private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvCustomOptions;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Two labels for the single-column category picker.
     */
    private ArrayList<String> options0Items = new ArrayList<String>();
    /**
     * Year entries for the time picker, from 2019 up to the latest stored year.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<ProvinceBean>();
    /**
     * One 12-month list per year entry, indexed the same way as options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Columns of the three-column picker: food holds years, clothes holds a fixed start month,
     * computer holds the end months.
     */
    private ArrayList<String> food = new ArrayList<>();
    private ArrayList<String> clothes = new ArrayList<>();
    private ArrayList<String> computer = new ArrayList<>();
    private MonthModel.DataBean monthModel = new MonthModel.DataBean();
    /**
     * Ranking rows, each a list of at least four cells. onNext replaces this with a different list
     * object on every result.
     */
    private List<List<String>> data = new ArrayList<>();
    private DividerItemDecoration dividerItemDecoration;
    /**
     * Month key sent to the repository, e.g. "202103".
     */
    private String timeinternet;
    private String flog = "市区";
    /**
     * The one in-flight month request. It is kept so a new request or view destruction can cancel
     * it.
     */
    private Subscription monthSubscription;
    /**
     * The label is parsed with datedateFormat and re-formatted with dateFormat, so "2021年03月"
     * becomes "202103".
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
    SimpleDateFormat datedateFormat = new SimpleDateFormat("yyyy年MM月");

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        sp = new SharedPreferencesUtil(getActivity(), "repwd");
        View view = inflater.inflate(R.layout.fragment_city, container, false);
        initView(view);
        // The option lists must be filled before the picker setup below, because setPicker and
        // setNPicker are handed these lists.
        getOptionData();
        initNoLinkOptionsPicker();
        initOptionPicker();
        inittimePicker();
        // A parse failure is only printed. timeinternet then keeps its previous value, which is
        // null on first creation, and that value is still passed to getdisforeData.
        try {
            timeinternet = dateFormat.format(datedateFormat.parse(sp.getString("latest","")));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        time.setText(sp.getString("latest",""));
        getdisforeData(timeinternet);
        return view;
    }

    private void initView(View rootview) {
        recyclerView = rootview.findViewById(R.id.recycle);
        time = rootview.findViewById(R.id.time);
        district = rootview.findViewById(R.id.district);
        ranktitle = rootview.findViewById(R.id.ranktitle);
        text = rootview.findViewById(R.id.text);
        provincetitle = rootview.findViewById(R.id.provincetitle);
        citytitle = rootview.findViewById(R.id.citytitile);
        index_up_1 = rootview.findViewById(R.id.index_up_1);
        // Tapping the date label opens the year/month picker built in inittimePicker.
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvNoLinkOptions.show();
            }
        });
    }

    private void initNoLinkOptionsPicker() {// 不联动的多级选项
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: food "2020年", clothes "01月", computer "03月" give the label
                // "2020年01月-03月". The key takes the first four characters of the year and the
                // first two of the end month, giving "2020"+"03" = "202003".
                String tx = food.get(options1)
                        +clothes.get(option2) + "-"
                        +computer.get(options3);
                time.setText(tx);
                timeinternet = food.get(options1).substring(0,4)+computer.get(options3).substring(0,2);
                // Old rows are dropped before the new month is requested.
                data.clear();
                getdisforeData(timeinternet);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
            }
        })
                .build();
        pvCustomOptions.setNPicker(food, clothes, computer);
        // Preselects the first entry of each of the three columns.
        pvCustomOptions.setSelectOptions(0,0,0);
    }

    private void initOptionPicker() {//条件选择器初始化
        options0Items.add("市、区");
        options0Items.add("设区市");
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The category choice sets the district label. It then resets the range label to
                // run from January of the latest stored year up to its month: "2021年03月" gives
                // "2021年" + "1月-" + "03月" = "2021年1月-03月".
                String tx = options0Items.get(options1);
                district.setText(tx);
                data.clear();
                flog = "设区";
                time.setText(sp.getString("latest","").substring(0,5)+"1月-"+sp.getString("latest","").substring(5,8));
                try {
                    // The key is recomputed from the stored label, so this choice always requests
                    // the latest month, whatever the time picker showed before.
                    timeinternet = dateFormat.format(datedateFormat.parse(sp.getString("latest","")));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getdisforeData(timeinternet);
            }
        })
                .setTitleText("类别选择")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0,1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xffeeeeee)
                .setTitleColor(Color.BLACK)
                .setCancelColor(0xff057dff)
                .setSubmitColor(0xff057dff)
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "市", "区")
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                    }
                })
                .build();
        pvOptions.setPicker(options0Items);//一级选择器
    }
    private void inittimePicker() {//不联动的多级选项
        pvNoLinkOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: year index 1 ("2020年") and month index 2 ("03月") give "2020年03月".
                String tx =  options1Items.get(options1).getPickerViewText() +options2Items.get(options1).get(options2);
                time.setText(tx);
                // The list is cleared and the adapter notified so the previous month's rows
                // disappear while the new request runs.
                data.clear();
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
                // Characters 0–3 hold the year and 5–6 the month; the 年 at index 4 is skipped, so
                // "2020年03月" gives "202003".
                timeinternet = tx.substring(0,4)+tx.substring(5,7);
                getdisforeData(timeinternet);
            }
        })
                .setTitleText("时间选择")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xffeeeeee)
                .setTitleColor(Color.BLACK)
                .setCancelColor(0xff057dff)
                .setSubmitColor(0xff057dff)
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "区")
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                    }
                })
                .build();
        // options2Items.get(options1) must exist for every year index. getNoLinkData guarantees
        // this by giving both lists the same length.
        pvNoLinkOptions.setPicker(options1Items, options2Items);//不联动多级选项
    }
    private void getOptionData() {
        getNoLinkData();
        getThreeData();
    }

    private void getThreeData() {

        // Year count is the latest stored year minus 2018. For 2021 that is 3 entries (2019, 2020,
        // 2021); a year of 2018 or earlier adds none.
        for (int i=0;i<Integer.valueOf(sp.getString("latest","").substring(0,4))-2018;i++){
            food.add((2019+i)+"年");
        }
        // The start column has the single entry "01月", so every range picked here begins in
        // January.
        clothes.add("01月");
        computer.add("01月");
        computer.add("02月");
        computer.add("03月");
        computer.add("04月");
        computer.add("05月");
        computer.add("06月");
        computer.add("07月");
        computer.add("08月");
        computer.add("09月");
        computer.add("10月");
        computer.add("11月");
        computer.add("12月");
    }

    private void getNoLinkData() {
        // Same year count as getThreeData, so both pickers offer the same years.
        int ca = Integer.valueOf(sp.getString("latest","").substring(0,4))-2018;
        for (int i=0;i<ca;i++){
            options1Items.add(new ProvinceBean(0L, (2019+i)+"年", "描述部分", "其他数据"));
        }
        // Builds a separate full January–December list for each year, matching options1Items one
        // to one.
        for (int j=0;j<ca;j++) {
            ArrayList<String> options2Items_01 = new ArrayList<>();
            options2Items_01.add("01月");
            options2Items_01.add("02月");
            options2Items_01.add("03月");
            options2Items_01.add("04月");
            options2Items_01.add("05月");
            options2Items_01.add("06月");
            options2Items_01.add("07月");
            options2Items_01.add("08月");
            options2Items_01.add("09月");
            options2Items_01.add("10月");
            options2Items_01.add("11月");
            options2Items_01.add("12月");
            options2Items.add(options2Items_01);
        }
    }

    public void getdisforeData(final String time) {
        final WeatherRepository mRepo = WeatherRepository.getInstance();
        // Cancels any earlier request so a slower, older response cannot overwrite the month just
        // chosen.
        if (monthSubscription != null) {
            monthSubscription.unsubscribe();
        }
        // The request runs on a new thread and its callbacks arrive on the Android main thread,
        // where view updates are allowed.
        monthSubscription = mRepo.getMonthData(time).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MonthModel>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the list is emptied and hidden, and the text view is shown in its
                // place.
                data.clear();
                text.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNext(final MonthModel cityHourlyDataLastTimes) {
                data.clear();
                text.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Only the second block of the response's data list is used.
                monthModel = cityHourlyDataLastTimes.getData().get(1);
                index_up_1.setVisibility(View.VISIBLE);
                // Row 0 of the block is a header whose first three cells become the column titles.
                ranktitle.setText(monthModel.getData().get(0).get(0));
                provincetitle.setText(monthModel.getData().get(0).get(1));
                citytitle.setText(monthModel.getData().get(0).get(2));
                index_up_1.setText("浓度值(μg/m³)");
                // data now refers to the block's own row list with the header removed, so it holds
                // only ranking rows.
                data = monthModel.getData();
                data.remove(0);
                // Rebuilds the list once the header views and data have been updated.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rececly();
                    }
                });

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a late response from touching views that no longer exist.
        if (monthSubscription != null) {
            monthSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Each call rebuilds the layout manager and creates a new adapter over the current data list,
     * because onNext assigns data a new list object each time.
     */
    public void rececly(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dividerItemDecoration = new DividerItemDecoration(getContext(),1,new ColorDrawable(Color.parseColor("#33ffffff")));
        dividerItemDecoration.setHeight(DisplayLess.$dp2px(10.0F));

        adapter = AdapterLess.$recycler(getContext(), this.data, R.layout.month_rank_realtime_list, new AdapterLess.RecyclerCallBack<List<String>>() {
            @Override
            public void onBindViewHolder(final int position, AdapterLess.RecyclerViewHolder holder, final List<String> t) {
                LinearLayout linearLayout = holder.itemView.findViewById(R.id.container);
                TextView rank = holder.$view(R.id.rank);
                TextView province = holder.$view(R.id.province);
                TextView city = holder.$view(R.id.city);
                final TextView index = holder.$view(R.id.index);
                index.setVisibility(View.VISIBLE);
                rank.setText(t.get(0));
                province.setText(t.get(1));
                city.setText(t.get(2));
                index.setText(t.get(3));
                // Rows alternate backgrounds: position 0 is white, position 1 gray, and so on.
                if (position %2 == 0){
                    linearLayout.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                }else {
                    linearLayout.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                }

            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
}
