/*
 * Lets the user pick a city from a list loaded through DBManager, and returns the chosen name to
 * the caller under KEY_PICKED_CITY with RESULT_OK. onCreate fills CityListAdapter, wires a side
 * letter bar for jumping through the list and a search box that filters into a second list, then
 * requests permissions with code 1003. Once permission is granted, initLocation starts a one-shot
 * AMap location, and onLocationChanged passes the outcome to the adapter's locate entry through
 * updateLocateState. Page views and sessions are reported to Umeng in onResume and onPause.
 */
package com.garbeza.aqi.module.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseActivity;
import com.garbeza.aqi.general.PermissionUtils;
import com.garbeza.aqi.view.citypicker.CityBean;
import com.garbeza.aqi.view.citypicker.CityListAdapter;
import com.garbeza.aqi.view.citypicker.DBManager;
import com.garbeza.aqi.view.citypicker.ResultListAdapter;
import com.garbeza.aqi.view.citypicker.SideLetterBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CityPickerActivity extends BaseActivity implements
        View.OnClickListener, AMapLocationListener, PermissionUtils.PermissionGrant {

    /**
     * Loaded once in initData and used by both the main adapter and the search filter.
     */
    private List<CityBean> mAllCities;
    private ListView mListView;
    private ListView mResultListView;
    private SideLetterBar mLetterBar;
    private EditText searchBox;
    private ImageView clearBtn;
    private ImageView backBtn;
    private ViewGroup emptyView;

    private CityListAdapter mCityAdapter;
    private ResultListAdapter mResultAdapter;

    // 选择城市返回值
    public static final String KEY_PICKED_CITY = "picked_city";

    /**
     * Stays null until permission is granted and initLocation runs, which is why onLocateClick and
     * onDestroy check it.
     */
    private AMapLocationClient          mLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cp_activity_city_list);

        // initData must run before initView, because initView attaches the adapters that initData
        // creates.
        initData();

        initView();

        // 1003 is the request code that onPermissionGranted checks before it starts location.
        PermissionUtils.requestMultiPermissions(this, 1003, this);
    }

    private void initData() {
        DBManager dbManager = new DBManager(this);
        mAllCities = dbManager.getAllCities();
        mCityAdapter = new CityListAdapter(this, mAllCities);
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name) {
                back(name);
            }

            @Override
            public void onLocateClick() {
                // Puts the locate entry into state 111 before a new fix is requested;
                // onLocationChanged later replaces it with 888 or 666. If no client exists yet,
                // permissions are requested again so that a grant can create one.
                mCityAdapter.updateLocateState(111, null);
                if (mLocationClient != null) {
                    mLocationClient.startLocation();
                } else {
                    PermissionUtils.requestMultiPermissions(CityPickerActivity.this, 1003, CityPickerActivity.this);
                }
            }
        });
        // Starts with no data; the search watcher fills it through changeData.
        mResultAdapter = new ResultListAdapter(CityPickerActivity.this, null);
    }

    private void initView() {
        mListView = (ListView) findViewById(R.id.listview_all_city);
        mListView.setAdapter(mCityAdapter);

        TextView overlay = (TextView) findViewById(R.id.tv_letter_overlay);
        mLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {

            @Override
            public void onLetterChanged(String letter) {
                // Maps the touched index letter to the first row of that section and jumps the
                // list there.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });

        searchBox = (EditText) findViewById(R.id.et_search);
        // The watcher reads clearBtn, emptyView and mResultListView, which are assigned further
        // down. This works because the watcher only fires on user input, after initView has
        // returned.
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A city matches a non-empty keyword if its name contains the keyword, its pinyin
                // starts with it ignoring case, or its head tag contains the keyword in upper
                // case. For example, "bei" matches the pinyin "beijing" because "BEIJING" starts
                // with "BEI".
                String keyword = s.toString();
                List<CityBean> result = new ArrayList<>();
                if (TextUtils.isEmpty(keyword)) {
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mResultListView.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);
                    if (mAllCities != null && !mAllCities.isEmpty()) {
                        for (CityBean city : mAllCities) {
                            String name = city.getCityName();
                            String pinyin = city.getCityPinyin();
                            String tag = city.getHeadTag();
                            if (name.indexOf(keyword) != -1 || pinyin.toUpperCase().startsWith
                                    (keyword.toUpperCase()) || tag.contains(keyword
                                    .toUpperCase())) {
                                result.add(city);
                            }
                        }
                        // With no matches only the empty view changes, and the result adapter
                        // keeps the rows it held before.
                        if (result.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            mResultAdapter.changeData(result);
                        }
                    }
                }
            }
        });
        emptyView = (ViewGroup) findViewById(R.id.empty_view);
        mResultListView = (ListView) findViewById(R.id.listview_search_result);
        mResultListView.setAdapter(mResultAdapter);
        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a search result ends the activity the same way as tapping a city in the
                // main list.
                back(mResultAdapter.getItem(position).getCityName());
            }
        });
        clearBtn = findViewById(R.id.iv_search_clear);
        backBtn = findViewById(R.id.back);
        clearBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
    }

    private void initLocation() {
        try {
            // Any failure to create the client is rethrown as an unchecked exception, so it
            // propagates out of the permission callback that called this method.
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationClient.setLocationListener(CityPickerActivity.this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode: the client delivers a single fix, and onLocationChanged also calls
        // stopLocation.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);

        mLocationOption.setInterval(1000);
        mLocationOption.setLocationCacheEnable(true);
        mLocationOption.setNeedAddress(true);

        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * The only exit that returns a city: the name goes into the result intent under
     * KEY_PICKED_CITY before the activity finishes.
     */
    private void back(String cityName) {
        Intent data = new Intent();
        data.putExtra(KEY_PICKED_CITY, cityName);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_search_clear) {
            // Setting empty text also triggers afterTextChanged with an empty keyword, which hides
            // the same views; hiding them here as well keeps the screen the same whichever runs
            // first.
            searchBox.setText("");
            clearBtn.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            mResultListView.setVisibility(View.GONE);
        } else if (id == R.id.back) {
            finish();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means a successful fix. Any other code, or a null location, sets state 666
        // and stops the client.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            mLocationClient.stopLocation();
            // A fix outside AMap's data coverage is treated as a failure, shown with a toast, and
            // no city name is passed.
            if (!CoordinateConverter.isAMapDataAvailable(
                    aMapLocation.getLatitude(),
                    aMapLocation.getLongitude())) {
                Toast.makeText(this, "暂无法提供海外服务哦", Toast.LENGTH_SHORT).show();
                mCityAdapter.updateLocateState(666, null);
                mLocationClient.stopLocation();
            } else {
                String city = aMapLocation.getCity();
                mCityAdapter.updateLocateState(888, city);
            }
        } else {
            mCityAdapter.updateLocateState(666, null);
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // an interrupted permission request delivers no results
        if (grantResults.length == 0) {
            return;
        }
        // Only the first grant result is checked. A denial shows a warning dialog and leaves
        // location off, while a grant starts initLocation.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("警告！")
                    .setMessage("尊敬的用户，您必须打开位置权限，否则你将无法获得当前空气污染指数！")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create().show();
        }else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            initLocation();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so this screen's time
        // is tracked from resume to pause.
        MobclickAgent.onPageStart("添加城市页面");
        MobclickAgent.onResume(CityPickerActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("添加城市页面");
        MobclickAgent.onPause(CityPickerActivity.this);
    }

    @Override
    protected void onDestroy() {
        // The client is released only when the activity is destroyed.
        if(mLocationClient!=null) {
            // Releases the location client, which exists only if permission was granted during
            // this activity's life.
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Only code 1003, the one requested in onCreate and onLocateClick, starts location from
        // this callback.
        if (requestCode == 1003) {
            initLocation();
        }
    }
}
