/*
 * Base RecyclerView adapter over a list of items and binding-backed holders; subclasses create
 * holders, and the framework bind call forwards to the four-argument bind with the holder's
 * binding and its item.
 */
package com.garbeza.aqi.refactoring.base.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.refactoring.base.BaseBindingHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<E, V extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseBindingHolder<V>> {

    /**
     * Starts as an empty list, so getItemCount returns zero before setData.
     */
    private List<E> mData = new ArrayList<>();

    public List<E> getData() {
        return mData;
    }

    /**
     * Keeps the given list by reference rather than copying it, then redraws every row.
     */
    public void setData(List<E> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public abstract BaseBindingHolder<V> onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseBindingHolder<V> holder, int position) {
        // Uses the holder's adapter position instead of the position argument, both to read the
        // item and as the position passed on.
        onBindViewHolder(holder, holder.getAdapterPosition(), holder.getBinding(),
                mData.get(holder.getAdapterPosition()));
    }

    /**
     * Binding数据
     *
     * @param holder 使用的Holder
     * @param position 位置
     * @param binding Binding对象
     * @param data 数据
     */
    public abstract void onBindViewHolder(BaseBindingHolder<V> holder, int position, V binding,
                                          E data);
}
