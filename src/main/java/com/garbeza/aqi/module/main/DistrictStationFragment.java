/*
 * Switches station data between time ranges. Each range is a StationMainFragment, kept in
 * fl_country_content under a tag such as "today" or "year". A check change in the radio group maps
 * the button to a tag. controlShowFragment then hides the child that is showing and shows the
 * tagged child, adding it only on first use so that later visits reuse it. initView starts on
 * "today", and mCurrentFragmentTag remembers the visible tag between calls.
 */
package com.garbeza.aqi.module.main;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseLazyFragment;

/**
 * 按时间段切换显示站点数据
 */
public class DistrictStationFragment extends BaseLazyFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Left empty at start so that the first call sees no current fragment; it then hides any
     * restored fragment and shows or adds the requested one.
     */
    private String mCurrentFragmentTag = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_district_station;
    }

    @Override
    public void initView(View view) {
        RadioGroup mRgTime = view.findViewById(R.id.mRgTime);
        mRgTime.setOnCheckedChangeListener(this);
        // Selects "today" right away, because the change listener does not fire for the initial
        // state.
        showFragment(R.id.mRbToday);
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        showFragment(checkedId);
    }

    /**
     * Ids outside the six cases are ignored.
     */
    private void showFragment(int checkId) {
        switch (checkId) {
            case R.id.mRbNowMouth:
                controlShowFragment("nowmonth");
                break;
            case R.id.mRbToday:
                controlShowFragment("today");
                break;
            case R.id.mRbMouth:
                controlShowFragment("month");
                break;
            case R.id.mRbQuarter:
                controlShowFragment("quarter");
                break;
            case R.id.mRbYear:
                controlShowFragment("year");
                break;
            case R.id.mRbYesterday:
                controlShowFragment("realTimeDay");
                break;
        }
    }

    /**
     * Finds the outgoing child by the old tag, then stores the new tag and commits one
     * transaction. For example, "year" to "realTimeDay" the first time hides year and adds a
     * realTimeDay child, and a later return to "year" shows the existing year child.
     */
    private void controlShowFragment(String tag) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Read first; reading it after the next line would find the incoming child.
        Fragment fragment = fm.findFragmentByTag(mCurrentFragmentTag);
        mCurrentFragmentTag = tag;
        Fragment showFragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            // With no known current child, every child in fl_country_content except the target is
            // hidden, so fragments restored by the manager do not stay visible underneath.
            for (Fragment restored : fm.getFragments()) {
                if (restored != showFragment && restored.getId() == R.id.fl_country_content) {
                    ft.hide(restored);
                }
            }
            // An existing, attached child is shown; otherwise a new child is created and added
            // under the tag.
            if (showFragment != null && showFragment.isAdded()) {
                ft.show(showFragment).commitAllowingStateLoss();
            } else {
                ft.add(R.id.fl_country_content, getFragment(tag), tag).commitAllowingStateLoss();
            }
        } else {
            if (showFragment != null && showFragment.isAdded()) {
                ft.hide(fragment)
                        .show(showFragment)
                        .commitAllowingStateLoss();
            } else {
                ft.hide(fragment)
                        .add(R.id.fl_country_content, getFragment(tag), tag)
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Returns a new StationMainFragment for the tag, or null for an unknown tag.
     */
    private Fragment getFragment(String tag) {
        Fragment fragment = null;
        switch (tag) {
            case "nowmonth":
                fragment = StationMainFragment.newInstance("nowmonth");
                break;
            case "today":
                fragment = StationMainFragment.newInstance("today");
                break;
            case "month":
                fragment = StationMainFragment.newInstance("month");
                break;
            case "quarter":
                fragment = StationMainFragment.newInstance("quarter");
                break;
            case "year":
                fragment = StationMainFragment.newInstance("year");
                break;
            case "realTimeDay":
                fragment = StationMainFragment.newInstance("realTimeDay");
                break;
        }
        return fragment;
    }
}
