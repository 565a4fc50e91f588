/*
 * Shows a regional forecast screen: a header with one forecast picture, its time and description,
 * and below it a list of text forecast entries. onCreate binds the views, starts one repository
 * request and wires the click handlers, in that order. The response is kept in disfore, and the
 * list is filled from its data list. The two tab views later re-read disfore to switch the header
 * between picture entries 0 and 1, and the back view closes the screen. The request's Subscription
 * is kept so onDestroy can cancel it, and page tracking runs between onResume and onPause.
 */
package com.garbeza.aqi.module.main;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.DisplayLess;
import com.zallavex.lesscode.core.other.DividerItemDecoration;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseActivity;
import com.garbeza.aqi.model.Forecastmodel;
import com.garbeza.aqi.repository.WeatherRepository;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 预报页面
 */
public class DisForeActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView.LayoutManager layoutManager;
    private DividerItemDecoration dividerItemDecoration;
    /**
     * Rebuilt by getdata on each response; it is never updated in place.
     */
    private RecyclerView.Adapter<AdapterLess.RecyclerViewHolder> adapter;
    private RecyclerView recyclerView;
    /**
     * Replaced by the response's data list, so the empty list only stands until the first response
     * arrives.
     */
    private List<Forecastmodel.ResultBean.DataListBean> disforebean = new ArrayList<>();
    private ImageView src, back;
    private TextView top24, top48, fore24, allfore, date, date02, date03, date04, date05, date06, text02,
            text03, text04, text05, text06, text24;
    private LinearLayout dis24h, dis48h, bottom24, bottom48;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMdd");
    /**
     * Stays null until the first response; onClick checks for null before reading it.
     */
    private Forecastmodel disfore;
    /**
     * Held so that onDestroy can cancel a request that is still pending.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_fore);
        // setView must run first, because the response callback and the click handler both write
        // to the views it looks up.
        setView();
        setData();
        setEvent();
    }

    private void setView() {
        recyclerView = findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        dividerItemDecoration = new DividerItemDecoration(this, 1, new ColorDrawable(Color.WHITE));
        dividerItemDecoration.setHeight(DisplayLess.$dp2px(0));
        recyclerView.addItemDecoration(dividerItemDecoration);
        src = findViewById(R.id.src);
        dis24h = findViewById(R.id.dis24h);
        dis48h = findViewById(R.id.dis48h);
        top24 = findViewById(R.id.top24);
        top48 = findViewById(R.id.top48);
        bottom24 = findViewById(R.id.bottom24);
        bottom48 = findViewById(R.id.bottom48);
        text24 = findViewById(R.id.text24);
        date = findViewById(R.id.date);
        fore24 = findViewById(R.id.fore24);
        allfore = findViewById(R.id.allfore);
        back = findViewById(R.id.back);
    }

    private void setData() {
        // Asks for picSize 2 and contentSize 5. The tab handler reads picture entries 0 and 1, so
        // it needs at least two pictures.
        getdisforeData(2, 5);
    }

    private void setEvent() {
        dis24h.setOnClickListener(this);
        dis48h.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    /**
     * Runs the repository call on a new thread and delivers the result on the main thread. onNext
     * stores the model, fills the list and then fills the header from the first picture entry. The
     * callbacks for completion and error do nothing.
     */
    public void getdisforeData(final int picSize, final int contentSize) {
        subscription = WeatherRepository.getInstance().getForecast(picSize, contentSize).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Forecastmodel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(final Forecastmodel cityHourlyDataLastTimes) {
                        // Stored before any view is touched so that a later tab click can read the
                        // same response.
                        disfore = cityHourlyDataLastTimes;
                        disforebean = cityHourlyDataLastTimes.getResult().getDataList();
                        // Builds a fresh adapter for this response and attaches it to the list.
                        getdata(disforebean);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The header starts on picture entry 0, which is the same entry
                                // the 24-hour tab shows.
                                date.setText(disfore.getResult().getPicList().get(0).getTime());
                                fore24.setText(disfore.getResult().getPicList().get(0).getDescription());
                                allfore.setText(disfore.getResult().getContentTitle());
                                Glide.with(DisForeActivity.this).load(disfore.getResult().getPicList().get(0).getPath()).into(src);
                            }
                        });
                    }
                });
    }

    /**
     * Builds a RecyclerView adapter over the given list with AdapterLess, inflating layout_disfore
     * for each row and binding the row's time and description. The adapter replaces the one stored
     * in the field and is set on the list.
     */
    public void getdata(List<Forecastmodel.ResultBean.DataListBean> dataListBean) {
        adapter = AdapterLess.$recycler(this, dataListBean, R.layout.layout_disfore, new AdapterLess.RecyclerCallBack<Forecastmodel.ResultBean.DataListBean>() {
            @Override
            public void onBindViewHolder(final int position, AdapterLess.RecyclerViewHolder recyclerViewHolder, Forecastmodel.ResultBean.DataListBean city) {
                TextView text = recyclerViewHolder.$view(R.id.text);
                // This local date is the row's own view; it hides the header field of the same
                // name.
                TextView date=recyclerViewHolder.$view(R.id.date);
                date.setText(city.getTime());
                text.setText(city.getDescription());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dis24h:
                // The chosen tab gets the white top and colored bottom bar, while the other tab is
                // reset to the grey colors. The 48-hour branch mirrors this.
                top24.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                bottom24.setBackgroundColor(getResources().getColor(R.color.color_4F527A));
                top24.setTextColor(getResources().getColor(R.color.color_4F527A));
                top48.setBackgroundColor(getResources().getColor(R.color.color_F0F1F4));
                bottom48.setBackgroundColor(getResources().getColor(R.color.color_F0F1F4));
                top48.setTextColor(getResources().getColor(R.color.color_666666));
                text24.setText("未来24小时预报");
                // A size above 1 ensures that both index 0 and index 1 exist, so both tab branches
                // use the same check. Before the first response, only the tab colors and caption
                // change.
                if (disfore != null && disfore.getResult().getPicList() != null && disfore.getResult().getPicList().size() > 1) {
                    fore24.setText(disfore.getResult().getPicList().get(0).getDescription());
                    date.setText(disfore.getResult().getPicList().get(0).getTime());
                    Glide.with(this).load(disfore.getResult().getPicList().get(0).getPath()).into(src);
                }
                break;
            case R.id.dis48h:
                top48.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                bottom48.setBackgroundColor(getResources().getColor(R.color.color_4F527A));
                top48.setTextColor(getResources().getColor(R.color.color_4F527A));
                top24.setBackgroundColor(getResources().getColor(R.color.color_F0F1F4));
                bottom24.setBackgroundColor(getResources().getColor(R.color.color_F0F1F4));
                top24.setTextColor(getResources().getColor(R.color.color_666666));
                text24.setText("未来48小时预报");
                if (disfore != null && disfore.getResult().getPicList() != null && disfore.getResult().getPicList().size() > 1) {
                    // The 48-hour tab shows the second picture entry in place of the first.
                    fore24.setText(disfore.getResult().getPicList().get(1).getDescription());
                    date.setText(disfore.getResult().getPicList().get(1).getTime());
                    Glide.with(this).load(disfore.getResult().getPicList().get(1).getPath()).into(src);
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is passed to onPageEnd in onPause, so the two calls bracket each
        // visible period.
        MobclickAgent.onPageStart("区域预报页面"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("区域预报页面");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a late response from writing to the views of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

}
