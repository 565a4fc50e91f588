package com.zallavex.lesscode.core;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapters without adapter classes: a RecyclerView adapter over a list and one row layout, and a
 * FragmentPagerAdapter over a fixed number of pages.
 */
public final class AdapterLess {

    private AdapterLess() {
    }

    /**
     * Binds one row of a $recycler adapter.
     */
    public interface RecyclerCallBack<T> {
        void onBindViewHolder(int position, RecyclerViewHolder holder, T data);
    }

    /**
     * Supplies the pages of a $pager adapter and their titles.
     */
    public interface FullFragmentPagerCallBack {
        Fragment getItem(int position);

        String getPageTitle(int position);
    }

    /**
     * A row holder that finds the row's views by id and remembers them.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> views = new SparseArray<>();

        public RecyclerViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V $view(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }

    /**
     * An adapter showing every element of data with the row layout layoutRes. The list is read
     * live, so changes to it show after notifyDataSetChanged().
     */
    public static <T> RecyclerView.Adapter<RecyclerViewHolder> $recycler(final Context context, final List<T> data,
                                                                       final int layoutRes, final RecyclerCallBack<T> callBack) {
        return new RecyclerView.Adapter<RecyclerViewHolder>() {
            @NonNull
            @Override
            public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
                return new RecyclerViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                callBack.onBindViewHolder(position, holder, data.get(position));
            }

            @Override
            public int getItemCount() {
                return data == null ? 0 : data.size();
            }
        };
    }

    /**
     * A pager adapter with count pages taken from callBack.
     */
    @SuppressWarnings("deprecation")
    public static FragmentPagerAdapter $pager(FragmentManager fragmentManager, final int count,
                                              final FullFragmentPagerCallBack callBack) {
        return new FragmentPagerAdapter(fragmentManager) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return callBack.getItem(position);
            }

            @Override
            public int getCount() {
                return count;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return callBack.getPageTitle(position);
            }
        };
    }
}
