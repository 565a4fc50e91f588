/*
 * Robolectric tests of the map tab of the main screen. Each test calls startMain, which runs the
 * splash and main activities, idles the main looper and then keeps the MapFragment and the shadow
 * of its WebView in fields. Clicks on the fragment's shortcut views are checked through the Intent
 * the activity starts next. Calls on the page's "android" JavaScript object are checked against
 * the views they change. The authority and mobile stored in MMKV decide the query of the loaded
 * URL, so the After method blanks both and one test's login cannot reach the next.
 */
package com.garbeza.aqi.module.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.garbeza.aqi.R;
import com.garbeza.aqi.base.H5Urls;
import com.garbeza.aqi.login.utils.MMKVUtils;
import com.garbeza.aqi.refactoring.MainRefactoringActivity;
import com.garbeza.aqi.refactoring.RankActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import standin.StandInServers;

/** The map tab (page 1 of the main screen): its H5 page, its shortcuts and the page's "android" bridge. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    /**
     * Set only by startMain, so every test must call it before touching these fields.
     */
    private MainRefactoringActivity activity;
    private MapFragment fragment;
    private ShadowWebView web;

    /**
     * Static and run once per class, so the servers are listening before any activity sends a
     * request.
     */
    @BeforeClass
    public static void servers() {
        StandInServers.start();
    }

    @After
    public void logOut() {
        MMKVUtils.INSTANCE.putString("key_authority", "");
        MMKVUtils.INSTANCE.putString("key_user_mobile", "");
    }

    /** A returning user: the launcher sets the location SDK's privacy flags, then the main screen starts. */
    private void startMain() {
        // commit writes synchronously, so the flag is stored before SplashActivity is set up on
        // the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE)
                .edit().putBoolean("first_secret", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The main activity is built directly here, not from the Intent the splash screen started.
        activity = Robolectric.buildActivity(MainRefactoringActivity.class).setup().get();
        // Idling runs the work posted during setup, so the fragments are attached before the loop
        // searches for them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // JUnit makes a new instance per test, so if no MapFragment is attached, fragment stays
        // null and the next line throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MapFragment) {
                fragment = (MapFragment) f;
            }
        }
        // The shadow records every URL loaded and every JavaScript interface added, which the
        // tests read back.
        web = shadowOf((WebView) LatestWebFragmentTest.findWeb(fragment.getView()));
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each call sees only the start
     * caused by its own click. It returns null when the click started nothing, and the caller's
     * getComponent then throws.
     */
    private Intent click(int id) {
        fragment.getView().findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        startMain();
        // No authority or mobile is stored, so the home page loads with no query.
        assertEquals(H5Urls.getInstance().getHomePage(), web.getLastLoadedUrl());

        Intent details = click(R.id.ivDetail);
        assertEquals(MainRefactoringActivity.class.getName(), details.getComponent().getClassName());
        // The details shortcut restarts the main screen on page 1. The default of 0 makes a
        // missing extra fail the check.
        assertEquals(1, details.getIntExtra("page_position", 0));
        assertEquals(RankActivity.class.getName(), click(R.id.ivRank).getComponent().getClassName());
        assertEquals(ActualTimeActivity.class.getName(), click(R.id.ivTime).getComponent().getClassName());
        Intent briefing = click(R.id.ivBulletin);
        assertEquals(WebActivity.class.getName(), briefing.getComponent().getClassName());
        assertEquals(H5Urls.getInstance().getDailyBriefing(), briefing.getStringExtra("key_extra_url"));
        assertEquals(SetActivity.class.getName(), click(R.id.setting).getComponent().getClassName());
    }

    @Test
    public void pageDrivesTheShortcutsAndOpensSettings() {
        startMain();
        // The tests call the object registered under "android" directly, as the page's script
        // would.
        MapFragment.InJavaScriptLocalObj page = (MapFragment.InJavaScriptLocalObj) web.getJavascriptInterface("android");
        View view = fragment.getView();

        // Theme 0 selects the dark rank icon and 1 the regular one. getCreatedFromResId tells
        // which resource the drawable was loaded from.
        page.currentThemeStyle(0);
        assertEquals(R.mipmap.map_rank_dark, shadowOf(((ImageView) view.findViewById(R.id.ivRank)).getDrawable()).getCreatedFromResId());
        page.currentThemeStyle(1);
        assertEquals(R.mipmap.map_rank, shadowOf(((ImageView) view.findViewById(R.id.ivRank)).getDrawable()).getCreatedFromResId());
        // Status 0 makes the menu INVISIBLE, so it keeps its space in the layout, and 1 shows it
        // again.
        page.currentMenuStatus(0);
        assertEquals(View.INVISIBLE, view.findViewById(R.id.llMenu).getVisibility());
        page.currentMenuStatus(1);
        assertEquals(View.VISIBLE, view.findViewById(R.id.llMenu).getVisibility());
        page.onIntent();
        assertEquals(SetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageFollowsTheUserCategory() {
        // Both values are stored before startMain because the query is built when the page first
        // loads.
        MMKVUtils.INSTANCE.putString("key_authority", "app_vip");
        MMKVUtils.INSTANCE.putString("key_user_mobile", "13900000000");
        startMain();
        assertEquals(H5Urls.getInstance().getHomePage() + "?userCategory=professionalUser", web.getLastLoadedUrl());

        // Only the mobile changes. Posting 2 on "event_edit" makes the fragment build and load the
        // URL again. Idling delivers the event on the main looper before the assertion, and the
        // new mobile gives a different userCategory value.
        MMKVUtils.INSTANCE.putString("key_user_mobile", "13800000001");
        LiveEventBus.get("event_edit", Integer.class).post(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(H5Urls.getInstance().getHomePage() + "?userCategory=professionalUser_isZhong", web.getLastLoadedUrl());
    }
}
