/*
 * Hosts a web page in the SDK's WebView and bridges it to native location, city data and screens.
 * onCreateView picks the page URL from the stored authority and mobile values, registers a
 * JavaScript bridge named android, and subscribes to view-model LiveData and event-bus channels
 * whose payloads are turned into Gson JSON and pushed into the page through evaluateJavascript
 * calls such as CityList, AddCity, LocationData, RefreshCity and ChooseCity. A one-shot AMap
 * location fix hands the city name to the view model for matching. The ChooseCity flag, set when
 * the page opens the city manager, is read in onResume to attach the move-position listener once.
 */
package com.garbeza.aqi.module.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.google.gson.Gson;
import com.zallavex.lesscode.core.ViewLess;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseFragment;
import com.garbeza.aqi.base.H5Urls;
import com.garbeza.aqi.general.EventStatisticsUtils;
import com.garbeza.aqi.login.utils.MMKVUtils;
import com.garbeza.aqi.refactoring.PollutionCalender.PollutionActivity;
import com.garbeza.aqi.refactoring.base.AppConstants;
import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.base.dao.CityListEntity;
import com.garbeza.aqi.refactoring.base.event.LiveDataEventBus;
import com.garbeza.aqi.refactoring.base.utils.ToastUtils;
import com.garbeza.aqi.refactoring.home.LatestWebViewModel;
import com.garbeza.aqi.refactoring.manager.CityManagerActivity;
import com.garbeza.aqi.view.dialog.AlertDialogView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

/**
 * Implements AMapLocationListener so initAMapLocation can register the fragment itself as the
 * listener, making onLocationChanged the receiver of every fix.
 */
public class LatestWebFragment extends BaseFragment implements AMapLocationListener {
    /**
     * Assigned in onCreateView before any observer is registered; every push to the page goes
     * through it.
     */
    private WebView webView;
    private ImageView ivDetail;
    private ImageView ivRank;
    private ImageView ivTime;
    private ImageView ivBulletin;
    private LinearLayout llMenu;
    private LatestWebViewModel mViewModel;
    private AMapLocationClient mLocationClient;
    /**
     * Requested as one group only from the consent dialog's "1" callback path, while onCreateView
     * checks just the fine-location permission.
     */
    private final String[] mPermissionsGroup = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};

    //标记是否已跳转城市选择页面
    private Boolean ChooseCity = false;
    private Boolean LoadCity = true;
    // Each sticky observer subscribes again after every delivery, so one subscription each is enough.
    private boolean mRefreshPageObserved = false;
    /**
     * Set in onResume the first time the city-manager flow returns, so the move-position listener
     * is never attached twice.
     */
    private boolean mMovePositionObserved = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // first_location is written true by both dialog answers, so the consent dialog shows only
        // while fine location is not granted and no answer has been stored yet.
        SharedPreferences preferences = getActivity().getSharedPreferences("share_data", Context.MODE_PRIVATE);
        Boolean first_location = preferences.getBoolean("first_location", false);
        View view = inflater.inflate(R.layout.fragment_latestweb, container, false);
        // Scoped to the activity, so this fragment shares the view model and its LiveData with
        // anything else using the same activity.
        mViewModel = new ViewModelProvider(getActivity()).get(LatestWebViewModel.class);
        ivDetail = (ImageView) view.findViewById(R.id.ivDetail);
        ivRank = (ImageView) view.findViewById(R.id.ivRank);
        ivTime = (ImageView) view.findViewById(R.id.ivTime);
        ivBulletin = (ImageView) view.findViewById(R.id.ivBulletin);
        llMenu = (LinearLayout) view.findViewById(R.id.llMenu);
        RxPermissions rxPermissions = new RxPermissions(this);
        //判断 定位权限。
        boolean permissionsResult = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionsResult) {//权限已获得情况
            //NOTE ：定位权限操作
            initAMapLocation();
        } else if (first_location == false) {
            initThirdDialog();
        }
        // Runs whatever the permission outcome; initAMapLocation stops and destroys any client
        // created just above first, so only the newest client stays active.
        initAMapLocation();
        webView = (WebView) view.findViewById(R.id.test);
        // Zero is a fully transparent color, letting the layout behind show until the page paints.
        webView.setBackgroundColor(0);
        WebSettings webSetting = webView.getSettings();
        //设置WebView文字大小
        webSetting.setTextZoom(100);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setUseWideViewPort(true);
        // 设置是否启用资源缓存
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        InJavaScriptLocalObj webLocal = new InJavaScriptLocalObj();
        // The page reaches the inner bridge object under the name android, for example
        // android.getCityList(); only methods marked @JavascriptInterface are callable.
        webView.addJavascriptInterface(webLocal, "android");
        // Clearing history, form data and cache before the first load makes the page fetch fresh
        // content each time the view is created.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        //区分权限加载不同UI页面
        if (MMKVUtils.INSTANCE.getString("key_authority").equals("app_vip")) {
            if ("13800000001,13800000002,13800000003,13800000004,13800000005,13800000006".contains(MMKVUtils.INSTANCE.getString("key_user_mobile"))) {
                webView.loadUrl(H5Urls.getInstance().getDetails() + "?userCategory=professionalUser_isZhong");
            } else {
                webView.loadUrl(H5Urls.getInstance().getDetails() + "?userCategory=professionalUser");
            }
        } else {
            webView.loadUrl(H5Urls.getInstance().getDetails());
        }
        // Reloads the page with the same URL choice whenever event_edit is posted on this bus; a
        // separate LiveEventBus listener for the same channel name follows further down.
        LiveDataEventBus.with("event_edit").observe(this, content -> {
            if (MMKVUtils.INSTANCE.getString("key_authority").equals("app_vip")) {
                if ("13800000001,13800000002,13800000003,13800000004,13800000005,13800000006".contains(MMKVUtils.INSTANCE.getString("key_user_mobile"))) {
                    webView.loadUrl(H5Urls.getInstance().getDetails() + "?userCategory=professionalUser_isZhong");
                } else {
                    webView.loadUrl(H5Urls.getInstance().getDetails() + "?userCategory=professionalUser");
                }
            } else {
                webView.loadUrl(H5Urls.getInstance().getDetails());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        initHeader(view);
        ImageView ivSetting = ViewLess.$(view, R.id.setting);

        // Uses the activity as lifecycle owner, so the listener lives as long as the activity
        // rather than this fragment's view. Null or empty lists are dropped, so the page never
        // receives an empty city array.
        mViewModel.getLocalCityList().observe(getActivity(), new Observer<List<CityEntity>>() {
            @Override
            public void onChanged(List<CityEntity> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                Gson gson = new Gson();
                // The JSON is placed inside single quotes in the script text, so the page function
                // receives it as a string, for example CityList('[{...}]'), and must parse it
                // itself.
                String citylist = gson.toJson(list);
                // evaluateJavascript has to run on the main thread; posting queues the call on the
                // view's message queue there.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // JS中的naming函数名不能乱取。
                        webView.evaluateJavascript("javascript:CityList('" + citylist + "')", new ValueCallback<String>() {
                            //从webview.evaluateJavascript方法连接传入后返回的结果
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                });
                System.out.println(list.size() + "qbuqwdwqdqwdqw");
            }
        });


        // 添加城市。
        LiveDataEventBus.with("add_city_event").observe(this, event -> {
            // Only CityListEntity payloads are handled; their fields are copied in constructor
            // order into a CityEntity so AddCity receives the same JSON shape as the CityList and
            // LocationData pushes.
            if (event instanceof CityListEntity) {
                CityListEntity CityListEntity = (com.garbeza.aqi.refactoring.base.dao.CityListEntity) event;
                com.garbeza.aqi.refactoring.base.dao.CityEntity cityEntity = new CityEntity(CityListEntity.getCityCode(), CityListEntity.getCityName(), CityListEntity.getInitial(), CityListEntity.getProvince(), CityListEntity.getProvinceEnable(), CityListEntity.getCityType(), CityListEntity.getStaCode(), CityListEntity.getType());
                Gson gson = new Gson();
                String citylist = gson.toJson(cityEntity);
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // JS中的naming函数名不能乱取。
                        webView.evaluateJavascript("javascript:AddCity('" + citylist + "')", new ValueCallback<String>() {
                            //从webview.evaluateJavascript方法连接传入后返回的结果
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    }
                });

            }

        });

        // 删除城市刷新Webview页面。
        LiveEventBus.get("delete_page_event", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable final Integer integer) {
                // The first delete_page_event attaches the refresh_page_event listener and sets
                // mRefreshPageObserved, so later deletes add nothing. The listener uses the
                // activity as owner, so it outlives this callback.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mRefreshPageObserved) {
                            return;
                        }
                        mRefreshPageObserved = true;
                        LiveDataEventBus.withStickiness("refresh_page_event").observe(getActivity(), object -> {
                            // Non-Integer payloads are ignored; the Integer itself is only logged
                            // and is not passed to RefreshCity.
                            if (object instanceof Integer) {
                                Log.d("ContentValues", "--onResume:" + object);
                                webView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.evaluateJavascript("javascript:RefreshCity()", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String s) {

                                            }
                                        });

                                    }
                                });
                            }

                        });
                    }
                });
            }
        });

        // 定位城市数据，保存为当前城市并传给页面。
        mViewModel.getLocationCity().observe(getActivity(), new Observer<CityEntity>() {
            @Override
            public void onChanged(CityEntity cityEntity) {
                // A matched city becomes both the current city and the location city in the shared
                // AppConstants fields before the page receives it through LocationData, so other
                // code reading those fields sees the located city.
                if (cityEntity != null) {
                    Gson gson = new Gson();
                    String citylists = gson.toJson(cityEntity);
                    AppConstants.mCurrentCityName = cityEntity.getCityName();
                    AppConstants.mCurrentCityCode = cityEntity.getCityCode();
                    AppConstants.locationCityName = cityEntity.getCityName();
                    AppConstants.locationCityCode = cityEntity.getCityCode();
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // JS中的naming函数名不能乱取。
                            webView.evaluateJavascript("javascript:LocationData('" + citylists + "')", new ValueCallback<String>() {
                                //从webview.evaluateJavascript方法连接传入后返回的结果
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        }
                    });
                }
            }
        });

        ivSetting.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), SetActivity.class);
            startActivity(intent);
        });
        //清除WebView缓存
        LiveEventBus.get("clear_cache", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable final Integer integer) {
                // Deletes the two named databases and clears history, form data and cache, but
                // does not reload the page already shown.
                if (webView != null) {
                    requireContext().deleteDatabase("webviewCache.db");
                    requireActivity().deleteDatabase("webview.db");
                    webView.clearHistory();
                    webView.clearFormData();
                    webView.clearCache(true);
                }

            }

        });

        // Same three-way URL choice as the first load, triggered through LiveEventBus; the Integer
        // payload is never read.
        LiveEventBus.get("event_edit", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable final Integer integer) {
                if (MMKVUtils.INSTANCE.getString("key_authority").equals("app_vip")) {
                    if ("13800000001,13800000002,13800000003,13800000004,13800000005,13800000006".contains(MMKVUtils.INSTANCE.getString("key_user_mobile"))) {
                        webView.loadUrl(H5Urls.getInstance().getDetails() + "?userCategory=professionalUser_isZhong");
                    } else {
                        webView.loadUrl(H5Urls.getInstance().getDetails() + "?userCategory=professionalUser");
                    }
                } else {
                    webView.loadUrl(H5Urls.getInstance().getDetails());
                }
            }

        });

        return view;
    }

    /**
     * Shows the location-consent dialog; the callback value "1" takes the request path and any
     * other value counts as refusal. Both paths store first_location as true, so onCreateView
     * never shows the dialog again, but only the "1" path requests the permission group and starts
     * location when it is granted.
     */
    public void initThirdDialog() {
        AlertDialogView alertDialogView = new AlertDialogView(getContext()).builder()
                .setMsg("需获取您的定位信息，以便您自动定位城市，接受相关的城市数据。")
                .setNegativeButton("同意").setPositiveButton("拒绝").show();
        alertDialogView.setDialogCallback(content -> {
            if (content.equals("1")) {
                SharedPreferences preferences = getActivity().getSharedPreferences("share_data", Context.MODE_PRIVATE);
                preferences.edit().putBoolean("first_location", true).apply(); //表示已经同意。
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(mPermissionsGroup)
                        .subscribe(aBoolean -> {
                            // RxPermissions emits one combined result for the whole group, false
                            // when any permission is denied, so a partial grant shows the toast
                            // and location is not started.
                            if (!aBoolean) {
                                ToastUtils.showShortBottom(getContext(), "部分权限未被获取，部分功能将会被无法使用");
                            } else {
                                //NOTE ：定位权限操作
                                initAMapLocation();
                            }
                        });

            } else {
                SharedPreferences preferences = getActivity().getSharedPreferences("share_data", Context.MODE_PRIVATE);
                preferences.edit().putBoolean("first_location", true).apply();
            }

        });
    }

    /**
     * Tears down any previous client before building a new one, so repeated calls from
     * onCreateView and from the page's getLocationData never leave two clients reporting. The
     * option asks for one high-accuracy fix with address text, which onLocationChanged needs for
     * getCity and getDistrict.
     */
    private void initAMapLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        try {
            mLocationClient = new AMapLocationClient(requireContext());
        } catch (Exception e) {
            // The constructor can throw a checked exception; rethrowing it unchecked ends the call
            // here, before the configuration steps below could use a missing client.
            throw new RuntimeException(e);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(this);
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        option.setOnceLocation(true);
        //设置定位参数
        mLocationClient.setLocationOption(option);
        option.setInterval(1000);
        //开启定位缓存。
        option.setLocationCacheEnable(true);
        //返回文本描述。
        option.setNeedAddress(true);
        //启动定位
        mLocationClient.startLocation();

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success; null fixes and failures are dropped without any message. On
        // success the client is stopped, coordinates outside AMap data coverage show a toast, and
        // covered ones store the district in AppConstants and pass the city name to the view model
        // for matching.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //停止定位。
                mLocationClient.stopLocation();
                boolean available = CoordinateConverter.isAMapDataAvailable(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                if (!available) {
                    ToastUtils.showShortBottom(requireContext(), "暂无法提供海外服务哦");
                } else {
                    String cityName = aMapLocation.getCity();
                    AppConstants.locationDistrict = aMapLocation.getDistrict();
                    //NOTE 查询用户定位到哪个城市。
                    mViewModel.getCityMatch(cityName);
                }

            }
        }
    }

    /**
     * initHeaderView from the base class must set headerView before the styling calls below use
     * it; the title comes from the map tab string.
     */
    private void initHeader(View view) {
        initHeaderView(view, R.string.main_tab_map_text, false);
        headerView.alphaShadowDivider(0);
        headerView.setTitleColor(Color.WHITE);
        headerView.setBgColor("#283246");
        headerView.setDividerVisiable(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d("ContentValues", "--onResume:");
        // ChooseCity is set by onIntentChooseCity before the city manager opens, so this block
        // runs on the first resume after coming back. The listener then pushes each Integer to the
        // page, for example a posted 2 becomes ChooseCity('2'), and is attached only once.
        if (ChooseCity && !mMovePositionObserved) {
            Log.d("ContentValues", "--onResume:123");
            mMovePositionObserved = true;
            LiveDataEventBus.withStickiness("move_position_event").observe(getActivity(), object -> {
                if (object instanceof Integer) {
                    Log.d("ContentValues", "--onResume:" + object);
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript("javascript:ChooseCity('" + object + "')", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                        }
                    });
                }

            });
            ChooseCity = false;
        }
    }

    /**
     * Destroys the location client before super so no fix reaches onLocationChanged after
     * teardown; nulling the field stops initAMapLocation from destroying it a second time.
     */
    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Exposed to the page as android; bridge calls arrive off the main thread, which is why the
     * methods that change views hop onto it through runOnUiThread.
     */
    class InJavaScriptLocalObj {
        /**
         * 说明：设置主题色
         */
        @JavascriptInterface
        public void currentThemeStyle(int id) {
            requireActivity().runOnUiThread(() -> {
            // 1 selects the light icon set and 0 the dark set; any other value leaves the icons as
            // they are.
            if (id == 1) {
                ivDetail.setImageResource(R.mipmap.map_detail);
                ivRank.setImageResource(R.mipmap.map_rank);
                ivTime.setImageResource(R.mipmap.map_actual_time);
                ivBulletin.setImageResource(R.mipmap.map_bulletin);
            } else if (id == 0) {
                ivDetail.setImageResource(R.mipmap.map_detail_dark);
                ivRank.setImageResource(R.mipmap.map_rank_dark);
                ivTime.setImageResource(R.mipmap.map_actual_time_dark);
                ivBulletin.setImageResource(R.mipmap.map_bulletin_dark);
            }
            });
        }

        /**
         * 说明：隐藏底部菜单栏
         */
        @JavascriptInterface
        public void currentMenuStatus(int id) {
            requireActivity().runOnUiThread(() -> {
                // 1 shows the menu and 0 hides it while keeping its layout space, since INVISIBLE
                // rather than GONE is used; other values change nothing.
                if (id == 1) {
                    llMenu.setVisibility(View.VISIBLE);
                } else if (id == 0) {
                    llMenu.setVisibility(View.INVISIBLE);
                }
            });
        }

        /**
         * 说明：跳转到选择地址界面
         */
        @JavascriptInterface
        public void onIntentChooseCity() {
            // Must be set before the city manager starts so that onResume, on return, attaches the
            // move-position listener.
            ChooseCity = true;
            Intent intent = new Intent();
            intent.setClass(getActivity(), CityManagerActivity.class);
            startActivity(intent);
        }


        /**
         * 说明：跳转到当前城市站点页面
         */
        @JavascriptInterface
        public void onIntentAllSite(String CityNumer) {
            // Records the home_site statistic, then passes the page's city number to the site
            // screen under the CITYID extra.
            EventStatisticsUtils.onEvent(getContext(), "home_site");
            Intent intent = new Intent(getContext(), SiteNowActivity.class);
            intent.putExtra("CITYID", CityNumer);
            startActivity(intent);
        }

        /**
         * 说明：跳转到更多界面
         */
        @JavascriptInterface
        public void onIntentMoreChange(String id) {
            Intent intent = new Intent();
            // This screen reads the key Cityid, unlike the CITYID key used for the site and
            // calendar screens.
            intent.putExtra("Cityid", id);
            intent.setClass(getActivity(), SitecomparisonActivity.class);
            startActivity(intent);
        }

        /**
         * 说明：跳转至污染日历页面
         */
        @JavascriptInterface
        public void onIntentMoreCal(String CityName, String CityNumber) {
            // Records the same home_site event as onIntentAllSite before opening the calendar with
            // both the city number and name.
            EventStatisticsUtils.onEvent(getContext(), "home_site");
            Intent intent = new Intent(getContext(), PollutionActivity.class);
            intent.putExtra("CITYID", CityNumber);
            intent.putExtra("CITYNAME", CityName);
            startActivity(intent);
        }

        /**
         * 说明：关闭当前页面
         */

        @JavascriptInterface
        public void OnFinish() {
            // Finishes the hosting activity, not just this fragment.
            getActivity().finish();
        }

        /**
         * 说明：获取城市列表
         */
        @JavascriptInterface
        public void getCityList() {
            // Returns nothing to the page directly; the cities arrive later when the
            // getLocalCityList observer in onCreateView pushes a non-empty list through CityList.
            mViewModel.getLocalCity();

        }

        /**
         * 说明：获取定位城市
         */
        @JavascriptInterface
        public void getLocationData() {
            // 重新进行定位。

            initAMapLocation();

        }

        @JavascriptInterface
        public void onEnterSecondaryPage(String url) {
            // Passes the page-supplied URL unchanged to WebActivity.start, which opens it in a
            // separate screen.
            WebActivity.start(getContext(), url);
        }


    }


}
