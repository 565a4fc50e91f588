/*
 * Robolectric tests of StartActivity's consent dialog, its one-second countdown and its server
 * status check. After consent the countdown leads to MainRefactoringActivity. If the status answer
 * reports the app as closed, the screen opens InterActivity with the server's text, and the
 * countdown must not go on to the main screen afterwards. System properties tell StandInServers to
 * answer as closed, and the @After hook clears them. nextScreen drives the fake clock forward
 * while polling for a started activity.
 */
package com.garbeza.aqi.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garbeza.aqi.Await;
import com.garbeza.aqi.R;
import com.garbeza.aqi.module.main.InterActivity;
import com.garbeza.aqi.refactoring.MainRefactoringActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @BeforeClass
    public static void servers() {
        standin.StandInServers.start();
    }

    @After
    public void reopen() {
        // Clearing these after each test means later tests get an open app again.
        System.clearProperty("standin.closed");
        System.clearProperty("standin.closedText");
    }

    /** Lets the one-second countdown run while the status call answers; returns the next screen started. */
    private static Intent nextScreen(StartActivity activity) {
        // A one-element array lets the lambda pass the intent out, since captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        Await.until("the next screen", () -> {
            // Each poll moves the main looper's clock forward one second, so the countdown
            // advances while the status call is waiting for its answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // getNextStartedActivity removes the intent it returns, so it is kept in the array for
            // the caller.
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    public void agreeingToThePrivacyNoticeCountsDownToTheMainScreen() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("欢迎您使用江苏空气质量", ((TextView) dialog.findViewById(R.id.mTvTitle)).getText().toString());

        // Here mBtnNeg is the button that accepts the privacy notice.
        dialog.findViewById(R.id.mBtnNeg).performClick();

        assertEquals(MainRefactoringActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(activity.getSharedPreferences("share_data", Context.MODE_PRIVATE).getBoolean("first_secret", false));
    }

    @Test
    public void aClosedAppShowsTheServersNoticeInstead() {
        // StandInServers reads these properties and answers the status call with the app closed
        // and this notice text.
        System.setProperty("standin.closed", "true");
        System.setProperty("standin.closedText", "系统升级中");
        StartActivity activity = activityAfterConsent();

        // the notice comes with the status answer, before the countdown ends
        Await.until("the status answer", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // peek left the intent in place, and this call takes it off the queue, so the null check
        // below sees only later starts.
        Intent inter = shadowOf(activity).getNextStartedActivity();
        assertEquals(InterActivity.class.getName(), inter.getComponent().getClassName());
        // the countdown must not carry the user on to the main screen after the notice
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Building InterActivity from the intent checks that the notice text travels in its
        // extras.
        InterActivity notice = Robolectric.buildActivity(InterActivity.class, inter).setup().get();
        assertEquals("系统升级中", ((TextView) notice.findViewById(R.id.text)).getText().toString());
    }

    private static StartActivity activityAfterConsent() {
        // Presetting the consent flag with a synchronous commit skips the dialog, so the countdown
        // and the status call start at once.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE)
                .edit().putBoolean("first_secret", true).commit();
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void refusingTwiceClosesTheApp() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // mBtnPos refuses in the first dialog and brings up the second.
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnPos).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("您需要同意江苏空气质量协议，才能继续使用我们的产品和服务",
                ((TextView) second.findViewById(R.id.mTvTitle)).getText().toString());

        // A second refusal with mBtnNeg finishes the activity without starting another screen.
        second.findViewById(R.id.mBtnNeg).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
