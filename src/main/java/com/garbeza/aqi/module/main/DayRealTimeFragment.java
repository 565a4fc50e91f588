/*
 * Shows an hourly air-quality list of cities. Each row shows the city's AQI, grade and primary
 * pollutant, six pollutant readings, and an arrow for each pollutant coloured by its level. When
 * the view is created, initView sets up a RecyclerView and a pull-to-refresh frame, then calls
 * getCityHourlyData. That method fetches the data from WeatherRepository on a new thread, turns
 * each record into a City on the main thread and installs a fresh adapter. The pending request is
 * kept in hourlySubscription so onDestroyView can cancel it. A second path, updateDataByTab,
 * refills listData from the static RankFragment.rankings, using the tabIndex read in onCreate and
 * the chosen parameter.
 */
package com.garbeza.aqi.module.main;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.DisplayLess;
import com.zallavex.lesscode.core.ResourceLess;
import com.zallavex.lesscode.core.ViewLess;
import com.zallavex.lesscode.core.other.DividerItemDecoration;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseFragment;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.event.RankData;
import com.garbeza.aqi.model.City;
import com.garbeza.aqi.model.Ranking;
import com.garbeza.aqi.model.RankingItem;
import com.garbeza.aqi.model.RankingItemData;
import com.garbeza.aqi.model.ranknowmodel;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.ListViewPullHeader;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Listens for clicks on itself; onClick only changes the tab when the CO button was pressed.
 */
public class DayRealTimeFragment extends BaseFragment implements View.OnClickListener {
    private PtrClassicFrameLayout ptrFrame;
    protected ListViewPullHeader listViewPullHeader;
    public SharedPreferencesUtil sp;
    public SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHH");
    public SimpleDateFormat newFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private HorizontalScrollView horizontalScrollView;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
    private DividerItemDecoration dividerItemDecoration;
    private RadioButton tabCoButton;
    private TextView time;
    /**
     * Index into RankFragment.rankings, read from the fragment arguments in onCreate; it stays 0
     * until then.
     */
    private int tabIndex = 0;
    public static final String KEY_TAB_INDEX = "key_tab_index";
    /**
     * updateDataByTab uses each of these values directly as an index into a Ranking's item list,
     * so CO (6) reads the seventh item.
     */
    public static final int PARAMATER_TYPE_AQI = 0;
    public static final int PARAMATER_TYPE_PM25 = 1;
    public static final int PARAMATER_TYPE_PM10 = 2;
    public static final int PARAMATER_TYPE_O3 = 3;
    public static final int PARAMATER_TYPE_SO2 = 4;
    public static final int PARAMATER_TYPE_NO2 = 5;
    public static final int PARAMATER_TYPE_CO = 6;
    /**
     * Static, so it is shared by every instance of this fragment; updateDataByTab overwrites it on
     * each tab change.
     */
    public static int currentParameter ;
    private String citycode = "";
    private List<RankingItemData> listData = new ArrayList<>();



    public HashMap<String, City> siteMap = new HashMap<>();
    public HashMap<String, String> cityMap = new HashMap<>();
    /**
     * One third of the screen width minus 40dp, in pixels; onCreateView sets it before initView
     * runs.
     */
    private Integer itemWidth;
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };



    private TextView mg;
    private TextView ug;

    /**
     * Rebuilt from scratch on each result in getCityHourlyData, so a later result replaces the
     * rows rather than adding to them.
     */
    private List<City> showlist;

    /**
     * Holds the running hourly request so that onDestroyView can unsubscribe it when the view goes
     * away.
     */
    private Subscription hourlySubscription;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null, so the fragment has to be created with a Bundle; if
        // KEY_TAB_INDEX is missing from it, getInt returns 0.
        tabIndex = getArguments().getInt(KEY_TAB_INDEX);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_hour, container, false);
        sp = new SharedPreferencesUtil(getActivity(), "repwd");
        // Integer division, then subtraction: on a screen 1080px wide where 40dp is 120px, this
        // gives 1080 / 3 - 120 = 240.
        itemWidth = DisplayLess.$width(getActivity()) / 3 - DisplayLess.$dp2px(40);
        // initView also starts the network request, so sp and itemWidth are set before any data
        // arrives.
        initView(v);
        return v;
    }

    private void initView(View view) {
        ptrFrame = ViewLess.$(view, R.id.ptr_classic_frame);
        listViewPullHeader = new ListViewPullHeader(getActivity());
               /*
        初始化RecyclerView
         */
        recyclerView = ViewLess.$(view, R.id.site);
        time = ViewLess.$(view, R.id.time);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // A divider with colour 0, which is fully transparent, so the rows are spaced 8dp apart
        // with no visible line.
        dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, new ColorDrawable(0));
        dividerItemDecoration.setHeight(DisplayLess.$dp2px(8));
        recyclerView.addItemDecoration(dividerItemDecoration);
        time = ViewLess.$(view, R.id.time);
        /*
            初始化下拉刷新
         */
        ptrFrame.setLastUpdateTimeRelateObject(this);
        // Not pinned, so the list content slides down together with the pull header.
        ptrFrame.setPinContent(false);
        ptrFrame.setHeaderView(listViewPullHeader);
        ptrFrame.addPtrUIHandler(listViewPullHeader);
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull only plays the header animation: refreshComplete is called at once and no
                // new data is requested.
                ptrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when recyclerView cannot scroll further up. The check
                // uses recyclerView itself rather than the content view the frame passes in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }
        });
        ptrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Shows the refresh header once, 100 ms after setup; through the handler above, it
                // finishes at once.
                ptrFrame.autoRefresh();
            }
        }, 100);
        // Loads the list with fixed arguments: city type "337", the province name shown, and
        // sorting turned on.
        getCityHourlyData("337","江苏",true);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces listData with a new empty list after the view is created; updateDataByTab later
        // fills this list.
        initData();
    }


    private void initData() {
        listData = new ArrayList<>();
    }


    //利用rx获取各城市小时数据
    public void getCityHourlyData(String cityType, String province, Boolean sort) {
        // The repository call runs on a new thread and the results are delivered on the main
        // thread, so onNext can update views directly.
        hourlySubscription = WeatherRepository.getInstance().getcitieshour(cityType, province, sort).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ranknowmodel>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ranknowmodel result) {
                        // Maps each returned record one-to-one into a City, keeping the server's
                        // order.
                        showlist = new ArrayList<City>();

                        for (int i = 0; i < result.getData().size(); i++) {
                            ranknowmodel.DataBean c = result.getData().get(i);
                            City city1 = new City();
                            city1.Name = c.getCity();
                            city1.AQI = c.getAqi();
                            city1.PM25 = c.getPm25();
                            city1.PM10 = c.getPm10();
                            city1.O3 = c.getO3();
                            city1.SO2 = c.getSo2();
                            city1.NO2 = c.getNo2();
                            city1.CO = c.getCo();
                            city1.PM25IAQI = c.getPm25Iaqi();
                            city1.PM10IAQI = c.getPm10Iaqi();
                            city1.O3IAQI = c.getO3Iaqi();
                            city1.SO2IAQI = c.getSo2Iaqi();
                            city1.NO2IAQI = c.getNo2Iaqi();
                            city1.COIAQI = c.getCoIaqi();
                            city1.primarypol = c.getPriPoll();
                            // Keeps the first 16 characters, for example turning "yyyy-MM-dd
                            // HH:mm:ss" into "yyyy-MM-dd HH:mm". A shorter string throws
                            // StringIndexOutOfBoundsException, and a null one throws
                            // NullPointerException.
                            city1.time = c.getTime().substring(0,16);
                            showlist.add(city1);
                        }
                        // A new adapter bound to showlist is created on every result and replaces
                        // the previous one.
                        adapter = AdapterLess.$recycler(getActivity(), showlist, R.layout.cityitem, new AdapterLess.RecyclerCallBack<City>() {
                            @Override
                            public void onBindViewHolder(final int position, AdapterLess.RecyclerViewHolder viewHolder, final City city) {
                                TextView name = viewHolder.$view(R.id.name);
                                TextView aqi = viewHolder.$view(R.id.aqi);
                                TextView pm25NAME = viewHolder.$view(R.id.PM25NAME);
                                TextView pm10NAME = viewHolder.$view(R.id.PM10NAME);
                                TextView o3NAME = viewHolder.$view(R.id.O3NAME);
                                TextView so2NAME = viewHolder.$view(R.id.SO2NAME);
                                TextView coNAME = viewHolder.$view(R.id.CONAME);
                                TextView no2NAME = viewHolder.$view(R.id.NO2NAME);
                                pm25NAME.setText(BizUtils.getStringFromParameter("PM25"));
                                pm10NAME.setText(BizUtils.getStringFromParameter("PM10"));
                                o3NAME.setText(BizUtils.getStringFromParameter("O3"));
                                so2NAME.setText(BizUtils.getStringFromParameter("SO2"));
                                coNAME.setText(BizUtils.getStringFromParameter("CO"));
                                no2NAME.setText(BizUtils.getStringFromParameter("NO2"));
                                TextView pm25 = viewHolder.$view(R.id.pm25);
                                // The typeface is loaded from assets again each time a row is
                                // bound.
                                Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "HelveticaNeueLTPro-Th.otf");
                                LinearLayout content = viewHolder.$view(R.id.container);
                                TextView pm10 = viewHolder.$view(R.id.pm10);
                                TextView o3 = viewHolder.$view(R.id.o3);
                                TextView so2 = viewHolder.$view(R.id.so2);
                                TextView no2 = viewHolder.$view(R.id.no2);
                                TextView co = viewHolder.$view(R.id.co);
                                ImageView imageView = viewHolder.$view(R.id.image);
                                TextView primarypol = viewHolder.$view(R.id.primarypol);
                                // The code "O3_8H" is shown as the ozone label followed by "_8h";
                                // every other code is passed to BizUtils as it is. A null primary
                                // pollutant throws NullPointerException here.
                                if (city.getPrimarypol().equals("O3_8H")) {
                                    primarypol.setText(BizUtils.getStringFromParameter("O3") + "_8h");

                                } else {
                                    primarypol.setText(BizUtils.getStringFromParameter(city.getPrimarypol()));
                                }
                                LinearLayout block = viewHolder.$view(R.id.block);
                                LinearLayout linePM25 = viewHolder.$view(R.id.line_pm25);
                                LinearLayout linePM10 = viewHolder.$view(R.id.line_pm10);
                                LinearLayout lineO3 = viewHolder.$view(R.id.line_o3);
                                LinearLayout lineCO = viewHolder.$view(R.id.line_co);
                                LinearLayout lineSO2 = viewHolder.$view(R.id.line_so2);
                                LinearLayout lineNO2 = viewHolder.$view(R.id.line_no2);
                                DecimalFormat df = new DecimalFormat("0.0");
                                primarypol.setTypeface(typeFace);
                                aqi.setTypeface(typeFace);
                                // time is the single label outside the list, so it ends up showing
                                // the time of whichever row was bound last.
                                time.setText(city.getTime());
                                TextView grade = viewHolder.$view(R.id.quality);
                                grade.setText(BizUtils.getGradleText(city.AQI));
                                name.setText(city.getName());
                                // Any negative reading stands for no data and is shown as "--";
                                // zero and above are shown as numbers.
                                if (city.getAQI() < 0) {
                                    aqi.setText("--");
                                } else
                                    aqi.setText(city.getAQI() + "" + "");
                                if (city.getPM25() < 0) {
                                    pm25.setText("--");
                                } else
                                    pm25.setText(city.getPM25() + "" + "");
                                if (city.getPM10() < 0) {
                                    pm10.setText("--");
                                } else
                                    pm10.setText(city.getPM10() + "" + "");
                                if (city.getO3() < 0) {
                                    o3.setText("--");
                                } else
                                    o3.setText(city.getO3() + "" + "");
                                if (city.getSO2() < 0) {
                                    so2.setText("--");
                                } else
                                    so2.setText(city.getSO2() + "" + "");
                                if (city.getNO2() < 0) {
                                    no2.setText("--");
                                } else
                                    no2.setText(city.getNO2() + "" + "");
                                if (city.getCO() < 0) {
                                    co.setText("--");
                                } else
                                    co.setText(df.format(city.getCO()) + "" + "");
                                // The overall level comes from the AQI, and each pollutant's level
                                // from its own IAQI. Each level is appended to a drawable name, so
                                // level 3 selects "grade_level_arrow_3".
                                int aqiLevel = BizUtils.getGradleLevel(city.getAQI());
                                int pm25level = BizUtils.getGradleLevel(city.getPM25IAQI());
                                int pm10level = BizUtils.getGradleLevel(city.getPM10IAQI());
                                int colevel = BizUtils.getGradleLevel(city.getCOIAQI());
                                int no2level = BizUtils.getGradleLevel(city.getNO2IAQI());
                                int o3level = BizUtils.getGradleLevel(city.getO3IAQI());
                                int so2level = BizUtils.getGradleLevel(city.getSO2IAQI());

                                imageView.setImageResource(ResourceLess.$id(getActivity(), "aqi_level_icon_partition_" + aqiLevel, ResourceLess.TYPE.DRAWABLE));
                                linePM25.setBackgroundResource(ResourceLess.$id(getActivity(), "grade_level_arrow_" + pm25level, ResourceLess.TYPE.DRAWABLE));
                                linePM10.setBackgroundResource(ResourceLess.$id(getActivity(), "grade_level_arrow_" + pm10level, ResourceLess.TYPE.DRAWABLE));
                                lineCO.setBackgroundResource(ResourceLess.$id(getActivity(), "grade_level_arrow_" + colevel, ResourceLess.TYPE.DRAWABLE));
                                lineNO2.setBackgroundResource(ResourceLess.$id(getActivity(), "grade_level_arrow_" + no2level, ResourceLess.TYPE.DRAWABLE));
                                lineO3.setBackgroundResource(ResourceLess.$id(getActivity(), "grade_level_arrow_" + o3level, ResourceLess.TYPE.DRAWABLE));
                                lineSO2.setBackgroundResource(ResourceLess.$id(getActivity(), "grade_level_arrow_" + so2level, ResourceLess.TYPE.DRAWABLE));
                            }
                        });
                        // The adapter is attached first and then notified, so the rows bind from
                        // the new showlist.
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }

                });
    }


    @Override
    public void onDestroyView() {
        // The request is started again from onCreateView when the view is recreated.
        if (hourlySubscription != null && !hourlySubscription.isUnsubscribed()) {
            // Without this, onNext could still run after the view is gone and touch views that no
            // longer exist.
            hourlySubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RankData event) {

    }


    @Override
    public void onClick(View v) {
        if (v == tabCoButton) {
            updateDataByTab(PARAMATER_TYPE_CO);
        }
    }

    /**
     * Records the chosen parameter, then reloads listData from the ranking at tabIndex.
     */
    public void updateDataByTab(int parameter) {
        currentParameter = parameter;
        // Emptied first, so each tab change replaces the previous rows instead of adding to them.
        if (!listData.isEmpty()) {
            listData.clear();
        }
        // If the rankings have not been loaded yet, nothing is added and the adapter is left as it
        // is.
        if (RankFragment.rankings != null) {
            Ranking ranking = RankFragment.rankings.get(tabIndex);
            if (ranking != null) {
                List<RankingItem> rankingItems = ranking.getItems();
                if (rankingItems != null && rankingItems.size() > 0) {
                    // The parameter is used as the item index, so CO (6) needs at least seven
                    // items; a shorter list throws IndexOutOfBoundsException.
                    listData.addAll(rankingItems.get(parameter).getData());
                }
            }
            // Sets the current adapter again, which makes the RecyclerView rebind its rows; before
            // the first hourly result arrives, the adapter is still null.
            recyclerView.setAdapter(adapter);
        }

    }

}
