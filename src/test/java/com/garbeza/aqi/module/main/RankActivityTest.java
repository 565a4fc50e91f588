/*
 * Drives RankActivity, whose tab count depends on the authority stored in MMKV before the activity
 * is built: 5 tabs for "app_vip" and 3 for an empty one. The page helper switches the ViewPager
 * directly and finds the page fragment by the tag FragmentPagerAdapter gives it. range taps a
 * time-range button and waits first for the child fragment with that tag, then for its first
 * laid-out rows. rows flattens every laid-out row into a "|"-joined string of its texts, so
 * assertions match prefixes such as "1|南京市|". The tall qualifier lets long lists lay out many rows
 * at once, and rows reads only laid-out children.
 */
package com.garbeza.aqi.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.login.utils.MMKVUtils;
import com.garbeza.aqi.refactoring.RankActivity;
import com.garbeza.aqi.view.pickerview.LocalWheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import standin.StandInServers;

/** Rankings (map tab's rank shortcut): tabs per authority, time ranges, header sorting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class RankActivityTest {

    @BeforeClass
    public static void servers() {
        StandInServers.start();
    }

    /**
     * Searches depth first. A TextView, including a subclass such as Button, returns its own text
     * and its children are not searched. Other views return "". A separator is added only between
     * two non-empty texts, so children "1", "" and "南京市" give "1|南京市".
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        // The instanceof test in the loop condition ends the loop at once for a plain View.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            sb.append(sb.length() > 0 && !t.isEmpty() ? "|" : "").append(t);
        }
        return sb.toString();
    }

    /** Whether a view has a size on screen, inside all its parents. */
    private static boolean shown(View v) {
        // getGlobalVisibleRect returns false when the view is not attached, not visible, or fully
        // clipped by a parent, so a zero-size or scrolled-out view counts as not shown.
        return v.getGlobalVisibleRect(new Rect()) && v.getWidth() > 0 && v.getHeight() > 0;
    }

    /**
     * Reads the RecyclerView's current children in child order, not the adapter's items. A row
     * that is not laid out is missing from the list.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(texts(list.getChildAt(i)));
        }
        return out;
    }

    /** Shows a page as a tab tap does once its scroll ends (Robolectric draws no frames), and returns it. */
    private static Fragment page(RankActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(position, false);
        // Assumes the activity's first fragment hosts the ViewPager. Its child manager holds the
        // pager's pages. The lookup returns null for a position the pager has not created.
        Fragment rank = activity.getSupportFragmentManager().getFragments().get(0);
        return rank.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    /** Taps a time range of a district tab and returns the ranking list of the fragment it shows. */
    private static RecyclerView range(Fragment district, int button, String tag) {
        // Waits in two steps: first for the child fragment the button adds under tag, then for its
        // list to lay out a row. The list view can only be looked up once the fragment exists.
        district.getView().findViewById(button).performClick();
        Await.until("the " + tag + " page", () -> district.getChildFragmentManager().findFragmentByTag(tag) != null);
        Fragment main = district.getChildFragmentManager().findFragmentByTag(tag);
        RecyclerView list = main.getView().findViewById(R.id.rcy_city);
        Await.until(tag + " ranking rows", () -> list.getChildCount() > 0);
        return list;
    }

    /** Picks an entry of the picker that is showing, then confirms. */
    private static void pick(RankActivity activity, int index) {
        // The picker sits in the window's decor view, not in the fragment's view, so it is looked
        // up there.
        View decor = activity.getWindow().getDecorView();
        ((LocalWheelView) decor.findViewById(R.id.options1)).setCurrentItem(index);
        decor.findViewById(R.id.btnSubmit).performClick();
    }

    private static RankActivity start(String authority) {
        // The authority is written before the activity is built because the tab count is read as
        // the activity is created.
        MMKVUtils.INSTANCE.putString("key_authority", authority);
        return Robolectric.buildActivity(RankActivity.class).setup().get();
    }

    @Test
    public void rankingTabsShowTheStandInRankings() {
        RankActivity activity = start("app_vip");
        assertEquals(5, ((CommonTabLayout) activity.findViewById(R.id.tabs)).getTabCount());

        Fragment cities = page(activity, 0);
        List<String> month = rows(range(cities, R.id.mRbMouth, "month"));
        // Rows read as rank|city|..., so the first row must be rank 1.
        assertTrue(month.toString(), month.get(0).startsWith("1|南京市|"));
        String label = ((TextView) cities.getChildFragmentManager().findFragmentByTag("month").getView().findViewById(R.id.mTvTime)).getText().toString();
        // The month label must use four digits for the year and two for the month.
        assertTrue(label, label.matches("\\d{4}年\\d{2}月"));

        List<String> stations = rows(range(page(activity, 2), R.id.mRbQuarter, "quarter"));
        assertTrue(stations.toString(), stations.get(0).startsWith("1|"));
        RecyclerView components = range(page(activity, 3), R.id.mRbYesterday, "realTimeDay");
        assertTrue(rows(components).get(0).startsWith("1|"));
        View province = page(activity, 3).getChildFragmentManager().findFragmentByTag("realTimeDay").getView().findViewById(R.id.ll_container);
        // ll_container becomes visible once the request finishes, so the row is clicked only after
        // the data has loaded.
        Await.until("the province's row", () -> province.getVisibility() == View.VISIBLE);
        components.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());

        // Page 4 has no time-range buttons. Its list is in the page's own view, not in a child
        // fragment.
        RecyclerView cities339 = page(activity, 4).getView().findViewById(R.id.recyclerview);
        Await.until("339-city rows", () -> cities339.getChildCount() > 0);
        assertTrue(rows(cities339).get(0).startsWith("1|"));
        // More than 13 rows before the filter, so the drop to exactly 13 shows that the filter
        // worked.
        assertTrue(cities339.getAdapter().getItemCount() > 13);
        page(activity, 4).getView().findViewById(R.id.click).performClick();   // 只看江苏
        Await.until("Jiangsu's 13 cities", () -> cities339.getAdapter().getItemCount() == 13);
    }

    @Test
    public void otherUsersSeeThreeTabsAndHeaderTapsReverseTheOrder() {
        // An empty authority gives the 3-tab layout.
        RankActivity activity = start("");
        assertEquals(3, ((CommonTabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        Fragment cities = page(activity, 0);
        RecyclerView list = range(cities, R.id.mRbToday, "today");
        View today = cities.getChildFragmentManager().findFragmentByTag("today").getView();

        // the first load applies the fixed city order; the city header reverses it and back
        Await.until("13 cities", () -> list.getChildCount() == 13);
        assertTrue(rows(list).get(0).startsWith("1|南京市|"));
        // Floors the current time to the whole hour and then goes one hour back. At 14:35 this
        // gives "13:00", and at 00:20 it gives "23:00" of the day before.
        String latest = new SimpleDateFormat("HH:00").format(new Date((System.currentTimeMillis() / 3600000 - 1) * 3600000));
        String label = ((TextView) today.findViewById(R.id.mTvTime)).getText().toString();
        assertTrue(label, label.endsWith("01:00-" + latest));
        today.findViewById(R.id.llCity).performClick();
        Await.until("reversed", () -> rows(list).get(0).startsWith("13|宿迁市|"));
        today.findViewById(R.id.llCity).performClick();
        Await.until("city order", () -> rows(list).get(0).startsWith("1|南京市|"));

        // the value header loads the server's ranking, a second tap reverses it locally
        today.findViewById(R.id.llRate).performClick();
        // After a header tap the server's ranking starts at rank 1, but not necessarily with the
        // same city.
        Await.until("server order", () -> list.getChildCount() == 13 && rows(list).get(0).startsWith("1|"));
        List<String> ranked = rows(list);
        today.findViewById(R.id.llRate).performClick();
        // Index 12 relies on exactly 13 rows. The locally reversed list must begin with the old
        // last row and end with the old first one.
        Await.until("local reverse", () -> rows(list).get(0).equals(ranked.get(12)));
        assertEquals(ranked.get(0), rows(list).get(12));

        // the year range starts on 1 January of this year (of last year on 1 January)
        cities.getView().findViewById(R.id.mRbYear).performClick();
        Await.until("the year page", () -> cities.getChildFragmentManager().findFragmentByTag("year") != null);
        Calendar now = Calendar.getInstance();
        // On 1 January, DAY_OF_YEAR is 1 and the expected year is last year.
        int year = now.get(Calendar.YEAR) - (now.get(Calendar.DAY_OF_YEAR) == 1 ? 1 : 0);
        label = ((TextView) cities.getChildFragmentManager().findFragmentByTag("year").getView().findViewById(R.id.mTvTime)).getText().toString();
        assertTrue(label, label.startsWith(year + "年1月1日-"));
        // switching back shows the kept today page again instead of adding another
        cities.getView().findViewById(R.id.mRbToday).performClick();
        Await.until("today shown", () -> cities.getChildFragmentManager().findFragmentByTag("today").isVisible());
        // Only the today and year pages exist: the today page was shown again and not added a
        // second time.
        assertEquals(2, cities.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void countiesFollowTheChosenCityAndCitiesRankTheGoodDayShare() {
        RankActivity activity = start("");
        // today's counties of the city chosen, read rank|city|county as the period views are
        Fragment counties = page(activity, 1);
        RecyclerView today = range(counties, R.id.mRbToday, "today");
        View countyPage = counties.getChildFragmentManager().findFragmentByTag("today").getView();
        assertTrue(shown(countyPage.findViewById(R.id.ll_selected)));
        countyPage.findViewById(R.id.district).performClick();
        // pick sets the wheel index and confirms, and the page then reloads for that city.
        pick(activity, 5);   // 苏州
        Await.until("苏州's counties", () -> today.getChildCount() == 3);
        assertTrue(shown(today.getChildAt(0)));   // below the time buttons
        // The regex needs a one-digit rank, 苏州市 and one of three county-level cities, so all three
        // rows must belong to the city picked.
        assertTrue(rows(today).toString(), rows(today).stream().allMatch(r -> r.matches("\\d\\|苏州市\\|(昆山|常熟|张家港)市\\|.*")));

        // a year ranking reversed by its value header stays reversed when the year is picked again
        RecyclerView countyYear = range(counties, R.id.mRbYear, "year");
        View yearPage = counties.getChildFragmentManager().findFragmentByTag("year").getView();
        yearPage.findViewById(R.id.tv_rate).performClick();
        // After the tap the first row no longer has rank 1, which marks the reversal as done.
        Await.until("local reverse", () -> !rows(countyYear).get(0).startsWith("1|"));
        List<String> reversed = rows(countyYear);
        // Confirming the picker again without changing it reloads the year. The wait needs both
        // the finished load and the same reversed rows.
        yearPage.findViewById(R.id.ll_selected).performClick();
        activity.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        Await.until("the year again", () -> yearPage.findViewById(R.id.ll_container).getVisibility() == View.VISIBLE
                && rows(countyYear).equals(reversed));

        // the year's share of good days: the server's order rises to the best, ranked 1
        Fragment cities = page(activity, 0);
        RecyclerView year = range(cities, R.id.mRbYear, "year");
        View view = cities.getChildFragmentManager().findFragmentByTag("year").getView();
        View loaded = view.findViewById(R.id.ll_container);   // the province's row, hidden while a request runs
        TextView valueTitle = view.findViewById(R.id.tv_rate);
        // Before an indicator is picked, the value column is PM2.5.
        assertEquals("PM2.5(μg/m³)", valueTitle.getText().toString());
        assertTrue(shown(valueTitle) && shown(view.findViewById(R.id.ll_selected)));
        view.findViewById(R.id.district).performClick();
        pick(activity, 4);   // 优良率
        Await.until("the shares in city order", () -> loaded.getVisibility() == View.VISIBLE);
        assertEquals("优良率%", valueTitle.getText().toString());
        assertTrue(shown(view.findViewById(R.id.tv_rate_province)));
        view.findViewById(R.id.llRate).performClick();
        // A visible ll_container with 13 rows marks the server's ranking as loaded. In that order
        // the best share comes last, with rank 1.
        Await.until("the server's order", () -> loaded.getVisibility() == View.VISIBLE && rows(year).size() == 13);
        assertTrue(rows(year).toString(), rows(year).get(12).startsWith("1|"));
        List<Double> shares = new ArrayList<>();
        // Cell 4 of each "|"-joined row is the share.
        rows(year).forEach(r -> shares.add(Double.parseDouble(r.split("\\|")[4])));
        // The parsed shares must be in non-decreasing order, and the first must be strictly lower
        // than the last.
        assertTrue(shares.toString(), shares.get(0) < shares.get(12) && shares.stream().sorted().toList().equals(shares));
        view.findViewById(R.id.llRate).performClick();
        // A second tap reverses the order locally, so rank 1 comes first.
        Await.until("highest first", () -> rows(year).get(0).startsWith("1|"));
    }
}
