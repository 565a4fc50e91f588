/*
 * Tests CityManagerActivity, opened from the details tab's page bridge, against the servers that
 * StandInServers starts. The list shows the followed cities, each with an AQI colour band, and a
 * tapped row closes the manager and is sent to the page. Delete refuses the located city and the
 * Jiangsu cities with a toast, asks before deleting any other, and posts the deleted position on
 * delete_page_event. Rows are read only after they are laid out through DetailsTab.row. The static
 * location fields in AppConstants are cleared after each test, because the delete test fills them.
 */
package com.garbeza.aqi.refactoring.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.refactoring.base.AppConstants;
import com.garbeza.aqi.refactoring.base.dao.CityDao;
import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.base.di.DatabaseModule;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class CityManagerActivityTest {

    @BeforeClass
    public static void servers() {
        StandInServers.start();
    }

    @After
    public void notLocated() {
        // These fields are static, so without this reset a located city would show up in every
        // later test.
        AppConstants.locationCityName = "";
        AppConstants.locationCityCode = "";
        AppConstants.locationDistrict = "";
    }

    static CityDao dao() {
        // Reaches the city table through DatabaseModule on the test application, to seed cities
        // and to check deletions.
        return new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication()).getCityDao();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView rows(CityManagerActivity manager, int count) {
        RecyclerView list = manager.findViewById(R.id.mRecyclerView);
        // Waits until the adapter exists and holds exactly count rows, not merely at least that
        // many.
        Await.until(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void listsTheFollowedCitiesWithTheirAqiAndATappedRowIsShownOnThePage() throws Exception {
        DetailsTab tab = new DetailsTab();
        CityManagerActivity manager = tab.openCityManager();
        // Thirteen followed cities with no located city.
        RecyclerView list = rows(manager, 13);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            View row = DetailsTab.row(list, i);
            names.add(text(row, R.id.tvCity));
            int aqi = Integer.parseInt(text(row, R.id.tvAqi));
            // The expected band: an AQI up to 50 is green, up to 100 yellow, up to 150 orange, and
            // anything above is red, so 120 expects orange.
            int colour = aqi <= 50 ? R.drawable.shape_rectangle_aqi_first_level_green
                    : aqi <= 100 ? R.drawable.shape_rectangle_aqi_second_level_yellow
                    : aqi <= 150 ? R.drawable.shape_rectangle_aqi_third_level_orange : R.drawable.shape_rectangle_aqi_fourth_level_red;
            // getCreatedFromResId gives the drawable resource that the background was inflated
            // from; the message names the city and its AQI.
            assertEquals(names.get(i) + " " + aqi, colour, shadowOf(row.findViewById(R.id.viewAqi).getBackground()).getCreatedFromResId());
        }
        assertEquals("[南京市, 无锡市, 徐州市, 常州市, 苏州市, 南通市, 连云港市, 淮安市, 盐城市, 扬州市, 镇江市, 泰州市, 宿迁市]", names.toString());

        // Row 2 is 徐州市; tapping it must finish the manager.
        DetailsTab.row(list, 2).findViewById(R.id.clItem).performClick();
        assertTrue(manager.isFinishing());
        // Pausing and resuming the main screen runs its resume path, which is where the page is
        // told the chosen index, 2.
        tab.main.pause().resume();
        Await.until("the page told", () -> "javascript:ChooseCity('2')".equals(tab.web.getLastEvaluatedJavascript()));
    }

    @Test
    public void deleteRefusesTheLocatedAndProvinceCitiesAndAsksBeforeDeletingAnother() throws Exception {
        // A city outside Jiangsu, so the list gains one row that can really be deleted.
        dao().insertCity(new CityEntity("110000", "北京市", "beijingshi", "北京", "0", "0", "", ""));
        AppConstants.locationCityName = "南京市";   // as the details tab sets them on a location fix
        AppConstants.locationCityCode = "320100";
        AppConstants.locationDistrict = "玄武区";
        DetailsTab tab = new DetailsTab();
        CityManagerActivity manager = tab.openCityManager();
        RecyclerView list = rows(manager, 15);   // the located city first, then the 14 followed ones
        // Only the located row shows its district.
        assertEquals("玄武区", text(DetailsTab.row(list, 0), R.id.tvLocation));
        assertEquals(View.GONE, DetailsTab.row(list, 1).findViewById(R.id.tvLocation).getVisibility());

        // Counts the dialogs shown so far, to prove that the refused deletes open none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Edit mode changes the button to "完成" and lets the delete icons respond.
        manager.findViewById(R.id.tvEdit).performClick();
        assertEquals("完成", ((TextView) manager.findViewById(R.id.tvEdit)).getText().toString());
        // The located row and a Jiangsu row each give only a toast.
        DetailsTab.row(list, 0).findViewById(R.id.ivDelete).performClick();
        assertEquals("当前定位城市不能被删除！", ShadowToast.getTextOfLatestToast());
        DetailsTab.row(list, 2).findViewById(R.id.ivDelete).performClick();
        assertEquals("江苏省内城市不能被删除！", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        List<Integer> told = new ArrayList<>();
        // Records every position posted on delete_page_event.
        LiveEventBus.get("delete_page_event", Integer.class).observeForever(told::add);
        View beijing = DetailsTab.row(list, 14);
        assertEquals("北京市", text(beijing, R.id.tvCity));
        beijing.findViewById(R.id.ivDelete).performClick();
        // In this dialog the positive button is labelled cancel, and clicking it keeps all 15
        // rows.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("取消", ((TextView) ask.findViewById(R.id.mBtnPos)).getText().toString());
        ask.findViewById(R.id.mBtnPos).performClick();
        assertEquals(15, list.getAdapter().getItemCount());

        DetailsTab.row(list, 14).findViewById(R.id.ivDelete).performClick();
        // The negative button confirms; idling the main looper runs the work it posts.
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnNeg).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(14, list.getAdapter().getItemCount());
        // The posted position is 14, the deleted row's place in the list.
        assertEquals("[14]", told.toString());
        // Room removes the row asynchronously, hence the wait.
        Await.until("北京市 gone from Room", () -> dao().getCityByName("北京市").blockingGet().isEmpty());
        // Leaving the manager asks the page to refresh its cities.
        manager.findViewById(R.id.clBack).performClick();
        Await.until("the page refreshed", () -> "javascript:RefreshCity()".equals(tab.web.getLastEvaluatedJavascript()));
    }
}
