package com.garbeza.aqi.refactoring.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding activity base with the full set of hooks: after the content view is bound and
 * initView has run, initData and then initListener run.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends BaseAbstractActivity<B> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
        initListener();
    }

    /**
     * Loads the screen's data; runs after initView.
     */
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Sets the listeners of the views; runs after initData.
     */
    protected void initListener() {
    }
}
