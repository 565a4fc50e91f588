package com.garbeza.aqi.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment base that inflates getLayoutId() and then runs initView with the inflated root, then
 * initData. Both run again whenever the view is created anew.
 */
public abstract class BaseAbstractFragment extends Fragment {

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    /**
     * Finds and sets up the views of rootView.
     */
    protected void initView(View rootView) {
    }

    /**
     * Fills the views; runs after initView.
     */
    protected void initData() {
    }
}
