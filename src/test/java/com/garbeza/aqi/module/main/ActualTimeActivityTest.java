/*
 * Checks ActualTimeActivity's city and county lists against answers fetched directly from the same
 * endpoints with plain HTTP requests parsed by Gson. The first test reaches the screen from the
 * map tab of the main screen. It compares the header time and the first and last city rows, then
 * switches to the county tab and checks rows, headers and grade backgrounds. The second test sets
 * the system property standin.source to "1", recreates the list page and taps a row. Rows are
 * reached by forcing layout until the RecyclerView binds the wanted position.
 */
package com.garbeza.aqi.module.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.refactoring.MainRefactoringActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class ActualTimeActivityTest {

    /** The codes MyApp seeds, as MapCityActivity joins them. */
    private static final String SEEDED = ",320100,320200,320300,320400,320500,320600,320700,320800,320900,321000,321100,321200,321300";

    @BeforeClass
    public static void servers() {
        StandInServers.start();
    }

    /**
     * Cleared after each test so that a source set by one test cannot switch the path another test
     * reads.
     */
    @After
    public void observationSource() {
        System.clearProperty("standin.source");
    }

    /**
     * Parses the whole response body as one JSON object, and try-with-resources closes the reader.
     * A body that is not an object throws.
     */
    private static JsonObject get(String url) throws Exception {
        try (Reader in = new InputStreamReader(new URL(url).openStream(), UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * Returns the first MapFragment among the main screen's fragments, or null while none is
     * added; the caller's wait depends on that null.
     */
    private static Fragment map(MainRefactoringActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MapFragment) {
                return f;
            }
        }
        return null;
    }

    /**
     * Robolectric does not lay the list out on its own, so each poll measures it at exactly 1080
     * by 6000 pixels and lays it out. The tall size lets positions past the first screen bind. The
     * holder is looked up again after the wait because the lambda only reports success.
     */
    private static View row(RecyclerView list, int position) {
        Await.until("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the list exists, has an adapter and reports exactly the given number of rows.
     * The view is looked up on each poll and again on return.
     */
    private static RecyclerView filled(ActualTimeActivity activity, int id, int rows) {
        Await.until("list " + id, () -> {
            RecyclerView list = activity.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        return activity.findViewById(id);
    }

    @Test
    public void mapShortcutOpensCitiesAndCountiesFromTheServer() throws Exception {
        // As SplashActivity does once the user consented.
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        MainRefactoringActivity main = Robolectric.buildActivity(MainRefactoringActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_home);
        Await.until("map tab", () -> map(main) != null && map(main).getView() != null);
        map(main).getView().findViewById(R.id.ivTime).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActualTimeActivity.class.getName(), intent.getComponent().getClassName());
        ActualTimeActivity activity = Robolectric.buildActivity(ActualTimeActivity.class, intent).setup().get();

        // Cities: the readings of the seeded codes at the server's latest time (source "0": observation path).
        String last = get("http://ding.example:9018/clear1/getLastTime").get("data").getAsString();
        JsonArray cities = get("http://ding.example:9018/clear1/getobsCityData?time=" + last + "000&citycodes=" + SEEDED).getAsJsonArray("data");
        // The list holds one item more than the cities, placed ahead of them, so city i - 1 of the
        // array sits at position i.
        RecyclerView cityList = filled(activity, R.id.toprecyclerView, cities.size() + 1);
        // The expected time is the first city's obsTime formatted with the minutes forced to 00,
        // so 14:37 shows as 14:00.
        assertEquals("时间：" + new SimpleDateFormat("yyyy-MM-dd HH:00").format(new Date(cities.get(0).getAsJsonObject().get("obsTime").getAsLong())),
                ((TextView) activity.findViewById(R.id.time)).getText().toString());
        // Only the first and last city rows are checked, at positions 1 and cities.size().
        for (int i : new int[]{1, cities.size()}) {
            JsonObject city = cities.get(i - 1).getAsJsonObject();
            View row = row(cityList, i);
            assertEquals(city.get("cityname").getAsString(), text(row, R.id.tv_sta_name));
            assertEquals(city.get("aqi").getAsString(), text(row, R.id.tv_aqi_value));
            // The grade text and pollutant label come from BizUtils, so the test follows its
            // mapping instead of fixed strings.
            assertEquals(BizUtils.getGradleText(city.get("aqi").getAsInt()), text(row, R.id.tv_sta_type));
            assertEquals(BizUtils.getStringFromParameter(city.get("priPoll").getAsString()), text(row, R.id.tv_pri_poll));
        }

        // Counties: getLastTime, then getCountyHourData for that time, flattened city by city.
        ((TabLayout) activity.findViewById(R.id.tabDetail)).getTabAt(1).select();
        // Selecting tab 1 above starts the county query. The expected answer is built the same
        // way: the latest hour first, then the county data for that hour.
        String hour = get("http://jsctt.example:9018/getLastTime").get("data").getAsString();
        JsonArray groups = get("http://jsfc.example:9018/getCountyHourData?time=" + hour + "&group=1").getAsJsonArray("content");
        JsonArray first = groups.get(0).getAsJsonObject().getAsJsonArray("countyData");
        int counties = 0;
        // County rows are flattened over every group, so the expected count is the sum of each
        // group's countyData size; groups of 5 and 3 give 8 rows.
        for (int i = 0; i < groups.size(); i++) {
            counties += groups.get(i).getAsJsonObject().getAsJsonArray("countyData").size();
        }
        RecyclerView countyList = filled(activity, R.id.recyclerview, counties);
        // Positions 0 and 1 are both taken from the first group.
        for (int i = 0; i < 2; i++) {
            JsonObject county = first.get(i).getAsJsonObject();
            View row = row(countyList, i);
            assertEquals(county.get("county").getAsString(), text(row, R.id.country));
            assertEquals(county.get("aqi").getAsString(), text(row, R.id.aqi));
            // The city header shows on the first county of a city only.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.content).getVisibility());
            // The level must be at least 1 so that the name grade_level_bg_ plus the level
            // resolves to a drawable.
            int level = BizUtils.getGradleLevelByState(county.get("airQuality").getAsString());
            assertTrue(level >= 1);
            BitmapDrawable expected = (BitmapDrawable) activity.getResources().getDrawable(
                    activity.getResources().getIdentifier("grade_level_bg_" + level, "drawable", activity.getPackageName()), null);
            // The backgrounds are compared by bitmap content with sameAs rather than by drawable
            // identity.
            assertTrue(((BitmapDrawable) row.findViewById(R.id.aqi).getBackground()).getBitmap().sameAs(expected.getBitmap()));
        }
    }

    @Test
    public void environmentSourceListsTheLatestHourAndATapHandsThePositionBack() throws Exception {
        // Set before the activity is built so that the city list is read from the environment
        // endpoint. The @After method clears it.
        System.setProperty("standin.source", "1");
        ActualTimeActivity activity = Robolectric.buildActivity(ActualTimeActivity.class).setup().get();

        JsonArray cities = get("http://nwe.example:9018/getEnvLatestCityHourData?adm=a&pwd=p&hours=1&city=" + SEEDED).getAsJsonArray("content");
        RecyclerView cityList = filled(activity, R.id.toprecyclerView, cities.size() + 1);
        // Array index 2 matches list position 3 because of the extra leading item.
        JsonObject city = cities.get(2).getAsJsonObject();
        View row = row(cityList, 3);
        assertEquals(city.get("cityname").getAsString(), text(row, R.id.tv_sta_name));
        assertEquals(city.get("aqi").getAsString(), text(row, R.id.tv_aqi_value));

        // a recreated view lists the new answer once
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f0");
        // Detaching and attaching with commitNow tears down and rebuilds the page's view
        // synchronously. The rebuilt list must then hold cities.size() + 1 items, not a doubled
        // count.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        RecyclerView again = page.getView().findViewById(R.id.toprecyclerView);
        Await.until("the new answer", () -> again.getAdapter() != null);
        assertEquals(cities.size() + 1, again.getAdapter().getItemCount());

        // Tapping the third city records its array index 2 in BizUtils.position, sets
        // BizUtils.flog to 1 and finishes the activity.
        row.findViewById(R.id.item).performClick();
        assertEquals(2, (int) BizUtils.position);
        assertEquals(1, (int) BizUtils.flog);
        assertTrue(activity.isFinishing());
    }
}
