/*
 * Switches the composition data between time ranges. Each range lives in its own
 * CompositionMainFragment, held in fl_country_content by the child fragment manager. The radio
 * group's checked id becomes a tag, and controlShowFragment hides the current child and then shows
 * the tagged child, creating it only when the manager has no fragment with that tag. The starting
 * range is "today", which initView sets, and mCurrentFragmentTag records which tag is currently
 * visible.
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
 * 按时间段切换显示成分组成数据
 */
public class DistrictCompositionFragment extends BaseLazyFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * It starts empty, so the first call finds no current fragment; it then hides any restored
     * fragments and shows or adds the one for the new tag.
     */
    private String mCurrentFragmentTag = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_district_composition;
    }

    @Override
    public void initView(View view) {
        RadioGroup mRgTime = view.findViewById(R.id.mRgTime);
        mRgTime.setOnCheckedChangeListener(this);
        // Shows "today" straight away, because the listener only reacts to later changes.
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
     * Six button ids map to six tags; any other id is ignored.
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
     * Reads the previous child from the stored tag, then records the new tag, then builds and
     * commits a single transaction that hides the old child and shows or adds the new one. For
     * example, going from "quarter" to "year" for the first time hides quarter and adds a new year
     * fragment.
     */
    private void controlShowFragment(String tag) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // This must be read before mCurrentFragmentTag is reassigned on the next line.
        Fragment fragment = fm.findFragmentByTag(mCurrentFragmentTag);
        mCurrentFragmentTag = tag;
        Fragment showFragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            // With no known current child, any child in fl_country_content other than the target
            // is hidden, which covers fragments the manager brought back on its own.
            for (Fragment restored : fm.getFragments()) {
                if (restored != showFragment && restored.getId() == R.id.fl_country_content) {
                    ft.hide(restored);
                }
            }
            // isAdded separates a child that can simply be shown from one that has to be created
            // and added.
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
     * Creates a CompositionMainFragment carrying the tag; a tag that matches no case gives null.
     */
    private Fragment getFragment(String tag) {
        Fragment fragment = null;
        switch (tag) {
            case "nowmonth":
                fragment = CompositionMainFragment.newInstance("nowmonth");
                break;
            case "today":
                fragment = CompositionMainFragment.newInstance("today");
                break;
            case "month":
                fragment = CompositionMainFragment.newInstance("month");
                break;
            case "quarter":
                fragment = CompositionMainFragment.newInstance("quarter");
                break;
            case "year":
                fragment = CompositionMainFragment.newInstance("year");
                break;
            case "realTimeDay":
                fragment = CompositionMainFragment.newInstance("realTimeDay");
                break;
        }
        return fragment;
    }
}
