/*
 * Hosts three ranking pages in a NoScrollViewPager with a matching tab strip, passing each page
 * the city id received in the launching intent. onCreate reads that id before setting the adapter,
 * because getItem copies the field into each page's arguments. setupTabs keeps tabs and pager in
 * step in both directions: a tab tap moves the pager, and a page change highlights the tab.
 * onResume and onPause bracket the screen view for Umeng analytics.
 */
package com.garbeza.aqi.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseFragmentActivity;
import com.garbeza.aqi.config.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MonthIndexActivity extends BaseFragmentActivity {


	private CommonTabLayout tabLayout_4;


	private TextView unit, cityname, AQI_num, pripoll, time, pripollaqi;


	private NoScrollViewPager mViewPager;
	private String cityid;
	private RelativeLayout back;
	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyymmddHH");
	private SimpleDateFormat usesimpleDateFormat = new SimpleDateFormat("yyyy-mm-dd HH:00");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// getStringExtra gives null when the extra is absent, and that null is then passed on to
		// every page.
		cityid = intent.getStringExtra("Cityid");
		setContentView(R.layout.activity_sitecomparison);

		tabLayout_4 = findViewById(R.id.tabs);

		mViewPager = findViewById(R.id.viewpager);

		// With only three pages, a limit of 3 keeps every page alive once it has been created.
		mViewPager.setOffscreenPageLimit(3);

		mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

		back = findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		setupTabs();
	}

	private void setupTabs() {
		ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
		// The tab order must match the positions handled in getItem, since tab index and pager
		// position are used interchangeably.
		String[] tabs = new String[]{"设区市", "区/县", "339城市"};
		for (String title : tabs) {
			tabEntities.add(new TabEntity(title));
		}


		tabLayout_4.setTabData(tabEntities);
		tabLayout_4.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// Tab taps move the pager, and onPageSelected below moves the tab back, so both
				// always show the same index.
				mViewPager.setCurrentItem(position);
			}

			@Override
			public void onTabReselect(int position) {

			}
		});


		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				tabLayout_4.setCurrentTab(i);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});

		mViewPager.setCurrentItem(0);

	}


	private class MyPagerAdapter extends FragmentPagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Each page receives its own position under "id" and the activity's city id under
			// "Cityid".
			if (position == 0) {
				Fragment contentFragment = new cityFragment();
				Bundle args = new Bundle();
				args.putInt("id", position);
				args.putString("Cityid", cityid);
				contentFragment.setArguments(args);
				return contentFragment;
			} else if (position == 1) {
				Fragment contentFragment = new countryFragment();
				Bundle args = new Bundle();
				args.putInt("id", position);
				args.putString("Cityid", cityid);
				contentFragment.setArguments(args);
				return contentFragment;
			} else if (position == 2) {
				Fragment contentFragment = new City337Fragment();
				Bundle args = new Bundle();
				args.putInt("id", position);
				args.putString("Cityid", cityid);
				contentFragment.setArguments(args);
				return contentFragment;
			}
			// Never reached while getCount returns 3, because positions run only from 0 to 2.
			return null;
		}


		@Override
		public int getCount() {
			return 3;
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		//统计页面
		MobclickAgent.onPageStart("月度排名页面");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		//统计页面
		MobclickAgent.onPageEnd("月度排名页面");
		// Pairs with MobclickAgent.onResume, closing the session time for this activity.
		MobclickAgent.onPause(this);
	}


}
