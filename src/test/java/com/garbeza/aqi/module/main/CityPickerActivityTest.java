/*
 * Exercises CityPickerActivity on the city list shipped with the app. The tests cover the
 * letter-grouped list, search by pinyin prefix or name, the side letter bar, the located-city row
 * and a refused location permission. Each test builds the activity anew through start(). Rows are
 * read by asking the ListView's adapter for views directly, without laying the list out. A pick
 * finishes the activity with RESULT_OK and the city name under KEY_PICKED_CITY, which assertPicked
 * checks.
 */
package com.garbeza.aqi.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.garbeza.aqi.R;
import com.garbeza.aqi.view.citypicker.SideLetterBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CityPickerActivityTest {

    private CityPickerActivity activity;

    /**
     * Idles the main looper after setup so that work posted during creation has run before any
     * assertion.
     */
    private void start() {
        activity = Robolectric.buildActivity(CityPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityPickerActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView list(int id) {
        return activity.findViewById(id);
    }

    /**
     * Builds a row with no recycled view, so it reflects the adapter's current data even though
     * the list was never laid out.
     */
    private View row(int id, int position) {
        ListView list = list(id);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void assertPicked(String city) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(city, shadowOf(activity).getResultIntent().getStringExtra(CityPickerActivity.KEY_PICKED_CITY));
    }

    /**
     * Setting the text alone runs the search, as the assertions right after each call show.
     */
    private void search(String keyword) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(keyword);
    }

    @Test
    public void listsTheShippedCitiesByLetterAndTappingOneReturnsIt() {
        start();
        // located row, hot cities, then the 21 cities of the shipped database in pinyin order
        assertEquals(2 + 21, list(R.id.listview_all_city).getAdapter().getCount());
        // Position 2 is the first database city and shows the letter header B; position 3 starts
        // C.
        View beijing = row(R.id.listview_all_city, 2);
        assertEquals("北京市", text(beijing, R.id.tv_item_city_listview_name));
        assertEquals("B", text(beijing, R.id.tv_item_city_listview_letter));
        assertEquals("C", text(row(R.id.listview_all_city, 3), R.id.tv_item_city_listview_letter));
        // The second C city hides its letter, because only the first city of each letter shows the
        // header.
        View chongqing = row(R.id.listview_all_city, 4);
        assertEquals("重庆市", text(chongqing, R.id.tv_item_city_listview_name));
        assertEquals(View.GONE, chongqing.findViewById(R.id.tv_item_city_listview_letter).getVisibility());

        // Clicking the name view of the row, not the row itself, picks the city.
        row(R.id.listview_all_city, 9).findViewById(R.id.tv_item_city_listview_name).performClick();

        assertPicked("南京市");
    }

    @Test
    public void searchMatchesPinyinPrefixOrNameAndTappingAResultReturnsIt() {
        start();
        ListView results = list(R.id.listview_search_result);
        search("州");
        assertEquals(View.VISIBLE, results.getVisibility());
        // Seven shipped cities contain that character in their name.
        assertEquals(7, results.getAdapter().getCount());
        // "zz" matches no pinyin prefix and no name, so the empty view shows.
        search("zz");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        // Clear empties the field and hides the results, the empty view and the clear button
        // itself.
        activity.findViewById(R.id.iv_search_clear).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_search_clear).getVisibility());

        // Mixed case still matches, so the pinyin comparison ignores case.
        search("NanJ");
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("南京市", text(row(R.id.listview_search_result, 0), R.id.tv_item_result_listview_name));
        // This pick goes through the ListView's item click listener, unlike the all-cities list,
        // where the name view is clicked.
        results.performItemClick(row(R.id.listview_search_result, 0), 0, 0);

        assertPicked("南京市");
    }

    @Test
    public void touchingALetterJumpsToItsFirstCity() {
        start();
        SideLetterBar bar = activity.findViewById(R.id.side_letter_bar);
        TextView overlay = activity.findViewById(R.id.tv_letter_overlay);
        // The bar splits its height evenly among 28 entries, two fixed ones then A to Z, so N has
        // index 15. Adding 0.5 aims at the middle of its slot; a 560-pixel bar gives 560 × 15.5 /
        // 28 = 310.
        float nRow = bar.getHeight() * (15 + 0.5f) / 28;   // "定位", "热门", A..Z: N is the 16th
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, nRow, 0));
        // Idling lets the list's jump take effect before the first visible position is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("N", overlay.getText().toString());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(9, list(R.id.listview_all_city).getFirstVisiblePosition());   // 南京市
        // Lifting the finger hides the overlay again.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, nRow, 0));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void locatedCityIsOfferedAndAFailedFixCanBeRetried() {
        // As SplashActivity does once the user consented; the location permission is granted.
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        start();
        // Before any fix arrives, the located row shows the locating text.
        assertEquals("正在定位…", text(row(R.id.listview_all_city, 0), R.id.tv_located_city));

        AMapLocation failed = new AMapLocation("gps");
        // A non-zero error code turns the row into a retry prompt.
        failed.setErrorCode(12);
        activity.onLocationChanged(failed);
        View locate = row(R.id.listview_all_city, 0);
        assertEquals("定位失败，点击重试", text(locate, R.id.tv_located_city));
        // Tapping the row after a failure restarts locating and brings back the locating text.
        locate.findViewById(R.id.layout_locate).performClick();
        assertEquals("正在定位…", text(row(R.id.listview_all_city, 0), R.id.tv_located_city));

        // AMap finds no position on a JVM: the listener gets the fix the client would deliver.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(31.30);
        fix.setLongitude(120.58);
        fix.setCity("苏州市");
        activity.onLocationChanged(fix);
        locate = row(R.id.listview_all_city, 0);
        assertEquals("苏州市", text(locate, R.id.tv_located_city));
        // Once a city is known, tapping the row picks it.
        locate.findViewById(R.id.layout_locate).performClick();

        assertPicked("苏州市");
    }

    @Test
    public void refusedLocationPermissionWarns() {
        start();
        // Starting the activity already requests the location permissions, with request code 1003.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1003, request.requestCode);
        // Denying both permissions shows an alert dialog carrying the warning message.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("尊敬的用户，您必须打开位置权限，否则你将无法获得当前空气污染指数！",
                shadowOf(dialog).getMessage().toString());
    }
}
