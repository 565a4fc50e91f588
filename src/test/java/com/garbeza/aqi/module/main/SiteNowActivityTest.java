/*
 * Robolectric tests that open the station-now screen with a city code, as the latest-data page
 * sends it, and check where the station names land. The tests run against StandInServers, started
 * once per class. Each test waits until both the top and bottom lists have adapters, because the
 * station data arrives asynchronously. Rows are read through bound view holders, so a test lays
 * out a list before it reads any names from it.
 */
package com.garbeza.aqi.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SiteNowActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once before any test in the class, so every screen opened here reaches the same
        // servers.
        standin.StandInServers.start();
    }

    private static SiteNowActivity open(String cityCode) {
        // as LatestWebFragment's onIntentAllSite sends it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiteNowActivity.class);
        intent.putExtra("CITYID", cityCode);
        // setup() takes the activity through create, start and resume, so its data request is
        // already sent when this returns.
        return Robolectric.buildActivity(SiteNowActivity.class, intent).setup().get();
    }

    private static String name(RecyclerView list, int row) {
        // This holder is null unless the row has been laid out, so callers must measure and lay
        // out the list first.
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        return ((TextView) item.findViewById(R.id.tv_sta_name)).getText().toString();
    }

    @Test
    public void listsNationalStationsOnTopAndTheOthersBelow() {
        SiteNowActivity activity = open("320100");
        RecyclerView top = activity.findViewById(R.id.toprecyclerView);
        RecyclerView bottom = activity.findViewById(R.id.bottomrecyclerView);
        Await.until("both station lists", () -> top.getAdapter() != null && bottom.getAdapter() != null);
        // A measure spec of 0 is UNSPECIFIED with size 0, and the 1080 by 4000 layout that follows
        // is tall enough to bind every row checked below.
        top.measure(0, 0);
        top.layout(0, 0, 1080, 4000);
        bottom.measure(0, 0);
        bottom.layout(0, 0, 1080, 4000);

        assertEquals(2, top.getAdapter().getItemCount());
        assertEquals("玄武湖", name(top, 0));
        assertEquals("草场门", name(top, 1));
        assertEquals(1, bottom.getAdapter().getItemCount());
        assertEquals("仙林大学城", name(bottom, 0));
        String day = ((TextView) activity.findViewById(R.id.day)).getText().toString();
        // The day label must be "更新：" followed by a yyyy-MM-dd date, and the day text is the
        // failure message.
        assertTrue(day, day.matches("更新：\\d{4}-\\d{2}-\\d{2}"));
        // The hour label has a leading space and always shows a whole hour, for example " 14:00".
        assertTrue(((TextView) activity.findViewById(R.id.usehour)).getText().toString().matches(" \\d{2}:00"));
    }

    @Test
    public void leavesTheStationCalled城东财政所OutOfTheTopList() {
        SiteNowActivity activity = open("321000");
        RecyclerView top = activity.findViewById(R.id.toprecyclerView);
        RecyclerView bottom = activity.findViewById(R.id.bottomrecyclerView);
        Await.until("both station lists", () -> top.getAdapter() != null && bottom.getAdapter() != null);

        // This test only counts rows, so it needs no layout, and the city's one station must go to
        // the bottom list.
        assertEquals(0, top.getAdapter().getItemCount());
        assertEquals(1, bottom.getAdapter().getItemCount());
        assertTrue(((TextView) activity.findViewById(R.id.day)).getText().toString().startsWith("更新："));
    }
}
