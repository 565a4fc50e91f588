package com.garbeza.aqi.refactoring.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Data-binding fragment base. The layout getLayoutId() is bound into mBinding, then initView,
 * initData and initListener run. fetchData is the lazy hook: it runs when the fragment is first
 * seen (resumed, not hidden and, in a pager that still uses visibility hints, the current page),
 * once per created view.
 */
public abstract class BaseAbstractFragment<B extends ViewDataBinding> extends Fragment {

    protected B mBinding;

    /**
     * Whether fetchData has run for the current view.
     */
    private boolean mDataFetched;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    /**
     * Sets up the views of mBinding.
     */
    protected void initView() {
    }

    /**
     * Loads the fragment's data; runs after initView.
     */
    protected void initData() {
    }

    /**
     * Sets the listeners of the views; runs after initData.
     */
    protected void initListener() {
    }

    /**
     * Loads what the fragment shows when it is first seen.
     */
    public void fetchData() {
    }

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
