/*
 * Robolectric tests of the main screen, started as a later start's splash would send it, with
 * consent and the guide already done and an authority stored in MMKV. They cover the bottom
 * navigation and its ViewPager2 pages, the start page for "app_vip" users, the exit prompt on
 * back, and the version check. The version check waits for MainViewModel's update value and then
 * looks for an "update_app" dialog fragment. System properties make StandInServers publish another
 * version or download URL, and the @After hook clears them so later tests see the current version.
 */
package com.garbeza.aqi.refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.AppUtils;
import com.garbeza.aqi.config.SPUtils;
import com.garbeza.aqi.login.utils.MMKVUtils;
import com.garbeza.aqi.module.main.LatestWebFragment;
import com.garbeza.aqi.module.main.MapFragment;
import com.garbeza.aqi.module.main.SplashActivity;
import com.garbeza.aqi.refactoring.main.MainViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class MainRefactoringActivityTest {

    @BeforeClass
    public static void servers() {
        StandInServers.start();
    }

    @After
    public void publishedVersionBack() {
        // Without this, later tests would still see the newer published version and get an update
        // dialog.
        System.clearProperty("standin.update.version");
        System.clearProperty("standin.update.url");
    }

    /** Starts the main screen as the app does: a later start's splash (consent and guide done) sends it. */
    private static MainRefactoringActivity start(String authority) {
        Context context = RuntimeEnvironment.getApplication();
        // With consent recorded, the splash skips its dialog.
        context.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit().putBoolean("first_secret", true).commit();
        // The guide flag is keyed by the app's version name, and setting it makes the splash go
        // straight to the main screen.
        SPUtils.put(context, "banner_status" + AppUtils.getVersionName(context), true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The authority is stored before the main screen is built, so the screen reads it when it
        // starts.
        MMKVUtils.INSTANCE.putString("key_authority", authority);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainRefactoringActivity.class, next).setup().get();
    }

    private static ViewPager2 pager(MainRefactoringActivity activity) {
        return activity.findViewById(R.id.view_pager);
    }

    private static UpdateDialog awaitReply(MainRefactoringActivity activity) {
        // The provider is scoped to the activity, so it returns the same MainViewModel instance
        // the screen uses.
        MainViewModel model = new ViewModelProvider(activity).get(MainViewModel.class);
        Await.until("the version check", () -> model.getUpdateBean().getValue() != null);
        // Null when the reply gave no reason to show the dialog.
        return (UpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("update_app");
    }

    @Test
    public void bottomNavigationSwitchesBetweenTheDetailsAndMapTabs() {
        MainRefactoringActivity activity = start("");
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation_view);
        // With an empty authority, item_map is selected, and it maps to page 0.
        assertEquals(R.id.item_map, navigation.getSelectedItemId());
        assertEquals(0, pager(activity).getCurrentItem());
        // ViewPager2's adapter tags its fragments "f" followed by the position.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f0") instanceof LatestWebFragment);

        navigation.setSelectedItemId(R.id.item_home);
        // Idling lets the pager create and attach the page-1 fragment before the test looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager(activity).getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f1") instanceof MapFragment);

        navigation.setSelectedItemId(R.id.item_map);
        assertEquals(0, pager(activity).getCurrentItem());
    }

    @Test
    public void professionalUsersStartOnTheMapTab() {
        // An "app_vip" authority starts on item_home, which is page 1.
        MainRefactoringActivity activity = start("app_vip");
        assertEquals(R.id.item_home, ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).getSelectedItemId());
        assertEquals(1, pager(activity).getCurrentItem());
    }

    @Test
    public void backAsksBeforeLeavingTheApp() {
        MainRefactoringActivity activity = start("");
        // Back only shows a prompt, and the activity keeps running until the prompt is answered.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您是要离开这个APP吗?", shadowOf(dialog).getMessage().toString());
        assertFalse(activity.isFinishing());

        // The positive button confirms leaving and finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerVersionOffersTheDownload() {
        // A published version of 3.2.0 counts as newer, so the reply offers an update.
        System.setProperty("standin.update.version", "3.2.0");
        MainRefactoringActivity activity = start("");
        UpdateDialog dialog = awaitReply(activity);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("V3.2.0", ((TextView) dialog.getView().findViewById(R.id.tvVersionName)).getText().toString());
        assertEquals("修复已知问题，提升使用体验", ((TextView) dialog.getView().findViewById(R.id.tvVersionContent)).getText().toString());

        // tvVersionNow queues a download of the published URL with the system DownloadManager.
        dialog.getView().findViewById(R.id.tvVersionNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        // The download URL is built from the published version, here 3.2.0.
        assertEquals("https://update-api.example:17001/app-manager-api/download/jiangsu-android-3.2.0.apk",
                shadowOf(request).getUri().toString());
        // The toast uses a custom view, so its text is read from tv_toast.
        assertEquals("后台正在更新", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // The dialog may already be gone, so this check also passes when getDialog() returns null.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void laterClosesAndNoUrlDownloadsNothing() {
        System.setProperty("standin.update.version", "3.2.0");
        // An empty URL means there is nothing to download.
        System.setProperty("standin.update.url", "");
        MainRefactoringActivity activity = start("");
        UpdateDialog dialog = awaitReply(activity);

        dialog.getView().findViewById(R.id.tvVersionNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no URL, clicking tvVersionNow queues nothing and the dialog stays open.
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(0, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());

        // tvUpdateLater closes the dialog.
        dialog.getView().findViewById(R.id.tvUpdateLater).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void sameVersionShowsNoDialog() {
        MainRefactoringActivity activity = start("");
        // When the published version equals the app's own version, the reply still arrives but no
        // dialog fragment is added.
        assertNull(awaitReply(activity));
    }
}
