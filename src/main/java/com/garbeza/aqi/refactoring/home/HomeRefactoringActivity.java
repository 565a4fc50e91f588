/*
 * Shows a swipeable pager of city pages with a dot indicator, the current city name, its district
 * and a location icon, plus buttons to close, manage cities and open a station list. Cities come
 * from HomeViewModel's local list. When permission allows, a single AMap location fix is matched
 * to a city through the view model, and that city is inserted at page 0. Event bus channels for
 * adding, deleting and jumping to cities keep the adapter, pager and indicator in step. The
 * current and located city are written to shared static fields in AppConstants. initListener reads
 * mViewModel, which initData assigns, so initData must run first.
 */
package com.garbeza.aqi.refactoring.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garbeza.aqi.R;
import com.garbeza.aqi.databinding.FragmentHomeRefactoringBinding;
import com.garbeza.aqi.general.EventStatisticsUtils;
import com.garbeza.aqi.module.main.SiteNowActivity;
import com.garbeza.aqi.refactoring.base.AppConstants;
import com.garbeza.aqi.refactoring.base.BaseActivity;
import com.garbeza.aqi.refactoring.base.adapter.HomeFragmentAdapter;
import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.base.dao.CityListEntity;
import com.garbeza.aqi.refactoring.base.event.LiveDataEventBus;
import com.garbeza.aqi.refactoring.base.utils.LogUtils;
import com.garbeza.aqi.refactoring.base.utils.ToastUtils;
import com.garbeza.aqi.refactoring.manager.CityManagerActivity;
import com.garbeza.aqi.view.dialog.AlertDialogView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HomeRefactoringActivity extends Hilt_HomeRefactoringActivity implements AMapLocationListener {

    /**
     * Assigned in initData. Both the listener setup and the location callback depend on it.
     */
    private HomeViewModel mViewModel;
    /**
     * Holds the CityEntity list behind the pager. A list index equals a page position.
     */
    private HomeFragmentAdapter mFragmentAdapter;
    /**
     * Created only when location starts, so it stays null if permission is never granted.
     * onDestroy checks for this.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Kept so code can refresh the header for page 0 by calling onPageSelected directly, instead
     * of waiting for a page change.
     */
    private ViewPager.OnPageChangeListener mPageListener;
    /**
     * Requested together from the consent dialog. RxPermissions reports true only when all of them
     * are granted.
     */
    private final String[] mPermissionsGroup = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };
    /**
     * True once the user has answered the location consent dialog. It mirrors the "first_location"
     * preference.
     */
    boolean firstSecret = false;
    /**
     * District from the last successful fix. It is shown only on page 0 when that page is the
     * located city.
     */
    private String mDistrict = "";

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).reset().fullScreen(true).init();
        firstSecret = getSharedPreferences("share_data", Context.MODE_PRIVATE).getBoolean("first_location", false);
        // Pushes the toolbar below the status bar, since the bar above is set to full screen.
        mBinding.toolbar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        //fragment集合
        mFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager());
        mBinding.viewpager.setAdapter(mFragmentAdapter);
        //指示器配置
        mBinding.indicator.setSliderColor(ContextCompat.getColor(this, R.color.indicator_color), ContextCompat.getColor(this, R.color.white));
        mBinding.indicator.setSliderWidth(getResources().getDimension(R.dimen.dimens_6));
        mBinding.indicator.setSliderHeight(getResources().getDimension(R.dimen.dimens_6));
        mBinding.indicator.setSlideMode(3);
        mBinding.indicator.setIndicatorStyle(0);
        //判断是否有定位权限
        if (new RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            initAMapLocation();
        } else if (!firstSecret){
            initThirdDialog();
        }
    }

    /*
     * 首次定位sp没有获取权限弹框
     * 点击同意跳到系统权限
     * 拒绝修改首次定位sp
     * */
    public void initThirdDialog() {
        new AlertDialogView(HomeRefactoringActivity.this).builder()
                .setMsg("当前页面显示空气质量详情，如果您点击确认按钮会获取您的定位信息，以便您自动定位城市，显示您目前所在位置的城市数据。")
                .setNegativeButton("同意")
                .setPositiveButton("拒绝")
                .show()
                .setDialogCallback(s -> {
                    // A callback value of "1" requests the permissions. Any other value only
                    // records the answer. Both branches set first_location to true, so initView
                    // will not show the dialog again.
                    if(s.equals("1")) {
                        // Stored before the request, so a later denial still suppresses the dialog
                        // on the next launch.
                        getSharedPreferences("share_data", Context.MODE_PRIVATE).edit().putBoolean("first_location",true).apply();
                        new RxPermissions(HomeRefactoringActivity.this)
                                .request(mPermissionsGroup)
                                .subscribe(
                                        b -> {
                                            // If any permission is denied, a toast is shown and
                                            // location never starts.
                                            if (!b) {
                                                ToastUtils.showShortBottom(HomeRefactoringActivity.this, "部分权限未被获取，部分功能将会被无法使用");
                                            } else {
                                                initAMapLocation();
                                            }
                                        }
                                );
                    }else{
                        getSharedPreferences("share_data", Context.MODE_PRIVATE).edit().putBoolean("first_location",true).apply();
                    }
                });
    }

    /**
     * 数据初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to this activity. getLocalCity delivers its result through getLocalCityList,
        // which initListener observes.
        mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        //拿到本地城市列表
        mViewModel.getLocalCity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_refactoring;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.ivClose.setOnClickListener(view -> finish());

        mBinding.ivAddCity.setOnClickListener(view -> startActivity(new Intent(this, CityManagerActivity.class)));
        //监听本地列表返回
        mViewModel.getLocalCityList().observe(this, list -> {
            // A null or empty list is ignored and the pager keeps its current pages. This also
            // protects the get(0) call in setCityFragment.
            if (list != null && !list.isEmpty()) {
                //设置城市fragment
                setCityFragment(list);
            }
        });
        mBinding.tvAllSta.setOnClickListener(view -> {
            EventStatisticsUtils.onEvent(HomeRefactoringActivity.this, "home_site");
            Intent intent = new Intent(HomeRefactoringActivity.this, SiteNowActivity.class);
            // Passes the global current city code, which onPageSelected and the location callback
            // keep up to date.
            intent.putExtra("CITYID", AppConstants.mCurrentCityCode);
            startActivity(intent);
        });
        //切换页面监听
        mBinding.viewpager.addOnPageChangeListener(mPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //拿到列表数据
                List<CityEntity> dataList = mFragmentAdapter.getDataList();
                // An empty list leaves the header unchanged. Otherwise the position is used
                // directly as a list index.
                if (!dataList.isEmpty()) {
                    //设置城市名称
                    mBinding.tvCityName.setText(dataList.get(position).getCityName());
                    // Each page change rewrites the global current city, which later screens and
                    // the station button read.
                    AppConstants.mCurrentCityName = dataList.get(position).getCityName();
                    AppConstants.mCurrentCityCode = dataList.get(position).getCityCode();
                    //判断是否是江苏 是显示 反之隐藏
                    if (dataList.get(position).getProvince().equals("江苏")) {
                        mBinding.tvAllSta.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvAllSta.setVisibility(View.GONE);
                    }
                    //判断滑动页面是否为当前定位城市
                    if (dataList.get(position).getCityName().equals(AppConstants.locationCityName)) {
                        if (position == 0) {
                            mBinding.tvDistrict.setVisibility(View.VISIBLE);
                            mBinding.tvDistrict.setText(mDistrict);
                            mBinding.ivLocation.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvDistrict.setVisibility(View.GONE);
                            mBinding.ivLocation.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.tvDistrict.setVisibility(View.GONE);
                        mBinding.ivLocation.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //监听添加城市返回
        LiveDataEventBus.with("add_city_event").observe(this, o -> {
            // Other payload types are ignored. The list entity's fields are copied into a new
            // CityEntity for the adapter.
            if (o instanceof CityListEntity) {
                CityListEntity entity = (CityListEntity) o;
                //转换类型
                CityEntity entity1 = new CityEntity(entity.getCityCode(), entity.getCityName(),
                        entity.getInitial(), entity.getProvince(), entity.getProvinceEnable(), entity.getCityType(), entity.getStaCode(), entity.getType());
                //添加数据到列表
                mFragmentAdapter.addData(entity1);
                //拿到添加列表数据
                List<CityEntity> dataList = mFragmentAdapter.getDataList();
                //滑动到新加页面//刷新指示器
                mBinding.viewpager.setCurrentItem(dataList.size() - 1, false);
                mBinding.indicator.setupWithViewPager(mBinding.viewpager);
                mBinding.viewpager.setOffscreenPageLimit(dataList.size());
            }
        });

        //监听删除城市返回
        LiveEventBus.get("delete_page_event", Integer.class).observe(this, integer -> {
            //删除fragment
            mFragmentAdapter.remove(integer);
            //拿到删除后的列表
            List<CityEntity> dataList = mFragmentAdapter.getDataList();
            LogUtils.e(dataList.size()+"----"+dataList.toString());
            //滑动到第一位//刷新指示器
            mBinding.viewpager.setCurrentItem(0, false);
            mPageListener.onPageSelected(0);
            mBinding.indicator.setupWithViewPager(mBinding.viewpager);
            mBinding.viewpager.setOffscreenPageLimit(dataList.size());

        });
        //滑动到指定管理城市
        LiveDataEventBus.with("move_position_event").observe(this, o -> {
            // The payload is a page index. Non-Integer payloads are ignored.
            if (o instanceof Integer){
                mBinding.viewpager.setCurrentItem((Integer) o, false);
            }
        });
    }

    /**
     * 设置城市fragment
     *
     * @param cityList 本地城市列表
     */
    private void setCityFragment(List<CityEntity> cityList) {
        //添加fragment
        mFragmentAdapter.setNewData(cityList);
        //设置城市名称
        mBinding.tvCityName.setText(cityList.get(0).getCityName());
        // Refreshes the header, district and global city for page 0 through the stored listener,
        // so mPageListener must already be assigned.
        mPageListener.onPageSelected(0);
        //预加载整个界面
        mBinding.viewpager.setOffscreenPageLimit(cityList.size());
        //设置指示器
        mBinding.indicator.setupWithViewPager(mBinding.viewpager);
    }

    //定位客户端
    private void initAMapLocation() {
        try {
            // Any construction failure is rethrown unchecked, which ends the call before the
            // listener or options are set.
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置第一次定位
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
        //设置是否开启定位缓存
        mLocationOption.setLocationCacheEnable(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result or a non-zero error code is dropped silently, and no retry is made here.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            mLocationClient.stopLocation();
            //判断是否在中国境内
            boolean fromChina = CoordinateConverter.isAMapDataAvailable(aMapLocation.getLatitude(),aMapLocation.getLongitude());
            if (fromChina) {
                //匹配当前区域的与本地集合匹配
                String mCity = aMapLocation.getCity();
                // Matching runs in the view model. The matched city, or null, arrives through
                // getLocationCity.
                mViewModel.getCityMatch(mCity);
                //监听是否有定位的城市
                mViewModel.getLocationCity().observe(this, cityEntity1 -> {
                    if (cityEntity1 != null) {
                        List<CityEntity> fragmentList = mFragmentAdapter.getDataList();
                        //存储定位市区，全局可以使用
                        AppConstants.mCurrentCityName = cityEntity1.getCityName();
                        AppConstants.mCurrentCityCode = cityEntity1.getCityCode();
                        AppConstants.locationCityName = cityEntity1.getCityName();
                        AppConstants.locationCityCode = cityEntity1.getCityCode();
                        mDistrict = aMapLocation.getDistrict();
                        AppConstants.locationDistrict = aMapLocation.getDistrict();
                        //刷新定位图标
                        mBinding.ivLocation.setVisibility(View.VISIBLE);
                        //添加定位城市为首位
                        mFragmentAdapter.addData(0, cityEntity1);
                        //滑动到首位
                        mBinding.viewpager.setCurrentItem(0, false);
                        //显示区域
                        mBinding.tvDistrict.setVisibility(View.VISIBLE);
                        mBinding.tvDistrict.setText(aMapLocation.getDistrict());
                        //显示城市名称
                        mBinding.tvCityName.setText(fragmentList.get(0).getCityName());
                        mBinding.indicator.setupWithViewPager(mBinding.viewpager);
                        mBinding.viewpager.setOffscreenPageLimit(fragmentList.size());
                    }
                });
            } else {
                ToastUtils.showShortBottom(this, "暂无法提供海外服务哦");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The client is null when permission was never granted. Otherwise it is stopped and
        // destroyed before the activity is torn down.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

}
