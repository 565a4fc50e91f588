/*
 * Checks the one-time guide. SplashActivity routes to BannerActivity until the guide's completion
 * is stored under a preference key that includes the app version. From then on it routes to the
 * main screen.
 */
package com.garbeza.aqi.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.garbeza.aqi.R;
import com.garbeza.aqi.config.SPUtils;
import com.garbeza.aqi.refactoring.MainRefactoringActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Marks privacy consent as already given before each test, so the splash goes on to route.
     */
    @Before
    public void consentGiven() {
        context.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit().putBoolean("first_secret", true).commit();
    }

    /**
     * Builds a fresh splash and returns the class name of the activity it launches.
     */
    private static String nextAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void enterOpensTheMainScreenFromThenOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        BannerActivity activity = Robolectric.buildActivity(BannerActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.btn_ok).performClick();

        assertEquals(MainRefactoringActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The enter button stores true under the key ending in 3.1.0, and a later splash then goes
        // straight to the main screen.
        assertEquals(true, SPUtils.get(context, "banner_status3.1.0", false));
        assertEquals(MainRefactoringActivity.class.getName(), nextAfterSplash());
    }

    @Test
    public void guideDoneForAnotherVersionShowsAgain() {
        // A flag stored under 3.0.0 does not count, so the guide shows again.
        SPUtils.put(context, "banner_status3.0.0", true);
        assertEquals(BannerActivity.class.getName(), nextAfterSplash());
    }
}
