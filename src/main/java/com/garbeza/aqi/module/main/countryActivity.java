/*
 * Shows air data for every county in one list, under a heading that shows the observation time.
 * initView sets up the list and starts a chained fetch: the first request returns a time value,
 * which is passed together with "1" to a second request for county data. The groups in the second
 * result are flattened in order into one list, which is handed to a new countryAdapter. Both
 * requests run on a new thread and deliver on the main thread. Errors from either request are
 * ignored, leaving the screen as it was.
 */
package com.garbeza.aqi.module.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseAbstractFragment;
import com.garbeza.aqi.model.countrymodel;
import com.garbeza.aqi.model.timebean;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.MyItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class countryActivity extends BaseAbstractFragment {
    private RecyclerView recyclerview;
    private TextView time;
    private ArrayList<countrymodel.ContentBean.CountyDataBean> countyDataBean;
    protected countryAdapter countryAdapter;
    /**
     * obsTime is read as epoch milliseconds; this pattern prints the hour and always shows the
     * minutes as 00.
     */
    private SimpleDateFormat downsimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:00");
    private MyItemDecoration dividerItemDecoration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country;
    }
    @Override
    protected void initView(View rootView) {
        super.initView( rootView);
        recyclerview = rootView.findViewById(R.id.recyclerview);
        time=rootView.findViewById(R.id.time);
        // The layout manager is set before the fetch, so the adapter attached later can lay out
        // rows at once.
        recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        getdisforeData();
    }
    public void getdisforeData() {
        WeatherRepository.getInstance().getcountryTime().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<timebean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final timebean result) {
                        // The second request needs the time value from the first, so it is issued
                        // only inside this onNext.
                        WeatherRepository.getInstance().getcountry(result.data,"1").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<countrymodel>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                    @Override
                                    public void onNext(final countrymodel result1) {
                                        countyDataBean=new ArrayList<>();
                                        // Requires at least one group holding at least one county;
                                        // the first county's obsTime stands for the whole list.
                                        time.setText("时间："+downsimpleDateFormat.format(Long.valueOf(result1.getContent().get(0).getCountyData().get(0).getObsTime())));
                                        // Flattening keeps both group order and county order, so
                                        // counties of one city stay adjacent, which countryAdapter
                                        // relies on to show each city heading once.
                                        for (int i=0;i<result1.getContent().size();i++){
                                            for (int j=0;j<result1.getContent().get(i).getCountyData().size();j++) {
                                                countyDataBean.add(result1.getContent().get(i).getCountyData().get(j));
                                            }
                                        }
                                        // Each response builds a fresh list and a new adapter,
                                        // replacing any earlier ones.
                                        requireActivity().runOnUiThread(() -> {
                                            countryAdapter=new countryAdapter(requireContext(), countyDataBean);
                                            recyclerview.setAdapter(countryAdapter);
                                        });
                                    }
                                });
                    }
                });
    }
}
