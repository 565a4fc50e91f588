/*
 * Screen that lists the saved cities with their AQI and lets the user open, add or remove them.
 * initView wires up the CityManagerViewModel and CityManagerAdapter, initData starts loading the
 * stored cities, and the ViewModel's list LiveData feeds the adapter. Leaving the screen posts
 * events on LiveDataEventBus so the page that opened it can refresh or jump to a chosen city.
 * Deletions also post a LiveEventBus event with the removed position.
 */
package com.garbeza.aqi.refactoring.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garbeza.aqi.R;
import com.garbeza.aqi.databinding.ActivityCityManagerBinding;
import com.garbeza.aqi.refactoring.base.AppConstants;
import com.garbeza.aqi.refactoring.base.event.LiveDataEventBus;
import com.garbeza.aqi.refactoring.base.model.BasePolluteBean;
import com.garbeza.aqi.refactoring.base.utils.ToastUtils;
import com.garbeza.aqi.refactoring.base.widget.SwipeItemLayout;
import com.garbeza.aqi.refactoring.picker.CityListActivity;
import com.garbeza.aqi.view.dialog.AlertDialogView;

import java.util.List;

public class CityManagerActivity extends Hilt_CityManagerActivity {

    private CityManagerViewModel mViewModel;
    private CityManagerAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_manager;
    }

    @Override
    protected void initView() {
        super.initView();
        mViewModel = new ViewModelProvider(this).get(CityManagerViewModel.class);
        mBinding.setHolder(this);
        // Edit mode starts off; the edit button toggles this binding flag and copies it into the
        // adapter.
        mBinding.setEditEnable(false);
        mAdapter = new CityManagerAdapter(this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRecyclerView.setHasFixedSize(true);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        // Lets rows respond to the swipe gestures handled by SwipeItemLayout.
        mBinding.mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Needs mViewModel from initView; the list arrives asynchronously through
        // getCityEnvLatestListBean.
        mViewModel.getLocalCity();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts the refresh event after the default back handling; the clBack header button sends
        // the same event, so both ways out notify the previous page.
        LiveDataEventBus.sendStickiness("refresh_page_event", 0x01);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.clBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveDataEventBus.sendStickiness("refresh_page_event", 0x01);
                finish();
            }
        });

        mBinding.tvEdit.setOnClickListener(view -> {
            // Flips the flag first, then reads it back, so the label and the adapter follow the
            // new state: complete while editing, edit otherwise.
            mBinding.setEditEnable(!mBinding.getEditEnable());
            if (mBinding.getEditEnable()) {
                mBinding.tvEdit.setText(R.string.complete);
            } else {
                mBinding.tvEdit.setText(R.string.edit);
            }
            mAdapter.setEditEnable(mBinding.getEditEnable());
        });

        // Opens the city picker with request code 1010, which onActivityResult checks when the
        // picker returns.
        mBinding.ivAddCity.setOnClickListener(view -> CityListActivity.start(this, 1010, "city_form_manager"));
        mAdapter.setCityManagerListener(new CityManagerAdapter.OnCityManagerListener() {
            @Override
            public void onDeleteCity(List<BasePolluteBean> polluteBeanList, int position) {
                deleteCity(polluteBeanList, position);
            }

            @Override
            public void onItemClick(BasePolluteBean polluteBean, int position) {
                System.out.println("刺激呢yici");
                // Sends the tapped row's position and closes; the position indexes the adapter
                // list, whose order follows the code string built in CityManagerViewModel.
                LiveDataEventBus.sendStickiness("move_position_event", position);
                finish();
            }

        });
        mViewModel.getCityEnvLatestListBean().observe(this, list -> {
            // A null or empty list is ignored, so the adapter keeps whatever it showed before.
            if (list != null && !list.isEmpty()) {
                mAdapter.setData(list);
            }
        });
    }

    /**
     * Refuses with a toast, before any dialog appears, to delete the current location city or any
     * city whose province is the literal 江苏; otherwise it asks for confirmation.
     */
    private void deleteCity(List<BasePolluteBean> polluteBeanList, int position) {
        BasePolluteBean bean = polluteBeanList.get(position);
        if (bean.getCity().equals(AppConstants.locationCityName)) {
            ToastUtils.showShort(this, "当前定位城市不能被删除！");
            return;
        }
        if (bean.getProvince().equals("江苏")) {
            ToastUtils.showShort(this, "江苏省内城市不能被删除！");
            return;
        }
        // The negative button is labelled 确定 and the positive one 取消; deletion happens only when
        // the callback reports "1".
        new AlertDialogView(CityManagerActivity.this).builder()
                .setMsg("你确定要删除这个城市吗？")
                .setNegativeButton("确定")
                .setPositiveButton("取消")
                .show()
                .setDialogCallback(s -> {
                    if (s.equals("1")) {
                        // Reads the city name before deleteItem removes the row, because that
                        // removal shifts later entries in this same list.
                        String city = polluteBeanList.get(position).getCity();
                        // The DAO delete runs on a plain background thread, while the event and
                        // the adapter update happen at once without waiting for it.
                        new Thread(() -> {
                            mViewModel.deleteCity(city);
                        }).start();
                        // Tells other pages which position was removed, using the index from
                        // before the row is dropped.
                        LiveEventBus.get("delete_page_event").post(position);
                        mAdapter.deleteItem(position);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen as well only when the picker answers request 1010 with
        // list_to_manager set to true; any other result leaves it open.
        if (requestCode == 1010 && data != null && data.getExtras() != null) {
            if (data.getExtras().containsKey("list_to_manager") &&
                    data.getExtras().getBoolean("list_to_manager", false)) {
                finish();
            }
        }
    }
}
