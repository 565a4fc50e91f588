package com.garbeza.aqi.refactoring.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment pager whose pages follow a data list. Each page remembers the item it was built for,
 * so after notifyDataSetChanged a page whose item is still at the same place stays, and a page
 * whose item moved, changed or was removed is rebuilt from the current data. Only the current page
 * is resumed.
 */
public abstract class CustomPagerAdapter<T> extends FragmentStatePagerAdapter {

    /**
     * Item and position each live page was built for, keyed by the page's fragment.
     */
    private final Map<Object, T> mPageData = new HashMap<>();
    private final Map<Object, Integer> mPagePosition = new HashMap<>();

    public CustomPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * The item shown at position, or null if there is none.
     */
    @Nullable
    protected abstract T getItemData(int position);

    /**
     * Whether a page built for oldData can go on showing newData.
     */
    protected abstract boolean dataEquals(@Nullable T oldData, @Nullable T newData);

    /**
     * Current position of data, or a negative number if it is gone.
     */
    protected abstract int getDataPosition(@Nullable T data);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        mPageData.put(fragment, getItemData(position));
        mPagePosition.put(fragment, position);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mPageData.remove(object);
        mPagePosition.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        Integer oldPosition = mPagePosition.get(object);
        if (oldPosition == null) {
            return POSITION_NONE;
        }
        T oldData = mPageData.get(object);
        // The state adapter keeps its pages by position, so a page can only stay where it was.
        if (getDataPosition(oldData) == oldPosition && dataEquals(oldData, getItemData(oldPosition))) {
            return POSITION_UNCHANGED;
        }
        return POSITION_NONE;
    }
}
