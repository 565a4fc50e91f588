/*
 * Hosts the main screen, where a bottom navigation bar drives a ViewPager2 whose swipe gesture is
 * turned off, so pages change only through the bar. initView builds the pager adapter and wires
 * the bar's listener. initData reads the start position from the intent and picks the first
 * selected tab from a stored authority value. It also asks MainViewModel for the latest app
 * version and shows UpdateDialog when that differs from the installed one. onBackPressed asks for
 * confirmation before leaving when the start position is 0.
 */
package com.garbeza.aqi.refactoring;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.XPopup;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.AppUtils;
import com.garbeza.aqi.databinding.ActivityMainRefactoringBinding;
import com.garbeza.aqi.login.utils.MMKVUtils;
import com.garbeza.aqi.module.main.LatestWebFragment;
import com.garbeza.aqi.module.main.MapFragment;
import com.garbeza.aqi.module.main.RankFragment;
import com.garbeza.aqi.refactoring.main.MainViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainRefactoringActivity extends Hilt_MainRefactoringActivity {
    /**
     * Intent extra read in initData, default 0; in this class its value only decides whether back
     * asks for confirmation.
     */
    public static final String PAGE_POSITION = "page_position";
    public static final String BANNER_STATUS = "banner_status";
    private Context mContext;
    private int showPosition = 0;
    private MainViewModel mViewModel;

    private Activity mAct = this;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_refactoring;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = getApplicationContext();
        // Scoped to this activity, so the same MainViewModel is returned across configuration
        // changes.
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // A null tint list makes the bar draw each icon in its own colors instead of tinting it.
        mBinding.bottomNavigationView.setItemIconTintList(null);
        initMainAdapter(mBinding.viewPager);

        // Maps item_map to index 0, item_home to index 1 and any other item to index 2; false
        // jumps without a scroll animation, and returning true lets the bar mark the item as
        // selected.
        mBinding.bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.item_map) {
                mBinding.viewPager.setCurrentItem(0, false);
            } else if (item.getItemId() == R.id.item_home) {
                mBinding.viewPager.setCurrentItem(1, false);
            } else {
                mBinding.viewPager.setCurrentItem(2, false);
            }
            return true;
        });
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        showPosition = getIntent().getIntExtra(PAGE_POSITION, 0);
        // setSelectedItemId goes through the listener set in initView, so it also moves the pager:
        // a stored value of "app_vip" opens index 1, anything else opens index 0.
        if (MMKVUtils.INSTANCE.getString("key_authority").equals("app_vip")){
            mBinding.bottomNavigationView.setSelectedItemId(R.id.item_home);
        }else {
            mBinding.bottomNavigationView.setSelectedItemId(R.id.item_map);
        }
        mViewModel.updateAppVersion(AppUtils.getVersionName(this));
        mViewModel.getUpdateBean().observe(this, updateBean -> {
            Log.e("update", updateBean.toString());
            // Any installed version name that differs from the server's, older or newer, shows the
            // dialog; equal strings show nothing.
            if (!updateBean.getData().getVersion().equals(AppUtils.getVersionName(MainRefactoringActivity.this))) {
                UpdateDialog dialog = new UpdateDialog(updateBean);
                dialog.showAllowStateLoss(getSupportFragmentManager(), "update_app");
            }
        });
    }

    protected void initMainAdapter(ViewPager2 viewPager) {
        // A limit of 3 keeps nearby pages built instead of recreating them on each switch, and
        // turning off user input leaves the bar as the only way to change pages.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setUserInputEnabled(false);
        // Passing the activity ties the created fragments to this activity's fragment manager and
        // lifecycle.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Index 0 creates LatestWebFragment, index 1 MapFragment, and any other index
                // RankFragment.
                switch (position) {
                    case 0:
                        return new LatestWebFragment();
                    case 1:
                        return new MapFragment();
                    default:
                        return new RankFragment();
                }
            }


            @Override
            public int getItemCount() {
                return 2;
            }
        };
        viewPager.setAdapter(fragmentStateAdapter);

    }

    @Override
    public void onBackPressed() {
        // Only a start position of 0 shows the confirmation prompt; confirming calls finish,
        // dismissing it leaves the activity open, and any other position uses the default back
        // behavior.
        if (showPosition == 0) {
            XPopup.Builder dialog = new XPopup.Builder(this);
            dialog.asConfirm("", "您是要离开这个APP吗?", () -> finish()).show();
        } else {
            super.onBackPressed();
        }
    }
}
