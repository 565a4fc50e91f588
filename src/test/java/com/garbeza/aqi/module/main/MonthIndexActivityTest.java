/*
 * Checks MonthIndexActivity against data the test fetches itself from the same servers. The test
 * stores last month as "latest", starts the activity and fetches the monthly tables for that
 * month. For each of the three ranking fragments it waits until the fragment's RecyclerView holds
 * the expected number of rows, lays it out and compares the first row's cells with the fetched
 * data. Then it taps the order arrow and waits for a new adapter whose first row is the last
 * fetched city.
 */
package com.garbeza.aqi.module.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class MonthIndexActivityTest {

    @BeforeClass
    public static void servers() {
        StandInServers.start();
    }

    /**
     * With a null body the request is a plain GET. With a body, setDoOutput makes
     * HttpURLConnection send a POST with that JSON in UTF-8. An error status makes getInputStream
     * throw, and a reply that is not a JSON object makes getAsJsonObject throw, so either one
     * fails the test.
     */
    private static JsonObject fetch(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(UTF_8));
            }
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * The one-element array lets the polling lambda hand the found view back. Only a fragment of
     * exactly the class page matches, not a subclass. The wait ends only when the adapter holds
     * exactly rows items. The fixed 1080x4000 measure and layout then bind view holders, because
     * without a layout findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView list(MonthIndexActivity activity, Class<?> page, int id, int rows) {
        RecyclerView[] found = new RecyclerView[1];
        Await.until(page.getSimpleName() + " rows", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == page && f.getView() != null) {
                    found[0] = f.getView().findViewById(id);
                }
            }
            // found[0] keeps the view from an earlier poll if the fragment's view is gone on a
            // later one.
            return found[0] != null && found[0].getAdapter() != null && found[0].getAdapter().getItemCount() == rows;
        });
        found[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        found[0].layout(0, 0, 1080, 4000);
        return found[0];
    }

    /**
     * Works only for a position laid out within the 4000-pixel height. A row outside it has no
     * holder, and the call throws NullPointerException.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void monthIndexListsCityCountyAnd339CityRankings() throws Exception {
        // "latest" as StartActivity stores it: the last month, "yyyy年MM月".
        Calendar month = Calendar.getInstance();
        // Rolls the year back in January, so both the stored "yyyy年MM月" label and the "yyyyMM"
        // query date below name December of the year before.
        month.add(Calendar.MONTH, -1);
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication(), "repwd")
                .setString("latest", new SimpleDateFormat("yyyy年MM月").format(month.getTime()));
        MonthIndexActivity activity = Robolectric.buildActivity(MonthIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MonthIndexActivity.class).putExtra("Cityid", "320100")).setup().get();

        // The reply's data holds tables: index 0 is the cities and index 1 the counties. Element 0
        // of each table is not shown as a row, so the list holds size - 1 rows and adapter
        // position 0 matches element 1.
        JsonArray tables = fetch("http://jsfc.example:9018/getMonthlyWordData?date="
                + new SimpleDateFormat("yyyyMM").format(month.getTime()), null).getAsJsonArray("data");
        JsonArray cities = tables.get(0).getAsJsonObject().getAsJsonArray("data");
        RecyclerView cityList = list(activity, cityFragment.class, R.id.recycle, cities.size() - 1);
        // The first three cells of a city row are rank, province and city.
        JsonArray top = cities.get(1).getAsJsonArray();
        assertEquals(top.get(0).getAsString(), text(cityList, 0, R.id.rank));
        assertEquals(top.get(1).getAsString(), text(cityList, 0, R.id.province));
        assertEquals(top.get(2).getAsString(), text(cityList, 0, R.id.city));

        JsonArray counties = tables.get(1).getAsJsonObject().getAsJsonArray("data");
        RecyclerView countyList = list(activity, countryFragment.class, R.id.recycle, counties.size() - 1);
        JsonArray first = counties.get(1).getAsJsonArray();
        // A county row is compared on four cells: rank, province, city and index.
        for (int cell = 0; cell < 4; cell++) {
            assertEquals(first.get(cell).getAsString(),
                    text(countyList, 0, new int[]{R.id.rank, R.id.province, R.id.city, R.id.index}[cell]));
        }

        // 339 cities: poll/city/rank for the default month (last month from day 7 on), best index first.
        Calendar shown = Calendar.getInstance();
        // Goes two months back before day 6, or on day 6 before 12:00, and one month back
        // otherwise. For example, day 6 at 11:00 gives -2 and day 6 at 12:00 gives -1.
        shown.add(Calendar.MONTH, shown.get(Calendar.DAY_OF_MONTH) < 6
                || (shown.get(Calendar.DAY_OF_MONTH) == 6 && shown.get(Calendar.HOUR_OF_DAY) < 12) ? -2 : -1);
        // Calendar.MONTH counts from 0, hence the + 1. Unlike the monthly tables, this ranking has
        // no skipped first element, so the list must hold ranked.size() rows.
        JsonArray ranked = fetch("http://sccloud.example:9018/poll/city/rank", "{\"asc\":true,\"cityCode\":\"\",\"cityType\":338,\"month\":"
                + (shown.get(Calendar.MONTH) + 1) + ",\"province\":\"\",\"sortColumn\":\"airQualityIndex\",\"timeType\":\"month\",\"year\":"
                + shown.get(Calendar.YEAR) + "}").getAsJsonArray("data");
        RecyclerView rankList = list(activity, City337Fragment.class, R.id.recyclerview, ranked.size());
        JsonObject best = ranked.get(0).getAsJsonObject();
        assertEquals(best.get("city").getAsString(), text(rankList, 0, R.id.city));
        assertEquals(best.get("province").getAsString(), text(rankList, 0, R.id.province));
        assertEquals(best.get("airQualityIndex").getAsString(), text(rankList, 0, R.id.index));

        // The order arrow asks for the other order: the worst city comes first.
        RecyclerView.Adapter<?> before = rankList.getAdapter();
        activity.findViewById(R.id.u_index).performClick();
        RecyclerView reordered = list(activity, City337Fragment.class, R.id.recyclerview, ranked.size());
        Await.until("reordered", () -> reordered.getAdapter() != before);
        // The new adapter's rows are bound only on a new layout. The earlier measure still holds.
        reordered.layout(0, 0, 1080, 4000);
        // The request asked for ascending order, so after the reversal the last fetched city must
        // be the first row.
        assertEquals(ranked.get(ranked.size() - 1).getAsJsonObject().get("city").getAsString(), text(reordered, 0, R.id.city));
    }
}
