/*
 * Shows a ranking table of cities for one pollutant, with a header that repeats the row whose city
 * code equals BizUtils.cityCode. Rows come from the first Ranking in the static rankin list, whose
 * items are indexed by the PARAMATER_TYPE constants. A tab selection or a RankDataEvent refills
 * the one shared listData, which the recycler adapter binds directly. The sort arrows reverse that
 * list in place. Lifecycle order matters: onCreate registers with EventBus, onCreateView loads
 * site names and finds the views, and onActivityCreated creates listData and the adapter, so list
 * updates assume all three have run.
 */
package com.garbeza.aqi.module.main;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.DisplayLess;
import com.zallavex.lesscode.core.FileLess;
import com.zallavex.lesscode.core.ViewLess;
import com.zallavex.lesscode.core.other.DividerItemDecoration;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseFragment;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.config.Global;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.event.InterEvent;
import com.garbeza.aqi.event.RankDataEvent;
import com.garbeza.aqi.general.LiteOrmManager;
import com.garbeza.aqi.model.City;
import com.garbeza.aqi.model.CountryAllCity;
import com.garbeza.aqi.model.Ranking;
import com.garbeza.aqi.model.RankingItem;
import com.garbeza.aqi.model.RankingItemData;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class City74Fragment extends BaseFragment implements View.OnClickListener {
    private TextView positionL;
    private TextView proL;
    private TextView cityL;
    private TextView indexL;
    /**
     * These values are used directly as indexes into a Ranking's items list, so the order of the
     * items must follow these numbers rather than the order of the tabs.
     */
    public static final int PARAMATER_TYPE_AQI = 0;
    public static final int PARAMATER_TYPE_PM25 = 1;
    public static final int PARAMATER_TYPE_PM10 = 2;
    public static final int PARAMATER_TYPE_O3 = 3;
    public static final int PARAMATER_TYPE_SO2 = 4;
    public static final int PARAMATER_TYPE_NO2 = 5;
    public static final int PARAMATER_TYPE_CO = 6;

    private TextView POLL;
    private RelativeLayout index_up;
    private RelativeLayout index_down;
    /**
     * Static, so the last parameter chosen is shared by every instance of this fragment and by any
     * other class that reads it.
     */
    public static int currentParameter;
    /**
     * Shared static ranking data filled outside this class; only element 0 is ever read here, and
     * an empty list makes updateDataByTab skip filling the table.
     */
    public static List<Ranking> rankin = new ArrayList<Ranking>();
    private CommonTabLayout tabLayout_4;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private RadioButton tabAqiButton;
    private RadioButton tabPm25Button;
    private RadioButton tabPm10Button;
    private RadioButton tabSo2Button;
    private RadioButton tabNo2Button;
    private RadioButton tabO3Button;
    private RadioButton tabCoButton;
    private HorizontalScrollView horizontalScrollView;

    public ArrayList<HashMap<String, ArrayList<RankingItemData>>> ranklist = new ArrayList<>();

    private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
    private List<RankingItemData> listData;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private DividerItemDecoration dividerItemDecoration;
    /**
     * SimpleDateFormat is not thread-safe, so these instances should only be used from one thread.
     */
    public SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHH");
    public SimpleDateFormat newFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private String citycode;
    //标识Fragment的位置
    private int tabIndex = 0;
    public static final String KEY_TAB_INDEX = "key_tab_index";
    private TextView ug;
    private TextView mg;
    private TextView time;
    public String stationCode;
    public SharedPreferencesUtil sp;
    public HashMap<String, String> siteNameMap = new HashMap<String, String>();
    private ArrayList<String> citydata = new ArrayList<>();
    public HashMap<String, City> siteMap = new HashMap<>();
    /**
     * Static and shared across instances; onCreateView resets its Duration to "1" and gives it a
     * fresh empty item list every time a view is built.
     */
    static Ranking ranki = new Ranking();
    private List<City> showlist;
    private ArrayList<String> arrayList = new ArrayList<String>();
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle or this line throws.
        tabIndex = getArguments().getInt(KEY_TAB_INDEX);
        // Paired with the unregister in onDestroy; the subscriber stays registered while the view
        // is destroyed and recreated in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View succe = inflater.inflate(R.layout.cityfragment, container, false);
        // sp must exist before initView, because the tab titles are read from it there.
        sp = new SharedPreferencesUtil(getActivity(), "repwd");

        // Loads the site names before the views are built.
        takesite();
        initView(succe);
        ranki.Duration = "1";
        ranki.Items = new ArrayList<RankingItem>();
        return succe;
    }


    private void initView(View succe) {

        // The three tab titles come from stored strings under the keys "final", "next" and
        // "latest"; a missing key gives an empty title, but the tab is still added.
        String[] house = {sp.getString("final", ""),sp.getString("next", ""),sp.getString("latest", "")};
        for (int i = 0; i < house.length; i++) {
                mTabEntities.add((new TabEntity(house[i])));
        }
        tabLayout_4 = ViewLess.$(succe, R.id.tabs);
        index_up = ViewLess.$(succe, R.id.u_index);
        index_up.setOnClickListener(this);
        index_down = ViewLess.$(succe, R.id.d_index);
        index_down.setOnClickListener(this);
        //各类当前城市数据
        positionL = ViewLess.$(succe, R.id.position_L);
        proL = ViewLess.$(succe, R.id.province_L);
        cityL = ViewLess.$(succe, R.id.city_L);
        indexL = ViewLess.$(succe, R.id.index_L);
        POLL = ViewLess.$(succe, R.id.primarypol_L);

        tabLayout_4.setTabData(mTabEntities);
        tabLayout_4.setCurrentTab(0);
        // Maps the tab position to a parameter type, which is then used as an item index; for
        // example, position 3 maps to PARAMATER_TYPE_SO2 (4), so items.get(4) is shown. Only the
        // positions that have tab entities can be selected.
        tabLayout_4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {


                if (position == 0) {
                    updateDataByTab(PARAMATER_TYPE_AQI);
                }
                if (position == 1) {
                    updateDataByTab(PARAMATER_TYPE_PM25);
                }
                if (position == 2) {
                    updateDataByTab(PARAMATER_TYPE_PM10);
                }
                if (position == 3) {
                    updateDataByTab(PARAMATER_TYPE_SO2);
                }
                if (position == 4) {
                    updateDataByTab(PARAMATER_TYPE_NO2);
                }
                if (position == 5) {
                    updateDataByTab(PARAMATER_TYPE_O3);
                }
                if (position == 6) {
                    updateDataByTab(PARAMATER_TYPE_CO);
                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        //recycleview设置
        recyclerView = ViewLess.$(succe, R.id.recyclerview);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, new ColorDrawable(Color.WHITE));
        // A height of zero dp means the divider adds no visible space between rows.
        dividerItemDecoration.setHeight(DisplayLess.$dp2px(0.0f));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // listData has to be created before the adapter below, because the adapter keeps this same
        // list object. Later clear() and addAll() calls change what it shows without passing in a
        // new list.
        initData();

        // A fixed list of twelve city names; within this class the list is only filled.
        citydata.add("南京市");
        citydata.add("无锡市");
        citydata.add("徐州市");
        citydata.add("常州市");
        citydata.add("南通市");
        citydata.add("连云港市");
        citydata.add("淮安市");
        citydata.add("盐城市");
        citydata.add("扬州市");
        citydata.add("镇江市");
        citydata.add("泰州市");
        citydata.add("宿迁市");

        adapter = AdapterLess.$recycler(getActivity(), listData, R.layout.fragment_rank_realtime_list, new AdapterLess.RecyclerCallBack<RankingItemData>() {
            @Override
            public void onBindViewHolder(int position, AdapterLess.RecyclerViewHolder viewHolder, RankingItemData model) {

                TextView pr = viewHolder.$view(R.id.province);
                TextView ci = viewHolder.$view(R.id.city);
                TextView po = viewHolder.$view(R.id.primarypol);
                TextView in = viewHolder.$view(R.id.index);
                TextView ra = viewHolder.$view(R.id.rank);


                // Rows whose province equals "江苏" are drawn in bold, and every other row is set
                // back to normal. The else branch is needed because recycled view holders keep the
                // typeface of the row they showed before. A null province throws here.
                if (model.getProvince().equals("江苏")) {
                    ci.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    pr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    po.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    in.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ra.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                } else {
                    ci.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    pr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    po.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    in.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    ra.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // The stored index is divided by 100 and rounded half-up to two decimals; for
                // example, 8537 becomes 85.37. The double goes through String.valueOf so that
                // BigDecimal gets its short decimal text instead of its exact binary expansion.
                double index = model.getIndex() / 100d;
                java.math.BigDecimal b = new java.math.BigDecimal(String.valueOf(index)).setScale(2, BigDecimal.ROUND_HALF_UP);
                in.setText(String.valueOf(b));
                ra.setText(String.valueOf(Integer.valueOf(model.getRank())));
                ci.setText(model.getCity());
                pr.setText(model.getProvince());
                /*主要污染物进行定制处理*/
                LinearLayout block = viewHolder.$view(R.id.block);

                String poldata = model.getPrimaryPol();
                // "-999" is shown as "--". "O3_8H" is shown as the label for "O3" with "_8h"
                // appended. Any other code goes through BizUtils.getStringFromParameter. A null
                // code would throw on equals.
                if (poldata.equals("-999")) {
                    po.setText("--");
                } else if (poldata.equals("O3_8H")) {
                    po.setText(BizUtils.getStringFromParameter("O3") + "_8h");
                } else {
                    po.setText(BizUtils.getStringFromParameter(model.getPrimaryPol()));
                }
                LinearLayout background = viewHolder.$view(R.id.container);
                // Even rows get the white background and odd rows the gray one, so position 0 is
                // white and position 1 is gray. This stays correct on recycled holders because one
                // of the two is always set.
                if (position % 2 == 0) {
                    background.setBackgroundResource(R.drawable.grade_recycle_bg_white);
                } else {
                    background.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
                }

            }
        });
        recyclerView.setAdapter(adapter);


    }


    private void initData() {
        listData = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void takesite() {

        try {
            InputStream inputStream = getResources().getAssets().open("city.txt");
            String res = FileLess.$read(inputStream);
            // Each line of the city.txt asset contributes the text before its first comma. A line
            // with no comma makes indexOf return -1, and substring then throws
            // StringIndexOutOfBoundsException; that exception is not an IOException, so it is not
            // caught here.
            String[] rest = res.split("\n");
            for(int i = 0; i < rest.length; i++)
            {
                String name = rest[i].substring(0,rest[i].indexOf(","));
               arrayList.add(name);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        stationCode = "";
        // Rebuilt from the LiteOrm CountryAllCity table, keyed by the city code as a string; a
        // code that appears twice keeps the later name.
        siteNameMap = new HashMap<>();

        ArrayList<CountryAllCity> arrayList1 = LiteOrmManager.getLiteOrm(Global.getContext()).query(CountryAllCity.class);

        for(int i = 0; i < arrayList1.size();i++)
        {
            siteNameMap.put(String.valueOf(arrayList1.get(i).getCityCode()), arrayList1.get(i).getCityName());
        }

        Message message = new Message();
        message.what = 3;
        mHandler.sendMessage(message);

    }

    @Override
    public void onClick(View v) {
        if (v == tabAqiButton) {
            updateDataByTab(PARAMATER_TYPE_AQI);
        } else if (v == tabPm25Button) {
            horizontalScrollView.scrollTo(0, 0);
            updateDataByTab(PARAMATER_TYPE_PM25);
        } else if (v == tabPm10Button) {
            horizontalScrollView.scrollTo(0, 0);
            updateDataByTab(PARAMATER_TYPE_PM10);
        } else if (v == tabSo2Button) {
            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            updateDataByTab(PARAMATER_TYPE_SO2);
        } else if (v == tabNo2Button) {
            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            updateDataByTab(PARAMATER_TYPE_NO2);
        } else if (v == tabO3Button) {
            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            updateDataByTab(PARAMATER_TYPE_O3);
        } else if (v == tabCoButton) {
            updateDataByTab(PARAMATER_TYPE_CO);
        } else if(v == index_down){
            // Reverses the displayed order in place, then swaps the arrows so the visible one
            // performs the opposite reversal next time. The header is written again from the row's
            // own rank field, so the rank it shows does not change with the order.
            Collections.reverse(listData);
            adapter.notifyDataSetChanged();
            index_up.setVisibility(View.VISIBLE);
            index_down.setVisibility(View.INVISIBLE);
            for(int j=0;j<listData.size();j++) {
                System.out.println(listData.get(j).getCity()+"张三");
                if(listData.get(j).getCityCode().equals(BizUtils.cityCode)) {
                    positionL.setText(listData.get(j).getRank());
                    proL.setText(listData.get(j).getProvince());
                    cityL.setText(listData.get(j).getCity());
                    double index = listData.get(j).getIndex()/100d;
                    java.math.BigDecimal b = new java.math.BigDecimal(String.valueOf(index)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    indexL.setText(String.valueOf(b));
                    POLL.setText(BizUtils.getStringFromParameter(listData.get(j).getPrimaryPol()));
                }
            }
        }else if (v == index_up){
            // The mirror of the index_down branch: the list is reversed back and index_down
            // becomes the visible arrow again.
            Collections.reverse(listData);
            adapter.notifyDataSetChanged();
            index_up.setVisibility(View.INVISIBLE);
            index_down.setVisibility(View.VISIBLE);
            for(int j=0;j<listData.size();j++) {
                System.out.println(listData.get(j).getCity()+"张三");
                if(listData.get(j).getCityCode().equals(BizUtils.cityCode)) {
                    positionL.setText(listData.get(j).getRank());
                    proL.setText(listData.get(j).getProvince());
                    cityL.setText(listData.get(j).getCity());
                    double index = listData.get(j).getIndex()/100d;
                    java.math.BigDecimal b = new java.math.BigDecimal(String.valueOf(index)).setScale(2,BigDecimal.ROUND_HALF_UP);
                    indexL.setText(String.valueOf(b));
                    POLL.setText(BizUtils.getStringFromParameter(listData.get(j).getPrimaryPol()));
                }
            }
        }

    }

    public void updateDataByTab(int parameter) {
        // Every tab change resets the arrows to show index_up, which marks the list order as it
        // came in the data.
        currentParameter = parameter;
        listData.clear();
        index_up.setVisibility(View.VISIBLE);
        index_down.setVisibility(View.INVISIBLE);

        // With no ranking data the list is left cleared and the adapter is not attached again, so
        // the table content depends on the adapter noticing the cleared list.
        if (rankin.size() != 0) {

            Ranking model = rankin.get(0);

            if (model != null) {
                List<RankingItem> items = model.getItems();
                if (items != null && items.size() > 0) {
                    // The parameter is used as the item index; for example, PARAMATER_TYPE_O3 (3)
                    // loads items.get(3). Items must hold at least parameter + 1 entries, or get
                    // throws.
                    listData.addAll(items.get(parameter).getData());
                }
            }

            for (int j = 0; j < listData.size(); j++) {
                // Rows without a city code are skipped so that the equals call below cannot throw;
                // if several rows match, the last one wins in the header.
                if (listData.get(j).getCityCode() == null) {
                    continue;
                } else if (listData.get(j).getCityCode().equals(BizUtils.cityCode)) {
                        //定位城市数据更新
                        positionL.setText(listData.get(j).getRank());
                        proL.setText(listData.get(j).getProvince());
                        cityL.setText(listData.get(j).getCity());
                        double index = listData.get(j).getIndex() / 100d;
                        java.math.BigDecimal b = new java.math.BigDecimal(String.valueOf(index)).setScale(2, BigDecimal.ROUND_HALF_UP);
                        indexL.setText(String.valueOf(b));
                        POLL.setText(BizUtils.getStringFromParameter(listData.get(j).getPrimaryPol()));
                    }
                }
            // Setting the adapter again makes the RecyclerView rebind all rows from the refilled
            // listData.
            recyclerView.setAdapter(adapter);
            }
        }

    @Subscribe
    public void onEvent(RankDataEvent event) {
        listData.clear();
        // Always loads item index 2, the same index updateDataByTab uses for PARAMATER_TYPE_PM10,
        // whatever tab is selected.
        listData.addAll(rankin.get(0).getItems().get(2).getData());
        for (int j = 0; j < listData.size(); j++) {
            // TextUtils.isEmpty skips both null and empty city codes before the comparison.
            if (TextUtils.isEmpty(listData.get(j).getCityCode())) {
                continue;
            } else if(listData.get(j).getCityCode().equals(BizUtils.cityCode)) {
                double index = listData.get(j).getIndex()/100d;
                java.math.BigDecimal b = new java.math.BigDecimal(String.valueOf(index)).setScale(2,BigDecimal.ROUND_HALF_UP);

                positionL.setText(listData.get(j).getRank());
                proL.setText(listData.get(j).getProvince());
                cityL.setText(listData.get(j).getCity());
                indexL.setText(String.valueOf(b));
                POLL.setText(BizUtils.getStringFromParameter(listData.get(j).getPrimaryPol()));
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Receives InterEvent but takes no action on it.
     */
    @Subscribe
    public void onEvent(InterEvent event) {


    }
}
