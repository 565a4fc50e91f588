/*
 * RecyclerView adapter that shows city search results as a list of names and reports a tapped
 * row's CityListEntity to one registered listener. Callers push results in through refreshAdapter
 * or empty the list with clearAdapter, and both redraw every row. The listener can be set or
 * replaced at any time, because it is read only when a row is tapped.
 */
package com.garbeza.aqi.refactoring.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.refactoring.base.dao.CityListEntity;

import java.util.ArrayList;
import java.util.List;

public class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.CitySearchViewHolder> {

    private Context mContext;
    private List<CityListEntity> mList = new ArrayList<>();
    private CitySearchClickListener mClickListener;

    public CitySearchAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list do not
     * reach the rows until the next refresh.
     */
    public void refreshAdapter(List<CityListEntity> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAdapter(){
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public CitySearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_search, parent, false);
        return new CitySearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CitySearchViewHolder holder, int position) {
        if (mList.size() > 0) {
            holder.tvCityName.setText(mList.get(position).getCityName());
            // The click lambda captures this bind's position and looks the entity up only when
            // tapped, so it returns whatever sits at that index at click time.
            holder.tvCityName.setOnClickListener(view -> {
                if (mClickListener != null) {
                    mClickListener.onItemClickListener(mList.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    interface CitySearchClickListener {

        void onItemClickListener(CityListEntity cityEntity);
    }

    static class CitySearchViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCityName;

        public CitySearchViewHolder(View itemView) {
            super(itemView);
            tvCityName = itemView.findViewById(R.id.tvCityName);
        }
    }

    public void setCityClickListener(CitySearchClickListener listener) {
        mClickListener = listener;
    }

}
