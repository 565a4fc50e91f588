/*
 * Hosts two chart pages, a 3-day view and a 30-day view, in a non-scrolling pager that is kept in
 * step with a two-tab bar. onCreate reads the city id from the "Cityid" intent extra into a field.
 * The pager adapter then copies that id, together with the page index, into each page fragment's
 * arguments. Tab taps move the pager and page changes move the tab highlight, so either side can
 * drive the selection. onResume and onPause bracket the page for analytics.
 */
package com.garbeza.aqi.module.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

/**
 * 站点对比页面，按3天/30天两个分页展示图表
 */

public class SitecomparisonActivity extends BaseFragmentActivity {
    private TextView pripoll, pripollaqi, cityname, AQI_num, time;
    private TextView unit;
 

    private ImageView back;
    private CommonTabLayout tabLayout_4;
    private NoScrollViewPager mViewPager;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyymmddHH");
    private SimpleDateFormat usesimpleDateFormat = new SimpleDateFormat("yyyy-mm-dd HH:00");

    private String cityid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cityid must be read before the adapter is attached, because MyPagerAdapter.getItem reads
        // this field when it builds pages. A missing extra leaves it null, and both fragments then
        // receive a null "Cityid".
        cityid= getIntent().getStringExtra("Cityid");
        setContentView(R.layout.activity_sitecomparison);

        tabLayout_4 = (CommonTabLayout) findViewById(R.id.tabs);
        //初始化分页
        mViewPager = (NoScrollViewPager)findViewById(R.id.viewpager);
        // There are only 2 pages and the limit is 2, so both chart fragments stay alive while
        // switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        back = (ImageView) findViewById(R.id.ivBack);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SitecomparisonActivity.this.finish();
            }
        });


        // setupTabs calls setCurrentItem on the pager, so it runs only after the adapter has been
        // set.
        setupTabs();
    }

    private void setupTabs() {
        ArrayList<com.flyco.tablayout.listener.CustomTabEntity> mTabEntities = new ArrayList<>();
        // The tab order must match the positions in getItem: index 0 is the 3-day ChartFragment
        // and index 1 is the 30-day ChartMonthFragment.
        String tabs[] = new String[]{"3天","30天"};
        for (int i = 0; i < tabs.length; i++) {
            mTabEntities.add(new TabEntity(tabs[i]));
        }

        tabLayout_4.setTabData(mTabEntities);
        tabLayout_4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // This mirrors the tab listener above: a page change highlights the matching tab, so the
        // two stay aligned whether the user taps a tab or the pager is moved in code.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout_4.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mViewPager.setCurrentItem(0);
    }


    /**
     * Builds each page on demand from its position and hands it the shared city id, so the
     * fragments need no reference back to this activity.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            // Both branches pass the same two arguments, so the fragment's bundle holds "id" as 0
            // or 1 plus the "Cityid" string.
            if (position == 0) {
                androidx.fragment.app.Fragment fm=new ChartFragment();
                Bundle bdl=new Bundle();
                bdl.putInt("id",position);
                bdl.putString("Cityid",cityid);
                fm.setArguments(bdl);

                return fm;
            } else if(position==1){
                androidx.fragment.app.Fragment fm=new ChartMonthFragment();
                Bundle bdl=new Bundle();
                bdl.putInt("id",position);
                bdl.putString("Cityid",cityid);
                fm.setArguments(bdl);

                return fm;
            }

            // This is reached only for positions outside 0..1, which the pager does not request
            // while getCount returns 2.
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onPageStart("实时详情页面");
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        //结束页面统计
        MobclickAgent.onPageEnd("实时详情页面");
        MobclickAgent.onPause(this);
    }


}
