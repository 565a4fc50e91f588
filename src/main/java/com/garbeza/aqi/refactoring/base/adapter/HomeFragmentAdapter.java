/*
 * Pager adapter that builds one CityRefactoringFragment per CityEntity in its own list. It gives
 * the CustomPagerAdapter parent item data, an equality test and a position lookup for entities.
 * Every method that changes the list then calls notifyDataSetChanged so the pager asks again for
 * its count and items.
 */
package com.garbeza.aqi.refactoring.base.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.home.CityRefactoringFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeFragmentAdapter extends CustomPagerAdapter<CityEntity> {

    /**
     * Final and changed in place; getDataList returns this live list, not a copy.
     */
    private final List<CityEntity> mDataList = new ArrayList<>();

    public HomeFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        CityEntity tab = mDataList.get(position);
        // Creates a new fragment on each call from the entity's name, code, province flag and
        // station code.
        return CityRefactoringFragment.newInstance(tab.getCityName(),tab.getCityCode() , tab.getProvinceEnable()
                , tab.getStaCode());
    }


    @Nullable
    @Override
    protected CityEntity getItemData(int position) {
        // Returns null instead of throwing when the position is past the end.
        return mDataList.size() > position ? mDataList.get(position) : null;
    }

    @Override
    protected boolean dataEquals(@Nullable CityEntity oldData, @Nullable CityEntity newData) {
        // A null old entity never counts as equal, even when the new one is also null.
        return oldData != null && oldData.equals(newData);
    }

    @Override
    protected int getDataPosition(@Nullable CityEntity data) {
        // indexOf compares with equals and gives -1 when the entity is absent.
        return mDataList.indexOf(data);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    public List<CityEntity> getDataList() {
        return mDataList;
    }

    /**
     * Copies the elements in, so later changes to the argument list don't affect the adapter.
     */
    public void setNewData(List<CityEntity> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }


    public void addData(int position, CityEntity cityEntity) {
        mDataList.add(position, cityEntity);
        notifyDataSetChanged();
    }

    public void addData(CityEntity cityEntity) {
        mDataList.add(cityEntity);
        notifyDataSetChanged();
    }

    public void remove(int adapterPosition) {
        mDataList.remove(adapterPosition);
        notifyDataSetChanged();
    }

    public void moveData(int from, int to) {
        if (from == to) {
            return;
        }
        // Swaps instead of shifting: moving 0 to 2 in [A,B,C] gives [C,B,A].
        Collections.swap(mDataList, from, to);
        notifyDataSetChanged();
    }

    /**
     * Removes then inserts at the front, shifting the earlier entries down: position 2 in [A,B,C]
     * gives [C,A,B].
     */
    public void moveDataToFirst(int position) {
        CityEntity cityEntity = mDataList.remove(position);
        mDataList.add(0, cityEntity);
        notifyDataSetChanged();
    }
}
