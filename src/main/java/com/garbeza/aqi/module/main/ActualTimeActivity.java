/*
 * Shows a screen with two pages that only the tab strip can switch, plus a back button that closes
 * the activity. onCreate inflates the layout, styles the status bar and builds the two page
 * fragments in a fixed order. It then binds tabs to pages with TabLayoutMediator, whose position
 * numbers must match that order. getResources is overridden so every resource lookup in this
 * activity sees a font scale of 1.3.
 */
package com.garbeza.aqi.module.main;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.zallavex.lesscode.core.ViewLess;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseActivity;
import com.garbeza.aqi.base.ViewPageAdapter;

import java.util.ArrayList;

public class ActualTimeActivity extends BaseActivity {

    private final static String TAG = "BaseActivity";

    private ViewPager2 vpDetail;

    private TabLayout tabDetail;
    private ImageView ivBack;

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public Resources getResources() {
        // Setting fontScale and building a configuration context from it makes text sized in sp
        // draw 1.3 times larger whatever the system setting; a new context is created on each
        // call.
        Configuration configuration = super.getResources().getConfiguration();
        configuration.fontScale = (float) 1.3;
        Context context = createConfigurationContext(configuration);
        return context.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actuall_time);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        vpDetail = ViewLess.$(this, R.id.vpDetail);
        tabDetail = ViewLess.$(this, R.id.tabDetail);
        ivBack = ViewLess.$(this, R.id.ivBack);

        // The add order fixes the page positions, and the tab labels below refer to these
        // positions: 0 is the first fragment added, 1 the second.
        mFragmentList.add(new MapCityActivity());
        mFragmentList.add(new countryActivity());
        vpDetail.setAdapter(new ViewPageAdapter(this, mFragmentList));
        // 禁用viewPager的滑动事件
        vpDetail.setUserInputEnabled(false);
        // 设置缓存fragment个数
        vpDetail.setOffscreenPageLimit(2);

        // attach has to run after the adapter is set, because the mediator creates one tab per
        // adapter item and needs an adapter to read from.
        new TabLayoutMediator(tabDetail, vpDetail, (tab, position) ->
        {
            // 根据position对tab进行配置
            if (position == 0) {
                tab.setText("设区市");
            } else if (position == 1) {
                tab.setText("区县");
            }
        }).attach();

        ivBack.setOnClickListener(view -> finish());
    }
}
