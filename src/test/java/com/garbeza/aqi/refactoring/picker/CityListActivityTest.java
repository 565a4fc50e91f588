/*
 * Tests CityListActivity, the city picker started for a result by the manager's add button. The
 * picker's lists are seeded from Room and read through CityListViewModel, and the tests wait until
 * both are loaded before touching any row. They cover the location and hot-city header rows, the
 * side letter bar, search by name or pinyin, and adding a city, which saves it in Room, tells the
 * page, and finishes both the picker and the manager. They also check the refusals for a city
 * already followed and for a 21st city.
 */
package com.garbeza.aqi.refactoring.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.refactoring.base.dao.CityDao;
import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.base.di.DatabaseModule;
import com.garbeza.aqi.refactoring.manager.CityManagerActivity;
import com.garbeza.aqi.refactoring.manager.DetailsTab;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest {

    @BeforeClass
    public static void servers() {
        StandInServers.start();
    }

    private static CityDao dao() {
        return new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication()).getCityDao();
    }

    /** The manager's add button, then the picker it starts, once its lists are read. */
    private Intent pick;

    /**
     * Also stores the starting intent in pick, so the picker's result can later be delivered to
     * the manager with the same intent.
     */
    private CityListActivity openPicker(CityManagerActivity manager) {
        manager.findViewById(R.id.ivAddCity).performClick();
        // The add button starts the picker for a result, so the intent is taken from the
        // for-result queue.
        pick = shadowOf(manager).getNextStartedActivityForResult().intent;
        CityListActivity picker = Robolectric.buildActivity(CityListActivity.class, pick).setup().get();
        // Scoped to the picker, so this returns the view model that the activity already uses.
        CityListViewModel model = new ViewModelProvider(picker).get(CityListViewModel.class);
        Await.until("the cities read", () -> model.getCityList().getValue() != null && model.getAddCityList().getValue() != null);
        return picker;
    }

    private static TextView hotCity(CityListActivity picker, int index) {
        // Row 0 of the main list is the location row and row 1 holds the hot-city grid.
        RecyclerView hot = DetailsTab.row(picker.findViewById(R.id.mRcyCity), 1).findViewById(R.id.rcyHotCity);
        return DetailsTab.row(hot, index).findViewById(R.id.tvHotCityName);
    }

    @Test
    public void tappingACityAddsItAndReturnsToTheManagerAndThePage() throws Exception {
        DetailsTab tab = new DetailsTab();
        CityManagerActivity manager = tab.openCityManager();
        CityListActivity picker = openPicker(manager);
        RecyclerView list = picker.findViewById(R.id.mRcyCity);
        assertEquals("正在定位…", ((TextView) DetailsTab.row(list, 0).findViewById(R.id.tvLocation)).getText().toString());
        assertEquals("北京市", hotCity(picker, 0).getText().toString());
        assertEquals("重庆市", hotCity(picker, 8).getText().toString());
        assertEquals(23, list.getAdapter().getItemCount());   // 21 cities of city_list_table after the two header rows

        View bar = picker.findViewById(R.id.sideLetterBar);
        // The bar has 28 equal entries, two headers and then A to Z, so S is entry 20 and its
        // middle is at 20.5 / 28 of the height; at 560 px that is y = 410.
        float y = bar.getHeight() * (2 + 'S' - 'A' + 0.5f) / 28;   // "定位", "热门", then A-Z
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        // Row 11 is the first S city, and it shows the S letter header.
        View first = DetailsTab.row(list, 11);
        assertEquals("S", ((TextView) picker.findViewById(R.id.tvLetterOverlay)).getText().toString());
        assertEquals("S", ((TextView) first.findViewById(R.id.tvCityLetter)).getText().toString());
        assertEquals("上海市", ((TextView) first.findViewById(R.id.tvMainCityName)).getText().toString());
        first.findViewById(R.id.tvMainCityName).performClick();

        // The picker finishes with RESULT_OK only after the city is taken.
        Await.until("the picker closed", picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Await.until("上海市 saved", () -> !dao().getCityByName("上海市").blockingGet().isEmpty());
        // String.valueOf turns a missing script into "null", so startsWith can be called before
        // the page has been told anything.
        Await.until("the page told", () -> String.valueOf(tab.web.getLastEvaluatedJavascript()).startsWith("javascript:AddCity(")
                && tab.web.getLastEvaluatedJavascript().contains("上海市"));
        // Handing the picker's result to the manager must finish the manager too.
        shadowOf(manager).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(manager.isFinishing());
    }

    @Test
    public void searchListsCitiesByNameOrPinyinAndAPickAddsIt() {
        // A manager built directly, with no details tab, is enough to host the picker here.
        CityListActivity picker = openPicker(Robolectric.buildActivity(CityManagerActivity.class).setup().get());
        EditText search = picker.findViewById(R.id.etSearch);
        RecyclerView found = picker.findViewById(R.id.mRcySearch);
        search.setText("广州");
        // Idling runs the posted search, after which the results replace the main list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.mRcyCity).getVisibility());
        assertEquals("广州市", ((TextView) DetailsTab.row(found, 0).findViewById(R.id.tvCityName)).getText().toString());
        search.setText("xyz");
        // A query that matches no name or pinyin leaves the results empty.
        assertEquals(0, found.getAdapter().getItemCount());
        // Clearing the search empties the field and brings the main list back.
        picker.findViewById(R.id.ivSearchClear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", search.getText().toString());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.mRcyCity).getVisibility());
        assertEquals(View.GONE, found.getVisibility());

        search.setText("sh");   // 上海市, 深圳市
        // Two cities match the pinyin prefix sh.
        assertEquals(2, found.getAdapter().getItemCount());
        // Row 1 is 深圳市; picking from the results saves the city as well.
        DetailsTab.row(found, 1).findViewById(R.id.tvCityName).performClick();
        Await.until("深圳市 saved", () -> !dao().getCityByName("深圳市").blockingGet().isEmpty());
    }

    @Test
    public void refusesACityAlreadyFollowedAndA21stCity() throws Exception {
        CityManagerActivity manager = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        CityListActivity picker = openPicker(manager);
        hotCity(picker, 5).performClick();   // 南京市
        Await.until("refused", () -> "该城市已经被添加，请勿重复添加".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picker.isFinishing());

        // Seven more cities put the followed count at the limit of 20.
        String[][] more = {{"110000", "北京市"}, {"310000", "上海市"}, {"440100", "广州市"}, {"440300", "深圳市"},
                {"330100", "杭州市"}, {"120000", "天津市"}, {"420100", "武汉市"}};
        for (String[] c : more) {
            dao().insertCity(new CityEntity(c[0], c[1], "", "", "0", "0", "", ""));
        }
        picker = openPicker(manager);   // 13 + 7 = 20 followed
        hotCity(picker, 8).performClick();   // 重庆市
        Await.until("refused", () -> "添加城市已经超过了20个，请删除后再添加".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picker.isFinishing());
        // The refused city is not saved.
        assertTrue(dao().getCityByName("重庆市").blockingGet().isEmpty());
    }
}
