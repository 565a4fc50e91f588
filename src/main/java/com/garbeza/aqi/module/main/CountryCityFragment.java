/*
 * Shows a ranking table of cities by an air quality value, plus a header row for the city whose
 * code equals BizUtils.cityCode. Rows come from the shared indexFragment.rankings list. A
 * RankDataEvent on EventBus loads one ranking list, the tab bar and pollutant buttons swap in
 * another through updateDataByTab, and the sort arrows reverse the current list in place. listData
 * is the one list the adapter reads. Each path therefore clears or reorders it, then notifies or
 * re-attaches the adapter, then rescans it to refresh the header.
 */
package com.garbeza.aqi.module.main;

import static com.zallavex.lesscode.core.DisplayLess.$dp2px;
import static com.zallavex.lesscode.core.ViewLess.$;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.other.DividerItemDecoration;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseFragment;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.event.RankDataEvent;
import com.garbeza.aqi.model.City;
import com.garbeza.aqi.model.Ranking;
import com.garbeza.aqi.model.RankingItem;
import com.garbeza.aqi.model.RankingItemData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CountryCityFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Argument key for the index into indexFragment.rankings that updateDataByTab reads its items
	 * from.
	 */
	public static final String KEY_TAB_INDEX = "key_tab_index";
	private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
	private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
	public ArrayList<HashMap<String, ArrayList<RankingItemData>>> ranklist = new ArrayList<HashMap<String, ArrayList<RankingItemData>>>();
    public List<City> cityList;

	public SharedPreferencesUtil sp;
	public String citycode;
	public String stationCode;
    //初始数据

	private ArrayList<String> citydata= new ArrayList<String>();
    public static final int PARAMATER_TYPE_AQI = 0;
    public static final int PARAMATER_TYPE_PM25 = 1;
    public static final int PARAMATER_TYPE_PM10 = 2;
    public static final int PARAMATER_TYPE_O3 = 3;
    public static final int PARAMATER_TYPE_SO2 = 4;
    public static final int PARAMATER_TYPE_NO2 = 5;
    public static final int PARAMATER_TYPE_CO = 6;
    /**
     * Static, so every instance of this fragment sees the value last written by updateDataByTab.
     */
    public static int currentParameter = PARAMATER_TYPE_AQI;
    private int tabIndex = 0;
	//控件
	private CommonTabLayout tabLayout_4;
	private TextView cityL;
	private TextView proL;
	private TextView indexL;
	private TextView positionL;
	private TextView POLL;
	private RadioButton tabAqiButton;
    private RadioButton tabPm25Button;
	private RadioButton tabPm10Button;
	private RadioButton tabSo2Button;
	private RadioButton tabNo2Button;
	private RadioButton tabCoButton;
	private RadioButton tabO3Button;
    private TextView ug;
    private TextView mg;
    private HorizontalScrollView horizontalScrollView;
	private RecyclerView recyclerView;
	/**
	 * The list instance handed to the adapter in onActivityCreated. It is refilled in place rather
	 * than replaced, so the adapter keeps seeing it.
	 */
	private List<RankingItemData> listData;
	private RecyclerView.LayoutManager layoutManager;
	private RelativeLayout index_up;
	private RelativeLayout index_down;
	private DividerItemDecoration dividerItemDecoration;
	@Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment must be created with an arguments Bundle; if it is absent, getInt is called
		// on null.
		Bundle arguments = getArguments();
		tabIndex = arguments.getInt(KEY_TAB_INDEX);

		// Paired with the unregister in onDestroy, so onEvent is only delivered between onCreate
		// and onDestroy.
		EventBus.getDefault().register(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.cityfragment, container, false);
		// Must exist before initView runs, because initView reads the tab titles from these
		// preferences.
		sp= new SharedPreferencesUtil(getActivity(),"repwd");
		//找到界面控件
		initView(view);

		return view;
	}
	private void initView(View view){
		// The three tab titles come from the keys "final", "next" and "latest". A missing key
		// yields an empty title, so the bar always has three tabs.
		String aqid=sp.getString("final","");
		String aqin=sp.getString("next","");
		String aqie=sp.getString("latest","");
		String[] aqi={aqid,aqin,aqie};
		for (int i = 0; i < 3; i++) {
			mTabEntities.add(new TabEntity(aqi[i]));
		}

		tabLayout_4 = $(view, R.id.tabs);
		index_up = $(view,R.id.u_index);
		index_up.setOnClickListener(this);
		index_down=$(view,R.id.d_index);
		index_down.setOnClickListener(this);
		positionL =$(view,R.id.position_L);
		proL=$(view,R.id.province_L);
		cityL =$(view,R.id.city_L);
		indexL =$(view,R.id.index_L);
		POLL=$(view,R.id.primarypol_L);
		tabLayout_4.setTabData(mTabEntities);

		tabLayout_4.setCurrentTab(0);

		tabLayout_4.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// Maps tab position to item index. Positions 0 to 2 pass through unchanged.
				// Positions 3, 4 and 5 go to 4, 5 and 3 (the SO2, NO2 and O3 constants), and
				// position 6 goes to 6.
				if(position==0){
					updateDataByTab(0);
				}
				if (position==1){
					updateDataByTab(1);
				}
				if (position==2){
					updateDataByTab(2);
				}
				if (position==3){
					updateDataByTab(4);
				}
				if (position==4){
					updateDataByTab(5);
				}
				if (position==5){
					updateDataByTab(3);
				}
				if (position==6) {
					updateDataByTab(6);
				}
			}
			@Override
			public void onTabReselect(int position) {

			}
		});
		recyclerView = $(view, R.id.recyclerview);

		layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);

		dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, new ColorDrawable(Color.WHITE));
		dividerItemDecoration.setHeight($dp2px(0));
		recyclerView.addItemDecoration(dividerItemDecoration);

	}
	/**
	 * 设置字体加粗
	 *
	 * @param textView
	 * @param isBold
	 */
	public static void setTextBold(TextView textView, boolean isBold) {
		// Returns quietly on a null view or null paint, and swallows any Throwable, so callers
		// never see a failure.
		if (textView == null)
			return;
		try {
			// 获取TextView控件的画笔，设置加粗属性
			Paint paint = textView.getPaint();
			if (paint == null)
				return;
			paint.setFakeBoldText(isBold);
		} catch (Throwable e) {

		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initData has to run first so that listData exists when it is passed to the adapter
		// below.
		initData();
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
		// Binds rows straight from listData by position, so reversing or refilling that list
		// changes what each row shows once the adapter is notified.
		adapter = AdapterLess.$recycler(getActivity(), listData, R.layout.fragment_rank_realtime_list, new AdapterLess.RecyclerCallBack<RankingItemData>() {
			@Override
			public void onBindViewHolder(int i, AdapterLess.RecyclerViewHolder recyclerViewHolder, RankingItemData rankingItemData) {
				TextView provinceText = recyclerViewHolder.$view(R.id.province);
				TextView city = recyclerViewHolder.$view(R.id.city);
				TextView primarypol = recyclerViewHolder.$view(R.id.primarypol);
				TextView index = recyclerViewHolder.$view(R.id.index);
				TextView textRank = recyclerViewHolder.$view(R.id.rank);
				// Rows whose province equals 江苏 are set bold and all others are set normal. Both
				// branches are needed because recycled row views keep the previous typeface.
				if(rankingItemData.getProvince().equals("江苏")){
					city.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					provinceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					primarypol.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					index.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					textRank.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				} else {
					city.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					provinceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					primarypol.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					index.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
					textRank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				}
				city.setText(rankingItemData.getCity());
				provinceText.setText(rankingItemData.getProvince());
				// The raw index is stored times 100 and shown with two decimals, rounded half up.
				// For example, 1234 becomes 12.34 and 50 becomes 0.5, shown as 0.50.
				double newIndex = (double)rankingItemData.getIndex() / 100d;
				index.setText(String.valueOf(new BigDecimal(String.valueOf(newIndex)).setScale(2, BigDecimal.ROUND_HALF_UP)));
				// The displayed rank is the row position plus one, so after a reverse the numbers
				// still run 1, 2, 3 from the top.
				textRank.setText(i + 1 + "");
				LinearLayout bg1 = recyclerViewHolder.$view(R.id.block);
				// A pollutant of "-999" shows as "--". "O3_8H" shows as the O3 label plus "_8h".
				// Any other code goes through BizUtils.getStringFromParameter.
				if (rankingItemData.getPrimaryPol().equals("-999")) {
					primarypol.setText("--");

				} else if (rankingItemData.getPrimaryPol().equals("O3_8H")) {

					primarypol.setText(BizUtils.getStringFromParameter("O3")+"_8h");
				} else {

					primarypol.setText(BizUtils.getStringFromParameter(rankingItemData.getPrimaryPol()));
				}

				LinearLayout bg = recyclerViewHolder.$view(R.id.container);
				// Rows alternate backgrounds by position: even positions are white and odd
				// positions are gray.
				if(i % 2 == 0){
					bg.setBackgroundResource(R.drawable.grade_recycle_bg_white);
				} else {
					bg.setBackgroundResource(R.drawable.grade_recycle_bg_gray);
				}
			}
		});

		recyclerView.setAdapter(adapter);


	}
	private void initData() {

		listData = new ArrayList<RankingItemData>();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEvent(RankDataEvent rankDataEvent){
		// Relies on onActivityCreated having created listData and adapter before any event
		// arrives.
		listData.clear();

		// Always loads item 2 of ranking 0, whatever tabIndex is. Tab 2 is then selected below,
		// and it maps to the same item index, so the highlighted tab matches the list.
		RankingItem rankingItem = indexFragment.rankings.get(0).getItems().get(2);
		listData.addAll(rankingItem.getData());
		for(int i = 0;i < listData.size();i++) {
			System.out.println(listData.get(i).getCity()+"王小明");
			// Scans every row for the current city. If several rows match, the last one wins. If
			// none matches, the header keeps its previous text.
			if (listData.get(i).getCityCode().equals(BizUtils.cityCode)) {
				positionL.setText(listData.get(i).getRank());
				proL.setText(listData.get(i).getProvince());
				cityL.setText(listData.get(i).getCity());
				BigDecimal b = new BigDecimal(String.valueOf((double) listData.get(i).getIndex() / 100));
				BigDecimal res = b.setScale(2, BigDecimal.ROUND_HALF_UP);//保留两位小数
				indexL.setText(String.valueOf(res));
				POLL.setText(BizUtils.getStringFromParameter(listData.get(i).getPrimaryPol()));
			}
		}
		// Notifying is enough here because listData is the same list object the adapter holds.
		adapter.notifyDataSetChanged();
		tabLayout_4.setCurrentTab(2);
	}

	@Override
	public void onClick(View v) {
	    if (v == tabAqiButton) {
			updateDataByTab(PARAMATER_TYPE_AQI);
        } else if (v == tabPm25Button) {
            // PM2.5 and PM10 scroll the pollutant strip back to the left. SO2, NO2 and O3 scroll
            // it fully right, presumably to bring those buttons into view.
            horizontalScrollView.scrollTo(0,0);
			updateDataByTab(PARAMATER_TYPE_PM25);
		} else if (v == tabPm10Button) {
            horizontalScrollView.scrollTo(0,0);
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
		}else if (v == tabCoButton) {

			updateDataByTab(PARAMATER_TYPE_CO);
		}else if(v==index_down){
			// Reverses the current order in place and swaps which arrow is visible, so the two
			// arrows toggle the sort direction back and forth.
			Collections.reverse(listData);//反序
			adapter.notifyDataSetChanged();
			index_up.setVisibility(View.VISIBLE);
			index_down.setVisibility(View.INVISIBLE);
			for(int i = 0;i < listData.size();i++) {

				System.out.println(listData.get(i).getCity()+"王小明");
				if (listData.get(i).getCityCode().equals(BizUtils.cityCode)) {
					// The header rank comes from the row's own getRank value. It therefore stays
					// the same after a reverse, even though the list numbering, based on position,
					// flips.
					positionL.setText(listData.get(i).getRank());
					proL.setText(listData.get(i).getProvince());
					cityL.setText(listData.get(i).getCity());
					BigDecimal b = new BigDecimal(String.valueOf((double) listData.get(i).getIndex() / 100));
					BigDecimal res = b.setScale(2, BigDecimal.ROUND_HALF_UP);//保留两位小数
					indexL.setText(String.valueOf(res));
					POLL.setText(BizUtils.getStringFromParameter(listData.get(i).getPrimaryPol()));

				}
			}
		}else if(v==index_up){
			Collections.reverse(listData);//反序
			adapter.notifyDataSetChanged();
			index_up.setVisibility(View.INVISIBLE);
			index_down.setVisibility(View.VISIBLE);
			for(int i = 0;i < listData.size();i++) {
				System.out.println(listData.get(i).getCity()+"王小明");
				if (listData.get(i).getCityCode().equals(BizUtils.cityCode)) {
					positionL.setText(listData.get(i).getRank());
					proL.setText(listData.get(i).getProvince());
					cityL.setText(listData.get(i).getCity());
					BigDecimal b = new BigDecimal(String.valueOf((double) listData.get(i).getIndex() / 100));
					BigDecimal res = b.setScale(2, BigDecimal.ROUND_HALF_UP);//保留两位小数
					indexL.setText(String.valueOf(res));
					POLL.setText(BizUtils.getStringFromParameter(listData.get(i).getPrimaryPol()));
				}
			}
		}
	}

	public void updateDataByTab(int tab) {
		// Stored in the static field before the data is loaded, so other code reading
		// currentParameter sees the newly selected item index.
		currentParameter = tab;
		listData.clear();
		// Uses the ranking chosen by the fragment argument. If it is null or has no items,
		// listData stays empty, and the header keeps its old text.
		Ranking ranking = indexFragment.rankings.get(tabIndex);
		if (ranking != null) {
			List<RankingItem> items = ranking.getItems();
			if (items != null && items.size() > 0) {
				// tab is used directly as the item index, so callers must pass a value below
				// items.size().
				RankingItem rankingItem = items.get(tab);
				listData.addAll(rankingItem.getData());
			}
		}
		for(int i = 0;i < listData.size();i++) {

			System.out.println(listData.get(i).getCity()+"王小明");
			if (listData.get(i).getCityCode().equals(BizUtils.cityCode)) {
				positionL.setText(listData.get(i).getRank());
				proL.setText(listData.get(i).getProvince());
				cityL.setText(listData.get(i).getCity());
				BigDecimal b = new BigDecimal(String.valueOf((double) listData.get(i).getIndex() / 100));
				BigDecimal res = b.setScale(2, BigDecimal.ROUND_HALF_UP);//保留两位小数
				indexL.setText(String.valueOf(res));
				POLL.setText(BizUtils.getStringFromParameter(listData.get(i).getPrimaryPol()));
			}
		}
		// Re-attaching the same adapter makes the RecyclerView rebind every row from the refilled
		// listData.
		recyclerView.setAdapter(adapter);
	}


}
