/*
 * Shows the saved cities as horizontal pages, one child page per city from HomeFragmentAdapter,
 * with a toolbar that follows the selected page, plus a one-shot device location that inserts the
 * located city at page 0. initView builds the pager and indicator and starts location, initData
 * creates the HomeViewModel and loads the saved cities, and initListener wires the LiveData, the
 * event-bus channels and the page listener; initListener reads mViewModel, so it only works after
 * initData has set it. The page listener copies the selected city into the static AppConstants
 * fields that other screens read, and it is also called directly after data changes. Location
 * fixes go through HomeViewModel.getCityMatch and come back on getLocationCity into the adapter.
 */
package com.garbeza.aqi.refactoring.home;

import android.content.Intent;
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
import com.garbeza.aqi.refactoring.base.adapter.HomeFragmentAdapter;
import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.base.dao.CityListEntity;
import com.garbeza.aqi.refactoring.base.event.LiveDataEventBus;
import com.garbeza.aqi.refactoring.base.utils.LogUtils;
import com.garbeza.aqi.refactoring.base.utils.ToastUtils;
import com.garbeza.aqi.refactoring.manager.CityManagerActivity;

import java.util.List;

public class HomeRefactoringFragment extends Hilt_HomeRefactoringFragment implements AMapLocationListener {

    /**
     * Owns the city list that every handler reads back through getDataList; list order is page
     * order.
     */
    private HomeFragmentAdapter mFragmentAdapter;
    private AMapLocationClient mLocationClient;
    /**
     * Kept in a field so setCityFragment and the delete handler can call onPageSelected themselves
     * after changing the data.
     */
    private ViewPager.OnPageChangeListener mPageListener;
    private HomeViewModel mViewModel;
    /**
     * District from the last successful fix, empty until then; it is shown only on page 0 when
     * that page is the located city.
     */
    private String mDistrict = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_refactoring;
    }

    @Override
    protected void initView() {
        super.initView();
        // Pads the toolbar by the status bar height so its content starts below the status bar.
        mBinding.toolbar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        mFragmentAdapter = new HomeFragmentAdapter(getChildFragmentManager());
        mBinding.viewpager.setAdapter(mFragmentAdapter);
        mBinding.indicator.setSliderColor(ContextCompat.getColor(requireContext(), R.color.indicator_color), ContextCompat.getColor(requireContext(), R.color.white));
        mBinding.indicator.setSliderWidth(getResources().getDimension(R.dimen.dimens_6));
        mBinding.indicator.setSliderHeight(getResources().getDimension(R.dimen.dimens_6));
        mBinding.indicator.setSlideMode(3);
        mBinding.indicator.setIndicatorStyle(0);
        // Location starts as soon as the view is built, so the callback can arrive at any time
        // after this.
        initAMapLocation();
    }


    @Override
    protected void initData() {
        super.initData();
        // The ViewModel is scoped to this fragment, so the same instance is returned while the
        // fragment's ViewModel store lives.
        mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Only starts the asynchronous load; the list arrives through getLocalCityList, observed
        // in initListener.
        mViewModel.getLocalCity();

    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.ivClose.setOnClickListener(view -> requireActivity().finish());
        mBinding.ivAddCity.setOnClickListener(view -> {
            startActivity(new Intent(requireContext(), CityManagerActivity.class));
        });
        // Null or empty lists are ignored, so with no saved cities the pager keeps its current
        // pages.
        mViewModel.getLocalCityList().observe(this,list->{
            if (list != null && !list.isEmpty()){
                setCityFragment(list);
            }
        });

        mBinding.tvAllSta.setOnClickListener(view -> {
            EventStatisticsUtils.onEvent(getContext(), "home_site");
            Intent intent = new Intent(getContext(), SiteNowActivity.class);
            // Passes the city code from AppConstants, which onPageSelected keeps in step with the
            // visible page.
            intent.putExtra("CITYID", AppConstants.mCurrentCityCode);
            startActivity(intent);
        });

        mBinding.viewpager.addOnPageChangeListener(mPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With an empty list the toolbar text and the AppConstants fields keep their
                // previous values.
                List<CityEntity> mDataList = mFragmentAdapter.getDataList();
                if (!mDataList.isEmpty()){
                    mBinding.tvCityName.setText(mDataList.get(position).getCityName());
                    AppConstants.mCurrentCityName = mDataList.get(position).getCityName() ;
                    AppConstants.mCurrentCityCode = mDataList.get(position).getCityCode() ;
                    // The all-stations button shows only when the page's province equals this
                    // fixed province name.
                    if (mDataList.get(position).getProvince().equals("江苏")){
                        mBinding.tvAllSta.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.tvAllSta.setVisibility(View.GONE);
                    }
                    // The location icon and district show only when the page is index 0 and its
                    // name equals AppConstants.locationCityName; if the located city is also saved
                    // at index 3, selecting index 3 hides them.
                    if (mDataList.get(position).getCityName().equals(AppConstants.locationCityName)){
                        if (position == 0){
                            mBinding.tvDistrict.setVisibility(View.VISIBLE);
                            mBinding.tvDistrict.setText(mDistrict);
                            mBinding.ivLocation.setVisibility(View.VISIBLE);

                        }else {
                            mBinding.tvDistrict.setVisibility(View.GONE);
                            mBinding.ivLocation.setVisibility(View.GONE);
                        }
                    }else {
                        mBinding.tvDistrict.setVisibility(View.GONE);
                        mBinding.ivLocation.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A picked CityListEntity is copied field by field into a CityEntity, appended, and shown
        // without animation; with 3 cities already present the new one lands at index 3. Items of
        // any other type are ignored.
        LiveDataEventBus.with("add_city_event").observe(this,item->{
            if (item instanceof CityListEntity){
                CityListEntity cityListEntity = (CityListEntity) item;
                CityEntity cityEntity = new CityEntity(cityListEntity.getCityCode(),cityListEntity.getCityName(), cityListEntity.getInitial(), cityListEntity.getProvince(),
                        cityListEntity.getProvinceEnable(), cityListEntity.getCityType(), cityListEntity.getStaCode(), cityListEntity.getType());
                mFragmentAdapter.addData(cityEntity);
                List<CityEntity> mDataList = mFragmentAdapter.getDataList();
                mBinding.viewpager.setCurrentItem(mDataList.size()-1,false);
                // The indicator is set up again so its dot count matches the new size, and the
                // offscreen limit equals the city count, so every city page is kept alive.
                mBinding.indicator.setupWithViewPager(mBinding.viewpager);
                mBinding.viewpager.setOffscreenPageLimit(mDataList.size());
            }
        });

        // The event carries the index of the page to remove; afterwards the pager always returns
        // to page 0.
        LiveEventBus
                .get("delete_page_event", Integer.class)
                .observe(this, integer -> {
                    mFragmentAdapter.remove(integer);
                    List<CityEntity> mDataList = mFragmentAdapter.getDataList();
                    LogUtils.e(mDataList.size()+"----"+mDataList.toString());
                    mBinding.viewpager.setCurrentItem(0,false);
                    // Page 0 may already be selected, in which case no page event fires.
                    mPageListener.onPageSelected(0);
                    mBinding.indicator.setupWithViewPager(mBinding.viewpager);
                    mBinding.viewpager.setOffscreenPageLimit(mDataList.size());
                });

        // Scrolls to the given index without animation; values that are not Integer are ignored.
        LiveDataEventBus.with("move_position_event").observe(this,item->{
            if (item instanceof Integer){
                mBinding.viewpager.setCurrentItem(((Integer) item),false);
            }
        });
    }

    /**
     * Replaces all adapter data; the list must be non-empty because index 0 is read, which the
     * only caller checks first. onPageSelected(0) is called directly so the toolbar and
     * AppConstants match page 0 even when no page event fires.
     */
    private void setCityFragment(List<CityEntity> cityEntityList){
        mFragmentAdapter.setNewData(cityEntityList);
        mBinding.tvCityName.setText(cityEntityList.get(0).getCityName());
        mPageListener.onPageSelected(0);
        mBinding.viewpager.setOffscreenPageLimit(cityEntityList.size());
        mBinding.indicator.setupWithViewPager(mBinding.viewpager);
    }

    private void initAMapLocation() {
        try {
            // Creating the client can throw a checked exception; it is rethrown unchecked, so a
            // failure here ends initView with a crash.
            mLocationClient = new AMapLocationClient(requireContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        // 设置定位模式为高精度模式
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位一次后停止
        clientOption.setOnceLocation(true);
        // 设置定位参数
        mLocationClient.setLocationOption(clientOption);
        // 设置定位间隔,单位毫秒
        clientOption.setInterval(1000);
        // 设置定位缓存
        clientOption.setLocationCacheEnable(true);
        // 设置定位返回地址信息
        clientOption.setNeedAddress(true);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onDestroyView() {
        // Detaches the listener and releases the client with the view; nulling the field makes a
        // second call do nothing.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            //定位返回码, 0代表定位成功
            if (aMapLocation.getErrorCode() == 0) {
                // Stops the client after the first successful fix, so one fix leads to one lookup.
                mLocationClient.stopLocation();
                boolean availableLatLng = CoordinateConverter.isAMapDataAvailable(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // Coordinates outside the area that the map data covers get a toast and return
                // here, and no city lookup is made.
                if (!availableLatLng) {
                    ToastUtils.showShortBottom(requireContext(), "暂无法提供海外服务哦");
                    return;
                }
                String cityName = aMapLocation.getCity();

                // Looks up the reported city name; the match arrives on getLocationCity, and a
                // null result (no match) is skipped below.
                mViewModel.getCityMatch(cityName);
                mViewModel.getLocationCity().observe(this,item->{
                    // On a match, the city becomes both the current and the location city in
                    // AppConstants and is inserted at index 0, and the pager moves there with the
                    // district shown.
                    if (item != null){
                        List<CityEntity> mDataList = mFragmentAdapter.getDataList();
                        AppConstants.mCurrentCityName = item.getCityName();
                        AppConstants.mCurrentCityCode = item.getCityCode() ;
                        AppConstants.locationCityName = item.getCityName();
                        AppConstants.locationCityCode = item.getCityCode();
                        mDistrict =  aMapLocation.getDistrict();
                        AppConstants.locationDistrict = aMapLocation.getDistrict();
                        mBinding.ivLocation.setVisibility(View.VISIBLE);
                        mFragmentAdapter.addData(0,item);
                        mBinding.viewpager.setCurrentItem(0,false);
                        mBinding.tvDistrict.setVisibility(View.VISIBLE);
                        mBinding.tvDistrict.setText(aMapLocation.getDistrict());
                        mBinding.tvCityName.setText(mDataList.get(0).getCityName());
                        mBinding.indicator.setupWithViewPager(mBinding.viewpager);
                        mBinding.viewpager.setOffscreenPageLimit(mDataList.size());
                    }
                });
            }
        }
    }



}
