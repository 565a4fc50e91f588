/*
 * Shows regional data for one time range at a time, using a radio group to choose among six
 * ranges. Each range is a CountryMainFragment, placed in fl_country_content under its own tag and
 * reused once it exists. initView opens "today", and each later check change goes through
 * showFragment to controlShowFragment. That method hides the visible child and then shows or adds
 * the chosen one. Unlike its sibling classes, this one does not hide other children when it knows
 * no current one.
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
 * 按时间段切换显示区域数据
 */
public class DistrictCountryFragment extends BaseLazyFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Tag of the visible child. It starts empty, so the first lookup finds nothing and the first
     * switch only shows or adds.
     */
    private String mCurrentFragmentTag = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_district_country;
    }

    @Override
    public void initView(View view) {
        RadioGroup mRgTime = view.findViewById(R.id.mRgTime);
        mRgTime.setOnCheckedChangeListener(this);
        // Opens the "today" range as soon as the view exists.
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
     * Turns a button id into a range tag; any unlisted id does nothing.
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
     * The previous child is looked up by the old tag before the tag is replaced, and a single
     * transaction then hides that child and shows or adds the new one. For example, a switch from
     * "today" to "month" with no month child yet hides today and adds month under the tag "month".
     */
    private void controlShowFragment(String tag) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(mCurrentFragmentTag);
        mCurrentFragmentTag = tag;
        Fragment showFragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            // With no previous child, only the target is shown or added, and nothing is hidden.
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
     * Creates a CountryMainFragment for the tag, or returns null when the tag is not one of the
     * six.
     */
    private Fragment getFragment(String tag) {
        Fragment fragment = null;
        switch (tag) {
            case "nowmonth":
                fragment = CountryMainFragment.newInstance("nowmonth");
                break;
            case "today":
                fragment = CountryMainFragment.newInstance("today");
                break;
            case "month":
                fragment = CountryMainFragment.newInstance("month");
                break;
            case "quarter":
                fragment = CountryMainFragment.newInstance("quarter");
                break;
            case "year":
                fragment = CountryMainFragment.newInstance("year");
                break;
            case "realTimeDay":
                fragment = CountryMainFragment.newInstance("realTimeDay");
                break;
        }
        return fragment;
    }
}
