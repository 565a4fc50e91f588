/*
 * Shows a monthly ranking table of concentration values fetched for one month at a time, with
 * pickers that change which month is requested. onCreateView reads the stored "latest" value and
 * fills the picker lists. It then builds three pickers, derives the yyyyMM query key and fetches
 * once. Choosing a range or a category recomputes the key into timeinternet and calls
 * getdisforeData again. Results arrive on the main thread: the header row fills the title views,
 * and the remaining rows replace data and are bound through a new adapter in rececly. Each fetch,
 * and onDestroyView, unsubscribes the previous request, so at most one is live.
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

public class cityFragment extends Fragment {

    private RecyclerView recyclerView;
    private TextView time,district;
    private OptionsPickerView pvOptions,pvCustomOptions,pvNoLinkOptions;
    private TextView ranktitle,text,provincetitle,citytitle,index_up_1;
    public SharedPreferencesUtil sp;
    /**
     * Month key in yyyyMM form passed to getMonthData; it stays null if the stored "latest" value
     * cannot be parsed in onCreateView.
     */
    private String timeinternet;
    /**
     * Single wheel of the category picker, filled in initOptionPicker with two entries.
     */
    private ArrayList<String> options0Items = new ArrayList<>();
    /**
     * Year entries for the linked pvNoLinkOptions picker; index i here and index i of
     * options2Items refer to the same year.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Per-year month lists, one list of twelve months for each entry in options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Wheels of pvCustomOptions: food holds the years, clothes holds the single start month 01月,
     * and computer holds the twelve end months, so a selection reads as year, start month, end
     * month.
     */
    private ArrayList<String> food = new ArrayList<>();
    private ArrayList<String> clothes = new ArrayList<>();
    private ArrayList<String> computer = new ArrayList<>();
    private MonthModel.DataBean monthModel=new MonthModel.DataBean();
    private DividerItemDecoration dividerItemDecoration;
    /**
     * Rows handed to the adapter, each a list of cells. onNext replaces this reference with the
     * model's own list, so the adapter built afterwards shares it, and later clear() calls empty
     * what that adapter shows.
     */
    private List<List<String>> data=new ArrayList<>();
    private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
    private Subscription subscription;
    private String flog="市区";
    /**
     * dateFormat produces the query key (four year digits then two month digits), while
     * datedateFormat parses the stored display form yyyy年MM月.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
    SimpleDateFormat datedateFormat = new SimpleDateFormat("yyyy年MM月");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The preferences file named repwd supplies "latest", which must be in yyyy年MM月 form, at
        // least eight characters long, because the picker setup and the label below cut it at
        // fixed positions.
        sp = new SharedPreferencesUtil(getActivity(), "repwd");
        View rootView = inflater.inflate(R.layout.fragment_city, container, false);
        initView(rootView);
        // The lists must be filled before the pickers are built, because the pickers are handed
        // these lists.
        getOptionData();
        initNoLinkOptionsPicker();
        initOptionPicker();
        inittimePicker();
        // A value that does not match yyyy年MM月 throws ParseException, which is only printed, and
        // timeinternet keeps its previous value.
        try {
            timeinternet = dateFormat.format(datedateFormat.parse(sp.getString("latest","")));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The label runs from January to the stored month: characters 0-4 are the year plus 年,
        // characters 5-7 are the two-digit month plus 月, and 1月- is placed between them.
        time.setText(sp.getString("latest","").substring(0, 5)+"1月-"+sp.getString("latest","").substring(5, 8));
        getdisforeData(timeinternet);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a request still in flight so that its callbacks do not touch views that no longer
        // exist.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private void initView(View rootview){
        recyclerView=rootview.findViewById(R.id.recycle);
        time=rootview.findViewById(R.id.time);
        district=rootview.findViewById(R.id.district);
        ranktitle=rootview.findViewById(R.id.ranktitle);
        text=rootview.findViewById(R.id.text);
        provincetitle=rootview.findViewById(R.id.provincetitle);
        citytitle=rootview.findViewById(R.id.citytitile);
        index_up_1=rootview.findViewById(R.id.index_up_1);
        // Tapping the time label opens the year/start/end month picker.
        time.setOnClickListener(view -> {
            pvCustomOptions.show();
        });
    }

    /**
     * Builds the three-wheel range picker over food, clothes and computer, starting at the first
     * year, 01月 and 01月.
     */
    private void initNoLinkOptionsPicker() {
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = food.get(options1)
                        + clothes.get(option2)
                        + "-" + computer.get(options3);
                time.setText(tx);
                // The query key keeps only the year and the end month: the first four characters
                // of the year entry plus the two digits of the end month, so a range of 01月-05月
                // requests month 05 of that year.
                timeinternet=food.get(options1).substring(0,4)+computer.get(options3).substring(0,2);
                // Empties the list the current adapter shows, so stale rows disappear while the
                // new month loads.
                data.clear();
                if (adapter!=null) {
                    adapter.notifyDataSetChanged();
                }
                getdisforeData(timeinternet);
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                    }
                })
                .build();

        // The wheels are set as independent lists, so any end month can be paired with any year.
        pvCustomOptions.setNPicker(food, clothes, computer);
        pvCustomOptions.setSelectOptions(0,0,0);
    }

    /**
     * Builds the one-wheel category picker; choosing either entry resets the range to the stored
     * latest month and fetches again.
     */
    private void initOptionPicker() {//条件选择器初始化
        options0Items.add("市、区");
        options0Items.add("设区市");

        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options0Items.get(options1);
                district.setText( tx);
                data.clear();
                flog="市区";
                // Unlike onCreateView, this label shows the stored value itself rather than a
                // range starting in January.
                time.setText(sp.getString("latest",""));
                try {
                    timeinternet=dateFormat.format(datedateFormat.parse(sp.getString("latest","")));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                getdisforeData(timeinternet);
            }
        })

                .setTitleText("类别选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//设置选择的三级单位
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xFFEEEEEE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(0xFF057DFF)
                .setSubmitColor(0xFF057DFF)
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

    /**
     * Builds the linked year/month picker, where options2Items.get(i) supplies the months for year
     * options1Items.get(i).
     */
    private void inittimePicker() {//条件选择器初始化

        pvNoLinkOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx =options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2) ;
                time.setText(tx);
                data.clear();
                // tx is the year plus 年 followed by the two-digit month plus 月, so characters 0-3
                // and 5-6 give the yyyyMM key.
                timeinternet=tx.substring(0,4)+tx.substring(5,7);
                getdisforeData(timeinternet);
            }
        })

                .setTitleText("时间选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//设置选择的三级单位
                .setBgColor(Color.WHITE)
                .setTitleBgColor(0xFFEEEEEE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(0xFF057DFF)
                .setSubmitColor(0xFF057DFF)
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

        pvNoLinkOptions.setPicker(options1Items, options2Items);//二级选择器
    }

    /**
     * Both helpers derive the year count from the same stored value, so their year lists have the
     * same length.
     */
    private void getOptionData() {
        getNoLinkData();
        getThreeData();
    }

    private void getThreeData() {
        // There is one entry per year from 2019 up to the stored year: the count is the stored
        // year minus 2018, so a stored year of 2018 or earlier gives zero or a negative count and
        // the loop adds nothing.
        int years=Integer.valueOf(sp.getString("latest","").substring(0, 4))-2018;
        for (int i = 0; i < years; i++) {
            food.add(i + 2019+"年");
        }

        // The start month is fixed, so every range begins in January.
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
        //选项1
        int years=Integer.valueOf(sp.getString("latest","").substring(0, 4))-2018;
        for (int i = 0; i < years; i++) {
            options1Items.add(new ProvinceBean(0, (i+2019)+"年", "描述部分", "其他数据"));
        }
        //选项2
        for (int i = 0; i < years; i++) {
            // A fresh list is created for each year because the linked picker looks up months by
            // year index.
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
    /**
     * Requests the month table for time (a yyyyMM key) on a new thread and handles the result on
     * the main thread.
     */
    public void getdisforeData(String time) {
        // Dropping the previous subscription stops an older, slower response from overwriting the
        // table for the newly chosen month.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = WeatherRepository.getInstance().getMonthData(time).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<MonthModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list and the adapter are emptied, and the text view is
                        // shown in place of the list.
                        data.clear();
                        text.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        if (adapter!=null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNext(final MonthModel result) {
                        data.clear();
                        text.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Only the first DataBean is used. Its first row is the header and the
                        // remaining rows are ranking rows, each read by index.
                        monthModel=result.getData().get(0);
                        index_up_1.setVisibility(View.GONE);
                        ranktitle.setText(monthModel.getData().get(0).get(0));
                        provincetitle.setText(monthModel.getData().get(0).get(1));
                        citytitle.setText("浓度值(μg/m³)");
                        // data now points to the model's list, and removing row 0 drops the header
                        // from it, so the adapter starts at the first ranked row.
                        data=monthModel.getData();
                        data.remove(0);
                        // The observer already runs on the main thread, where runOnUiThread
                        // executes the Runnable immediately.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rececly();
                            }
                        });

                    }
                });
    }
    /**
     * Each call builds a new layout manager and a new adapter over the current data, so the
     * adapter always holds the list reference set in onNext.
     */
    public void rececly(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dividerItemDecoration= new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, new ColorDrawable(Color.parseColor("#33ffffff")));
        dividerItemDecoration.setHeight(DisplayLess.$dp2px(10));
        adapter= AdapterLess.$recycler(getContext(), data, R.layout.month_rank_realtime_list, new AdapterLess.RecyclerCallBack<List<String>>() {

                    @Override
                    public void onBindViewHolder(final int position, AdapterLess.RecyclerViewHolder recyclerViewHolder, final List<String> m) {
                        LinearLayout layout=recyclerViewHolder.itemView.findViewById(R.id.container);
                        TextView rank = recyclerViewHolder.$view(R.id.rank);
                        TextView province= recyclerViewHolder.$view(R.id.province);
                        TextView city = recyclerViewHolder.$view(R.id.city);
                        TextView index = recyclerViewHolder.$view(R.id.index);
                        // Each row must hold at least three cells; cells 0-2 fill rank, province
                        // and city, and the index column is hidden.
                        rank.setText(m.get(0));
                        province.setText(m.get(1));
                        city.setText(m.get(2));
                        index.setVisibility(View.GONE);
                        // Even positions get the white background and odd positions get gray,
                        // which stripes the list.
                        if(position%2==0){
                            layout.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                        }else{
                            layout.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                        }
                    }
                });

        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

}
