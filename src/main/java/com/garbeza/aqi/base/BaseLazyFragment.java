package com.garbeza.aqi.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment base with lazy loading. The view is set up at once (initView, initData, initListener),
 * while fetchData runs only when the fragment is first seen: resumed, not hidden and, in a pager
 * that still uses visibility hints, the current page. It runs once per created view.
 */
public abstract class BaseLazyFragment extends BaseAbstractFragment {

    /**
     * The context the fragment is attached to.
     */
    protected Context mContext;

    /**
     * Whether fetchData has run for the current view.
     */
    private boolean mDataFetched;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
    }

    /**
     * Sets the listeners of the views; runs after initData.
     */
    protected void initListener() {
    }

    /**
     * Loads the fragment's data; called the first time the fragment is visible.
     */
    public abstract void fetchData();

    @Override
    public void onResume() {
        super.onResume();
        fetchDataIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fetchDataIfVisible();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fetchDataIfVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view starts empty, so it loads again when next seen.
        mDataFetched = false;
    }

    @SuppressWarnings("deprecation")
    private void fetchDataIfVisible() {
        if (!mDataFetched && isResumed() && !isHidden() && getUserVisibleHint()) {
            mDataFetched = true;
            fetchData();
        }
    }
}
