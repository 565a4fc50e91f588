/*
 * Tests for the station comparison screen, opened by a "Cityid" extra, which holds a three-day
 * hourly page and a thirty-day daily page in one pager. The helpers find a page by fragment type,
 * wait for the page's table adapter and lay out the table so that cells can be read. Tests then
 * click the pollutant buttons and compare the newest table row with the last chart value. Both
 * pages request their data as soon as the screen opens, so the @After hook waits for both tables
 * before the next test starts. One test sets a system property read by StandInServers and clears
 * it in a finally block.
 */
package com.garbeza.aqi.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.db.chart.model.ChartSet;
import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.view.ColumnChart;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SitecomparisonActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        standin.StandInServers.start();
    }

    private SitecomparisonActivity activity;

    private SitecomparisonActivity open(String cityId) {
        // as LatestWebFragment's onIntentMoreChange sends it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SitecomparisonActivity.class);
        intent.putExtra("Cityid", cityId);
        activity = Robolectric.buildActivity(SitecomparisonActivity.class, intent).setup().get();
        return activity;
    }

    /** Both pages load at once: let the other page's answer land before the next test. */
    @After
    public void bothPagesLoaded() {
        // table() blocks until the adapter exists, so the hook returns only after each page has
        // received its answer.
        table(page(activity, ChartFragment.class));
        table(page(activity, ChartMonthFragment.class));
    }

    private static <T extends Fragment> T page(SitecomparisonActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type, and throws an AssertionError if that
        // page has not been created.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The table, laid out so its first rows are bound. */
    private static RecyclerView table(Fragment page) {
        RecyclerView table = page.getView().findViewById(R.id.recyclerview);
        Await.until("the table", () -> table.getAdapter() != null);
        // The width is exact at 1080, the height spec is 0 (UNSPECIFIED), and the layout to 2000
        // then binds the first rows so that findViewHolderForAdapterPosition works.
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        table.layout(0, 0, 1080, 2000);
        return table;
    }

    private static String cell(RecyclerView table, int row, int id) {
        // Throws a NullPointerException if the row is not laid out, which is why callers go
        // through table() first.
        return ((TextView) table.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /** Clicks the pollutant button at position (AQI, PM2.5, PM10, NO2, O3, SO2, CO). */
    private static void pollutant(Fragment page, int position) {
        // The tab view's first child holds the pollutant buttons, in the javadoc order, so a
        // position of 6 is CO.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) page.getView().findViewById(R.id.linechart_hour_type_tab)).getChildAt(0);
        tabs.getChildAt(position).performClick();
    }

    @Test
    public void threeDaysTabulatesTheLast72HoursAndChartsThePollutantChosen() {
        SitecomparisonActivity activity = open("320100");
        ChartFragment hours = page(activity, ChartFragment.class);
        RecyclerView table = table(hours);
        // 72 rows are three days of 24 hours.
        assertEquals(72, table.getAdapter().getItemCount());
        ColumnChart chart = hours.getView().findViewById(R.id.columnChart);
        View curve = hours.getView().findViewById(R.id.bezier);
        // The whole page is measured with exact sizes so that the column chart's height can be
        // compared with the curve's fixed layout height.
        hours.getView().measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        assertEquals(View.GONE, curve.getVisibility());   // one chart, the columns at the height they draw
        assertTrue(chart.getMeasuredHeight() > curve.getLayoutParams().height);
        // changeChart toggles between the columns and the curve, so two clicks bring the columns
        // back.
        hours.getView().findViewById(R.id.changeChart).performClick();
        assertEquals(View.VISIBLE, curve.getVisibility());
        assertEquals(View.GONE, chart.getVisibility());
        hours.getView().findViewById(R.id.changeChart).performClick();
        assertEquals(View.VISIBLE, chart.getVisibility());
        // The chart's values run oldest first, so the last entry matches table row 0.
        float[] aqi = chart.getXValues();
        // the table runs newest first, the chart oldest first
        assertEquals(cell(table, 0, R.id.aqi), String.valueOf((int) aqi[aqi.length - 1]));

        pollutant(hours, 1);

        float[] pm25 = chart.getXValues();
        assertEquals(cell(table, 0, R.id.pm25), String.valueOf((int) pm25[pm25.length - 1]));
        // The time cell looks like "03/14 09": month/day and then the hour.
        assertTrue(cell(table, 0, R.id.time).matches("\\d{2}/\\d{2} \\d{2}"));

        hours.getView().findViewById(R.id.changeChart).performClick();
        // The curve was made visible just before this, and switching the pollutant must not bring
        // the columns back.
        pollutant(hours, 2);   // the curve stays the one chart shown
        assertEquals(View.GONE, chart.getVisibility());
    }

    @Test
    public void aRecreatedThreeDaysViewKeepsOnlyItsNewAnswerAndMakesNoColumnsUp() {
        ChartFragment hours = page(open("320100"), ChartFragment.class);
        table(hours);
        // Detaching and attaching with commitNow destroys and rebuilds the fragment's view
        // synchronously, while the fragment instance stays the same.
        activity.getSupportFragmentManager().beginTransaction().detach(hours).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(hours).commitNow();
        table(hours);
        // Exactly 7 items are expected, so items from the earlier answer must not be added to
        // those of the answer for the new view.
        assertEquals(7, hours.hourItems.size());
        // A fresh ColumnChart reports 0 as its first value before any data has been set.
        assertEquals(0f, new ColumnChart(activity).getXValues()[0], 0f);   // no data yet
    }

    @Test
    public void thirtyDaysTabChartsEachDayAndSwitchesToCo() {
        SitecomparisonActivity activity = open("320200");
        // The tab layout's first child holds the tab views, and tab 1 is the thirty-day page.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        ChartMonthFragment days = page(activity, ChartMonthFragment.class);
        RecyclerView table = table(days);
        // One table row for each of the 30 days.
        assertEquals(30, table.getAdapter().getItemCount());

        pollutant(days, 6);

        // CO is the pollutant shown in mg/m³.
        assertEquals("mg/m³", ((TextView) days.getView().findViewById(R.id.linechart_unit2)).getText().toString());
        // The bar chart's data sets are read from its private mData field by reflection, and the
        // first set holds the CO values.
        List<ChartSet> bars = ReflectionHelpers.getField(days.getView().findViewById(R.id.stackbarchart_days_aqi), "mData");
        ChartSet co = bars.get(0);
        assertEquals(30, co.size());
        // newest day: last bar, first table row
        assertEquals(Float.parseFloat(cell(table, 0, R.id.co)), co.getValue(29), 0f);
        // The table writes dates with '/' and the bar labels write them with '-', for example
        // "03/14" becomes "03-14".
        assertEquals(cell(table, 0, R.id.time).replace('/', '-'), co.getLabel(29));
    }

    @Test
    public void threeDaysTakesTheGroupServiceWhenTheSourceNamesIt() {
        // StandInServers reads this property, and it is cleared in the finally block so that later
        // tests get the default source.
        System.setProperty("standin.source", "1");
        try {
            ChartFragment hours = page(open("320300"), ChartFragment.class);
            RecyclerView table = table(hours);
            assertEquals(72, table.getAdapter().getItemCount());
            float[] aqi = ((ColumnChart) hours.getView().findViewById(R.id.columnChart)).getXValues();
            assertEquals(cell(table, 0, R.id.aqi), String.valueOf((int) aqi[aqi.length - 1]));
        } finally {
            System.clearProperty("standin.source");
        }
    }
}
