package com.garbeza.aqi.module.main;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class MonthDetailAdapter extends FragmentStatePagerAdapter {
    private long baseId = 0;
    private ArrayList<String> arrayList = new ArrayList<>();

    public MonthDetailAdapter(FragmentManager fm, ArrayList<String> arrayList) {
        super(fm);
        this.arrayList = arrayList;
    }
    @Override
    public Fragment getItem(int position) {

        // Every page gets the same station list, and its position tells it which of the three
        // pages it is.
        MonthDetailFragment fragment = new MonthDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putStringArrayList("station", arrayList);
        Log.e("yang","getItem");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shifts the base ID past the range of all previously used IDs.
     * @param n number of items which have been changed
     */
    public void notifyChangeInPosition(int n) {
        // Moves past all earlier IDs. With getCount() = 3 and n = 1, baseId grows by 4.
        baseId += getCount() + n;
    }

    @Override
    public int getCount() {
        // The page count is fixed at 3, whatever the size of the station list.
        return 3;
    }

    @Override
    public int getItemPosition(Object object) {
        // refresh all fragments when data set changed
        return PagerAdapter.POSITION_NONE;
    }
}
