/*
 * Opens HomeRefactoringActivity, and HomeRefactoringFragment inside it, against the servers that
 * StandInServers starts, and checks the city pages: latest reading, pollutant list, forecast,
 * hourly and daily trend charts, links, and an added city from outside Jiangsu. Pages are found by
 * polling the fragment manager for the CityRefactoringFragment whose argument carries the city
 * code and whose update-time text is filled, so every check runs only after that page has its
 * latest reading. Small helpers count adapter items and chart entries, so Await conditions can
 * poll before data arrives. Each test runs in the Shanghai default zone, which is restored
 * afterwards along with the standin.source property.
 */
package com.garbeza.aqi.refactoring.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.github.mikephil.charting.charts.BarChart;
import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.module.main.DisForeActivity;
import com.garbeza.aqi.module.main.SitecomparisonActivity;
import com.garbeza.aqi.module.main.WebActivity;
import com.garbeza.aqi.refactoring.PollutionCalender.PollutionActivity;
import com.garbeza.aqi.refactoring.base.dao.CityListEntity;
import com.garbeza.aqi.refactoring.base.event.LiveDataEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HomeRefactoringActivityTest {

    /**
     * The default zone from before each test, restored in restore.
     */
    private TimeZone zone;

    @BeforeClass
    public static void servers() {
        standin.StandInServers.start();
    }

    @Before
    public void phoneInTheServersZone() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        // Clears the source switch set by theEnvironmentSourceGivesTheSameLatestHourAndTrend, so
        // it does not reach the tests that run after it.
        System.clearProperty("standin.source");
    }

    private static HomeRefactoringActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeRefactoringActivity.class);
        return Robolectric.buildActivity(HomeRefactoringActivity.class, intent).setup().get();
    }

    /** The page fragment of a city, once its latest reading is shown. */
    private static CityRefactoringFragment page(HomeRefactoringActivity activity, String code) {
        return page(activity.getSupportFragmentManager(), code);
    }

    private static CityRefactoringFragment page(FragmentManager pages, String code) {
        // A one-element array, because the polled lambda cannot assign a local variable; a later
        // match in the loop overwrites an earlier one.
        CityRefactoringFragment[] found = new CityRefactoringFragment[1];
        Await.until("the page of " + code, () -> {
            for (Fragment f : pages.getFragments()) {
                if (f instanceof CityRefactoringFragment && f.getView() != null
                        && code.equals(f.requireArguments().getString(CityRefactoringFragment.KEY_EXTRA_CITY_CODE))) {
                    found[0] = (CityRefactoringFragment) f;
                }
            }
            // A page counts as ready only once its update time is shown, not merely once its view
            // exists.
            return found[0] != null && !text(found[0].requireView(), R.id.tv_update_time).isEmpty();
        });
        return found[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int count(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        // Assumes the list already has an adapter; callers poll only lists that the page sets up.
        return adapter.getItemCount();
    }

    private static int bars(View root, int id) {
        BarChart chart = root.findViewById(id);
        // Reports 0 while the chart has no data, so polling conditions can call this before the
        // first load; only the first data set is counted.
        return chart.getData() == null ? 0 : chart.getData().getDataSetByIndex(0).getEntryCount();
    }

    private static float lastBar(View root, int id) {
        BarChart chart = root.findViewById(id);
        // The y value of the last entry, which is the newest point of the trend.
        int n = chart.getData().getDataSetByIndex(0).getEntryCount();
        return chart.getData().getDataSetByIndex(0).getEntryForIndex(n - 1).getY();
    }

    @Test
    public void followedCitiesArePagesWithReadingsForecastAndTrends() {
        HomeRefactoringActivity activity = open();
        // no location permission yet: the location prompt; refusing it is remembered
        Dialog prompt = ShadowDialog.getLatestDialog();
        // mBtnPos is the refusing button here; its click is what the preference below records.
        prompt.findViewById(R.id.mBtnPos).performClick();
        assertTrue(activity.getSharedPreferences("share_data", Context.MODE_PRIVATE).getBoolean("first_location", false));

        View root = page(activity, "320100").requireView();
        // The city name is read from the activity's content, not from the page.
        assertEquals("南京市", text(activity.findViewById(android.R.id.content), R.id.tv_city_name));
        Await.until("forecast and trends", () -> count(root, R.id.rcy_forecast) > 0
                && bars(root, R.id.bar_chart_hour) > 0 && bars(root, R.id.bar_chart_day) > 0);
        // Six pollutant rows and five forecast days for a Jiangsu city.
        assertEquals(6, count(root, R.id.rcy_pollute_index));
        assertEquals(5, count(root, R.id.rcy_forecast));
        assertEquals(View.GONE, root.findViewById(R.id.tv_place_holder).getVisibility());
        // each forecast day is joined with the weather of the same date
        View firstDay = ((RecyclerView) root.findViewById(R.id.rcy_forecast)).getChildAt(0);
        assertTrue(text(firstDay, R.id.tvTemperature).contains("℃"));
        // One bar per hour across the 72-hour trend.
        assertEquals(72, bars(root, R.id.bar_chart_hour));
        // the reading of the latest hour closes the 72-hour trend
        assertEquals(text(root, R.id.tv_aqi_value), String.valueOf((int) lastBar(root, R.id.bar_chart_hour)));
        // The daily trend holds at least 28 days.
        assertTrue(bars(root, R.id.bar_chart_day) >= 28);
    }

    @Test
    public void theFragmentFormShowsTheSamePages() {
        HomeRefactoringActivity host = open();
        // the fragment locates at once; the launch screen has given the location SDK the consent
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        // commitNow attaches the fragment synchronously, so its child fragment manager exists
        // before the pages are searched.
        HomeRefactoringFragment home = new HomeRefactoringFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, home).commitNow();

        // In the fragment form, the pages are children of the fragment rather than of the
        // activity.
        View root = page(home.getChildFragmentManager(), "320100").requireView();
        assertEquals("南京市", text(home.requireView(), R.id.tv_city_name));
        assertFalse(text(root, R.id.tv_aqi_value).isEmpty());
    }

    @Test
    public void theEnvironmentSourceGivesTheSameLatestHourAndTrend() {
        // Set before the activity opens, so its first loads already use the other source.
        System.setProperty("standin.source", "1");
        View root = page(open(), "320100").requireView();
        Await.until("the hour trend", () -> bars(root, R.id.bar_chart_hour) > 0);
        // The same check as in the first test, now made under the other source.
        assertEquals(text(root, R.id.tv_aqi_value), String.valueOf((int) lastBar(root, R.id.bar_chart_hour)));
    }

    @Test
    public void linksOpenDistrictForecastCalendarComparisonAndDetail() {
        HomeRefactoringActivity activity = open();
        View root = page(activity, "320100").requireView();
        root.findViewById(R.id.tv_area_forecast).performClick();
        // getNextStartedActivity hands out the started intents in order, so each click's intent is
        // read before the next click.
        Intent fore = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisForeActivity.class.getName(), fore.getComponent().getClassName());
        assertEquals("320100", fore.getStringExtra("city"));
        root.findViewById(R.id.iv_calendar).performClick();
        Intent cal = shadowOf(activity).getNextStartedActivity();
        assertEquals(PollutionActivity.class.getName(), cal.getComponent().getClassName());
        // Each screen takes the city code under its own key: city, CITYID and Cityid.
        assertEquals("320100", cal.getStringExtra("CITYID"));
        root.findViewById(R.id.tv_compare).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.tv_enter_detail).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SitecomparisonActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("320100", detail.getStringExtra("Cityid"));
    }

    @Test
    public void districtForecastShowsTheBulletin() {
        // as the page's district forecast link sends it
        Intent fore = new Intent(RuntimeEnvironment.getApplication(), DisForeActivity.class).putExtra("city", "320100");
        DisForeActivity disFore = Robolectric.buildActivity(DisForeActivity.class, fore).setup().get();
        // The bulletin is loaded asynchronously; the 24-hour text is what the wait watches.
        Await.until("the forecast bulletin", () -> !((TextView) disFore.findViewById(R.id.fore24)).getText().toString().isEmpty());
        assertTrue(((TextView) disFore.findViewById(R.id.allfore)).getText().toString().contains("空气质量预报"));
        // Five forecast rows, as on the city page.
        assertEquals(5, ((RecyclerView) disFore.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void anAddedCityOfAnotherProvinceShowsOnlyItsLatestReading() {
        HomeRefactoringActivity activity = open();
        page(activity, "320100");
        // as the city picker sends it
        LiveDataEventBus.sendStickiness("add_city_event",
                new CityListEntity("310000", "上海市", "shanghaishi", "上海", "0", "1", "58367", ""));
        // The added city gets its own page, which is waited for until its latest reading is shown.
        View root = page(activity, "310000").requireView();

        assertEquals("上海市", text(activity.findViewById(android.R.id.content), R.id.tv_city_name));
        // A city outside Jiangsu hides the all-stations link, the forecast block and the chart
        // block.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_all_sta).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.cl_feature_forecast).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.cl_chart).getVisibility());
        assertFalse(text(root, R.id.tv_aqi_value).isEmpty());
    }
}
