/*
 * Shows one city's air-quality page: a header with the latest reading and health advice, a grid of
 * per-pollutant values, a horizontal forecast strip, and two bar charts of hourly and daily
 * trends. City name, city code, station code and province type come from the arguments that
 * newInstance builds, with the field defaults used otherwise. fetchData and pull-to-refresh pass
 * these values to CityViewModel.requestNetData. The results return through four LiveData streams
 * observed in initListener, and each stream feeds one render method. Picking a pollutant tab
 * stores its type and hands the view model's current list back to it so the matching chart is
 * redrawn for that pollutant.
 */
package com.garbeza.aqi.refactoring.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.garbeza.aqi.R;
import com.garbeza.aqi.general.EventStatisticsUtils;
import com.garbeza.aqi.module.main.DisForeActivity;
import com.garbeza.aqi.module.main.SitecomparisonActivity;
import com.garbeza.aqi.module.main.WebActivity;
import com.garbeza.aqi.refactoring.PollutionCalender.PollutionActivity;
import com.garbeza.aqi.refactoring.base.AppConstants;
import com.garbeza.aqi.refactoring.base.PolluteEnum;
import com.garbeza.aqi.refactoring.base.TimeEnum;
import com.garbeza.aqi.refactoring.base.chart.ChartDayFormatter;
import com.garbeza.aqi.refactoring.base.chart.ChartHourFormatter;
import com.garbeza.aqi.refactoring.base.chart.ChartHourMarker;
import com.garbeza.aqi.refactoring.base.model.AirQualityBean;
import com.garbeza.aqi.refactoring.base.model.BasePolluteBean;
import com.garbeza.aqi.refactoring.base.utils.AirQualityExtensionUtils;
import com.garbeza.aqi.refactoring.base.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CityRefactoringFragment extends Hilt_CityRefactoringFragment {

    /**
     * Bundle keys written by newInstance and read back in initData; the three keys below follow
     * the same pairing.
     */
    public static final String KEY_EXTRA_CITY_NAME = "key_extra_city_name";
    public static final String KEY_EXTRA_CITY_CODE = "key_extra_city_code";
    public static final String KEY_EXTRA_PROVINCE_TYPE = "key_extra_province_type";
    public static final String KEY_EXTRA_STA_CODE = "key_extra_sta_code";
    /**
     * These defaults hold only when the fragment has no arguments. When arguments exist, any
     * missing key yields an empty string instead. An empty province type sends initData to the
     * branch that hides sections, and an empty name gives findHeadImage its fallback image.
     */
    private String mCityName = "\u5357\u4eac\u5e02";
    private String mCityCode = "320100";
    private String mStaCode = "58238";
    private String mProvinceType = "1";
    /**
     * Created in initView; it receives whole forecast lists from the forecast observer.
     */
    private CityForecastAdapter mForecastAdapter;
    /**
     * Receives the six pollutant rows built by setCityLatestData.
     */
    private CityIndexAdapter mIndexAdapter;
    /**
     * Obtained through a ViewModelProvider scoped to this fragment, so fetchData, every observer
     * and every listener share one instance, and it survives configuration changes.
     */
    private CityViewModel mViewModel;

    /**
     * Raw pollutant type shown in the hourly chart. The day chart keeps its own type in
     * mDayPolluteType, so the two tab rows select independently. Both start at AQI, matching the
     * first tab.
     */
    private String mHourPolluteType = PolluteEnum.AQI.getPolluteType();
    private String mDayPolluteType = PolluteEnum.AQI.getPolluteType();
    /**
     * Tab captions in the order the tab listeners' switch positions expect, from 0 for AQI to 6
     * for CO. Five captions pass through changePolluteType for display, while the types stored on
     * selection stay raw. Reordering this array without changing both switches would chart the
     * wrong pollutant.
     */
    private final String[] mPolluteArray = new String[]{
            PolluteEnum.AQI.getPolluteType(),
            AirQualityExtensionUtils.changePolluteType(PolluteEnum.PM25.getPolluteType()),
            AirQualityExtensionUtils.changePolluteType(PolluteEnum.PM10.getPolluteType()),
            AirQualityExtensionUtils.changePolluteType(PolluteEnum.O3.getPolluteType()),
            AirQualityExtensionUtils.changePolluteType(PolluteEnum.NO2.getPolluteType()),
            AirQualityExtensionUtils.changePolluteType(PolluteEnum.SO2.getPolluteType()),
            PolluteEnum.CO.getPolluteType(),
    };

    @Override
    protected int getLayoutId() {
        // Layout whose views are reached through mBinding.
        return R.layout.fragment_city_refactoring;
    }

    @Override
    protected void initView() {
        super.initView();
        mViewModel = new ViewModelProvider(this).get(CityViewModel.class);
        mIndexAdapter = new CityIndexAdapter(requireContext());
        // Adds the status bar height to the header's existing top padding so its content starts
        // below the status bar; left, right and bottom padding are set to 0.
        mBinding.clTop.setPadding(0, ImmersionBar.getStatusBarHeight(this) + mBinding.clTop.getPaddingTop(), 0, 0);
        // pollute
        mBinding.rcyPolluteIndex.setHasFixedSize(true);
        // Three columns lay out the six pollutant rows from setCityLatestData as two rows of
        // three.
        mBinding.rcyPolluteIndex.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        mBinding.rcyPolluteIndex.setAdapter(mIndexAdapter);
        // forecast
        mForecastAdapter = new CityForecastAdapter(requireContext());
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // it can skip relayout of its parent.
        mBinding.rcyForecast.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Horizontal so the forecast days scroll sideways in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rcyForecast.setLayoutManager(layoutManager);
        mBinding.rcyForecast.setAdapter(mForecastAdapter);
        // tab layout
        for (String polluteStr : mPolluteArray) {
            // Both tab rows get the same seven captions in the same order, so a tab position means
            // the same pollutant in either row.
            mBinding.tabLayoutDay.addTab(mBinding.tabLayoutDay.newTab().setText(polluteStr));
        }
        for (String polluteStr : mPolluteArray) {
            mBinding.tabLayoutHour.addTab(mBinding.tabLayoutHour.newTab().setText(polluteStr));
        }
        // swipe refresh layout
        mBinding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_primary));
        // Static chart styling is applied once here. Data-dependent settings such as axis maxima,
        // formatters and markers are set on every redraw in setCityEnvHourTrend and
        // setCityEnvDayTrend.
        initBarChartView();
    }

    /**
     * Gives both charts the same fixed styling: only a left Y axis, no grid, legend, description
     * or borders, horizontal drag without double-tap zoom, and unrotated X labels at the bottom.
     * The X minimum of -0.5 leaves room before the first bar, which is centred at x = 0 and, at
     * width 0.8, spans -0.4 to 0.4.
     */
    private void initBarChartView() {
        // hour
        mBinding.barChartHour.getAxisLeft().setDrawGridLines(false);
        mBinding.barChartHour.getAxisLeft().setEnabled(true);
        mBinding.barChartHour.getAxisLeft().setDrawLabels(true);
        mBinding.barChartHour.getAxisRight().setEnabled(false);
        mBinding.barChartHour.getDescription().setEnabled(false);
        mBinding.barChartHour.setDoubleTapToZoomEnabled(false);
        mBinding.barChartHour.setDragXEnabled(true);
        mBinding.barChartHour.getAxisLeft().setDrawAxisLine(false);
        mBinding.barChartHour.setDrawBorders(false);
        mBinding.barChartHour.setDrawGridBackground(false);
        mBinding.barChartHour.getLegend().setEnabled(false);
        mBinding.barChartHour.setTouchEnabled(true);
        // The hourly Y axis starts at 0, so the zero-height bars used for missing values sit on
        // the baseline.
        mBinding.barChartHour.getAxisLeft().setAxisMinimum(0f);
        mBinding.barChartHour.getXAxis().setAxisMinimum(-0.5f);
        mBinding.barChartHour.getXAxis().setDrawAxisLine(true);
        mBinding.barChartHour.getXAxis().setDrawGridLines(false);
        mBinding.barChartHour.getXAxis().setDrawLabels(true);
        mBinding.barChartHour.getXAxis().setLabelRotationAngle(0f);
        mBinding.barChartHour.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // day
        mBinding.barChartDay.getAxisLeft().setDrawGridLines(false);
        mBinding.barChartDay.getAxisLeft().setEnabled(true);
        mBinding.barChartDay.getAxisLeft().setDrawLabels(true);
        mBinding.barChartDay.getAxisRight().setEnabled(false);
        mBinding.barChartDay.getAxisLeft().setAxisMinimum(0f);
        mBinding.barChartDay.getDescription().setEnabled(false);
        mBinding.barChartDay.setDoubleTapToZoomEnabled(false);
        mBinding.barChartDay.setDragXEnabled(true);
        mBinding.barChartDay.getAxisLeft().setDrawAxisLine(false);
        mBinding.barChartDay.setDrawBorders(false);
        mBinding.barChartDay.setDrawGridBackground(false);
        mBinding.barChartDay.getLegend().setEnabled(false);
        mBinding.barChartDay.setTouchEnabled(true);
        mBinding.barChartDay.getXAxis().setAxisMinimum(-0.5f);
        mBinding.barChartDay.getXAxis().setDrawAxisLine(true);
        mBinding.barChartDay.getXAxis().setDrawGridLines(false);
        mBinding.barChartDay.getXAxis().setDrawLabels(true);
        mBinding.barChartDay.getXAxis().setLabelRotationAngle(0f);
        mBinding.barChartDay.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    @Override
    public void fetchData() {
        // Shows the spinner before the request. Only the latest-hour observer turns it off, so it
        // keeps spinning until that stream emits, even if it emits null.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        mViewModel.requestNetData(mCityCode, mStaCode, mProvinceType);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without arguments the field defaults stay. With arguments each value is replaced, by an
        // empty string if its key is absent.
        if (getArguments() != null) {
            mCityCode = getArguments().getString(KEY_EXTRA_CITY_CODE, "");
            mCityName = getArguments().getString(KEY_EXTRA_CITY_NAME, "");
            mProvinceType = getArguments().getString(KEY_EXTRA_PROVINCE_TYPE, "");
            mStaCode = getArguments().getString(KEY_EXTRA_STA_CODE, "");

            // Header image chosen by exact city-name match in findHeadImage.
            mBinding.clTop.setBackgroundResource(findHeadImage(mCityName));
        }
        // Province type "1" shows the district-forecast link and the calendar icon. Any other
        // value, including an empty one, hides both of those, plus the feature-forecast block and
        // the whole chart block.
        if (mProvinceType.equals("1")) {
            mBinding.tvAreaForecast.setVisibility(View.VISIBLE);
            mBinding.ivCalendar.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAreaForecast.setVisibility(View.GONE);
            mBinding.clFeatureForecast.setVisibility(View.GONE);
            mBinding.clChart.setVisibility(View.GONE);
            mBinding.ivCalendar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 城市污染日历
        mBinding.ivCalendar.setOnClickListener(v -> {
            EventStatisticsUtils.onEvent(getContext(), "home_site");
            Intent intent_ll_cal = new Intent(getContext(), PollutionActivity.class);
            // Uses the app-wide current city from AppConstants rather than this fragment's
            // mCityCode, so the calendar opens for whichever city AppConstants holds at click
            // time.
            intent_ll_cal.putExtra("CITYID", AppConstants.mCurrentCityCode);
            intent_ll_cal.putExtra("CITYNAME", AppConstants.mCurrentCityName);
            startActivity(intent_ll_cal);
        });
        // The latest reading drives the header and the pollutant grid. This observer also ends the
        // refresh spinner started by fetchData or a swipe, whether or not a reading arrived.
        mViewModel.getCityEnvLatestHourBean().observe(this, basePolluteBean -> {
            if (basePolluteBean != null) {
                setCityLatestData(basePolluteBean);
            }
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });
        // A non-empty forecast fills the strip and hides the placeholder. Null or empty leaves the
        // placeholder visible with the reload text, which the placeholder click handler below
        // responds to.
        mViewModel.getForecastList().observe(this, basePolluteBeans -> {
            if (basePolluteBeans != null && !basePolluteBeans.isEmpty()) {
                mForecastAdapter.setData(basePolluteBeans);
                mBinding.tvPlaceHolder.setVisibility(View.GONE);
            } else {
                mBinding.tvPlaceHolder.setText(R.string.reload_data);
            }
        });
        // A null or empty list leaves the previous hourly chart as it was. The hour tab listener
        // hands this stream's current value back to the view model to force a redraw.
        mViewModel.getCityEnvHourList().observe(this, basePolluteBeans -> {
            if (basePolluteBeans != null && !basePolluteBeans.isEmpty()) {
                setCityEnvHourTrend(basePolluteBeans);
            }
        });
        // Same handling for the daily chart, which the day tab listener refreshes the same way.
        mViewModel.getCityEnvDayList().observe(this, basePolluteBeans -> {
            if (basePolluteBeans != null && !basePolluteBeans.isEmpty()) {
                setCityEnvDayTrend(basePolluteBeans);
            }
        });
        // 各区县预报
        mBinding.tvAreaForecast.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DisForeActivity.class);
            // The district-forecast screen receives this fragment's city code under the key city.
            intent.putExtra("city", mCityCode);
            startActivity(intent);
        });
        // 同环比分析
        mBinding.tvCompare.setOnClickListener(v -> WebActivity.start(requireContext(), "\u540c\u73af\u6bd4\u5206\u6790",
                "http://aqi.example:9018/js-app-h5-third/withSequential"));
        // 进入详情
        mBinding.tvEnterDetail.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The site-comparison screen receives the city code under the key Cityid.
            intent.putExtra("Cityid", mCityCode);
            intent.setClass(getActivity(), SitecomparisonActivity.class);
            startActivity(intent);
        });
        // rg chart
        mBinding.rgChart.setOnCheckedChangeListener((group, checkedId) -> {
            // Only one of the two chart containers is visible at a time. Checked ids other than
            // rb_hour and rb_day change nothing.
            if (checkedId == R.id.rb_hour) {
                mBinding.clDayChart.setVisibility(View.GONE);
                mBinding.clHourChart.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_day) {
                mBinding.clDayChart.setVisibility(View.VISIBLE);
                mBinding.clHourChart.setVisibility(View.GONE);
            }
        });
        // select hour pollute type
        mBinding.tabLayoutHour.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions match mPolluteArray: 0 AQI, 1 PM25, 2 PM10, 3 O3, 4 NO2, 5 SO2, 6 CO.
                // Any other position keeps the previously selected type.
                switch (tab.getPosition()){
                    case 0:
                        mHourPolluteType = PolluteEnum.AQI.getPolluteType();
                        break;
                    case 1:
                        mHourPolluteType = PolluteEnum.PM25.getPolluteType();
                        break;
                    case 2:
                        mHourPolluteType = PolluteEnum.PM10.getPolluteType();
                        break;
                    case 3:
                        mHourPolluteType = PolluteEnum.O3.getPolluteType();
                        break;
                    case 4:
                        mHourPolluteType = PolluteEnum.NO2.getPolluteType();
                        break;
                    case 5:
                        mHourPolluteType = PolluteEnum.SO2.getPolluteType();
                        break;
                    case 6:
                        mHourPolluteType = PolluteEnum.CO.getPolluteType();
                        break;
                    default:
                        break;
                }
                // Hands the view model's current hourly list back to it instead of making a new
                // request, so the hourly observer can redraw that list with the new
                // mHourPolluteType. Before the first load the value is null, and the observer's
                // null check skips drawing.
                mViewModel.setCityEnvHourList(mViewModel.getCityEnvHourList().getValue());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // select day pollute type
        mBinding.tabLayoutDay.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Same position-to-type mapping as the hourly tabs, stored separately for the day
                // chart.
                switch (tab.getPosition()){
                    case 0:
                        mDayPolluteType = PolluteEnum.AQI.getPolluteType();
                        break;
                    case 1:
                        mDayPolluteType = PolluteEnum.PM25.getPolluteType();
                        break;
                    case 2:
                        mDayPolluteType = PolluteEnum.PM10.getPolluteType();
                        break;
                    case 3:
                        mDayPolluteType = PolluteEnum.O3.getPolluteType();
                        break;
                    case 4:
                        mDayPolluteType = PolluteEnum.NO2.getPolluteType();
                        break;
                    case 5:
                        mDayPolluteType = PolluteEnum.SO2.getPolluteType();
                        break;
                    case 6:
                        mDayPolluteType = PolluteEnum.CO.getPolluteType();
                        break;
                    default:
                        break;
                }
                // Same hand-back for the daily list, which redraws using mDayPolluteType.
                mViewModel.setCityEnvDayList(mViewModel.getCityEnvDayList().getValue());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // on refresh
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> mViewModel.requestNetData(mCityCode, mStaCode, mProvinceType));
        // reload city weather forecast
        mBinding.tvPlaceHolder.setOnClickListener(v -> {
            // Only the forecast is requested again here. The forecast observer sets the text back
            // to the reload message if it again receives nothing.
            mBinding.tvPlaceHolder.setText(R.string.loading_data);
            mViewModel.getCityWeatherForecast(mCityCode, mStaCode);
        });
    }

    /**
     * Fills the header from one reading: update time, AQI text and level, primary pollutant name
     * and value, plus the background image and health texts chosen from the numeric AQI.
     */
    private void setCityLatestData(BasePolluteBean bean) {
        // update time
        mBinding.tvUpdateTime.setText(DateUtils.timeStampToUpdateTime(bean.getObsTime()));
        //set value
        mBinding.tvAqiValue.setText(AirQualityExtensionUtils.judgeData(String.valueOf(bean.getAqi())));
        mBinding.tvAqiLevel.setText(bean.getAirQuality());
        // The raw primary-pollutant code is mapped first by changePriPoll and then to its display
        // form by changePolluteType, the same display mapping the tab captions use.
        mBinding.tvPriPoll.setText(AirQualityExtensionUtils.changePolluteType(AirQualityExtensionUtils.changePriPoll(bean.getPriPoll())));
        mBinding.tvPriPollValue.setText(AirQualityExtensionUtils.getPriPoll(bean));
        // suggest
        AirQualityExtensionUtils.setHomeAirQualityBg(mBinding.ivAirQualitySuggest, bean.getAqi());
        mBinding.tvHealthEffect.setText(AirQualityExtensionUtils.cityHealthCommend(bean.getAqi()));
        mBinding.tvRecommendMeasure.setText(AirQualityExtensionUtils.cityHealthSuggest(bean.getAqi()));
        // type value
        List<AirQualityBean> list = new ArrayList<>();
        // Six grid rows in the order PM25, PM10, NO2, O3, SO2, CO, each holding its concentration
        // as text and its IAQI. AQI itself appears only in the header, and this order differs from
        // the tab order.
        list.add(new AirQualityBean(PolluteEnum.PM25.getPolluteType(), String.valueOf(bean.getPm25()), bean.getPm25Iaqi()));
        list.add(new AirQualityBean(PolluteEnum.PM10.getPolluteType(), String.valueOf(bean.getPm10()), bean.getPm10Iaqi()));
        list.add(new AirQualityBean(PolluteEnum.NO2.getPolluteType(), String.valueOf(bean.getNo2()), bean.getNo2Iaqi()));
        list.add(new AirQualityBean(PolluteEnum.O3.getPolluteType(), String.valueOf(bean.getO3()), bean.getO3Iaqi()));
        list.add(new AirQualityBean(PolluteEnum.SO2.getPolluteType(), String.valueOf(bean.getSo2()),
                bean.getSo2Iaqi()));
        list.add(new AirQualityBean(PolluteEnum.CO.getPolluteType(), String.valueOf(bean.getCo()), bean.getCoIaqi()));
        mIndexAdapter.setData(list);
    }

    /**
     * Redraws the hourly chart from a non-empty list. Each entry becomes one bar at x equal to its
     * index, with its height taken for mHourPolluteType, its colour from that entry's IAQI and its
     * label from its observation time. The label, IAQI and entry lists stay index-aligned so the
     * marker can find any bar's data by x.
     */
    private void setCityEnvHourTrend(List<BasePolluteBean> cityEnvList) {
        // Clearing first drops the previous data set before the new pollutant or list replaces it.
        mBinding.barChartHour.clear();
        List<BarEntry> barEntryList = new ArrayList<>();
        List<String> xLabels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<Integer> iAQIS = new ArrayList<>();

        // Starts at 0, so the missing-value markers -999 and -1, and any other negative value,
        // never raise it. An all-missing list sizes the axis as if the maximum were 0.
        float maxValue = 0;
        for (int i = 0; i < cityEnvList.size(); i++) {
            BasePolluteBean bean = cityEnvList.get(i);
            // Get the corresponding value according to the pollute type
            float valueType = AirQualityExtensionUtils.setTypeCorrespondingValue(TimeEnum.HOUR.getTimeType(),
                    mHourPolluteType, bean);
            // Get IAQI according to the pollute type
            int aqiType = AirQualityExtensionUtils.setTypeCorrespondingIAqi(TimeEnum.HOUR.getTimeType(),
                    mHourPolluteType, bean);
            iAQIS.add(aqiType);
            // -999 and -1 mark missing values, drawn as empty bars
            if (valueType != -999f && valueType != -1f) {
                barEntryList.add(new BarEntry(i, valueType));
            } else {
                // A missing value still gets a bar at its own index, so later bars and labels stay
                // aligned with their times.
                barEntryList.add(new BarEntry(i, 0));
            }
            // Get the corresponding color value according to the IAQI
            int aqiColor = AirQualityExtensionUtils.getTypeCorrespondingColor(aqiType);
            // setColors applies colours by entry position, so colour i must be added in the same
            // pass as bar i.
            colors.add(aqiColor);
            // max value
            maxValue = maxValue <= valueType ? valueType : maxValue;
            xLabels.add(DateUtils.timeStampToStr(bean.getObsTime()));
        }
        // according to pollute type to set y label
        if (mHourPolluteType.equals(PolluteEnum.CO.getPolluteType())) {
            if (maxValue <= 1) {
                mBinding.barChartHour.getAxisLeft().setAxisMaximum(1f);
                mBinding.barChartHour.getAxisLeft().setLabelCount(2);
            } else if (maxValue > 1 && maxValue <= 2) {
                mBinding.barChartHour.getAxisLeft().setAxisMaximum(2f);
                mBinding.barChartHour.getAxisLeft().setLabelCount(2);
            } else if (maxValue > 2 && maxValue <= 4) {
                mBinding.barChartHour.getAxisLeft().setAxisMaximum(4f);
                mBinding.barChartHour.getAxisLeft().setLabelCount(2);
            } else {
                mBinding.barChartHour.getAxisLeft().setAxisMaximum(maxValue + 1);
                mBinding.barChartHour.getAxisLeft().setLabelCount((int) (maxValue + 1));
            }
        } else {
            // AQI and the other pollutants snap up to the next hundred, capped at 500. A maximum
            // of 150 gives 200 with 2 labels, 350 gives 400 with 4, and anything above 400 gets
            // 500 with 5 labels.
            if (maxValue >= 0 && maxValue <= 100) {
                mBinding.barChartHour.getAxisLeft().setAxisMaximum(100f);
                mBinding.barChartHour.getAxisLeft().setLabelCount(2);
            } else if (maxValue > 100 && maxValue <= 200) {
                mBinding.barChartHour.getAxisLeft().setAxisMaximum(200f);
                mBinding.barChartHour.getAxisLeft().setLabelCount(2);
            } else if (maxValue > 200 && maxValue <= 300) {
                mBinding.barChartHour.getAxisLeft().setAxisMaximum(300f);
                mBinding.barChartHour.getAxisLeft().setLabelCount(3);
            } else if (maxValue > 300 && maxValue <= 400) {
                mBinding.barChartHour.getAxisLeft().setAxisMaximum(400f);
                mBinding.barChartHour.getAxisLeft().setLabelCount(4);
            } else {
                mBinding.barChartHour.getAxisLeft().setAxisMaximum(500f);
                mBinding.barChartHour.getAxisLeft().setLabelCount(5);
            }
        }

        // barChart
        mBinding.barChartHour.setScaleEnabled(false);
        mBinding.barChartHour.setPinchZoom(true);
        // The formatter is built with the same index-aligned label list used for the marker.
        mBinding.barChartHour.getXAxis().setValueFormatter(new ChartHourFormatter(xLabels));
        // The right edge is 4 units past the count. With the -0.5 minimum, 24 hourly entries give
        // a scrollable span from -0.5 to 28.
        mBinding.barChartHour.getXAxis().setAxisMaximum(cityEnvList.size() + 4f);
        ChartHourMarker chartHourMarker = new ChartHourMarker(requireContext(),
                R.layout.layout_chart_hour_marker, xLabels, iAQIS, barEntryList, mHourPolluteType);
        mBinding.barChartHour.setMarker(chartHourMarker);// 设置标记视图IMarker的View
        // Scrolls so the newest entries are in view. With 24 entries the left edge moves to x = 8,
        // and the 16-unit window then reaches past the last bar. With fewer than 16 entries the
        // target is negative.
        mBinding.barChartHour.moveViewToX(cityEnvList.size() - 16f);
        // Granularity 1 keeps labels on whole indices so none falls between two bars.
        mBinding.barChartHour.getXAxis().setGranularity(1.0f);
        BarDataSet barDataSet = new BarDataSet(barEntryList, "");
        barDataSet.setColors(colors);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setDrawValues(false);
        // -1 is the colour int for opaque white, so with alpha 20 of 255 a tapped bar gets a faint
        // white overlay.
        barDataSet.setHighLightColor(-1);
        barDataSet.setHighLightAlpha(20);
        BarData barData = new BarData(barDataSet);
        mBinding.barChartHour.setData(barData);
        // The width is set on the BarData after the chart receives it. It is the same object, so
        // the change is already in place when invalidate redraws.
        barData.setBarWidth(0.8f);

        mBinding.barChartHour.getXAxis().setAvoidFirstLastClipping(true);
        // At most 15 labels and not forced, so the axis may show fewer across the window.
        mBinding.barChartHour.getXAxis().setLabelCount(15, false);
        // Limits the view to at most 16 x units at once, which with bars one unit apart shows
        // about 16 bars.
        mBinding.barChartHour.setVisibleXRange(0f, 16f);
        mBinding.barChartHour.invalidate();
    }

    /**
     * Builds the daily chart the same way as setCityEnvHourTrend, driven by mDayPolluteType and
     * day-formatted labels. It reuses the hourly marker class, fed with the day labels, IAQIs and
     * entries.
     */
    private void setCityEnvDayTrend(List<BasePolluteBean> cityEnvList) {
        mBinding.barChartDay.clear();
        List<BarEntry> barEntryList = new ArrayList<>();
        List<String> xLabels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<Integer> iAQIS = new ArrayList<>();

        float maxValue = 0;
        for (int i = 0; i < cityEnvList.size(); i++) {
            BasePolluteBean bean = cityEnvList.get(i);
            // Get the corresponding value according to the pollute type
            float valueType = AirQualityExtensionUtils.setTypeCorrespondingValue(TimeEnum.DAY.getTimeType(),
                    mDayPolluteType, bean);
            // Get IAQI according to the pollute type
            int aqiType = AirQualityExtensionUtils.setTypeCorrespondingIAqi(TimeEnum.DAY.getTimeType(),
                    mDayPolluteType, bean);
            iAQIS.add(aqiType);
            // -999 and -1 mark missing values, drawn as empty bars
            if (valueType != -999f && valueType != -1f) {
                barEntryList.add(new BarEntry(i, valueType));
            } else {
                barEntryList.add(new BarEntry(i, 0));
            }
            // Get the corresponding color value according to the IAQI
            int aqiColor = AirQualityExtensionUtils.getTypeCorrespondingColor(aqiType);
            colors.add(aqiColor);
            // max value
            maxValue = maxValue <= valueType ? valueType : maxValue;
            // Day labels come from timeStampToDayStr, keeping the same index-to-label alignment
            // with date text.
            xLabels.add(DateUtils.timeStampToDayStr(bean.getObsTime()));
        }
        // according to pollute type to set y label
        if (mDayPolluteType.equals(PolluteEnum.CO.getPolluteType())) {
            if (maxValue <= 1) {
                mBinding.barChartDay.getAxisLeft().setAxisMaximum(1f);
                mBinding.barChartDay.getAxisLeft().setLabelCount(2);
            } else if (maxValue > 1 && maxValue <= 2) {
                mBinding.barChartDay.getAxisLeft().setAxisMaximum(2f);
                mBinding.barChartDay.getAxisLeft().setLabelCount(2);
            } else if (maxValue > 2 && maxValue <= 4) {
                mBinding.barChartDay.getAxisLeft().setAxisMaximum(4f);
                mBinding.barChartDay.getAxisLeft().setLabelCount(2);
            } else {
                mBinding.barChartDay.getAxisLeft().setAxisMaximum(maxValue + 1);
                mBinding.barChartDay.getAxisLeft().setLabelCount((int) (maxValue + 1));
            }
        } else {
            if (maxValue >= 0 && maxValue <= 100) {
                mBinding.barChartDay.getAxisLeft().setAxisMaximum(100f);
                mBinding.barChartDay.getAxisLeft().setLabelCount(2);
            } else if (maxValue > 100 && maxValue <= 200) {
                mBinding.barChartDay.getAxisLeft().setAxisMaximum(200f);
                mBinding.barChartDay.getAxisLeft().setLabelCount(2);
            } else if (maxValue > 200 && maxValue <= 300) {
                mBinding.barChartDay.getAxisLeft().setAxisMaximum(300f);
                mBinding.barChartDay.getAxisLeft().setLabelCount(3);
            } else if (maxValue > 300 && maxValue <= 400) {
                mBinding.barChartDay.getAxisLeft().setAxisMaximum(400f);
                mBinding.barChartDay.getAxisLeft().setLabelCount(4);
            } else {
                mBinding.barChartDay.getAxisLeft().setAxisMaximum(500f);
                mBinding.barChartDay.getAxisLeft().setLabelCount(5);
            }
        }

        // barChart
        mBinding.barChartDay.setScaleEnabled(false);
        mBinding.barChartDay.setPinchZoom(true);
        mBinding.barChartDay.getXAxis().setValueFormatter(new ChartDayFormatter(xLabels));
        // Same right padding of 4 units. With 30 days the span is -0.5 to 34, and moveViewToX
        // below starts the window at x = 14.
        mBinding.barChartDay.getXAxis().setAxisMaximum(cityEnvList.size() + 4f);
        ChartHourMarker chartHourMarker = new ChartHourMarker(requireContext(),
                R.layout.layout_chart_hour_marker, xLabels, iAQIS, barEntryList, mDayPolluteType);
        mBinding.barChartDay.setMarker(chartHourMarker);// 设置标记视图IMarker的View
        mBinding.barChartDay.moveViewToX(cityEnvList.size() - 16f);
        mBinding.barChartDay.getXAxis().setGranularity(1.0f);
        BarDataSet barDataSet = new BarDataSet(barEntryList, "");
        barDataSet.setColors(colors);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setDrawValues(false);
        barDataSet.setHighLightColor(-1);
        barDataSet.setHighLightAlpha(20);
        BarData barData = new BarData(barDataSet);
        mBinding.barChartDay.setData(barData);
        barData.setBarWidth(0.8f);
        mBinding.barChartDay.getXAxis().setLabelCount(15, false);
        mBinding.barChartDay.setVisibleXRange(0f, 16f);
        mBinding.barChartDay.invalidate();
    }

    /**
     * Packs the four values into the argument bundle under the KEY_EXTRA constants. provinceEnable
     * is stored as the province type that initData compares with "1". Passing them as arguments
     * lets the framework restore them when it recreates the fragment.
     */
    public static CityRefactoringFragment newInstance(String cityName, String cityCode, String provinceEnable,
                                                      String staCode) {
        CityRefactoringFragment fragment = new CityRefactoringFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EXTRA_CITY_NAME, cityName);
        bundle.putString(KEY_EXTRA_CITY_CODE, cityCode);
        bundle.putString(KEY_EXTRA_PROVINCE_TYPE,provinceEnable);
        bundle.putString(KEY_EXTRA_STA_CODE, staCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps an exact city-name string to its header drawable. The thirteen names are compared in
     * turn, and any other value, including an empty string, falls back to bg_home_top. It expects
     * a non-null name, which initData supplies by reading with a default.
     */
    private Integer findHeadImage(String cityName) {
        Integer headImage = R.drawable.bg_home_top;
        if (cityName.equals("\u5357\u4eac\u5e02")) {
            headImage = R.drawable.bg_home_nanjing;
        } else if (cityName.equals("\u65e0\u9521\u5e02")) {
            headImage = R.drawable.bg_home_wuxi;
        } else if (cityName.equals("\u5f90\u5dde\u5e02")) {
            headImage = R.drawable.bg_home_xuzhou;
        } else if (cityName.equals("\u5e38\u5dde\u5e02")) {
            headImage = R.drawable.bg_home_changzhou;
        } else if (cityName.equals("\u82cf\u5dde\u5e02")) {
            headImage = R.drawable.bg_home_suzhou;
        } else if (cityName.equals("\u5357\u901a\u5e02")) {
            headImage = R.drawable.bg_home_nantong;
        } else if (cityName.equals("\u8fde\u4e91\u6e2f\u5e02")) {
            headImage = R.drawable.bg_home_lianyungang;
        } else if (cityName.equals("\u6dee\u5b89\u5e02")) {
            headImage = R.drawable.bg_home_huaian;
        } else if (cityName.equals("\u76d0\u57ce\u5e02")) {
            headImage = R.drawable.bg_home_yanzcheng;
        } else if (cityName.equals("\u626c\u5dde\u5e02")) {
            headImage = R.drawable.bg_home_yangzhou;
        } else if (cityName.equals("\u9547\u6c5f\u5e02")) {
            headImage = R.drawable.bg_home_zhenjiang;
        } else if (cityName.equals("\u6cf0\u5dde\u5e02")) {
            headImage = R.drawable.bg_home_taizhou;
        } else if (cityName.equals("\u5bbf\u8fc1\u5e02")) {
            headImage = R.drawable.bg_home_suqian;
        }
        return headImage;
    }
}
