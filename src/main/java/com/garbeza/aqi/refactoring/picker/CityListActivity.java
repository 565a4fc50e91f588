/*
 * Lets the user pick a city to add. It loads all bundled cities and the already-added cities
 * through CityListViewModel and shows them in an alphabet-indexed list with a location row and a
 * hot-city row. It filters them as the user types, and locates the device with the AMap client
 * once location permissions are granted. Clicks from the list, from search results and on the
 * located city all go through clickCity. That method asks the view model whether the name is
 * already stored, keeps a cap of 20 added cities, saves on a background thread, posts a sticky
 * event and finishes with RESULT_OK. The main adapter only exists after the city list arrives, so
 * the letter bar and the location paths depend on it.
 */
package com.garbeza.aqi.refactoring.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.garbeza.aqi.R;
import com.garbeza.aqi.databinding.ActivityCityListBinding;
import com.garbeza.aqi.refactoring.base.BaseActivity;
import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.base.dao.CityListEntity;
import com.garbeza.aqi.refactoring.base.event.LiveDataEventBus;
import com.garbeza.aqi.refactoring.base.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 城市列表页面
 */
@AndroidEntryPoint //添加AndroidEntryPoint 以添加Hilt的依赖注入
public class CityListActivity extends Hilt_CityListActivity implements CityListMainAdapter.OnCityClickListener
        , AMapLocationListener, CitySearchAdapter.CitySearchClickListener {
    /**
     * Created once in initView so initListener can attach its click listener to it; only its data
     * changes afterwards.
     */
    private CitySearchAdapter mSearchAdapter; //搜索结果适配器
    /**
     * Null until the first non-empty city list is observed; the letter bar checks for that, while
     * the location paths rely on permissions being requested only after it is created.
     */
    private CityListMainAdapter mMainAdapter; //城市列表适配器
    /**
     * Key under which start puts the caller-supplied type string into the launching intent.
     */
    private static final String EXTRA_CITY_FROM_TYPE = "extra_city_from_type";
    //需要动态申请的权限
    private final String[] mPermissionsGroup = new String[]{
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Created only after permissions are granted; onLocationClick treats null as a reason to
     * request permissions again, and onDestroy releases it when present.
     */
    private AMapLocationClient mLocationClient;//定位客户端

    /**
     * Assigned in initView; initData and initListener both dereference it, so it must be set
     * before they run.
     */
    private CityListViewModel mViewModel;
    /**
     * Cities already stored, filled only by the getAddCityList observer; its size is what
     * clickCity compares with the limit of 20.
     */
    private final List<CityEntity> mLocalAddCityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void initView() {
        super.initView();
        //创建ViewModel
        mViewModel = new ViewModelProvider(this).get(CityListViewModel.class);
        //设置页面
        mBinding.setHolder(this);

        //设置字母导航栏相关调价
        mBinding.sideLetterBar.setOverlay(mBinding.tvLetterOverlay);

        //设置城市列表相关
        mBinding.mRcyCity.setLayoutManager(new LinearLayoutManager(this));

        //设置城市搜索列表
        mBinding.mRcySearch.setLayoutManager(new LinearLayoutManager(this));
        // The search list only swaps its rows, so the fixed-size hint lets RecyclerView skip
        // resizing itself when the results change.
        mBinding.mRcySearch.setHasFixedSize(true);
        mSearchAdapter = new CitySearchAdapter(this);
        // The adapter must exist here because initListener calls setCityClickListener on it.
        mBinding.mRcySearch.setAdapter(mSearchAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both queries run on the io scheduler and post to LiveData observed in initListener;
        // LiveData keeps its last value, so an observer attached later still receives the result.
        super.initData(savedInstanceState);
        //获取数据库中所有城市
        mViewModel.getAllListCity();
        //获取已被添加的城市
        mViewModel.getAddCity();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        mBinding.clBack.setOnClickListener(v -> finish());
        //设置字母导航栏的点击操作
        mBinding.sideLetterBar.setOnLetterChangedListener(s -> {
            // The letter bar can be touched before the city list has loaded, when there is no
            // letter index to look up.
            if (mMainAdapter == null) return;
            //根据字母导航栏的内容获取到城市列表适配器的位置
            final int mPosition = mMainAdapter.getLetterPosition(s);
            //通过LayoutManager滚动到对应适配器位置
            mBinding.mRcyCity.scrollToPosition(mPosition);
        });

        //搜索适配器的点击监听
        mSearchAdapter.setCityClickListener(this);
        //搜索框输入监听，按城市名称或拼音筛选
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit: a city matches when its name contains the keyword or its
                // initial starts with the lowercased keyword, e.g. typing "SH" matches initials
                // beginning with "sh".
                final String keyword = s.toString();
                final List<CityListEntity> result = new ArrayList<>();
                // Null until getAllListCity delivers, in which case the search list is refreshed
                // with an empty result.
                if (mViewModel.getCityList().getValue() != null) {
                    // This is the same list object handed to CityListMainAdapter, so once
                    // setAllCity has run it also holds the location and hot header entries
                    // inserted at its front.
                    for (CityListEntity city : mViewModel.getCityList().getValue()) {
                        // An empty keyword matches every entry because contains("") is true, but
                        // the search list is then hidden by setSearchEnable(false).
                        if (city.getCityName().contains(keyword) || city.getInitial().startsWith(keyword.toLowerCase())) {
                            result.add(city);
                        }
                    }
                }
                mSearchAdapter.refreshAdapter(result);
                mBinding.setSearchEnable(!keyword.isEmpty());
            }
        });
        //清空搜索内容
        mBinding.ivSearchClear.setOnClickListener(v -> mBinding.etSearch.setText(""));

        //观察所有城市变化
        mViewModel.getCityList().observe(this, cityListEntities -> {
            //获取到全部城市列表后，去设置城市列表
            if (!cityListEntities.isEmpty()) setAllCity(cityListEntities);
        });
        //观察已添加城市变化
        mViewModel.getAddCityList().observe(this, cityEntities -> {
            //如果已被添加城市不为空，添加已添加的城市列表
            if (!cityEntities.isEmpty()) mLocalAddCityList.addAll(cityEntities);
        });
    }

    /**
     * 设置所有城市列表相关配置
     *
     * @param cityListEntities 所有城市源数据
     */
    private void setAllCity(List<CityListEntity> cityListEntities) {
        // A new adapter is built on each non-empty emission, and its constructor inserts two
        // header entries into this same list.
        mMainAdapter = new CityListMainAdapter(this, cityListEntities);
        mMainAdapter.setOnCityClickListener(this);
        // Permissions are requested only after the adapter is attached, because the denial branch
        // and the location callback both call mMainAdapter.
        mBinding.mRcyCity.setAdapter(mMainAdapter);
        //动态申请权限
        new RxPermissions(this)
                .request(mPermissionsGroup)
                .subscribe(aBoolean -> {
                    // RxPermissions emits true only when every requested permission is granted;
                    // any denial sets state 666, which the adapter shows as location failed with
                    // tap-to-retry.
                    if (aBoolean) {
                        //动态申请权限后，进行根据定位获取城市相关的操作
                        initAMapLocation();
                    } else {
                        //定位失败显示
                        mMainAdapter.updateLocationState(666, null);
                        //权限未被获取提示
                        ToastUtils.showShortBottom(this, "定位权限未被获取，部分功能将会被无法使用");
                    }
                });
    }

    /**
     * 初始化高德地图
     */
    private void initAMapLocation() {
        // Constructing the client can throw a checked exception; it is rethrown unchecked from
        // inside the permission callback.
        try { //定位sdk，申请高德key，添加依赖即可使用
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A single high-accuracy fix with address lookup is requested, since onLocationChanged
        // needs location.getCity().
        final AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位，获取到后不再定位
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位间隔
        mLocationOption.setInterval(1000);
        //设置定位缓存策略
        mLocationOption.setLocationCacheEnable(true);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 高德地图定位回调
     *
     * @param location 返回定位信息
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        //定位成功后的回调
        if (null != location && location.getErrorCode() == 0) { //定位成功
            // Error code 0 means success; location is stopped after the first good fix so no
            // further callbacks trigger another lookup.
            mLocationClient.stopLocation(); //定位成功后关闭定位监听
            //判断当前定位的经纬度是否在国内，在海外发出错误提醒
            if (!CoordinateConverter.isAMapDataAvailable(location.getLatitude(), location.getLongitude())) {
                // Coordinates that CoordinateConverter reports as having no AMap data are handled
                // as a failure, state 666.
                mMainAdapter.updateLocationState(666, null);
                ToastUtils.showShortBottom(this, "暂无法提供海外服务哦");
                return;
            }
            //获取当前定位城市
            final String mCityName = location.getCity();
            //根据定位信息获取数据库中对应的城市信息
            mViewModel.queryLocationCity(mCityName);
            // The view model posts the matching stored entity or null; 888 shows the city name and
            // makes the location row add that city, and 666 makes a tap retry location.
            mViewModel.getLocationCity().observe(this, cityEntity -> {
                if (cityEntity != null) { //定位城市获取成功，显示文字为城市名称
                    mMainAdapter.updateLocationState(888, cityEntity);
                } else { //定位城市获取失败，显示文字为定位失败，点击重新定位
                    mMainAdapter.updateLocationState(666, null);
                }
            });
        } else { //定位失败
            //定位失败后的提醒信息
            mMainAdapter.updateLocationState(666, null);
            //定位失败提示
            ToastUtils.showShortBottom(this, "定位失败，请检查位置权限以及网络");
        }
    }

    /**
     * Reached from the main list rows, the hot-city grid and the located-city row.
     */
    @Override
    public void onCityClick(CityListEntity cityEntity) {
        //城市被点击
        clickCity(cityEntity);
    }

    /**
     * Reached from a tap on a search result.
     */
    @Override
    public void onItemClickListener(CityListEntity cityEntity) {
        //搜索结果被点击
        clickCity(cityEntity);
    }

    /**
     * The duplicate check is asynchronous. saveCityAndJudge replaces the save-result LiveData
     * first, and getSaveBoolean then returns that new instance, so the two calls must stay in this
     * order or the observer would attach to a discarded object.
     */
    private void clickCity(CityListEntity cityEntity) {
        mViewModel.saveCityAndJudge(cityEntity);
        // A null or false result both count as already added; false is also what a failed query
        // posts.
        mViewModel.getSaveBoolean().observe(this, aBoolean -> {
            //如果返回值为true，表示城市添加未重复
            if (aBoolean != null && aBoolean) {
                //判断当前最多添加20个城市
                if (mLocalAddCityList.size() < 20) {
                    //从源实体类中获取相关属性
                    final CityEntity mSaveCityEntity = new CityEntity(cityEntity.getCityCode()
                            , cityEntity.getCityName(), cityEntity.getInitial(), cityEntity.getProvince()
                            , cityEntity.getProvinceEnable(), cityEntity.getCityType(), cityEntity.getStaCode(), cityEntity.getType()
                    );
                    //将数据库操作放在子线程中
                    new Thread(() -> mViewModel.saveCity(mSaveCityEntity)).start();
                    //返回管理界面刷新数据
                    Intent intent = new Intent();
                    // Returned with RESULT_OK so the launching screen knows a city was added and
                    // can refresh.
                    intent.putExtra("list_to_manager", true);
                    setResult(Activity.RESULT_OK, intent);
                    //发送添加城市的缓存信息
                    LiveDataEventBus.sendStickiness("add_city_event", cityEntity);
                    //关闭ViewModel，并关闭页面
                    mViewModel.onCleared();
                    // The view model's subscriptions were cleared just before, so no pending query
                    // result arrives while the screen closes.
                    finish();
                } else {
                    // Reached once the limit is met, e.g. with 20 stored cities size() < 20 is
                    // false.
                    ToastUtils.showShort(this, "添加城市已经超过了20个，请删除后再添加");
                }
            } else {
                // Shown when a stored city already has this name or the check failed.
                ToastUtils.showShort(this, "该城市已经被添加，请勿重复添加");
            }
        });
    }

    @Override
    public void onLocationClick() {
        //重新定位
        mMainAdapter.updateLocationState(111, null);
        // State 111 was just set so the row shows the locating text; a non-null client means
        // permission was granted earlier and it is restarted, otherwise permissions are requested
        // again.
        if (mLocationClient != null) { //判断当前AMAP实例是否为空
            mLocationClient.startLocation(); //不为空则重新开始定位
        } else { //为空则重新进行动态权限申请，然后再次初始化高德定位
            new RxPermissions(this)
                    .request(mPermissionsGroup)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            //动态申请权限后，进行根据定位获取城市相关的操作
                            initAMapLocation();
                        } else {
                            //定位失败显示
                            mMainAdapter.updateLocationState(666, null);
                            //权限未被获取提示
                            ToastUtils.showShortBottom(this, "定位权限未被获取，部分功能将会被无法使用");
                        }
                    });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if permissions were granted, hence the check before releasing it.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Opens this screen for a result under the given request code; clickCity answers with
     * RESULT_OK and list_to_manager=true when a city was saved.
     */
    public static void start(Activity from, int request, String type) {
        Intent intent = new Intent(from, CityListActivity.class);
        intent.putExtra(EXTRA_CITY_FROM_TYPE, type);
        from.startActivityForResult(intent, request);
    }
}
