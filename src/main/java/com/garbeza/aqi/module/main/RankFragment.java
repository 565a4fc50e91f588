/*
 * Shows the ranking screen as a tabbed pager whose pages depend on the authority value stored in
 * MMKV: five pages when it equals "app_vip", otherwise three. onCreateView only inflates and finds
 * the views; the adapter, tab data and listeners are attached in onActivityCreated, once those
 * views exist. Tab taps move the pager and log an analytics event named after the page, while
 * swipes move the tab highlight. The fragment registers with the default EventBus in onCreate and
 * unregisters in onDestroy, so it stays subscribed for its whole lifetime.
 */
package com.garbeza.aqi.module.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.ViewLess;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseFragment;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.event.RankData;
import com.garbeza.aqi.general.EventStatisticsUtils;
import com.garbeza.aqi.login.utils.MMKVUtils;
import com.garbeza.aqi.model.Ranking;
import com.garbeza.aqi.model.RankingItemData;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RankFragment extends BaseFragment {

	private CommonTabLayout tabLayout;

	private ViewPager viewPager;
	
	
	/**
	 * Filled in onActivityCreated with one entry per page, in the same order as the adapter
	 * positions.
	 */
	private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
	public ArrayList<HashMap<String,ArrayList<RankingItemData>>> list = new ArrayList<HashMap<String, ArrayList<RankingItemData>>>();
	public String  citycode;
	public HashMap<String, String> siteNameMap = new HashMap<>();

	RelativeLayout title;
	public ImageView ivBack;
	private FragmentPagerAdapter fragmentPagerAdapter;
	public static List<Ranking> rankings;
	public SharedPreferencesUtil sp;
	public String stationCode;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_rank, container, false);

		sp = new SharedPreferencesUtil(getActivity(), "repwd");

		tabLayout = ViewLess.$(view, R.id.tabs);
		viewPager = ViewLess.$(view, R.id.viewpager);
		title = ViewLess.$(view, R.id.title);
		ivBack = ViewLess.$(view, R.id.ivBack);
		// Back closes the whole host activity, not just this fragment.
		ivBack.setOnClickListener(viewed -> requireActivity().finish());


		// Ten is above the largest page count of five, so every page stays alive once created.
		viewPager.setOffscreenPageLimit(10);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Only an exact "app_vip" match gives the five-page layout; any other value gives three
		// pages.
		if (MMKVUtils.INSTANCE.getString("key_authority").equals("app_vip")) {
			// Child pages are managed by the child fragment manager, so their lifetime follows
			// this fragment rather than the activity.
			fragmentPagerAdapter = AdapterLess.$pager(getChildFragmentManager(), 5, new AdapterLess.FullFragmentPagerCallBack() {


				@Override
				public Fragment getItem(int i) {
					if (i == 0) {
						return new DistrictCityFragment();

					}
					else if (i == 1) {
						return new DistrictCountryFragment();

					}
					else if (i == 2) {
						return new DistrictStationFragment();

					}
					else if (i == 3) {
						return new DistrictCompositionFragment();

					}
					else if (i == 4) {
						// The last page is told its own position, 4, under "key_tab_index"; in the
						// three-page layout the same page gets 2.
						Fragment districtCompositionFragment = new City337Fragment();
						Bundle arguments = new Bundle();
						arguments.putInt("key_tab_index", i);
						districtCompositionFragment.setArguments(arguments);
						return districtCompositionFragment;
					}
					return null;
				}

				@Override
				public String getPageTitle(int i) {
					// The title comes from the rank_titles resource array at the same position i.
					return getResources().getStringArray(R.array.rank_titles)[i];
				}
			});

			viewPager.setAdapter(fragmentPagerAdapter);

			// These titles must line up with getItem positions 0 to 4, since the tab index is
			// passed straight to setCurrentItem.
			String[] titles = new String[]{"设区市", "区县", "站点", "组分","339城市"};
			for (String title : titles) {
				mTabEntities.add(new TabEntity(title));
			}
			tabLayout.setTabData(mTabEntities);
			tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
				@Override
				public void onTabSelect(int position) {
					viewPager.setCurrentItem(position);

					// Each tap logs an event named after the tapped page before anything else
					// happens, including a tap on the page already shown.
					if (position == 0) {
						EventStatisticsUtils.onEvent(getContext(), "rank_district_city");
					} else if (position == 1) {
						EventStatisticsUtils.onEvent(getContext(), "rank_district_country");
					} else if (position == 2) {
						EventStatisticsUtils.onEvent(getContext(), "rank_district_station");
					} else if (position == 3) {
						EventStatisticsUtils.onEvent(getContext(), "rank_district_composition");
					} else if (position == 4) {
						EventStatisticsUtils.onEvent(getContext(), "rank_337");
					}

				}

				@Override
				public void onTabReselect(int position) {

				}
			});
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int i, float v, int i1) {

				}

				@Override
				public void onPageSelected(int i) {
					// Swipes move the tab highlight, mirroring the tab listener above.
					tabLayout.setCurrentTab(i);
				}

				@Override
				public void onPageScrollStateChanged(int i) {

				}
			});

			viewPager.setCurrentItem(0);
		}
		else{
			// Three-page layout: the third page is the same fragment that is fifth in the
			// five-page layout.
			fragmentPagerAdapter = AdapterLess.$pager(getChildFragmentManager(), 3, new AdapterLess.FullFragmentPagerCallBack() {


				@Override
				public Fragment getItem(int i) {
					if (i == 0) {
						return new DistrictCityFragment();

					}
					else if (i == 1) {
						return new DistrictCountryFragment();

					}
					else if (i == 2) {
						// Here the fragment gets "key_tab_index" = 2, its position in this shorter
						// pager.
						Fragment districtCompositionFragment = new City337Fragment();
						Bundle arguments = new Bundle();
						arguments.putInt("key_tab_index", i);
						districtCompositionFragment.setArguments(arguments);
						return districtCompositionFragment;
					}
					return null;
				}

				@Override
				public String getPageTitle(int i) {
					return getResources().getStringArray(R.array.rank_titles)[i];
				}
			});

			viewPager.setAdapter(fragmentPagerAdapter);

			// Three titles here, matching positions 0 to 2 of this adapter.
			String[] titles = new String[]{"设区市", "区县", "339城市"};
			for (String title : titles) {
				mTabEntities.add(new TabEntity(title));
			}
			tabLayout.setTabData(mTabEntities);
			tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
				@Override
				public void onTabSelect(int position) {
					viewPager.setCurrentItem(position);

					if (position == 0) {
						EventStatisticsUtils.onEvent(getContext(), "rank_district_city");
					} else if (position == 1) {
						EventStatisticsUtils.onEvent(getContext(), "rank_district_country");
					} else if (position == 2) {
						EventStatisticsUtils.onEvent(getContext(), "rank_337");
					}

				}

				@Override
				public void onTabReselect(int position) {

				}
			});
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int i, float v, int i1) {

				}

				@Override
				public void onPageSelected(int i) {
					tabLayout.setCurrentTab(i);
				}

				@Override
				public void onPageScrollStateChanged(int i) {

				}
			});

			viewPager.setCurrentItem(0);

		}
	}


	@Override
	public void onResume() {
		super.onResume();
		//统计页面
		MobclickAgent.onPageStart("排名页面");

	}

	@Override
	public void onPause() {
		super.onPause();
		//统计页面
		MobclickAgent.onPageEnd("排名页面");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register in onCreate, so the bus drops its reference when the fragment is
		// destroyed.
		EventBus.getDefault().unregister(this);

	}

	@Subscribe
	public void onEvent(RankData event) {
	}
}
