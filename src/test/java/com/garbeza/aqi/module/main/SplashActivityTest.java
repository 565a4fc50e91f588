/*
 * Robolectric tests of the first-start consent flow on the splash screen. On the first start a
 * consent dialog appears: one button accepts and opens BannerActivity, while the other brings a
 * second dialog whose refusal finishes the app. Acceptance is recorded as "first_secret" in the
 * "share_data" preferences, and when that flag is already set the dialog is skipped.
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
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.garbeza.aqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling the main looper runs work posted by the click, such as starting the next activity
        // or showing the next dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartAsksForConsentAndAgreeingOpensTheGuide() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("欢迎您使用江苏空气质量", ((TextView) dialog.findViewById(R.id.mTvTitle)).getText().toString());

        // In this first dialog, mBtnNeg is the button that accepts.
        click(dialog, R.id.mBtnNeg);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BannerActivity.class.getName(), next.getComponent().getClassName());
        // Consent is stored as the "first_secret" flag in the "share_data" preferences.
        assertTrue(activity.getSharedPreferences("share_data", Context.MODE_PRIVATE).getBoolean("first_secret", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingTwiceClosesTheApp() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // In the first dialog, mBtnPos refuses and brings up the second dialog.
        click(ShadowDialog.getLatestDialog(), R.id.mBtnPos);
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("您需要同意江苏空气质量协议，才能继续使用我们的产品和服务",
                ((TextView) second.findViewById(R.id.mTvTitle)).getText().toString());

        // In the second dialog, mBtnNeg refuses again and finishes the app.
        click(second, R.id.mBtnNeg);

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Refusing leaves the flag unset, so the next start asks again.
        assertFalse(activity.getSharedPreferences("share_data", Context.MODE_PRIVATE).getBoolean("first_secret", false));
    }

    @Test
    public void laterStartSkipsTheDialog() {
        // commit() writes synchronously, so the flag is in place before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE)
                .edit().putBoolean("first_secret", true).commit();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // No dialog has been shown in this test, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(BannerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
