/*
 * Wraps a data binding in a RecyclerView holder, using the binding's root as the item view and
 * keeping the binding for binding data later.
 */
package com.garbeza.aqi.refactoring.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView中的ViewHolder泛型
 */
public class BaseBindingHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final V mBinding;

    public BaseBindingHolder(V binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public V getBinding() {
        return mBinding;
    }
}
