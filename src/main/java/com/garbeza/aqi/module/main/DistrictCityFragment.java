/*
 * Hosts one child fragment per time range, and a radio group picks which range of city data is
 * visible. initView registers the listener and opens the "today" range. Each check change maps the
 * button id to a tag, and controlShowFragment hides the child that is visible and shows the child
 * for that tag. Each child is added to fl_content under its tag only the first time it is needed,
 * so switching back to a range reuses the same instance and keeps its state.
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
 * 按时间段切换显示城市数据
 */
public class DistrictCityFragment extends BaseLazyFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * It starts empty, so the first lookup finds nothing and the first switch hides any restored
     * fragments, then shows or adds one.
     */
    private String mCurrentFragmentTag = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_district_city;
    }

    @Override
    public void initView(View view) {
        RadioGroup mRgTime = view.findViewById(R.id.mRgTime);
        mRgTime.setOnCheckedChangeListener(this);
        // Opens the "today" range directly, without waiting for the radio group to report a check
        // change.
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
     * An id that is not in this switch changes nothing.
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
     * Trace: the first call with "today" finds no current child and adds one. Then "month" hides
     * today and adds month. Going back to "today" hides month and shows the existing today child.
     */
    private void controlShowFragment(String tag) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The lookup must happen before the field is overwritten, or it would return the fragment
        // that is about to be shown.
        Fragment fragment = fm.findFragmentByTag(mCurrentFragmentTag);
        mCurrentFragmentTag = tag;
        Fragment showFragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            // Children the manager restored are not in the field's tag, so every child in
            // fl_content other than the target is hidden. Without this, two ranges could be
            // visible at once.
            for (Fragment restored : fm.getFragments()) {
                if (restored != showFragment && restored.getId() == R.id.fl_content) {
                    ft.hide(restored);
                }
            }
            if (showFragment != null && showFragment.isAdded()) {
                // commitAllowingStateLoss lets the change go through even after state has been
                // saved, but the change may then be lost when the fragment is restored.
                ft.show(showFragment).commitAllowingStateLoss();
            } else {
                ft.add(R.id.fl_content, getFragment(tag), tag).commitAllowingStateLoss();
            }
        } else {
            if (showFragment != null && showFragment.isAdded()) {
                ft.hide(fragment)
                        .show(showFragment)
                        .commitAllowingStateLoss();
            } else {
                ft.hide(fragment)
                        .add(R.id.fl_content, getFragment(tag), tag)
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Returns a new CityMainFragment with the tag as its argument, and null for any tag not
     * listed.
     */
    private Fragment getFragment(String tag) {
        Fragment fragment = null;
        switch (tag) {
            case "nowmonth":
                fragment = CityMainFragment.newInstance("nowmonth");
                break;
            case "today":
                fragment = CityMainFragment.newInstance("today");
                break;
            case "month":
                fragment = CityMainFragment.newInstance("month");
                break;
            case "quarter":
                fragment = CityMainFragment.newInstance("quarter");
                break;
            case "year":
                fragment = CityMainFragment.newInstance("year");
                break;
            case "realTimeDay":
                fragment = CityMainFragment.newInstance("realTimeDay");
                break;
        }
        return fragment;
    }
}
