/*
 * Tests LatestWebFragment through its WebView and the object registered on it under "android",
 * calling that object's methods as the page would. startMain runs the launcher and then the main
 * screen, and captures the fragment, the WebView's shadow and the bridge object. Assertions read
 * the last URL loaded and the last script evaluated. Location tests answer the fragment's
 * permission request and feed fixes straight to its listener. The @After method empties the stored
 * authority and mobile so that a category set in one test does not reach the next.
 */
package com.garbeza.aqi.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.refactoring.base.AppConstants;
import com.garbeza.aqi.base.H5Urls;
import com.garbeza.aqi.login.utils.MMKVUtils;
import com.garbeza.aqi.refactoring.MainRefactoringActivity;
import com.garbeza.aqi.refactoring.PollutionCalender.PollutionActivity;
import com.garbeza.aqi.refactoring.manager.CityManagerActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import standin.StandInServers;

/** The details tab (page 0 of the main screen): its H5 page and the page's "android" bridge. */
@RunWith(RobolectricTestRunner.class)
public class LatestWebFragmentTest {

    /**
     * Set by startMain, which every test calls first.
     */
    private MainRefactoringActivity activity;
    private LatestWebFragment fragment;
    private ShadowWebView web;
    private LatestWebFragment.InJavaScriptLocalObj page;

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
        // Stored first so that the splash treats the user as having consented.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE)
                .edit().putBoolean("first_secret", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        activity = Robolectric.buildActivity(MainRefactoringActivity.class).setup().get();
        // Idling lets the fragments attach and create their views before they are searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Keeps the last LatestWebFragment found; if none were added, fragment would stay null and
        // the next line would throw.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LatestWebFragment) {
                fragment = (LatestWebFragment) f;
            }
        }
        web = shadowOf((android.webkit.WebView) findWeb(fragment.getView()));
        page = (LatestWebFragment.InJavaScriptLocalObj) web.getJavascriptInterface("android");
    }

    /**
     * Depth-first search in child order that returns the first WebView, or null when the tree
     * holds none.
     */
    static View findWeb(View v) {
        if (v instanceof android.webkit.WebView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View w = findWeb(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /**
     * Returns the showing dialog whose title starts with the location consent text, or null when
     * none is showing; the consent test relies on that null.
     */
    private static Dialog consentDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = d.findViewById(R.id.mTvTitle);
            if (title != null && title.getText().toString().startsWith("需获取您的定位信息") && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void pageGetsTheFollowedCitiesAndOpensEachScreen() {
        startMain();
        // Without a logged-in category, the plain details URL loads.
        assertEquals(H5Urls.getInstance().getDetails(), web.getLastLoadedUrl());

        page.getCityList();
        // The list reaches the page later as a javascript:CityList(...) call. String.valueOf
        // avoids a null before any script has run.
        Await.until("the city list sent to the page", () -> String.valueOf(web.getLastEvaluatedJavascript()).startsWith("javascript:CityList("));
        String js = web.getLastEvaluatedJavascript();
        // Followed cities are serialized as JSON objects with cityCode and cityName fields. On
        // failure, the whole script is the assertion message.
        assertTrue(js, js.contains("\"cityCode\":\"320100\",\"cityName\":\"南京市\"") && js.contains("宿迁市"));

        // Each bridge call starts one activity and getNextStartedActivity removes it from the
        // queue, so the checks must follow the calls in the same order.
        page.onIntentChooseCity();
        assertEquals(CityManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        page.onIntentAllSite("320100");
        Intent sites = shadowOf(activity).getNextStartedActivity();
        assertEquals(SiteNowActivity.class.getName(), sites.getComponent().getClassName());
        assertEquals("320100", sites.getStringExtra("CITYID"));
        page.onIntentMoreChange("320200");
        Intent trends = shadowOf(activity).getNextStartedActivity();
        assertEquals(SitecomparisonActivity.class.getName(), trends.getComponent().getClassName());
        assertEquals("320200", trends.getStringExtra("Cityid"));
        page.onIntentMoreCal("无锡市", "320200");
        Intent calendar = shadowOf(activity).getNextStartedActivity();
        assertEquals(PollutionActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals("无锡市", calendar.getStringExtra("CITYNAME"));
        assertEquals("320200", calendar.getStringExtra("CITYID"));
        page.onEnterSecondaryPage("http://aqi-app.example:9018/js-app-h5-third/dailyBriefing");
        Intent webPage = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), webPage.getComponent().getClassName());
        assertEquals("http://aqi-app.example:9018/js-app-h5-third/dailyBriefing", webPage.getStringExtra("key_extra_url"));

        // The settings button lives in the fragment's own view, outside the page.
        fragment.getView().findViewById(R.id.setting).performClick();
        assertEquals(SetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The system's answer to the location permissions the fragment asked for. */
    private void answerPermissions(int result) {
        // Gives every requested permission the same result. Granting also marks the permissions as
        // held by the app, so later checks by the fragment see them.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Idling runs whatever handling the result posts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** AMap finds no position on a JVM: its listener gets the fix the client would deliver. */
    private void locate(double latitude, double longitude, String city, String district) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setCity(city);
        fix.setDistrict(district);
        fragment.onLocationChanged(fix);
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void agreedLocationSendsTheLocatedCityToThePage() {
        startMain();
        // Clicking mBtnNeg on the consent dialog stores first_location and leads to the permission
        // request answered next.
        consentDialog().findViewById(R.id.mBtnNeg).performClick();
        assertTrue(activity.getSharedPreferences("share_data", Context.MODE_PRIVATE).getBoolean("first_location", false));
        answerPermissions(PackageManager.PERMISSION_GRANTED);

        // The page asks first and the fix arrives afterwards. The answer is a LocationData script
        // carrying the located city's code, here 320100 for the fix at 32.06, 118.79.
        page.getLocationData();
        locate(32.06, 118.79, "南京市", "玄武区");

        Await.until("the located city sent to the page", () -> String.valueOf(web.getLastEvaluatedJavascript()).startsWith("javascript:LocationData("));
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("\"cityCode\":\"320100\""));
        // The district is kept in a static field that other screens read.
        assertEquals("玄武区", AppConstants.locationDistrict);   // the city manager's located row shows it
        // A fix in a city outside the served list, with an empty district, only produces the
        // toast.
        locate(48.85, 2.35, "Paris", "");
        assertEquals("暂无法提供海外服务哦", latestToast());
    }

    @Test
    public void consentIsAskedOnceAndARefusedPermissionIsToldToTheUser() {
        startMain();
        consentDialog().findViewById(R.id.mBtnNeg).performClick();
        answerPermissions(PackageManager.PERMISSION_DENIED);
        // The refusal arrives as a custom toast whose text sits in tv_toast, which latestToast
        // reads.
        assertEquals("部分权限未被获取，部分功能将会被无法使用", latestToast());

        // The reset forgets dialogs from the first start, so consentDialog sees only those shown
        // by the second start.
        ShadowDialog.reset();
        startMain();
        assertNull(consentDialog());
    }

    @Test
    public void pageFollowsTheUserCategoryAndTheEvents() throws Exception {
        // app_vip with the first mobile loads the professionalUser_isZhong category. After the
        // mobile changes, the same authority gives professionalUser. An empty authority drops the
        // parameter. Each event_edit post of 2 reloads the page with the current values.
        MMKVUtils.INSTANCE.putString("key_authority", "app_vip");
        MMKVUtils.INSTANCE.putString("key_user_mobile", "13800000003");
        startMain();
        assertEquals(H5Urls.getInstance().getDetails() + "?userCategory=professionalUser_isZhong", web.getLastLoadedUrl());

        MMKVUtils.INSTANCE.putString("key_user_mobile", "13900000000");
        LiveEventBus.get("event_edit", Integer.class).post(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(H5Urls.getInstance().getDetails() + "?userCategory=professionalUser", web.getLastLoadedUrl());
        MMKVUtils.INSTANCE.putString("key_authority", "");
        LiveEventBus.get("event_edit", Integer.class).post(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(H5Urls.getInstance().getDetails(), web.getLastLoadedUrl());

        // An empty webviewCache.db in the databases directory must be gone once clear_cache is
        // posted and the looper idles.
        File cache = activity.getDatabasePath("webviewCache.db");
        cache.getParentFile().mkdirs();
        assertTrue(cache.createNewFile());
        LiveEventBus.get("clear_cache", Integer.class).post(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(cache.exists());
    }
}
