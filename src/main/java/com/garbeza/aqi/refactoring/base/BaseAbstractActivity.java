package com.garbeza.aqi.refactoring.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding activity base: the content view is getLayoutId(), bound into mBinding, and then
 * initView runs.
 */
public abstract class BaseAbstractActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B mBinding;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
    }

    /**
     * Sets up the views of mBinding.
     */
    protected void initView() {
    }
}
