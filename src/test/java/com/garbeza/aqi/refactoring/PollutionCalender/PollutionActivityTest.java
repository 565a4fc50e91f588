/*
 * Drives PollutionActivity under Robolectric against the servers that StandInServers starts. Each
 * activity is opened with the extras the city page sends, and the test reads the calendar's days
 * straight from CalendarView's private dataList field. Every test waits with Await.until for the
 * asynchronous loads before asserting. The tests work the city picker, the month picker, the month
 * arrows, the colour-table link and a tap on a day, and check the header texts against the loaded
 * day beans. The default time zone is set to Asia/Shanghai for each test and put back afterwards,
 * because every expected date is formatted in the default zone.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.module.main.WebActivity;
import com.garbeza.aqi.view.CalendarView;
import com.garbeza.aqi.view.pickerview.LocalWheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class PollutionActivityTest {

    /**
     * Holds the JVM default zone from before the test, so restoreZone can put it back; otherwise
     * the Shanghai zone would carry into later tests run in the same JVM.
     */
    private TimeZone zone;

    @BeforeClass
    public static void servers() throws Exception {
        // Started once per class, before any activity is built, so the first month request already
        // finds the servers.
        standin.StandInServers.start();
    }

    @Before
    public void phoneInTheServersZone() {
        // the calendar matches each day at the phone's local midnight
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Runs the activity through setup (create, start, resume), so the first month request is under
     * way when this returns; the data lands later, hence the Await calls after each open.
     */
    private static PollutionActivity open(String name, String code) {
        // as LatestWebFragment's onIntentMoreCal sends it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PollutionActivity.class);
        // Both extra keys have to match the ones PollutionActivity reads, or it loads no city.
        intent.putExtra("CITYID", code);
        intent.putExtra("CITYNAME", name);
        return Robolectric.buildActivity(PollutionActivity.class, intent).setup().get();
    }

    private static List<CalenderBean.DataBean.DataListBean> days(PollutionActivity activity) {
        // Reached by reflection, so renaming CalendarView's dataList field breaks these tests only
        // at run time; the list is empty until a month's load arrives.
        return ReflectionHelpers.getField(activity.findViewById(R.id.calendarView), "dataList");
    }

    private static String text(PollutionActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks an entry on a wheel of the picker that is showing, then confirms. */
    private static void pick(PollutionActivity activity, int wheel, int index) {
        // The wheels and the submit button are searched from the decor view, so views outside the
        // activity's content view are found as well.
        View decor = activity.getWindow().getDecorView();
        ((LocalWheelView) decor.findViewById(wheel)).setCurrentItem(index);
        decor.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void colorsTheMonthAndReloadsForAnotherCityAndMonth() throws Exception {
        PollutionActivity activity = open("南京市", "320100");
        Await.until("the month's days", () -> !days(activity).isEmpty());
        List<CalenderBean.DataBean.DataListBean> month = days(activity);
        // The header starts on the last day of the loaded list, as the next three assertions check
        // against its date, AQI and PM2.5.
        CalenderBean.DataBean.DataListBean last = month.get(month.size() - 1);
        assertEquals("320100", last.getCitycode());
        // Every day of the month must carry a positive AQI, not just the last one.
        assertTrue(month.stream().allMatch(d -> d.getAqi() > 0));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date(last.getTime())), text(activity, R.id.time));
        assertEquals(String.valueOf(last.getAqi()), text(activity, R.id.tv_aqi_value));
        assertEquals(last.getPm25().toString(), text(activity, R.id.tv_pm25_value));

        // The title opens the city picker, and entry 12 of its first wheel is the city whose code
        // 321300 the wait below expects.
        activity.findViewById(R.id.tvCityTitle).performClick();
        pick(activity, R.id.options1, 12);
        Await.until("宿迁市's days", () -> "321300".equals(days(activity).get(0).getCitycode()));
        assertEquals("宿迁市", text(activity, R.id.tv_sta_name));

        activity.findViewById(R.id.txt_select_month).performClick();
        // before becomes the first day of the month ahead of the shown one: with a last day of 15
        // March it is 1 February.
        Calendar before = Calendar.getInstance();
        before.setTimeInMillis(last.getTime());
        before.set(Calendar.DAY_OF_MONTH, 1);
        before.add(Calendar.MONTH, -1);
        View decor = activity.getWindow().getDecorView();
        LocalWheelView months = decor.findViewById(R.id.month);
        months.setCurrentItem(months.getCurrentItem() - 1);
        decor.findViewById(R.id.btnSubmit).performClick();
        // Done once the list holds one entry per day of that month; for a February that is 28, or
        // 29 in a leap year.
        Await.until("last month's days", () -> days(activity).size() == before.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(before.getTime()), text(activity, R.id.txt_select_month));
        assertEquals("321300", days(activity).get(0).getCitycode());
        // After stepping back a month, the next-month arrow shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_select_next_month).getVisibility());

        activity.findViewById(R.id.ivColorTable).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The colour table link carries the last day of the shown month, so a February ends as its
        // 28th (29th in a leap year) in the yyyy-MM-dd date parameter.
        before.set(Calendar.DAY_OF_MONTH, before.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertEquals("http://aqi-app.example:9018/js-app-h5-third/brushMeter?date="
                + new SimpleDateFormat("yyyy-MM-dd").format(before.getTime()), web.getStringExtra("key_extra_url"));
    }

    @Test
    public void theColourTableOpensNoDayForACityWithoutReadings() {
        PollutionActivity activity = open("上海市", "310000");   // the servers keep Jiangsu's cities only
        activity.findViewById(R.id.ivColorTable).performClick();
        // When the city has no readings, the click starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void tap(CalendarView calendar, float x, float y) {
        // A down and an up at the same point with zero event times, which the calendar sees as a
        // tap at (x, y).
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappingADayShowsItsReadingsAndTheArrowsStopAtThisMonth() {
        PollutionActivity activity = open("无锡市", "320200");
        Await.until("the month's days", () -> !days(activity).isEmpty());
        CalendarView calendar = activity.findViewById(R.id.calendarView);
        // A 700 px width gives each of the seven columns 100 px; the height is left to the view.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        calendar.layout(0, 0, 700, calendar.getMeasuredHeight());
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(days(activity).get(0).getTime());
        // DAY_OF_WEEK is 1 for Sunday, so the test places Sunday in column 0 and a month starting
        // on Wednesday in column 3.
        int column = first.get(Calendar.DAY_OF_WEEK) - 1;
        // Rounds up (column + days) / 7: a Wednesday start with 31 days gives (3 + 31 + 6) / 7 = 5
        // rows.
        int rows = (column + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // The weekday header is taken as 0.6 of a 100 px column, that is 60 px.
        float week = 100 * 0.6f;

        // Taps the centre of day 1: with column 3, a height of 560 and 5 rows, x = 350 and y = 60
        // + 500 / 5 / 2 = 110.
        tap(calendar, column * 100 + 50, week + (calendar.getHeight() - week) / rows / 2);

        CalenderBean.DataBean.DataListBean day1 = days(activity).get(0);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(first.getTime()), text(activity, R.id.time));
        assertEquals(String.valueOf(day1.getAqi()), text(activity, R.id.tv_aqi_value));
        // The primary pollutant shows "--" exactly when the AQI is below 51.
        assertEquals(day1.getAqi() < 51, "--".equals(text(activity, R.id.tv_pri_poll)));
        assertEquals(day1.getSo2().toString(), text(activity, R.id.tv_so2_value));

        // On the current month there is no next month to go to; one step back shows the arrow, and
        // stepping forward again hides it.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.img_select_next_month).getVisibility());
        activity.findViewById(R.id.img_select_last_month).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_select_next_month).getVisibility());
        Await.until("last month's days", () -> !days(activity).isEmpty());
        activity.findViewById(R.id.img_select_next_month).performClick();
        Await.until("this month's days again", () -> !days(activity).isEmpty());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.img_select_next_month).getVisibility());
        // Expects the header back on the month of the first loaded day.
        assertEquals(first.get(Calendar.YEAR) + "年" + (first.get(Calendar.MONTH) + 1) + "月", text(activity, R.id.txt_select_month));
    }
}
